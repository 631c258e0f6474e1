/*
 * Stand-in for SmartRefreshLayout 1.x's (com.scwang.smartrefresh:SmartRefreshLayout) layout, which no
 * registry here serves: holds its content, and calls the listener's onRefresh when pulled down at the
 * content's top or asked (autoRefresh), onLoadMore when pulled up at its bottom or asked
 * (autoLoadMore), unless load-more is off or there is no more data. The header/footer made by the
 * default creators shows until the matching finish call.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private OnRefreshLoadMoreListener listener;
    private RefreshHeader header;
    private RefreshFooter footer;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // This stub hides the header at once, where SmartRefreshLayout animates it closed.
        refreshing = false;
        if (header != null) header.getView().setVisibility(GONE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        if (footer != null) footer.getView().setVisibility(GONE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        // Here the footer simply disappears, whereas SmartRefreshLayout keeps its footer in view
        // in its no-more-data state.
        finishLoadMore();
        noMoreData = true;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (refreshing || loading) return false;
        refreshing = true;
        if (header == null && headerCreator != null) {
            header = headerCreator.createRefreshHeader(getContext(), this);
            addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        if (header != null) header.getView().setVisibility(VISIBLE);
        if (listener != null) listener.onRefresh(this);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || refreshing || loading) return false;
        loading = true;
        if (footer == null && footerCreator != null) {
            footer = footerCreator.createRefreshFooter(getContext(), this);
            addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        if (footer != null) footer.getView().setVisibility(VISIBLE);
        if (listener != null) listener.onLoadMore(this);
        return true;
    }

    /** The content is the first child (header and footer are added after it). */
    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** +1 for a pull down at the content's top, -1 for a pull up at its bottom, 0 otherwise. */
    private int pull(float dy, float threshold) {
        View content = content();
        if (refreshing || loading || content == null) return 0;
        if (dy > threshold && !content.canScrollVertically(-1)) return 1;
        if (dy < -threshold && !content.canScrollVertically(1) && enableLoadMore && !noMoreData) return -1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && pull(ev.getY() - downY, ViewConfiguration.get(getContext()).getScaledTouchSlop()) != 0;
    }

    /**
     * Nothing moves while the finger drags in this stub. Only a release more than 60dp past the
     * content's edge calls autoRefresh or autoLoadMore. SmartRefreshLayout, by contrast, pulls the
     * content and the header or footer along with the finger and triggers once the drag passes
     * their height.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int pull = pull(ev.getY() - downY, 60 * getResources().getDisplayMetrics().density);
                if (pull > 0) autoRefresh();
                if (pull < 0) autoLoadMore();
                return true;
            default:
                return true;
        }
    }
}
