/*
 * Shows an update dialog built from an UpdateInfoBean taken from the intent. On confirm, it asks
 * for storage permission and downloads the APK into Constants.APP_FILE_PATH. It installs the APK
 * only if the archive's package name and signature set match the installed app. The download
 * callbacks switch the dialog between the progress area and the confirm button. startDownload sets
 * apkPath and onDownloadComplete reads it, so a completion must follow a startDownload. The static
 * updating flag is set to false on each path that closes the dialog.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.Constants;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.util.download.ApkDownloader;
import com.garralix.xyts.app.util.download.DownloadCallback;
import com.garralix.xyts.app.view.ToastUtil;
import com.garralix.xyts.mvp.contract.EmptyListView;
import com.garralix.xyts.component.UpdateComponent;
import com.garralix.xyts.mvp.model.entity.UpdateInfoBean;
import com.garralix.xyts.mvp.presenter.UpdatePresenter;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

public class UpdateActivity extends MyBaseActivity<UpdatePresenter> implements EmptyListView, DownloadCallback {

    /**
     * Static, so it is shared by all instances. This class only ever sets it to false: on close,
     * on exit and in finishPage.
     */
    public static boolean updating = false;
    @BindView(R.id.tv_update_content)
    TextView tvUpdateContent;
    @BindView(R.id.btn_update_confirm)
    Button btnUpdateConfirm;
    @BindView(R.id.pb_update_progress)
    ProgressBar pbUpdateProgress;
    @BindView(R.id.tv_update_percent)
    TextView tvUpdatePercent;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;


    UpdateInfoBean updateInfo;
    private String versionName;
    private String downloadUrl;
    /**
     * When true, the close icon is hidden and closing exits the app instead of skipping the
     * version.
     */
    private boolean forceUpdate;

    /**
     * Stays empty until startDownload builds it. onDownloadComplete checks and installs this path,
     * not the File it receives.
     */
    private String apkPath = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        UpdateComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_update;
    }

    private void onCloseClicked(View view) {
        // A forced update offers no way to keep the old version, so closing shuts down the whole
        // app.
        if (forceUpdate) {
            AppUtils.exitApp();
            updating = false;
        } else {
            // Stores the skip time and the skipped version name in SharedPreferences before the
            // dialog closes.
            SPUtils.getInstance().put("sp_ignore_time", System.currentTimeMillis());
            SPUtils.getInstance().put("sp_ignore_version_name", versionName);

            finishPage();
            updating = false;
        }

    }

    private void onConfirmClicked(View view) {
        // onGranted starts the download of versionName. onDenied only shows a message asking for storage
        // permission.
        PermissionUtils.permission(PermissionConstants.STORAGE)
                .callback(new PermissionUtils.SimpleCallback() {

                    @Override
                    public void onGranted() {
                        startDownload(versionName);
                    }

                    @Override
                    public void onDenied() {
                        showMessage("请打开存储权限以便下载最新版本APP");

                    }
                })
                .request();
    }

    @Override
    public void finishPage() {
        // Resets the shared flag before finishing, so every caller of finishPage leaves it
        // cleared.
        updating = false;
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
        // A null message throws here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ToastUtil.show(message);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Expects the starting intent to carry extras. The bean itself may be null, and
        // showUpdateInfo handles that case.
        updateInfo = (UpdateInfoBean) getIntent().getExtras().getSerializable("updateInfoBean");
        showUpdateInfo(updateInfo);

        //弹窗出外的UI响应
        setFinishOnTouchOutside(false);

        //弹窗内的UI响应
        findViewById(R.id.iv_close).setOnClickListener(view -> onCloseClicked(view));
        findViewById(R.id.btn_update_confirm).setOnClickListener(view -> onConfirmClicked(view));

    }

    public void showUpdateInfo(UpdateInfoBean updateInfo){
        // With no update info, the ignore time is reset to 0 and the running app's version name is
        // stored as the latest. The close and download fields keep their defaults.
        if (updateInfo == null) {
            SPUtils.getInstance().put("sp_ignore_time", 0L);
            SPUtils.getInstance().put("sp_latest_version_name", AppUtils.getAppVersionName());

        } else {
            versionName = updateInfo.getNumber();
            SPUtils.getInstance().put("sp_latest_version_name", versionName);
            forceUpdate = updateInfo.isBCompel();
            ((TextView) findViewById(R.id.tv_update_content)).setText(updateInfo.getDescription());

            downloadUrl = updateInfo.getDownload();

            // INVISIBLE keeps the icon's space in the layout, so the rest of the dialog does not
            // move.
            if (forceUpdate) {
                ((ImageView) findViewById(R.id.iv_close)).setVisibility(View.INVISIBLE);

            }

        }

    }

    /**
     * Updates the bar and the label together. For example, 42 gives progress 42 and the text
     * "42%".
     */
    @Override
    public void setProgressPercent(int percent) {
        ((ProgressBar) findViewById(R.id.pb_update_progress)).setProgress(percent);
        ((TextView) findViewById(R.id.tv_update_percent)).setText(percent + "%");
    }

    @Override
    public void showProgress() {
        // Hiding the confirm button while the progress shows means the button cannot start a
        // second download.
        findViewById(R.id.rl_progress).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_update_confirm).setVisibility(View.GONE);


    }

    public void startDownload(String version) {
        // A new downloader is made for each request, with this activity as its callback.
        ApkDownloader downloader = new ApkDownloader("http://api.app.example", this);

        String destFileDir = Constants.APP_FILE_PATH;
        // For version 1.2.0 this gives APP_FILE_PATH/xyts_1.2.0.apk. The same file name is passed
        // to download below.
        apkPath = destFileDir + File.separator + "xyts_" + version + ".apk";

        // The version text comes from the update info. Any path whose canonical parent is not the
        // target directory is refused, and no download starts.
        if (!isInsideDir(destFileDir, apkPath)) {
            showMessage("下载出错，请重新下载");
            return;
        }

        downloader.download(downloadUrl, destFileDir, "xyts_"+version+".apk");
    }

    private boolean isInsideDir(String dir, String path) {
        try {
            // Canonical forms resolve ".." segments, so dir/xyts_1.apk passes, while a name such
            // as ../xyts_1.apk resolves above dir and fails. An IOException also counts as
            // outside.
            File parent = new File(path).getCanonicalFile().getParentFile();
            return parent != null && parent.equals(new File(dir).getCanonicalFile());
        } catch (IOException e) {
            return false;
        }
    }

    private boolean hasSameSignature(String path) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Both sides need a non-empty signature array, and the archive must declare this app's
            // package name. Otherwise the result is a mismatch.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || installed.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            // Compares as sets, so order and duplicates in the arrays do not matter, but the two
            // sets must be equal, not just overlap.
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            // If the running package is not found, it counts as a mismatch.
            return false;
        }
    }


    @Override
    public void onDownloadComplete(File file) {
        // A mismatched archive is deleted and the confirm button comes back, so the user can
        // download again.
        if (!hasSameSignature(apkPath)) {
            new File(apkPath).delete();
            showMessage("下载出错，请重新下载");
            findViewById(R.id.rl_progress).setVisibility(View.GONE);
            findViewById(R.id.btn_update_confirm).setVisibility(View.VISIBLE);
            return;
        }
        // Starts installation of the checked file. The progress area is then hidden in this branch
        // just as in the mismatch branch.
        AppUtils.installApp(apkPath);
        findViewById(R.id.rl_progress).setVisibility(View.GONE);
        findViewById(R.id.btn_update_confirm).setVisibility(View.VISIBLE);
    }

    @Override
    public void onDownloadError(Throwable e) {

        // Any download error restores the confirm button so the download can be retried.
        showMessage("下载出错，请重新下载");

        findViewById(R.id.rl_progress).setVisibility(View.GONE);
        findViewById(R.id.btn_update_confirm).setVisibility(View.VISIBLE);

    }


    /**
     * Left empty so the back key does nothing: the dialog closes only through its own controls.
     */
    @Override
    public void onBackPressed() {

    }


}
