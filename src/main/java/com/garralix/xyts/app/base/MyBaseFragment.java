/*
 * Abstract fragment base that connects a fragment to the MVP framework: onCreateView pulls the
 * shared AppComponent from the host activity, keeps its ImageLoader, optionally registers with
 * EventBus and then hands view creation to the subclass's initView. onDestroy releases the
 * injected presenter and the EventBus registration, and isRegisterEventBus decides both the
 * register and the unregister. Pair events from EventBus are filtered for null and forwarded to
 * overridable hooks. Loading indicators are delegated to the host activity, which must be a
 * MyBaseActivity.
 */
package com.garralix.xyts.app.base;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.garralix.xyts.app.util.EventBusUtils;
import com.garralix.xyts.app.view.ToastUtil;
import com.garralix.xyts.pair.Pair;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>描述：Fragment基类</p>
 *
 */
public abstract class MyBaseFragment<P extends IPresenter> extends Fragment implements IFragment, FragmentLifecycleable {
    /**
     * The member injector fills this field; it may stay null for fragments without a presenter,
     * and onDestroy tolerates that.
     */
    @Nullable
    protected P mPresenter;
    protected final String TAG = this.getClass().getSimpleName();

    private AppComponent mAppComponent;
    private Cache<String, Object> mCache;
    public ImageLoader mImageLoader;// 用于加载图片的管理类
    /**
     * BehaviorSubject replays the latest lifecycle event to new subscribers, so subscriptions
     * bound to this fragment see its current state immediately.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        // Built on first call from the activity's component; synchronized so that concurrent first
        // calls create only one cache.
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(getActivity()).cacheFactory().build(CacheType.FRAGMENT_CACHE);
        }
        return mCache;
    }

    @NonNull
    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return this.mLifecycleSubject;
    }

    /**
     * Subclasses return true to have onCreateView register them and onDestroy unregister them; the
     * default keeps the fragment off EventBus here.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The component and image loader are fetched on each view creation, so they are taken
        // again when the view is recreated.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(getActivity());
        mImageLoader = mAppComponent.imageLoader();
        if (isRegisterEventBus()) {
            EventBusUtils.register(this);
        }
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.onDestroy();//释放资源
        this.mPresenter = null;
        if (isRegisterEventBus()) {
            EventBusUtils.unregister(this);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 接收普通的eventbus
     *
     * @param users Pair
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Pair users) {
        // Null payloads are dropped before they reach receiveEvent, which subclasses override to
        // react.
        if (users != null) {
            receiveEvent(users);
        }
    }


    /**
     * 接收sticky的eventbus
     *
     * @param users Pair
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEventBusCome(Pair users) {
        // Sticky delivery means a Pair posted before registration is still handed over once the
        // fragment registers.
        if (users != null) {
            receiveStickyEvent(users);
        }
    }

    /**
     * The hook is empty, so a subclass overrides only the event kinds it needs.
     */
    protected void receiveEvent(Pair users) {

    }

    protected void receiveStickyEvent(Pair users) {

    }

    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    public void startActivity(String routerPath) {
    }

    public void startActivity(String routerPath,Bundle bundle) {
    }

    public void showToastMessage(@NonNull String message) {
        ToastUtil.show(message);
    }

    /**
     * 用来判断Fragment状态
     * used to indicates the Fragment has been detached from an Activity
     */
    public static class ActivityNotAttachedException extends RuntimeException {
        public ActivityNotAttachedException() {
            super("Fragment has disconnected from Activity ! - -.");
        }
    }

    @Override
    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * 根据子类设置Component
     *
     * @param appComponent
     */
    @Override
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    /**
     * setData的泛型为{@link Object}
     */
    public abstract void setData(@Nullable Object data);

    /**
     * 检查Activity
     */
    public void checkActivityAttached() {
        // Guards the casts in showLoading and hideLoading, so a detached fragment throws
        // ActivityNotAttachedException instead of failing later on a null activity.
        if (getActivity() == null) {
            throw new ActivityNotAttachedException();
        }
    }

    public void showLoading() {
        checkActivityAttached();
        // The cast assumes the host is a MyBaseActivity; any other host throws ClassCastException.
        final MyBaseActivity activity = (MyBaseActivity) getActivity();
        activity.showLoadingDialog();
    }

    public void hideLoading() {
        checkActivityAttached();
        final MyBaseActivity activity = (MyBaseActivity) getActivity();
        activity.hideLoadingDialog();
    }

    /**
     * 为沉浸式状态栏增加topMargin
     *
     * @param view       需要增加topMargin的View
     * @param defaultDp1 在状态栏高度之外额外增加的间距(dp)
     */
    public void addStatusBarHeightMargin(View view, int defaultDp1) {
        // Before KitKat the view is left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) lp;
            // Example: a 72px status bar with defaultDp1 10 on a density-3 screen gives topMargin
            // 72 + 30 = 102px; the old top margin is replaced, not added to.
            int statusBarHeight = BarUtils.getStatusBarHeight();
            lp1.topMargin = statusBarHeight + ConvertUtils.dp2px(defaultDp1);
        }
        if (lp instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) lp;
            int statusBarHeight = BarUtils.getStatusBarHeight();
            lp1.topMargin = statusBarHeight + ConvertUtils.dp2px(defaultDp1);
        }

        // Only LinearLayout and RelativeLayout params gain the margin, and other types are
        // reapplied unchanged; setting the params again is what requests a new layout pass.
        view.setLayoutParams(lp);
    }
}
