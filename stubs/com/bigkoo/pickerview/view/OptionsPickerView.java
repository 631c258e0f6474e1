/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView), which no
 * registry here serves: up to three linked wheels of choices. It shows the layout given to
 * setLayoutRes (its WheelViews options1..3, else the WheelViews it holds in order, else three wheels
 * added below it) in the decor view or in a dialog; returnData() tells the select listener the
 * chosen indexes.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds a dimmed full-size frame with a white bottom panel that holds the wheels, keeps the
 * second and third wheels matched to the choices above them through relink, and wraps each level's
 * list in a ListAdapter. Unlike the library, which attaches the picker to the activity's decor
 * view when none is given and animates it in and out, this stub opens a plain Dialog in that case,
 * and it shows and removes the picker at once.
 */
public class OptionsPickerView<T> {
    private final PickerOptions options;
    private final FrameLayout rootView;
    private final WheelView[] wheels = new WheelView[3];
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private Dialog dialog;

    public OptionsPickerView(PickerOptions pickerOptions) {
        options = pickerOptions;
        Context context = options.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> dismiss());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        content.setClickable(true);
        rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        List<WheelView> found = new ArrayList<>();
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, content, false);
            content.addView(custom);
            if (options.customListener != null) options.customListener.customLayout(custom);
            for (String name : new String[]{"options1", "options2", "options3"}) {
                int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
                View wheel = id == 0 ? null : custom.findViewById(id);
                if (wheel instanceof WheelView) found.add((WheelView) wheel);
            }
            if (found.isEmpty()) collectWheels(custom, found);
        }
        if (found.isEmpty()) {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < 3; i++) {
                WheelView wheel = new WheelView(context);
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                found.add(wheel);
            }
            content.addView(row);
        }
        for (int i = 0; i < 3; i++) {
            WheelView wheel = i < found.size() ? found.get(i) : new WheelView(context);
            wheel.setCyclic(false);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setAlphaGradient(options.isAlphaGradient);
            wheels[i] = wheel;
        }
        wheels[0].setOnItemSelectedListener(index -> relink(1));
        wheels[1].setOnItemSelectedListener(index -> relink(2));
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectWheels(group.getChildAt(i), out);
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheels[0].setAdapter(new ListAdapter(options1Items));
        wheels[0].setCurrentItem(0);
        wheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        wheels[1].setCurrentItem(0);
        wheels[2].setCurrentItem(0);
        relink(1);
    }

    /** Refills the wheels from level on to match the ones above them. */
    private void relink(int level) {
        int i1 = wheels[0].getCurrentItem();
        int i2 = wheels[1].getCurrentItem();
        if (level <= 1) {
            wheels[1].setAdapter(new ListAdapter(itemAt(items2, i1)));
            i2 = options.isRestoreItem ? 0 : wheels[1].getCurrentItem();
            wheels[1].setCurrentItem(i2);
        }
        wheels[2].setAdapter(new ListAdapter(itemAt(itemAt(items3, i1), i2)));
        wheels[2].setCurrentItem(options.isRestoreItem ? 0 : wheels[2].getCurrentItem());
    }

    private static <E> List<E> itemAt(List<List<E>> lists, int index) {
        List<E> list = lists == null || index < 0 || index >= lists.size() ? null : lists.get(index);
        return list == null ? Collections.emptyList() : list;
    }

    public void setSelectOptions(int option1) {
        wheels[0].setCurrentItem(option1);
        wheels[1].setCurrentItem(0);
        wheels[2].setCurrentItem(0);
        relink(1);
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    public void show() {
        if (options.decorView != null) {
            if (rootView.getParent() == null) options.decorView.addView(rootView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(options.context);
            dialog.setContentView(rootView);
        }
        dialog.show();
    }

    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(),
                    wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), rootView);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    private static class ListAdapter implements WheelAdapter<Object> {
        private final List<?> items;

        ListAdapter(List<?> items) {
            this.items = items == null ? Collections.emptyList() : items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public Object getItem(int index) {
            return index >= 0 && index < items.size() ? items.get(index) : null;
        }

        @Override
        public int indexOf(Object o) {
            return items.indexOf(o);
        }
    }
}
