/*
 * Home screen that acts as the view for HomePresenter. It loads banners and the unread count, gets
 * a location, and loads the product grid for that place. The location steps run refreshLocation,
 * then the explanation dialog if no location is saved, then checkGpsAndLocate with the GPS
 * settings dialog if location is off, then requestLocation. requestLocation saves the fix in
 * SPUtils under "location" and sends it to the presenter, which answers through showLocation.
 * showLocation asks for products, and showTopProducts shows them. The five dialog fields are built
 * once in initDialogs and shared by these steps. Login and notice events reload user info, home
 * data and the unread count.
 */
package com.garralix.xyts.mvp.ui.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.MyBaseFragment;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.app.util.LocationHelper;
import com.garralix.xyts.app.util.NavigationUtils;
import com.garralix.xyts.app.view.AdvBannerListener;
import com.garralix.xyts.app.view.BitmapLoader;
import com.garralix.xyts.mvp.contract.HomeView;
import com.garralix.xyts.component.FragmentComponentBuilder;
import com.garralix.xyts.di.HomeModule;
import com.garralix.xyts.mvp.model.entity.BannerBean;
import com.garralix.xyts.mvp.model.entity.CommonProductBean;
import com.garralix.xyts.mvp.model.entity.LocationBean;
import com.garralix.xyts.mvp.presenter.HomePresenter;
import com.garralix.xyts.mvp.ui.activity.NoticeListActivity;
import com.garralix.xyts.mvp.ui.activity.OrderInfoCollectActivity;
import com.garralix.xyts.mvp.ui.adapter.HomeProductListAdapter;
import com.garralix.xyts.pair.Pair;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 首页
 *
 */

public class HomeFragment extends MyBaseFragment<HomePresenter> implements HomeView {

    /**
     * View fields are set by HomeFragment_ViewBinding and set back to null by its unbind, so they
     * hold views only between those two calls.
     */
    @BindView(R.id.fl_home_title)
    RelativeLayout flHomeTitle;
    @BindView(R.id.tv_home_current_location_info)
    TextView tvHomeCurrentLocationInfo;
    @BindView(R.id.rv_home_product_list)
    RecyclerView rvHomeProductList;
    @BindView(R.id.fl_home_product_empty)
    FrameLayout flHomeProductEmpty;

    @BindView(R.id.iv_location_refresh)
    ImageView ivLocationRefresh;
    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.iv_home_message)
    ImageView ivHomeMessage;

    /**
     * Null until initProductList runs; onHiddenChanged checks for that.
     */
    private HomeProductListAdapter productAdapter;
    /**
     * Holds the list from the latest showBannerList call, replaced in full each time.
     */
    private List<BannerBean> bannerList = new ArrayList<>();
    /**
     * Request code for the system location settings screen; onActivityResult matches it to rerun
     * refreshLocation when the user comes back.
     */
    private int locationRequestCode = 123;
    int currentIndex = -1;

    /**
     * On success the location string is split on commas, and the second part is passed to
     * updateLocation first and the first part second, so "a,b" becomes updateLocation("b", "a").
     * The string must hold at least one comma. On failure the permission-denied dialog offers the
     * app settings page.
     */
    private void requestLocation() {
        LocationHelper.getInstance().requestLocation(getActivity(), new LocationHelper.LocationCallback() {
            @Override
            public void onLocation(String location) {
                LogUtils.debugInfo("获取gps--->" + location);
                // A saved location lets refreshLocation skip the explanation dialog on later
                // calls.
                SPUtils.getInstance().put("location", location);
                mPresenter.updateLocation(location.split(",")[1], location.split(",")[0]);
            }

            @Override
            public void onFailure() {
                gpsDenyDialog.show();
            }
        });
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Backing list shared with productAdapter. showTopProducts changes it in place so the adapter
     * sees the new items, and the item click listener reads from it by position.
     */
    private List<CommonProductBean> productList = new ArrayList<>();


    /**
     * An empty saved location means no fix has been stored yet, so the explanation dialog comes
     * first, and its yes button goes on to checkGpsAndLocate. If that dialog is still null,
     * nothing happens.
     */
    private void refreshLocation() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("location"))) {
            if (locationTipDialog != null) {
                locationTipDialog.show();
            }
        } else {
            checkGpsAndLocate();
        }

    }

    /**
     * Turns the refresh icon half a turn over 1000 ms at a steady speed, and the end listener
     * makes it clickable again.
     */
    private void startRotateAnimation(ImageView ivRefreshCamera) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivRefreshCamera, "rotation", 0F, 180F);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                ivRefreshCamera.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ivRefreshCamera.setClickable(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * If location services are off and the GPS dialog exists, that dialog is shown and the method
     * stops there. With services on, or with the dialog still null, it goes straight to
     * requestLocation.
     */
    private void checkGpsAndLocate() {
        if (!LocationHelper.getInstance().isLocationEnabled(getActivity())) {
            if (gpsDialog != null) {
                gpsDialog.show();
                return;
            }
        }
        requestLocation();
    }

    /**
     * Called at start, when the fragment is shown again, after login and after a profile load.
     */
    private void refreshHomeData() {
        mPresenter.loadBanners();
        mPresenter.loadUnreadCount();
    }

    /**
     * Three-column grid over productList. A tap opens OrderInfoCollectActivity with the tapped
     * product's id and name in the bundle.
     */
    private void initProductList() {
        productAdapter = new HomeProductListAdapter(R.layout.item_home_product_list, productList);
        rvHomeProductList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvHomeProductList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle b = new Bundle();
                b.putInt("productId", productList.get(position).getId());
                b.putString("productName", productList.get(position).getName());
                NavigationUtils.navigateWithDataThrottled(OrderInfoCollectActivity.class, b);
            }
        });
    }

    /**
     * Sets the ad image height to keep the source aspect ratio across the screen width minus 65dp.
     * On a 1080px screen at density 3, 65dp is 195px, so a 600x300 image gets (1080 - 195) * 0.5 =
     * 442px. Float division keeps the ratio from being cut to an integer. The view's layout params
     * must be LinearLayout params, and only the first list item's URL is loaded.
     */
    private void loadAdvImage(ImageView imageView, List list, int width, int height) {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        int targetHeight = (int) ((ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(65)) * (Float.valueOf(height) / Float.valueOf(width)));
        linearParams.height = targetHeight;// 控件的高强制设成高度
        imageView.setLayoutParams(linearParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        mImageLoader.loadImage(getContext(),
                ImageConfigImpl.builder().url((((BannerBean) list.get(0)).getImage())).imageView(imageView).build());
    }

    /**
     * Tapping the image passes advBean to the shared banner click handler and then closes the
     * dialog; the close button only closes it.
     */
    private void onAdvDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.iv_adv:
                AdvBannerListener.handleBannerClick(advBean);
                advDialog.dismiss();
                break;
            case R.id.iv_close:
                advDialog.dismiss();
                break;

        }
    }

    /**
     * The dialog closes on either button. Only yes opens the system location settings, and that
     * result comes back through onActivityResult.
     */
    private void onGpsDialogClick(DialogPlus dialog, View view) {
        gpsDialog.dismiss();
        if (view.getId() == R.id.yes) {
            //转到手机设置界面，用户设置GPS
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, locationRequestCode); //设置完成后返回到原来的界面
        }
    }

    /**
     * Yes opens this app's details page in system settings, where location permission can be
     * granted.
     */
    private void onGpsDenyClick(DialogPlus dialog, View view) {
        gpsDenyDialog.dismiss();
        if (view.getId() == R.id.yes) {
            //跳转到应用权限设置页面
            PermissionUtils.launchAppDetailsSettings();
        }
    }

    private void onLocationTipClick(DialogPlus dialog, View view) {
        if (view.getId() == R.id.yes) {
            locationTipDialog.dismiss();
            checkGpsAndLocate();
        } else {
            locationTipDialog.dismiss();
        }
    }

    /**
     * Joins province, city and district with no separator, shows the result, and uses the same
     * string as the product list query.
     */
    @Override
    public void showLocation(LocationBean bean) {
        String address = bean.getProvince() + bean.getCity() + bean.getDistrict();
        tvHomeCurrentLocationInfo.setText(address);
        mPresenter.loadProductList(address);
    }

    /**
     * All five stay null until initDialogs runs, which is why several callers check for null.
     */
    DialogPlus gpsDialog;
    DialogPlus gpsDenyDialog;
    DialogPlus locationTipDialog;
    DialogPlus notIdentifyDialog;
    DialogPlus advDialog;

    /**
     * Builds the five dialogs once. Each is non-cancelable, so it closes only through code such as
     * its own click handler. The not-identify dialog's handler is empty, and only showUserProfile
     * dismisses it.
     */
    void initDialogs() {
        notIdentifyDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.pop_not_identify_tip))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentWidth(ScreenUtils.getScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)    //透明
                        .setOnClickListener((dialog, view) -> {
                        })
                .create();
        advDialog = DialogPlus.newDialog(getContext())
                .setContentHolder(new ViewHolder(R.layout.dialog_home_adv))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)    //透明
                        .setOnClickListener((dialog, view) -> {
                            onAdvDialogClick(dialog, view);
                        })
                .create();
        gpsDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.dialog_open_gps))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                        .setOnClickListener((dialog, view) -> {
                            onGpsDialogClick(dialog, view);
                        })
                .create();
        gpsDenyDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.dialog_gps_permission_deny))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                        .setOnClickListener((dialog, view) -> {
                            onGpsDenyClick(dialog, view);
                        })
                .create();
        locationTipDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.dialog_location_decription_tip))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                        .setOnClickListener((dialog, view) -> {
                            onLocationTipClick(dialog, view);
                        })
                .create();


    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Dialogs must exist before refreshHomeData and refreshLocation, because showBanners and
        // the location flow show them. showBanners calls advDialog.show() without a null check.
        initDialogs();
        refreshHomeData();
        initProductList();
        // From API 21 the title bar gets a top margin equal to the status bar height. The cast
        // needs the title's parent to give it LinearLayout params.
        if (Build.VERSION.SDK_INT >= 21) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) flHomeTitle.getLayoutParams();
            lp.topMargin = BarUtils.getStatusBarHeight();
            flHomeTitle.setLayoutParams(lp);
        }
        refreshLocation();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * The first banner from the last showBanners call that got past the empty check; a click on
     * the ad image uses it.
     */
    BannerBean advBean;

    @Override
    public void showBanners(List<BannerBean> data) {
        if (data.size() == 0) {
            return;
        }
        advBean = data.get(0);
        if ((System.currentTimeMillis() - SPUtils.getInstance().getLong("sp_adv_click_time") < 6 * 60 * 60 * 1000) &&
                (SPUtils.getInstance().getInt("sp_adv_id") == advBean.getId())) {
            return;
        }
        // The time and id are saved when the ad is shown, not when it is tapped, so closing it
        // without a tap still starts the six-hour wait.
        SPUtils.getInstance().put("sp_adv_click_time", System.currentTimeMillis());
        SPUtils.getInstance().put("sp_adv_id", advBean.getId());
        advDialog.show();
        ImageView imageView = (ImageView) advDialog.findViewById(R.id.iv_adv);
        BitmapLoader.getImageSize(getContext(), data.get(0).getImage(), (width, height) -> {
            loadAdvImage(imageView, data, width, height);
        });
    }

    @Override
    public void showBannerList(List<BannerBean> data) {
        bannerList.clear();
        bannerList.addAll(data);
        List<String> imgList = new ArrayList<>();
        for (BannerBean b : bannerList) {
            imgList.add(b.getImage());
        }
        bannerHome.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
                // mImageLoader is fetched from the app component on every image draw; loadAdvImage
                // uses the same field.
                mImageLoader = appComponent.imageLoader();
                mImageLoader.loadImage(getContext(),
                        ImageConfigImpl.builder().url((path.toString())).imageRadius(ConvertUtils.dp2px(10)).imageView(imageView).build());
            }
        });
        if (data.size() == 0) {
            return;
        }
        bannerHome.setImages(imgList);
        bannerHome.setOnBannerListener(new AdvBannerListener(data));
        bannerHome.start();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


    @Subscriber(tag = "login_status")
    public void loginStatus(boolean loaded) {
        if (loaded) {
            loggedIn = true;
            mPresenter.loadUserInfo();
        }
    }

    @Override
    public void showTopProducts(List<CommonProductBean> data) {
        // The empty placeholder is toggled before the list is replaced, and the same data is also
        // stored on UserEntity.
        if (data.isEmpty()) {
            flHomeProductEmpty.setVisibility(View.VISIBLE);
        } else {
            flHomeProductEmpty.setVisibility(View.GONE);
        }
        productList.clear();
        productList.addAll(data);
        productAdapter.notifyDataSetChanged();
        UserEntity.setProductListBeans(data);
    }

    boolean loggedIn;

    @Subscriber(tag = "net_error")
    public void netError(boolean isError) {

    }

    @Subscriber(tag = "notice_update")
    public void noticeUpdate(boolean updated) {
        mPresenter.loadUnreadCount();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == locationRequestCode) {
            refreshLocation();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshHomeData();
            if (productAdapter != null) {
                if (productAdapter.getData().isEmpty()) {
                    refreshLocation();
                }
            }
        }
    }

    /**
     * The refresh icon spins and reruns the location steps; the message icon opens the notice list
     * through the throttled navigation helper.
     */
    @OnClick({R.id.iv_location_refresh, R.id.iv_home_message})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_location_refresh:
                startRotateAnimation(ivLocationRefresh);
                refreshLocation();
                break;
            case R.id.iv_home_message:
                NavigationUtils.navigateThrottled(NoticeListActivity.class);
                break;
        }
    }

    @Override
    public void showUserProfile(UserEntity entity) {
        if (entity.getStatus() == 0) {
            onNotLoggedIn();
        } else {
            refreshHomeData();
            if (notIdentifyDialog != null && notIdentifyDialog.isShowing()) {
                notIdentifyDialog.dismiss();
            }
        }
    }

    private void onNotLoggedIn() {

    }

    @Override
    protected void receiveEvent(Pair pair) {
        String key = pair.getKey();
        switch (key) {
            case "login_status":
                loginStatus((boolean) pair.getValue());
                refreshHomeData();
                break;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        FragmentComponentBuilder.builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
    }

    @Override
    public void showUnreadCount(int data) {
        if (data > 0) {
            ivHomeMessage.setImageResource(R.mipmap.icon_message_have);
        } else {
            ivHomeMessage.setImageResource(R.mipmap.icon_message_nor);

        }
    }
}
