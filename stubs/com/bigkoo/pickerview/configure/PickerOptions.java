/*
 * Stand-in for Android-PickerView's PickerOptions (com.contrarywind:Android-PickerView), which no
 * registry here serves: the settings OptionsPickerBuilder collects for OptionsPickerView.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int itemsVisibleCount = 7;
    public ViewGroup decorView;
    public boolean isAlphaGradient;
    public boolean isRestoreItem;
}
