/*
 * Drives the screen lifecycle for MVPArms. Each lifecycle step is pushed into a BehaviorSubject
 * that the library reads through provideLifecycleSubject to bind work to this screen. The injected
 * presenter is used between onCreate and onDestroy, which releases it and clears the field. Event
 * bus registration is opted into per subclass, and one non-cancelable loading dialog is made
 * lazily and reused.
 */
package com.garralix.xyts.app.base;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.garralix.xyts.R;
import com.garralix.xyts.app.util.EventBusUtils;
import com.garralix.xyts.app.view.ToastUtil;
import com.garralix.xyts.pair.Pair;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>描述：Activity基类</p>
 * Sets up the screen's component, shows the layout initView names, binds its views and then calls
 * initData, in that order.
 */
public abstract class MyBaseActivity<P extends IPresenter> extends AppCompatActivity implements IActivity, ActivityLifecycleable {
    /**
     * Assigned by MyBaseActivity_MembersInjector; null before injection and again after onDestroy.
     */
    @Nullable
    protected P mPresenter;
    /**
     * Uses the runtime subclass's simple name, so each screen logs under its own name.
     */
    protected final String TAG = this.getClass().getSimpleName();
    public ImageLoader mImageLoader;// 用于加载图片的管理类
    /**
     * A BehaviorSubject replays its latest event to new subscribers, so anything bound late still
     * learns the current lifecycle state.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    private Unbinder mUnbinder;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(ActivityEvent.CREATE);
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = appComponent.imageLoader();
        // Runs before initView and initData, so a presenter injected here is already set when they
        // run.
        setupActivityComponent(appComponent);
        if (isRegisterEventBus()) {
            // Only subclasses returning true from isRegisterEventBus are registered; onDestroy
            // checks the same method to unregister them.
            EventBusUtils.register(this);
        }
        int layoutResID = initView(savedInstanceState);
        // A layout id of 0 means the subclass set up its own views, so nothing is bound and
        // mUnbinder stays null, which onDestroy allows for.
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // On the way down the event is emitted before super, and on the way up after it, so
        // subscribers see the screen still in its earlier state.
        mLifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mLifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
        // A dialog still showing when its activity is destroyed leaks its window, so it is closed
        // here.
        hideLoadingDialog();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();
        this.mUnbinder = null;
        // The presenter is released and then cleared, so later code finds null instead of a
        // destroyed presenter.
        if (mPresenter != null) mPresenter.onDestroy();//释放资源
        this.mPresenter = null;
        if (isRegisterEventBus()) {
            EventBusUtils.unregister(this);
        }
    }

    @NonNull
    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return this.mLifecycleSubject;
    }

    @Override
    public boolean useEventBus() {
        // Reported to the framework; the registration done in this class follows
        // isRegisterEventBus instead.
        return true;
    }

    /**
     * Subclasses return true to receive Pair events through onEventBusCome and receiveEvent.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * 接收普通的eventbus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Pair users) {
        if (users != null) {
            receiveEvent(users);
        }
    }

    /**
     * No-op by default; subclasses override it to handle events.
     */
    protected void receiveEvent(Pair users) {
    }

    /**
     * True lays the content out behind a transparent status bar.
     */
    public void setFullScreen(boolean fullScreen) {
        View decor = getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // Only these two flags are added or removed; any other system UI flags already set are
        // kept.
        decor.setSystemUiVisibility(fullScreen ? decor.getSystemUiVisibility() | flags
                : decor.getSystemUiVisibility() & ~flags);
        getWindow().setStatusBarColor(fullScreen ? Color.TRANSPARENT : ContextCompat.getColor(this, R.color.colorPrimary));
    }

    public void showLoadingDialog() {
        // A dialog cannot be shown over a finishing activity's window, so the call is skipped.
        if (isFinishing()) {
            return;
        }
        // The dialog is built on first use and reused; being non-cancelable, only
        // hideLoadingDialog closes it.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        // Does nothing when no dialog was made yet or it is already closed, so it can be called at
        // any time.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoading() {
        showLoadingDialog();
    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    public void showToastMessage(@NonNull String message) {
        ToastUtil.show(message);
    }
}
