/*
 * Shows the app version screen with links to web pages and drives in-app updates. initData builds
 * an update dialog and asks the presenter for update info, which comes back through
 * showUpdateInfo. After a manual check (checkingUpdate), showUpdateInfo fills and shows the
 * dialog. Confirming requests storage permission, and downloadApk then starts an ApkDownloader.
 * Its DownloadCallback methods switch the dialog between the progress area and the confirm button.
 * downloadUrl, latestVersion and apkFilePath are shared state: they are set before the download
 * and read when it ends.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.Constants;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.util.CallThrottle;
import com.garralix.xyts.app.util.download.ApkDownloader;
import com.garralix.xyts.app.util.download.DownloadCallback;
import com.garralix.xyts.component.AboutComponent;
import com.garralix.xyts.di.AboutModule;
import com.garralix.xyts.mvp.contract.AppUpdateView;
import com.garralix.xyts.mvp.model.entity.UpdateInfoBean;
import com.garralix.xyts.mvp.presenter.AboutPresenter;

import java.io.File;

/**
 * 关于我们
 */
public class AboutActivity extends MyBaseActivity<AboutPresenter> implements AppUpdateView, DownloadCallback {


    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.view_new_version_tip)
    View viewNewVersionTip;

    /**
     * Set to true when the version row is tapped. Before that, update results only reveal the
     * new-version marker and never open the dialog or a toast.
     */
    private boolean checkingUpdate;//手动检查更新
    private String downloadUrl;
    private String latestVersion;


    DialogPlus updateDialog;
    /**
     * Filled by downloadApk with the target file path and read by onDownloadComplete to install
     * the file; it stays empty until a download has been started.
     */
    private String apkFilePath = "";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        AboutComponent
                .builder()
                .appComponent(appComponent)
                .aboutModule(new AboutModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        com.jaeger.library.StatusBarUtil.setLightMode(this);

        setTitle("关于我们");
        tvVersionName.setText("当前版本:" + AppUtils.getAppVersionName());

        // Created once here and reused for every check. It cannot be cancelled by back or outside
        // taps, so the close icon handled in onUpdateDialogClick is how the user leaves it. Its
        // width is the screen width minus 60dp.
        updateDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.pop_update_tip1))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(60.0F))
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onUpdateDialogClick(dialog, view))
                .create();
        // Automatic check on entry. checkingUpdate is still false here, so a found update only
        // shows the marker.
        mPresenter.checkUpdate();
    }

    private void onUpdateDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            // The download starts only once storage permission is granted, using the latestVersion
            // captured by showUpdateInfo; a denial just shows a toast.
            case R.id.btn_update_confirm:
                PermissionUtils
                        .permission(PermissionConstants.STORAGE)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                //权限同意
                                downloadApk(latestVersion);
                            }

                            @Override
                            public void onDenied() {
                                showToastMessage("请打开存储权限以便下载最新版本APP");
                            }
                        })
                        .request();
                break;
            case R.id.iv_close:
                updateDialog.dismiss();
                break;
            default:
        }

    }

    /**
     * 显示下载进度
     */
    @Override
    public void showProgress() {
        // Hides the confirm button while downloading, so it cannot be pressed again until
        // completion or an error restores it.
        updateDialog.findViewById(R.id.rl_progress).setVisibility(View.VISIBLE);
        updateDialog.findViewById(R.id.btn_update_confirm).setVisibility(View.GONE);
    }

    /**
     * 更新下载进度
     */
    @Override
    public void setProgressPercent(int progress) {
        // For example, a progress of 42 sets the bar value to 42 and the label to "42%".
        ProgressBar pgr = (ProgressBar) updateDialog.findViewById(R.id.pb_update_progress);
        pgr.setProgress(progress);
        TextView tvProgress = (TextView) updateDialog.findViewById(R.id.tv_update_percent);
        tvProgress.setText(progress + "%");
    }

    /**
     * 下载完成
     */
    @Override
    public void onDownloadComplete(File apk) {
        // Installs from the apkFilePath built in downloadApk, then brings back the confirm button
        // for another attempt.
        AppUtils.installApp(apkFilePath);
        updateDialog.findViewById(R.id.rl_progress).setVisibility(View.GONE);
        updateDialog.findViewById(R.id.btn_update_confirm).setVisibility(View.VISIBLE);
    }

    @Override
    public void showUpdateInfo(UpdateInfoBean updateInfo) {
        // A null result means no newer version; only a manual check reports that to the user.
        if (updateInfo != null) {
            // downloadUrl is kept even on the automatic check, while latestVersion is set only on
            // a manual one.
            downloadUrl = updateInfo.getDownload();
            viewNewVersionTip.setVisibility(View.VISIBLE);
            if (checkingUpdate) {
                latestVersion = updateInfo.getNumber();
                TextView tvNewVersion = (TextView) updateDialog.findViewById(R.id.tv_update_content);
                tvNewVersion.setText("最新版本:" + updateInfo.getNumber());
                tvNewVersion.append("\n" + updateInfo.getDescription());
                updateDialog.show();
            }

        } else {
            if (checkingUpdate) {
                showMessage("当前已是最新版本");
            }
        }
    }

    @Override
    public void onDownloadError(Throwable throwable) {
        showMessage("下载出错，请重新下载");
        updateDialog.findViewById(R.id.rl_progress).setVisibility(View.GONE);
        updateDialog.findViewById(R.id.btn_update_confirm).setVisibility(View.VISIBLE);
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
    public void showMessage(@NonNull String string) {
        com.jess.arms.utils.Preconditions.checkNotNull(string);
        showToastMessage(string);
    }

    @Override
    public void killMyself() {
    }


    @OnClick({R.id.ll_version_name, R.id.tv_protocol, R.id.tv_privacy, R.id.ll_app_web})
    public void onViewClicked(View view) {
        // Every click is first throttled by view id against the top activity; the three web links
        // are then throttled again per view before navigating.
        if (CallThrottle.shouldThrottle(view.getId(), com.blankj.utilcode.util.ActivityUtils.getTopActivity())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_app_web:
                if (CallThrottle.shouldThrottle(view, this)) {
                    return;
                }
                WebActivity.navigation(this, "http://www.partner.example/?source=xytsapp", "");
                break;
            case R.id.ll_version_name:
                // Marks the check as manual before calling the presenter, so showUpdateInfo either
                // opens the dialog or reports that the app is current.
                checkingUpdate = true;
                mPresenter.checkUpdate();
                break;
            case R.id.tv_protocol:
                if (CallThrottle.shouldThrottle(view, this)) {
                    return;
                }
                WebActivity.navigation(this, "http://web.vendor.example/User-agreement.html", "用户协议");
                break;
            case R.id.tv_privacy:
                if (CallThrottle.shouldThrottle(view, this)) {
                    return;
                }
                WebActivity.navigation(this, "http://web.vendor.example/Privacy-policy.html", "隐私政策");
                break;
            default:
                break;
        }
    }

    public void downloadApk(String latestVersion) {
        // For example, a latestVersion of "2.1.0" gives the file name xyts_2.1.0.apk under
        // Constants.APP_FILE_PATH. apkFilePath is set before the download starts, so the
        // completion callback installs that same file.
        ApkDownloader apkDownloader = new ApkDownloader("http://api.vendor.example", this);
        apkFilePath = Constants.APP_FILE_PATH + File.separator + "xyts_" + latestVersion + ".apk";
        apkDownloader.download(downloadUrl, Constants.APP_FILE_PATH, "xyts_" + latestVersion + ".apk");
    }
}
