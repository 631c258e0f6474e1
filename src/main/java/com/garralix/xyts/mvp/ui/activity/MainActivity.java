/*
 * Hosts the app's main screen: a home fragment and a mine fragment share one container and are
 * switched by custom bottom tab frames, with an update dialog driven by the presenter. initData
 * builds the fragments and the update and permission dialogs, and handles a banner passed in the
 * launch intent. The presenter's checkUpdate leads to showUpdateDialog, which stores the offered
 * version, download URL and force flag. The confirm button asks for storage permission, then
 * downloadApk starts ApkDownloader, whose callbacks (showProgress, setProgressPercent,
 * onDownloadComplete, onDownloadError) drive the dialog's progress area. A finished file is
 * installed only if its package name and signer set match the running app.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.app.util.download.ApkDownloader;
import com.garralix.xyts.app.util.download.DownloadCallback;
import com.garralix.xyts.app.view.AdvBannerListener;
import com.garralix.xyts.component.DaggerMainComponent;
import com.garralix.xyts.di.MainModule;
import com.garralix.xyts.app.base.Constants;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.view.RevealAnimLayout;
import com.garralix.xyts.mvp.contract.UpdateDialogView;
import com.garralix.xyts.mvp.model.entity.BannerBean;
import com.garralix.xyts.mvp.model.entity.UpdateInfoBean;
import com.garralix.xyts.mvp.presenter.MainPresenter;
import com.garralix.xyts.mvp.ui.fragment.HomeFragment;
import com.garralix.xyts.mvp.ui.fragment.MineFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import org.simple.eventbus.Subscriber;

/**
 * 首页
 */

public class MainActivity extends MyBaseActivity<MainPresenter> implements UpdateDialogView, DownloadCallback {

    /**
     * Created in initFragments and placed at index 0 of fragments.
     */
    HomeFragment homeFragment;
    @BindView(R.id.tab)
    PageNavigationView bottomBar;

    /**
     * Placed at index 1 of fragments, which switchTab(1) shows.
     */
    Fragment mineFragment;

    @BindView(R.id.fl_tab_data)
    FrameLayout flTabData;
    @BindView(R.id.fl_tab_home)
    FrameLayout flTabHome;
    @BindView(R.id.iv_tab_data)
    ImageView ivTabData;
    @BindView(R.id.iv_tab_data_refresh)
    ImageView ivTabDataRefresh;
    @BindView(R.id.iv_tab_discover)
    ImageView ivTabDiscover;
    @BindView(R.id.iv_tab_home)
    ImageView ivTabHome;
    @BindView(R.id.iv_tab_home_refresh)
    ImageView ivTabHomeRefresh;
    @BindView(R.id.iv_tab_mine)
    ImageView ivTabMine;
    /**
     * Holds the fragments in tab order, home then mine; switchTab indexes it directly, so this
     * order must match the tab indices 0 and 1.
     */
    private List<Fragment> fragments;
    /**
     * Built once in initData and reused for every update offer and download; each callback finds
     * its views by id on this dialog.
     */
    DialogPlus updateDialog;

    /**
     * Set by showUpdateDialog from the update info and handed to the downloader by downloadApk.
     */
    private String downloadUrl;
    /**
     * Version offered by the last showUpdateDialog; used in the APK file name and stored as the
     * ignored version when the user closes the dialog.
     */
    private String versionName;
    /**
     * When true, the dialog's close button is hidden and a close click exits the app instead of
     * dismissing.
     */
    private boolean forceUpdate;
    /**
     * Time in ms of the back press that showed the exit hint; it starts at 0, so the first press
     * only shows the hint.
     */
    private long lastBackPressTime;
    /**
     * Full path of the APK being downloaded; set in downloadApk before the download starts and
     * read when it completes.
     */
    private String apkPath = "";

    @BindView(R.id.reveal_anim)
    RevealAnimLayout revealAnim;
    @BindView(R.id.view_shadow_bottom)
    View viewShadowBottom;
    View tabHomeTip;
    View tabDataTip;
    View tabMineTip;

    /**
     * Banner passed in the launch intent's extras under the key banner, if any.
     */
    BannerBean banner;

    /**
     * Content text view of permissionDialog, found once right after that dialog is created.
     */
    TextView permissionContent;
    DialogPlus permissionDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setFullScreen(true);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        // Closes every other activity so this screen is the only one left in the stack.
        com.blankj.utilcode.util.ActivityUtils.finishOtherActivities(MainActivity.class);
        // Runs before any tab click can reach switchTab, which needs the fragments list to be
        // non-null.
        initFragments();

        // Not cancelable, so it closes only through the close button handled in
        // onUpdateDialogClick; it is centered and its width is the screen width minus 60dp,
        // leaving 30dp on each side.
        updateDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.pop_update_tip1))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(60.0F))
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> {
                    onUpdateDialogClick(dialog, view);
                })
                .create();
        // Not cancelable, so only a click on the view with id yes dismisses it.
        permissionDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_course_permission_refused))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> {
                    if (view.getId() == R.id.yes) {
                        dialog.dismiss();
                    }
                })
                .create();
        permissionContent = (TextView) permissionDialog.findViewById(R.id.tv_content);
        tabHomeTip = LayoutInflater.from(this).inflate(R.layout.view_data_home_tip1, null);
        tabDataTip = LayoutInflater.from(this).inflate(R.layout.view_data_home_tip2, null);
        tabMineTip = LayoutInflater.from(this).inflate(R.layout.view_data_home_tip3, null);
        // A banner extra is passed to AdvBannerListener once the screen is set up.
        if (getIntent().getExtras() != null) {
            banner = (BannerBean) getIntent().getExtras().getSerializable("banner");
            if (banner != null) {
                AdvBannerListener.handleBanner(banner);
            }
        }
    }

    /**
     * With forceUpdate set, closing does not dismiss the dialog; it runs AppUtils.exitApp() instead.
     */
    private void onUpdateDialogClick(DialogPlus dialog, View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                if (forceUpdate) {
                    AppUtils.exitApp();
                } else {
                    // Records when the update was declined and which version; showUpdateDialog
                    // skips the dialog while the stored ignored version equals the offered one,
                    // unless the update is forced.
                    SPUtils.getInstance().put("sp_ignore_time", System.currentTimeMillis());
                    SPUtils.getInstance().put("sp_ignore_version_name", versionName);
                    updateDialog.dismiss();
                }
                break;
            case R.id.btn_update_confirm:
                // The download starts only after storage permission is granted; a denial shows a
                // toast and leaves the dialog open.
                PermissionUtils.permission(PermissionConstants.STORAGE).callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                downloadApk(versionName);
                            }

                            @Override
                            public void onDenied() {
                                showToastMessage("请打开存储权限以便下载最新版本APP");
                            }
                        })
                        .request();
                break;
        }
    }

    /**
     * True when the last switchTab call targeted the tab that was already current.
     */
    boolean sameTabSelected = false;
    /**
     * Starts at 0 to match home being the first tab.
     */
    int currentTab = 0;

    /**
     * A new tab shows its fragment, hides the rest and sets the status bar style: light for home,
     * dark for mine. Re-selecting the current tab skips the fragment swap, but index 0 still asks
     * the presenter to check for updates. The data icon is never marked selected, because the data
     * frame opens another activity instead of a tab.
     */
    private void switchTab(int index) {
        if (currentTab == index) {
            sameTabSelected = true;
        } else {
            sameTabSelected = false;
            currentTab = index;
        }

        if (!sameTabSelected) {
            // Example: going from home (0) to mine (1) sets currentTab to 1, shows
            // fragments.get(1), hides home and switches the status bar to dark mode.
            FragmentUtils.showHide(fragments.get(index), fragments);
            if (index == 0) {
                mPresenter.checkUpdate();
                com.jaeger.library.StatusBarUtil.setLightMode(this);
            } else if (index == 1) {
                com.jaeger.library.StatusBarUtil.setDarkMode(this);
            }
        } else {
            if (index == 0) {
                mPresenter.checkUpdate();
            }
        }

        switch (index) {
            case 0:
                setTabIcon(ivTabHome, R.mipmap.btn_tab_home_slc);
                setTabIcon(ivTabData, R.mipmap.btn_tab_data_nor);
                setTabIcon(ivTabMine, R.mipmap.btn_tab_my_nor);
                break;
            case 1:
                setTabIcon(ivTabHome, R.mipmap.btn_tab_home_nor);
                setTabIcon(ivTabData, R.mipmap.btn_tab_data_nor);
                setTabIcon(ivTabMine, R.mipmap.btn_tab_my_slc);
                break;
        }
    }

    private void setTabIcon(ImageView icon, int iconRes) {
        icon.setImageResource(iconRes);
    }

    /**
     * New fragment instances are created on each call, but the list is filled only when it is
     * null; the whole list is then added to main_frame with index 0 as the one to show.
     */
    private void initFragments() {
        homeFragment = HomeFragment.newInstance();
        mineFragment = MineFragment.newInstance();
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(homeFragment);
            fragments.add(mineFragment);
        }
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.main_frame, 0);
    }

    @Override
    public void onBackPressed() {
        // Exit needs two presses within 2 seconds. Example: a press at t=10000 ms shows the hint
        // and stores 10000; a press at 11500 gives 1500, which is not over 2000, so the activity
        // finishes and every activity is closed; a press at 12500 would only show the hint again.
        long nowTime = System.currentTimeMillis();

        if (nowTime - lastBackPressTime > 2_000) {
            showToastMessage("再按一次退出" + com.jess.arms.utils.ArmsUtils.getString(getApplicationContext(), R.string.app_name));
            lastBackPressTime = nowTime;
        } else {
            super.onBackPressed();
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        }
    }

    @OnClick({R.id.fl_tab_data, R.id.fl_tab_home, R.id.fl_tab_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_tab_data:
                // The data tab does not switch fragments; it opens MyMerchantListActivity through
                // a throttled navigation helper.
                com.garralix.xyts.app.util.NavigationUtils.navigateThrottled(MyMerchantListActivity.class);
                break;
            case R.id.fl_tab_home:
                switchTab(0);
                break;
            case R.id.fl_tab_mine:
                switchTab(1);
                break;
        }
    }

    /**
     * The downloader gets this activity as its DownloadCallback. apkPath uses the same directory
     * and file name that are passed to download, so onDownloadComplete checks the file the
     * download was asked to save. For example, version 2.1.0 gives APP_FILE_PATH/xyts_2.1.0.apk.
     */
    public void downloadApk(String versionName) {
        String url = "http://api.downloads.example";
        ApkDownloader apkDownloader = new ApkDownloader(url, this);
        apkPath = Constants.APP_FILE_PATH + File.separator + "xyts_" + versionName + ".apk";
        apkDownloader.download(downloadUrl, Constants.APP_FILE_PATH, "xyts_" + versionName + ".apk");
    }


    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component, with a MainModule for this activity,
        // and injects this activity's dependencies.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before it is shown as a toast.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        showToastMessage(message);
    }


    @Override
    public void killMyself() {
    }

    /**
     * 隐藏或者显示底部阴影
     */
    @Subscriber(tag = "tab_show_college_type")
    public void showAndHideCollegeBottomView(boolean showTag) {
        // GONE removes the shadow from the layout instead of only hiding it.
        viewShadowBottom.setVisibility(showTag ? View.VISIBLE : View.GONE);
    }

    /**
     * 账号注销
     */
    @Subscriber(tag = "switch_to_home")
    public void switchToHome(boolean isLogout) {
        // Posts with false are ignored. On logout the home fragment is shown first, so it becomes
        // visible even when currentTab is already 0 and switchTab skips its own fragment swap.
        if (isLogout) {
            showToastMessage("账号注销成功");
            FragmentUtils.showHide(fragments.get(0), fragments);
            switchTab(0);
        }
    }

    @Subscriber(tag = "login_status")
    public void switchToHomeWithLogin(boolean isLogin) {
    }

    @Override
    public void onDownloadComplete(File file) {
        // A file that fails the check is deleted, and the confirm button comes back so the
        // download can be retried. Only a matching archive reaches AppUtils.installApp.
        if (!matchesAppSignature(apkPath)) {
            new File(apkPath).delete();
            updateDialog.findViewById(R.id.rl_progress)
                    .setVisibility(View.GONE);
            showMessage("下载出错，请重新下载");
            updateDialog.findViewById(R.id.btn_update_confirm)
                    .setVisibility(View.VISIBLE);
            return;
        }
        // Installs from apkPath, the path built in downloadApk. The progress area is hidden and
        // the confirm button restored after the install request.
        AppUtils.installApp(apkPath);
        updateDialog.findViewById(R.id.rl_progress)
                .setVisibility(View.GONE);
        updateDialog.findViewById(R.id.btn_update_confirm)
                .setVisibility(View.VISIBLE);
    }

    /**
     * Returns true only when the archive at path can be parsed, has at least one signature,
     * carries this app's package name, and has the same signer set as the installed app. Comparing
     * as sets ignores order and repeats: archive {A} against installed {A} matches, but {A,B}
     * against {A} does not. An unparsable file gives a null archive and so false, and a
     * NameNotFoundException for this app's own package also gives false.
     */
    private boolean matchesAppSignature(String path) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void showUpdateDialog(UpdateInfoBean updateInfoBean) {
        // A null result means there is no update: the ignore time is reset to 0 and the running
        // version is stored as the latest.
        if (updateInfoBean == null) {
            SPUtils.getInstance().put("sp_ignore_time", 0L);
            SPUtils.getInstance().put("sp_latest_version_name", AppUtils.getAppVersionName());
            return;
        }
        versionName = updateInfoBean.getNumber();
        SPUtils.getInstance().put("sp_latest_version_name", versionName);
        // isBCompel supplies the force flag that controls both the close button and the close
        // action.
        forceUpdate = updateInfoBean.isBCompel();
        TextView contentTextView = (TextView) updateDialog.findViewById(R.id.tv_update_content);
        contentTextView.setText(updateInfoBean.getDescription());
        downloadUrl = updateInfoBean.getDownload();
        if (forceUpdate) {
            // INVISIBLE hides the button but keeps its space in the layout.
            updateDialog.findViewById(R.id.iv_close).setVisibility(View.INVISIBLE);
        }
        // The dialog is shown when the offered version differs from the last declined one, or
        // always when the update is forced. Example: declined 2.1.0 and offered 2.1.0 unforced
        // means no dialog; offered 2.2.0 means the dialog is shown.
        if (!SPUtils.getInstance().getString("sp_ignore_version_name").equals(versionName) || forceUpdate) {
            updateDialog.show();
        }
    }

    @Override
    public void onDownloadError(Throwable throwable) {
        // Restores the confirm button so the user can retry, as the failed-signature path in
        // onDownloadComplete does.
        showMessage("下载出错，请重新下载");
        updateDialog.findViewById(R.id.rl_progress).setVisibility(View.GONE);
        updateDialog.findViewById(R.id.btn_update_confirm)
                .setVisibility(View.VISIBLE);
    }

    /**
     * The same value goes to the bar and the label; for example, 42 sets the bar to 42 and the
     * label to 42%.
     */
    @Override
    public void setProgressPercent(int percent) {
        ((ProgressBar) updateDialog.findViewById(R.id.pb_update_progress)).setProgress(percent);
        ((TextView) updateDialog.findViewById(R.id.tv_update_percent)).setText(percent + "%");
    }

    @Override
    public void showProgress() {
        // Replaces the confirm button with the progress area for the length of the download;
        // onDownloadComplete and onDownloadError swap them back.
        updateDialog.findViewById(R.id.rl_progress)
                .setVisibility(View.VISIBLE);
        updateDialog.findViewById(R.id.btn_update_confirm)
                .setVisibility(View.GONE);
    }
}
