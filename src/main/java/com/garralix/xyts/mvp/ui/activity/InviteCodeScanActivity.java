package com.garralix.xyts.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.util.EventBusUtils;
import com.garralix.xyts.component.InviteCodeScanComponent;
import com.garralix.xyts.mvp.contract.EmptyPageView;
import com.garralix.xyts.mvp.presenter.InviteCodeScanPresenter;

import device.QrCodeDecoder;

/**
 * Scans a referral QR code. The text read is posted under "tag_scan_referKey", which
 * RegisterActivity puts into its invite-code field, and the screen closes. With no code in view
 * it stays; a tap scans again. Started from RegisterActivity and InviteActivity.
 */
public class InviteCodeScanActivity extends MyBaseActivity<InviteCodeScanPresenter> implements EmptyPageView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        InviteCodeScanComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invite_code_scan;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("扫一扫");
        findViewById(R.id.tv_scan_tip).setOnClickListener(v -> scan());
        scan();
    }

    private void scan() {
        String referKey = QrCodeDecoder.decode();
        if (!TextUtils.isEmpty(referKey)) {
            EventBusUtils.postEvent("tag_scan_referKey", referKey);
            finish();
        }
    }
}
