/*
 * Captures the List<PartnerChangeSettlementRecordBean?> type as a Gson TypeToken for parsing
 * record arrays.
 */
package com.garralix.xyts.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.garralix.xyts.mvp.model.entity.PartnerChangeSettlementRecordBean

internal class RecordListTypeToken :
    TypeToken<List<PartnerChangeSettlementRecordBean?>?>()
