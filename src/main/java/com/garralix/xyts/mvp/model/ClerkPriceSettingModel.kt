/*
 * Model for clerk price settings: it joins ClerkPriceSettingApi to BaseModel and adds no requests,
 * only lateinit Gson and Application fields that must be set before use.
 */
package com.garralix.xyts.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.garralix.xyts.mvp.contract.ClerkPriceSettingApi

class ClerkPriceSettingModel constructor(repositoryManager: IRepositoryManager): ClerkPriceSettingApi, BaseModel(repositoryManager){

    lateinit var gson: Gson
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
