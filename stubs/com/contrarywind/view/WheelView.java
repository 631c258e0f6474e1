/*
 * Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview), which no registry here
 * serves: the adapter's items drawn as text in a vertical list around the current one. A tap on a
 * row, or a drag or fling, moves to that item and tells the OnItemSelectedListener; setCurrentItem
 * from code moves silently.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Keeps the current index and a drag offset. onDraw paints visibleCount / 2 + 1 rows on each side
 * of the centre row. On release, a tap's distance from the middle, or the drag plus a share of the
 * fling velocity, is rounded to whole rows and handed to moveBy. Unlike the library's wheel, which
 * scrolls and settles with an animation before it reports the selection, this stub jumps straight
 * to the item and calls the listener at once.
 */
public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int current;
    private boolean cyclic = true;
    private String label;
    private boolean centerLabel = true;
    private int colorCenter = 0xFF2A2A2A;
    private int colorOut = 0xFFA8A8A8;
    private int visibleCount = 7;
    private boolean alphaGradient;
    private float downY;
    private float dragOffset;
    private VelocityTracker velocity;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        current = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        int n = count();
        return n == 0 ? 0 : Math.max(0, Math.min(current, n - 1));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** true: the label shows on the centre item only; false: on every item. */
    public void isCenterLabel(boolean isCenterLabel) {
        centerLabel = isCenterLabel;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setTextColorCenter(int color) {
        colorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        colorOut = color;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = Math.max(1, count);
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** Row height: the laid-out height shared by the visible rows, else from the text size. */
    private float itemHeight() {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        return h > 0 ? (float) h / visibleCount : paint.getTextSize() * 2.2f;
    }

    /** The index shown at offset rows from the current one, or -1 when there is none. */
    private int indexAt(int offset) {
        int n = count();
        if (n == 0) return -1;
        int i = getCurrentItem() + offset;
        if (cyclic) return ((i % n) + n) % n;
        return i < 0 || i >= n ? -1 : i;
    }

    private String textOf(int index, boolean center) {
        Object item = adapter.getItem(index);
        String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                : item == null ? "" : String.valueOf(item);
        if (label != null && (center || !centerLabel)) text += label;
        return text;
    }

    /** A user's move: goes steps rows on and reports the new item when it changed. */
    private void moveBy(int steps) {
        int target = indexAt(steps);
        if (target < 0) target = steps < 0 ? 0 : count() - 1;
        if (target < 0 || target == getCurrentItem()) return;
        current = target;
        invalidate();
        if (listener != null) listener.onItemSelected(target);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < count(); i++) widest = Math.max(widest, paint.measureText(textOf(i, true)));
        int w = (int) (widest + paint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int h = (int) (paint.getTextSize() * 2.2f * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowH = itemHeight();
        float midY = getHeight() / 2f;
        float x = getWidth() / 2f;
        paint.setColor(0xFFD5D5D5);
        canvas.drawLine(0, midY - rowH / 2, getWidth(), midY - rowH / 2, paint);
        canvas.drawLine(0, midY + rowH / 2, getWidth(), midY + rowH / 2, paint);
        int half = visibleCount / 2 + 1;
        for (int offset = -half; offset <= half; offset++) {
            int index = indexAt(offset);
            if (index < 0) continue;
            float rowY = midY + offset * rowH + dragOffset;
            float distance = Math.abs(rowY - midY);
            boolean center = distance < rowH / 2;
            paint.setColor(center ? colorCenter : colorOut);
            if (alphaGradient) {
                paint.setAlpha((int) (255 * Math.max(0.1f, 1 - distance / (midY + rowH))));
            }
            canvas.drawText(textOf(index, center), x, rowY - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                velocity = VelocityTracker.obtain();
                velocity.addMovement(event);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (velocity != null) velocity.addMovement(event);
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                float moved = event.getY() - downY;
                float rowH = itemHeight();
                int steps;
                if (Math.abs(moved) < touchSlop) {
                    steps = Math.round((event.getY() - getHeight() / 2f) / rowH);
                } else {
                    float fling = 0;
                    if (velocity != null) {
                        velocity.addMovement(event);
                        velocity.computeCurrentVelocity(1000);
                        fling = velocity.getYVelocity() * 0.15f;
                    }
                    steps = -Math.round((moved + fling) / rowH);
                }
                dragOffset = 0;
                releaseVelocity();
                moveBy(steps);
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                releaseVelocity();
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void releaseVelocity() {
        if (velocity != null) {
            velocity.recycle();
            velocity = null;
        }
    }
}
