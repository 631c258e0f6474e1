/*
 * Shows an invitation screen with two tabs: a card with the user's name, avatar and referral key
 * that can be copied or saved as an image, and a form that registers a new user under the current
 * user's referral key. Clicks are validated here and then passed to the injected presenter through
 * sendCode, register and uploadIcon. The presenter calls back onCodeSent, which starts a 90-second
 * countdown on the send-code button. Text watchers on the four form fields re-check both buttons
 * after every edit, and the countingDown flag stops an edit from re-enabling the send-code button
 * mid-countdown. Tapping the header background picks a gallery image (request 101), crops it into
 * outputUri (102), then compresses, displays and uploads it.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.android.api.ShareParams;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.nanchen.compresshelper.CompressHelper;
import com.garralix.xyts.R;
import com.garralix.xyts.component.InviteComponentImpl;
import com.garralix.xyts.di.InviteModule;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.app.util.CallThrottle;
import com.garralix.xyts.app.util.FileUtil;
import com.garralix.xyts.app.util.NavigationUtils;
import com.garralix.xyts.app.util.PasswordUtils;
import com.garralix.xyts.app.view.ClearEditText;
import com.garralix.xyts.mvp.contract.LoadingView;
import com.garralix.xyts.mvp.presenter.InvitePresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

public class InviteActivity extends MyBaseActivity<InvitePresenter> implements LoadingView, CustomAdapt, TextWatcher {

    @BindView(R.id.iv_invite_title_change)
    ImageView ivInviteTitleChange;

    @BindView(R.id.imgv_back)
    ImageView imgvBack;
    @BindView(R.id.fl_tab_container)
    FrameLayout flTabContainer;
    @BindView(R.id.img_camera)
    ImageView imgCamera;

    @BindView(R.id.rl_invite_title_root)
    RelativeLayout rlInviteTitleRoot;
    @BindView(R.id.iv_invite_title_bg)
    ImageView ivInviteTitleBg;
    @BindView(R.id.ll_register_container)
    LinearLayout llRegisterContainer;

    @BindView(R.id.ll_invite_menu_root)
    LinearLayout llInviteMenuRoot;

    @BindView(R.id.ll_qr_code_container)
    LinearLayout llQrCodeContainer;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_refer_key)
    TextView tvReferKey;
    @BindView(R.id.btn_copy)
    ImageView btnCopy;

    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;

    @BindView(R.id.iv_circle)
    ImageView ivCircle;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_save)
    ImageView ivSave;

    @BindView(R.id.rl_invite_root)
    LinearLayout rlInviteRoot;


    @BindView(R.id.tv_invite_qr_tab)
    TextView tvInviteQrTab;
    @BindView(R.id.view_invite_qr_tab)
    View viewInviteQrTab;

    @BindView(R.id.tv_invite_register_tab)
    TextView tvInviteRegisterTab;
    @BindView(R.id.view_invite_register_tab)
    View viewInviteRegisterTab;

    @BindView(R.id.et_phone_number)
    ClearEditText etPhoneNumber;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.iv_pwd_look)
    ImageView ivPwdLook;
    @BindView(R.id.et_user_name)
    ClearEditText etUserName;

    @BindView(R.id.iv_bottom_invite_slogan)
    ImageView ivBottomInviteSlogan;

    /**
     * Holds the latest countdown subscription so onDestroy can stop it; each onCodeSent call
     * assigns a new one.
     */
    Disposable countdownDisposable;
    private boolean passwordVisible; // 密码是否可见
    /**
     * True from the first countdown tick until completion; resetSendCodeButton does nothing while
     * it is set, so typing cannot re-enable the button early.
     */
    boolean countingDown;
    /**
     * Set by onCodeSent; registration is refused until it becomes true.
     */
    boolean codeSent;
    /**
     * Flipped by the agreement checkbox icon; registration requires it to be true.
     */
    boolean protocolAgreed = false;
    @BindView(R.id.iv_protocol_select)
    ImageView ivProtocolSelect;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;

    /**
     * Receives message 2 posted by saveBitmap from a worker thread, so the dialog and toast run on
     * the thread that created this Handler, which is the activity's construction thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                hideLoading();
                showToastMessage("保存成功");
            }

        }
    };

    /**
     * Register runs its checks in a fixed order (throttle, code sent, agreement, password
     * strength), shows only the first failing message, then sends the logged-in user's referral
     * key with the phone, password, code and user name to the presenter.
     */
    @OnClick({R.id.btn_register, R.id.tv_protocol, R.id.btn_send_code, R.id.iv_invite_scan, R.id.iv_protocol_select, R.id.iv_pwd_look, R.id.tv_privacy})
    public void onRegisterViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                if (CallThrottle.shouldThrottle(view, this)) {
                    return;
                }
                if (!codeSent) {
                    showMessage("请先获取验证码");
                    return;
                }
                if (!protocolAgreed) {
                    showMessage("请同意用户协议与隐私政策");
                    return;
                }
                if (!PasswordUtils.isStrongPassword(etPassword.getText().toString())) {
                    showMessage(getString(R.string.pwd_no_strong_enough_tip));
                    return;
                }

                mPresenter.register(UserEntity.getUser().getReferKey(), etPhoneNumber.getText().toString(), etPassword.getText().toString(), etPhoneCode.getText().toString(), etUserName.getText().toString());
                break;
            case R.id.btn_send_code:
                if (CallThrottle.shouldThrottle(view, this)) {
                    return;
                }

                // The empty check comes first so a blank field gets its own message before the
                // exact mobile-number pattern is tested.
                if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
                    showMessage("手机号不能为空");
                    return;
                }
                if (!RegexUtils.isMobileExact(etPhoneNumber.getText().toString())) {
                    showMessage("手机号输入有误");
                    return;
                }

                mPresenter.sendCode(UserEntity.getUser().getReferKey(), etPhoneNumber.getText().toString());
                break;
            case R.id.tv_protocol:
                if (CallThrottle.shouldThrottle(view, this)) {
                    return;
                }
                WebActivity.navigation(this, "http://web.company.example/User-agreement.html", "用户协议");
                break;
            case R.id.iv_protocol_select:
            case R.id.tv_protocol_select:
                // The icon and the flag always change together, so the image stays in sync with
                // protocolAgreed.
                if (protocolAgreed) {
                    ivProtocolSelect.setImageResource(R.mipmap.btn_pay_nor);
                    protocolAgreed = false;
                } else {
                    ivProtocolSelect.setImageResource(R.mipmap.btn_address_select);
                    protocolAgreed = true;
                }
                break;
            case R.id.iv_invite_scan:
                NavigationUtils.navigateThrottled(InviteCodeScanActivity.class);
                break;
            case R.id.iv_pwd_look:
                // HideReturnsTransformationMethod shows the plain text and
                // PasswordTransformationMethod masks it again; the eye icon tracks which one is
                // active.
                if (!passwordVisible) {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_sel);
                    passwordVisible = true;
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_nor);
                    passwordVisible = false;
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the transformation changes.
                etPassword.setSelection(etPassword.getText().toString().length());
                break;
            case R.id.tv_privacy:
                if (CallThrottle.shouldThrottle(view, this)) {
                    return;
                }
                WebActivity.navigation(this, "http://web.company.example/Privacy-policy.html", "隐私政策");
                break;
        }
    }

    @OnClick({R.id.btn_copy, R.id.imgv_back, R.id.iv_wechat, R.id.iv_circle, R.id.iv_save, R.id.iv_invite_title_bg, R.id.fl_invite_qr_tab, R.id.fl_invite_register_tab})
    public void onViewClicked(View view) {
        // Unlike onRegisterViewClick, throttling here is keyed by view id and applies to every
        // case before the switch.
        if (CallThrottle.shouldThrottle(view.getId(), this)) {
            return;
        }

        switch (view.getId()) {
            case R.id.imgv_back:
                // 退出当前界面
                this.closePage();
                break;
            case R.id.iv_wechat:
            case R.id.iv_circle:
                showMessage("敬请期待");
                break;
            case R.id.iv_save:

                // onGranted performs the save and onDenied only prompts for the storage permission.
                PermissionUtils.permission(PermissionConstants.STORAGE).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        showLoadingDialog();
                        imgvBack.setVisibility(View.GONE);
                        flTabContainer.setVisibility(View.GONE);
                        imgCamera.setVisibility(View.GONE);
                        llInviteMenuRoot.setVisibility(View.GONE);

                        Bitmap bitmap = com.blankj.utilcode.util.ImageUtils.view2Bitmap(rlInviteRoot);
                        imgvBack.setVisibility(View.VISIBLE);
                        flTabContainer.setVisibility(View.VISIBLE);
                        imgCamera.setVisibility(View.VISIBLE);
                        llInviteMenuRoot.setVisibility(View.VISIBLE);

                        new Thread(() -> saveBitmap(bitmap)).start();

                    }

                    @Override
                    public void onDenied() {
                        showMessage("请打开存储权限");
                    }
                }).request();

                break;
            case R.id.iv_invite_title_bg:
                pickImageWithPermission();
                break;
            case R.id.fl_invite_register_tab:
                switchTab(1);
                break;
            case R.id.fl_invite_qr_tab:
                switchTab(0);
                break;
            case R.id.btn_copy:
                // Copies the logged-in user's referral key as plain text, the same key shown in
                // tvReferKey.
                copyToClipboard(this, UserEntity.getUser().getReferKey());
                showMessage("复制展业码成功");
                break;
        }
    }

    /**
     * Runs on the background thread started in the save branch; posting message 2 afterwards hands
     * the dialog dismissal back to the handler's thread.
     */
    private void saveBitmap(Bitmap bitmap) {
        FileUtil.saveImage(InviteActivity.this, bitmap);
        handler.sendEmptyMessage(2);
    }

    /**
     * Tab 0 shows the card, share menu and slogan and hides the form; tab 1 does the reverse. The
     * active tab gets the theme colour and an underline, the other gets grey. Any other value only
     * hides the keyboard.
     */
    private void switchTab(int tab) {
        KeyboardUtils.hideSoftInput(this);
        switch (tab) {
            case 0:
                llInviteMenuRoot.setVisibility(View.VISIBLE);

                ivBottomInviteSlogan.setVisibility(View.VISIBLE);
                llQrCodeContainer.setVisibility(View.VISIBLE);
                llRegisterContainer.setVisibility(View.GONE);

                viewInviteQrTab.setVisibility(View.VISIBLE);
                viewInviteRegisterTab.setVisibility(View.GONE);

                tvInviteQrTab.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
                tvInviteRegisterTab.setTextColor(Color.parseColor("#999999"));

                break;

            case 1:
                ivBottomInviteSlogan.setVisibility(View.GONE);
                llInviteMenuRoot.setVisibility(View.GONE);

                llQrCodeContainer.setVisibility(View.GONE);
                llRegisterContainer.setVisibility(View.VISIBLE);

                viewInviteQrTab.setVisibility(View.GONE);
                viewInviteRegisterTab.setVisibility(View.VISIBLE);

                tvInviteRegisterTab.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
                tvInviteQrTab.setTextColor(Color.parseColor("#999999"));

                break;
        }
    }

    /**
     * Checks lengths only: the phone must be exactly 11 characters, the code exactly 6, the
     * password at least 6 and the name non-empty. For example, a 10-digit phone keeps the button
     * disabled. Format and strength are checked on click.
     */
    private void updateRegisterButton() {
        if (etPhoneNumber.getText().toString().length() == 11 &&
                etPhoneCode.getText().toString().length() == 6 &&
                etPassword.getText().toString().length() >= 6 &&
                etUserName.getText().toString().length() > 0) {
            btnRegister.setEnabled(true);
        } else {
            btnRegister.setEnabled(false);
        }
    }

    /**
     * Restores the idle label and enabled state, but only when no countdown is running.
     */
    private void resetSendCodeButton() {
        if (!countingDown) {
            btnSendCode.setEnabled(true);
            btnSendCode.setText("获取验证码");
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the DI component with an InviteModule bound to this view, then injects mPresenter
        // before it is used.
        InviteComponentImpl
                .builder()
                .initialize(appComponent)
                .inviteModule(new InviteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invite;
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills the card from the logged-in user and loads the default head image when the icon
        // string equals "". This activity is registered as the text watcher of all four form
        // fields, so every edit reaches onTextChanged and afterTextChanged.
        UserEntity user = UserEntity.getUser();
        tvUserName.setText(user.getShowName());
        tvReferKey.setText(user.getReferKey());
        Glide.with(this).load(user.getIcon().equals("") ? R.mipmap.img_headportrait_default : user.getIcon()).into(ivUserHead);
        etPhoneNumber.addTextChangedListener(this);
        etPhoneCode.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);
        etUserName.addTextChangedListener(this);
    }


    @Override
    public float getSizeInDp() {
        // The ratio is getScreenHeight divided by getScreenWidth. For example, 1920/1080 ≈ 1.78 is
        // below 2 and returns 667, while 2340/1080 ≈ 2.17 returns 375.
        int height = ScreenUtils.getScreenWidth(), width = ScreenUtils.getScreenHeight();
        if (((float) width / (float) height) < 2) {
            return 667;
        } else {
            return 375;
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        // 是否按照宽度进行等比例适配 (为了保证在高宽比不同的屏幕上也能正常适配, 所以只能在宽度和高度之中选择一个作为基准进行适配)
        int height = ScreenUtils.getScreenWidth(), width = ScreenUtils.getScreenHeight();
        // Uses the same ratio as getSizeInDp, so a ratio below 2 pairs height-based adaptation
        // with 667, and 2 or more pairs width-based adaptation with 375.
        if (((float) width / (float) height) < 2) {
            return false;
        } else {
            return true;
        }
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the toast.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so the countdown callbacks no longer run after the screen closes.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    public void copyToClipboard(Context context, String text) {
        // Replaces the primary clip with a plain-text clip labelled "simple text copy".
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("simple text copy", text);
        clipboard.setPrimaryClip(clip);
    }

    @Override
    public void onCodeSent() {
        codeSent = true;
        // intervalRange(0, 90, 0, 1 s) emits ticks 0 to 89, starting at once, so the button shows
        // 90s, 89s … 1s before completion. Ticks are moved to the main thread because the
        // callbacks touch views.
        countdownDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick -> onCountdownTick(tick))
                .doOnComplete(() -> onCountdownComplete())
                .subscribe();
    }

    private void onCountdownTick(Long tick) throws Exception {
        // Returns early when the button field is null, without changing countingDown.
        if (btnSendCode == null) {
            return;
        }

        countingDown = true;
        btnSendCode.setEnabled(false);
        // Shows the seconds left as 90 minus the tick; tick 0 shows "90s" and tick 89 shows "1s".
        btnSendCode.setText((90 - tick) + "s");
    }

    private void onCountdownComplete() throws Exception {
        if (btnSendCode == null) {
            return;
        }

        // The flag must be cleared before resetSendCodeButton, which refuses to act while
        // countingDown is true.
        countingDown = false;
        resetSendCodeButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for edits in any of the four fields. The eye icon appears only while the password
        // field has focus and holds text.
        if (etPassword.hasFocus() && etPassword.getText().toString().length() > 0) {
            ivPwdLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdLook.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after each edit in any watched field, so both buttons always match the current
        // input.
        resetSendCodeButton();
        updateRegisterButton();
    }

    //////////////////////////////////////////// 图片选择及裁剪功能: s
    private String imageFilePath;
    /**
     * The crop result is written to this location. It is set in openImagePicker and read back when
     * request 102 returns.
     */
    private Uri outputUri;

    @SuppressLint("WrongConstant")
    public void pickImageWithPermission() {
        // Opens the picker only after WRITE_EXTERNAL_STORAGE is granted; otherwise it only shows a
        // prompt.
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                openImagePicker();
            }

            @Override
            public void onDenied() {
                showMessage("请开启相关权限");
            }
        }).request();
    }

    /**
     * Sets the crop aspect and output size to ivInviteTitleBg's current pixel size, so the crop
     * matches the header. With return-data false, the image comes back through outputUri rather
     * than the result intent, and the result arrives as request 102.
     */
    public void cropImage(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");//可裁剪
        // aspectX,aspectY是宽高的比例
        intent.putExtra("aspectX", ivInviteTitleBg.getWidth());
        intent.putExtra("aspectY", ivInviteTitleBg.getHeight());
        //outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", ivInviteTitleBg.getWidth());
        intent.putExtra("outputY", ivInviteTitleBg.getHeight());
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        //outputUri是输出路径,裁剪后保存到此文件
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, 102);
    }

    public void openImagePicker() {
        // The file name is the current milliseconds followed directly by the user id digits, then
        // ".jpg", placed at the external storage root. This gives each pick a new output path.
        imageFilePath = "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + UserEntity.getUser().getId() + ".jpg";
        outputUri = Uri.parse(imageFilePath);
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent mediaChooser = Intent.createChooser(intent, "请选择图片");
        // Wraps the gallery pick in a chooser; its result arrives as request 101.
        startActivityForResult(mediaChooser, 101);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned URI whose path contains "video" is rejected before the request code is
        // examined, whatever the request.
        if (data != null && data.getData() != null && data.getData().getPath() != null && data.getData().getPath().contains("video")) {
            showMessage("不支持视频文件");
            return;
        }
        switch (requestCode) {
            case 100: {
                if (resultCode == RESULT_OK) {
                    // Expects the returning activity to put the file path in the "imagePath"
                    // extra, then crops that file.
                    String path = data.getExtras().getString("imagePath");
                    Uri uri = Uri.fromFile(new File(path));
                    cropImage(uri);
                }
            }
            break;
            case 101: {
                //选择照片
                if (resultCode == RESULT_OK) {
                    // On success this starts the crop and breaks out.
                    Uri imageUri = data.getData();
                    cropImage(imageUri);
                    break;
                }
            }
            // 未成功选择时继续按裁剪结果处理
            case 102: {
                //裁剪照片
                if (data == null) {
                    return;
                }
                // Reads outputUri rather than the intent's data, because the crop activity wrote
                // its image there.
                Uri imageUri = outputUri;
                String realPath = FileUtil.getRealPath(getApplicationContext(), imageUri);
                File file = new File(realPath);
                if (file.exists()) {
                    // Files over 1 MiB (1,048,576 bytes) are compressed at quality 30, otherwise
                    // at 100. For example, a 2 MB crop uses 30 and a 500 KB crop uses 100. Both
                    // are bounded to 1080×1920.
                    int quality = 100;
                    if (file.length() > 1024 * 1024) {
                        quality = 30;

                    }
                    Bitmap compressBitmap = null;
                    compressBitmap = BitmapFactory.decodeFile(new CompressHelper.Builder(this)
                            .setQuality(quality)
                            .setMaxWidth(1080f)
                            .setMaxHeight(1920f)
                            .build()
                            .compressToFile(file)
                            .getAbsolutePath());

                    // Hides the change hint once a custom background exists and shows the
                    // compressed bitmap.
                    ivInviteTitleChange.setVisibility(View.GONE);
                    Glide.with(ivInviteTitleBg).load(compressBitmap).into(ivInviteTitleBg);

                    // Uploads the file at realPath, not the compressed copy that is displayed.
                    mPresenter.uploadIcon(realPath);
                }
            }
            break;
            default:
                break;
        }

    }

    ShareParams shareParams = new ShareParams();

    //////////////////////////////////////////// 图片选择及裁剪功能: e
}
