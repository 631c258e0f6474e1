/*
 * Captures List<StoreTemplateBean> as a runtime type so Gson can parse template arrays.
 */
package com.garralix.xyts.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.garralix.xyts.mvp.model.entity.StoreTemplateBean

class StorePriceListTypeToken : TypeToken<List<StoreTemplateBean>>()
