/*
 * Holds one partner's device counts under a machine rule. The counts are split into single and
 * team scopes, each with total, bound, unbound and active figures, plus big-POS and sign variants.
 */
package com.garralix.xyts.mvp.model.entity

/**
 * Every field is a non-null Int. Only signTeamTotalNum is var, so it alone can change after
 * construction.
 */
data class MachineTransactionBean(
    val machineRuleId:Int,
    val partnerId: Int,
    val singleActiveNum:Int,
    val singleBindNum:Int,
    val singleTotalNum:Int,
    val singleUnbindNum:Int,
    val teamActiveNum: Int,
    val teamBindNum: Int,
    val teamTotalNum: Int,
    val teamUnbindNum: Int,
    val machineRuleCount:Int,
    val allSingleTotalNum:Int,
    val bigposSingleProductType: Int,
    val bigposSingleTotalNum: Int,
    val bigposSingleUnbindNum: Int,
    val bigposSingleBindNum: Int,
    val bigposSingleActiveNum: Int,
    val bigposTeamProductType: Int,
    val allTeamTotalNum:Int,
    val bigposTeamTotalNum: Int,
    val bigposTeamUnbindNum: Int,
    val bigposTeamBindNum: Int,
    val bigposTeamActiveNum: Int,
    val signSingleTotalNum:Int,
    var signTeamTotalNum: Int
)
