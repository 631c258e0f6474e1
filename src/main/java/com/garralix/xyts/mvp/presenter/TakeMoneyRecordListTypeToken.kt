/*
 * Captures List<TakeMoneyRecordBean> as a runtime type so Gson can parse record arrays.
 */
package com.garralix.xyts.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.garralix.xyts.mvp.model.entity.TakeMoneyRecordBean

class TakeMoneyRecordListTypeToken : TypeToken<List<TakeMoneyRecordBean>>()
