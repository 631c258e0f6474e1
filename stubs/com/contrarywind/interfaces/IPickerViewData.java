/*
 * Stand-in for Android-PickerView's (com.contrarywind:wheelview) IPickerViewData, which no registry
 * here serves: the text a picker shows for an item.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
