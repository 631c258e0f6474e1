package com.garralix.xyts.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.app.util.NotificationUtil;
import com.garralix.xyts.app.view.ToastUtil;
import com.garralix.xyts.component.DaggerSplashComponent;
import com.garralix.xyts.mvp.contract.UpdateView;
import com.garralix.xyts.mvp.model.entity.NoticeBean;
import com.garralix.xyts.mvp.model.entity.UpdateInfoBean;
import com.garralix.xyts.mvp.presenter.SplashPresenter;

/**
 * Launcher. Checks for a newer version, then goes on to Main when logged in, else to Login, passing
 * its extras (a "noticeBean" from a push message) on; when logged in, that notice then opens the
 * message centre, as a tapped push does in the foreground. A newer version that is forced, or not
 * declined before, opens UpdateActivity on top.
 */
public class SplashActivity extends MyBaseActivity<SplashPresenter> implements UpdateView {
    private UpdateInfoBean pendingUpdate;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.checkUpdate();
    }

    @Override
    public void showUpdateInfo(UpdateInfoBean updateInfoBean) {
        if (updateInfoBean != null && (updateInfoBean.isBCompel()
                || !SPUtils.getInstance().getString("sp_ignore_version_name").equals(updateInfoBean.getNumber()))) {
            pendingUpdate = updateInfoBean;
        }
    }

    @Override
    public void onUpdateCancel() {
        Intent next = new Intent(this, UserEntity.isLogin() ? MainActivity.class : LoginActivity.class);
        if (getIntent().getExtras() != null) {
            next.putExtras(getIntent().getExtras());
        }
        startActivity(next);
        NoticeBean notice = (NoticeBean) getIntent().getSerializableExtra("noticeBean");
        if (notice != null && UserEntity.isLogin()) {
            NotificationUtil.openNotice(this, notice);
        }
        if (pendingUpdate != null) {
            startActivity(new Intent(this, UpdateActivity.class).putExtra("updateInfoBean", pendingUpdate));
        }
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.show(message);
    }
}
