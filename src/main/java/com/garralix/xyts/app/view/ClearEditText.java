/*
 * Shows a clear icon in the end compound-drawable slot only while clearing is enabled, the field
 * has focus and it holds text. The constructor picks and sizes the icon, makes the field its own
 * focus listener and adds a text watcher; both paths call updateClearIcon to recompute the slot.
 * onTouchEvent empties the text when a release lands on the icon, and focus changes are passed on
 * to an optional outside listener.
 */
package com.garralix.xyts.app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An EditText with a clear icon at its end, shown while it has focus and text; tapping the icon
 * empties it. The end drawable set in XML is the icon, else the platform's clear icon.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener {
    private Drawable clearDrawable;
    private boolean clearEnabled = true;
    private OnFocusChangeListener editFocusChangedListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of the relative drawables is the end slot; the icon is kept in this field so
        // that hiding the slot and showing it again reuse it.
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        // The icon's side is 1.2 times the text size in pixels, e.g. 40px text gives a 48px
        // square.
        int size = (int) (getTextSize() * 1.2f);
        clearDrawable.setBounds(0, 0, size, size);
        // The field listens to its own focus; calling setOnFocusChangeListener from outside would
        // replace it, so outside listeners go through setEditFocusChangedListener.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClearIcon();
    }

    /** Told of focus changes, which the field itself listens to for its icon. */
    public void setEditFocusChangedListener(OnFocusChangeListener listener) {
        this.editFocusChangedListener = listener;
    }

    /** Whether the clear icon may show at all. */
    public void setClearImgVisible(boolean visible) {
        this.clearEnabled = visible;
        updateClearIcon();
    }

    private void updateClearIcon() {
        boolean show = clearEnabled && hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only on finger release and only while the icon is showing, so the icon's area
        // behaves as text when it is hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // The icon sits at the left in right-to-left layouts; e.g. width 600, right padding 20
            // and a 48px icon make any x of 532 or more a tap on it.
            boolean onIcon = rtl ? x <= getPaddingLeft() + clearDrawable.getBounds().width()
                    : x >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width();
            if (onIcon) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        updateClearIcon();
        if (editFocusChangedListener != null) {
            editFocusChangedListener.onFocusChange(v, hasFocus);
        }
    }
}
