/*
 * Stand-in for EasyPopup 1.1 (com.zyyoona7:easypopup), which no registry here serves: a thin
 * wrapper over android.widget.PopupWindow. The setters collect settings, apply() builds the window,
 * and showing it can dim the screen behind it.
 */
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

public class EasyPopup {
    private PopupWindow popupWindow;
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean focusAndOutsideEnable = true;
    private boolean backgroundDimEnable;
    private float dimValue = 0.7f;
    private ViewGroup dimmed;
    private ColorDrawable dim;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    /** false: a touch outside the popup does not close it. */
    public EasyPopup setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        this.focusAndOutsideEnable = focusAndOutsideEnable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean isDim) {
        backgroundDimEnable = isDim;
        return this;
    }

    /** Darkness of the dimming, 0..1. */
    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    public EasyPopup apply() {
        popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this::clearDim);
        return this;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) popupWindow.dismiss();
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (popupWindow == null) apply();
        if (backgroundDimEnable && parent.getRootView() instanceof ViewGroup) {
            dimmed = (ViewGroup) parent.getRootView();
            dim = new ColorDrawable(Color.BLACK);
            dim.setBounds(0, 0, dimmed.getWidth(), dimmed.getHeight());
            dim.setAlpha((int) (255 * dimValue));
            ViewGroupOverlay overlay = dimmed.getOverlay();
            overlay.add(dim);
        }
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    private void clearDim() {
        if (dimmed != null) {
            dimmed.getOverlay().remove(dim);
            dimmed = null;
        }
    }
}
