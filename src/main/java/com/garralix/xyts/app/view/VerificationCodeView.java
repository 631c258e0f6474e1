/*
 * The constructor builds a row of CODE_LENGTH single-digit EditTexts, each with a watcher that
 * moves focus forward and a key listener that moves focus back on delete. Every text change in any
 * box runs onCodeChanged, which joins all boxes' text, reports it to the listener, and also
 * reports completion when the joined length reaches CODE_LENGTH. reset clears the boxes with the
 * listener detached, so clearing reports nothing.
 */
package com.garralix.xyts.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Six one-digit boxes for an SMS code. Typing moves on to the next box, deleting in an empty box
 * goes back; the listener hears every change and, once all boxes are filled, the whole code.
 */
public class VerificationCodeView extends LinearLayout {
    private static final int CODE_LENGTH = 6;
    /**
     * Kept in on-screen order; positions match the index each box's listeners captured.
     */
    private final List<EditText> editTextList = new ArrayList<>();
    private OnCodeFinishListener onCodeFinishListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 4dp in pixels, used as side margin, box corner radius and, halved, stroke width; e.g.
        // density 2 gives 8px margins and a 4px stroke.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        for (int i = 0; i < CODE_LENGTH; i++) {
            EditText editText = new EditText(context);
            editText.setGravity(Gravity.CENTER);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // One character per box, so extra typed or pasted digits are cut off rather than
            // stacked in one box.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            editText.setTextColor(Color.parseColor("#333333"));
            GradientDrawable box = new GradientDrawable();
            box.setStroke(margin / 2, Color.parseColor("#DDDDDD"));
            box.setCornerRadius(margin);
            editText.setBackground(box);
            // Zero width with weight 1 shares the row's width equally among the boxes.
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(margin, 0, margin, 0);
            addView(editText, params);
            editTextList.add(editText);
            final int index = i;
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Filling any box but the last moves focus on; the last box keeps focus.
                    if (s.length() > 0 && index < CODE_LENGTH - 1) {
                        editTextList.get(index + 1).requestFocus();
                    }
                    onCodeChanged();
                }
            });
            editText.setOnKeyListener((View v, int keyCode, KeyEvent event) -> {
                // Delete in an empty box other than the first clears the previous box and moves
                // there, consuming the key; otherwise the key reaches the box as usual.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && editText.getText().length() == 0 && index > 0) {
                    EditText previous = editTextList.get(index - 1);
                    // Clearing the previous box runs its own watcher, which reports the shorter
                    // code.
                    previous.setText("");
                    previous.requestFocus();
                    return true;
                }
                return false;
            });
        }
    }

    private void onCodeChanged() {
        StringBuilder code = new StringBuilder();
        for (EditText editText : editTextList) {
            code.append(editText.getText());
        }
        if (onCodeFinishListener == null) {
            return;
        }
        onCodeFinishListener.onCodeChanged(this, code.toString());
        // Completion is judged by total length alone, so it fires on every change that leaves all
        // six boxes filled.
        if (code.length() == CODE_LENGTH) {
            onCodeFinishListener.onCodeFinish(this, code.toString());
        }
    }

    public List<EditText> getEditTextList() {
        return editTextList;
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.onCodeFinishListener = listener;
    }

    /** Empties every box and puts the cursor back in the first. */
    public void reset() {
        // Detaching the listener while clearing keeps each box's watcher from reporting the
        // partial codes along the way.
        OnCodeFinishListener listener = onCodeFinishListener;
        onCodeFinishListener = null;
        for (EditText editText : editTextList) {
            editText.setText("");
        }
        onCodeFinishListener = listener;
        editTextList.get(0).requestFocus();
    }

    public interface OnCodeFinishListener {
        void onCodeFinish(View view, String content);

        void onCodeChanged(View view, String content);
    }
}
