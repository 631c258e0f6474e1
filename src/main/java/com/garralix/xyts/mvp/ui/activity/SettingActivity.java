/*
 * Drives the account settings screen. initData wires ten clickable views to one switch, shows the
 * cached user and asks the presenter for a fresh copy. The avatar goes through two activity
 * results in order: a gallery pick, then a crop whose file path is uploaded. The presenter answers
 * through the MainView callbacks below, which here reload the user, redraw the avatar, run the
 * e-mail countdown or close the screen. The countdown disposable is shared between the e-mail
 * callback and onDestroy.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.app.util.NavigationUtils;
import com.garralix.xyts.component.SettingComponent;
import com.garralix.xyts.di.SettingModule;
import com.garralix.xyts.mvp.contract.MainView;
import com.garralix.xyts.mvp.presenter.SettingPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * Account settings: avatar (picked, cropped square by ClipImageActivity, uploaded), the password,
 * phone and pay-password screens, e-mail binding, WeChat unbinding, account cancellation and
 * logout. Started from MineFragment.
 */
public class SettingActivity extends MyBaseActivity<SettingPresenter> implements MainView {
    /**
     * The two request codes differ so that onActivityResult can tell the pick from the crop.
     */
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CLIP = 100;

    private ImageView ivHead;
    private TextView tvName;
    private EditText etEmail;
    private EditText etEmailCode;
    private Button btnEmailCode;
    /**
     * Null until the first e-mail code is sent; kept so onDestroy can stop the timer.
     */
    private Disposable countdown;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SettingComponent.builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("设置");
        ivHead = findViewById(R.id.iv_setting_head);
        tvName = findViewById(R.id.tv_setting_name);
        etEmail = findViewById(R.id.et_setting_email);
        etEmailCode = findViewById(R.id.et_setting_email_code);
        btnEmailCode = findViewById(R.id.btn_setting_email_code);
        // Each of these ids goes to onViewClicked, which dispatches on the view id.
        for (int id : new int[]{R.id.iv_setting_head, R.id.tv_setting_change_pwd, R.id.tv_setting_change_phone,
                R.id.tv_setting_pay_pwd, R.id.btn_setting_email_code, R.id.tv_setting_email_bind,
                R.id.tv_setting_email_unbind, R.id.tv_setting_wx_unbind, R.id.tv_setting_cancel_account, R.id.tv_setting_logout}) {
            findViewById(id).setOnClickListener(this::onViewClicked);
        }
        // The cached user fills the header at once, and loadUserInfo then asks for current data.
        showUserInfo(UserEntity.getUser());
        mPresenter.loadUserInfo();
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_setting_head:
                // Opens a gallery picker for external images; its answer comes back under
                // REQUEST_PICK.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK);
                break;
            case R.id.tv_setting_change_pwd:
                NavigationUtils.navigateThrottled(ChangePwdActivity.class);
                break;
            case R.id.tv_setting_change_phone:
                NavigationUtils.navigateThrottled(ChangePhoneActivity.class);
                break;
            case R.id.tv_setting_pay_pwd:
                NavigationUtils.navigateThrottled(SetPwdActivity.class);
                break;
            case R.id.btn_setting_email_code:
                mPresenter.verifyIdentity(etEmail.getText().toString());
                break;
            case R.id.tv_setting_email_bind:
                mPresenter.updatePassword(etEmail.getText().toString(), etEmailCode.getText().toString());
                break;
            case R.id.tv_setting_email_unbind:
                mPresenter.logoutAccount();
                break;
            case R.id.tv_setting_wx_unbind:
                mPresenter.unbindThirdParty();
                break;
            case R.id.tv_setting_cancel_account:
                mPresenter.clearCache();
                break;
            case R.id.tv_setting_logout:
                mPresenter.submitFeedback(UserEntity.getToken());
                NavigationUtils.navigate(LoginActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled step or a reply without data stops the chain, since both steps need the
        // returned data.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PICK) {
            // The picked image's URI is handed to the crop screen, whose answer comes back under
            // REQUEST_CLIP.
            startActivityForResult(new Intent(this, ClipImageActivity.class).setData(data.getData()), REQUEST_CLIP);
        } else if (requestCode == REQUEST_CLIP) {
            // The crop screen returns a file path under "imagePath". The saved address later
            // reaches showToast.
            mPresenter.uploadUserIcon(data.getStringExtra("imagePath"));
        }
    }

    /**
     * The e-mail code went out: its button counts down from 90 s.
     */
    @Override
    public void hideLoading4() {
        // intervalRange(0, 90, 0, 1 s) emits ticks 0 to 89, the first at once and then one per
        // second. The label therefore runs from "90s" at tick 0 down to "1s" at tick 89, and the
        // button comes back about 90 s later when the range completes. observeOn moves the ticks
        // to the main thread because the interval emits on a background scheduler and only the
        // main thread may touch the button.
        countdown = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick -> {
                    btnEmailCode.setEnabled(false);
                    btnEmailCode.setText((90 - tick) + "s");
                })
                .doOnComplete(() -> {
                    btnEmailCode.setEnabled(true);
                    btnEmailCode.setText("获取验证码");
                })
                .subscribe();
    }

    /**
     * The e-mail is bound.
     */
    @Override
    public void showLoading4() {
        mPresenter.loadUserInfo();
    }

    /**
     * WeChat is unbound.
     */
    @Override
    public void onTokenExpired() {
        mPresenter.loadUserInfo();
    }

    /**
     * The new avatar is saved; content is its address.
     */
    @Override
    public void showToast(String content) {
        Glide.with(this).load(content).into(ivHead);
    }

    /**
     * The e-mail is unbound.
     */
    @Override
    public void onLogout() {
        etEmail.setText("");
        mPresenter.loadUserInfo();
    }

    /**
     * The account cancellation went through: MainActivity confirms it and shows the home tab.
     */
    @Override
    public void onRefresh() {
        EventBus.getDefault().post(true, "switch_to_home");
        finish();
    }

    @Override
    public void showUserInfo(UserEntity userEntity) {
        // Shows the display name with the mobile number in brackets, as name(mobile).
        tvName.setText(userEntity.getShowName() + "(" + userEntity.getMobile() + ")");
        Glide.with(this)
                .load(userEntity.getIcon().equals("") ? R.mipmap.img_headportrait_default : userEntity.getIcon())
                .into(ivHead);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its ticks no longer write to this screen's button after it
        // is destroyed; the field is null when no code was ever requested.
        if (countdown != null) {
            countdown.dispose();
        }
    }
}
