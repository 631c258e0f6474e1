/*
 * Stand-in for Android-PickerView's OnItemSelectedListener (com.contrarywind:wheelview), which no
 * registry here serves: told the index a user moved a WheelView to.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
