package com.garralix.xyts.mvp.model.entity

import com.contrarywind.interfaces.IPickerViewData

/**
 * A store price template as listed: id, name and its products' names. Pickers show the name.
 */
class StoreTemplateBean : IPickerViewData {
    var id = 0
    var name = ""
    var productNames = ""

    override fun getPickerViewText(): String = name
}
