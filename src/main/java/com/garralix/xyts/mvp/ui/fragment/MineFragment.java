/*
 * Shows the signed-in user's profile, wallet amounts and order counts, and sends taps on the page
 * to other screens. Data arrives when MinePresenter calls back showUserInfo after loadUserInfo,
 * which is triggered from onResume, onHiddenChanged and two event-bus tags. Whether amounts are
 * masked is held in the moneyHidden field and also stored in SharedPreferences under
 * sp_hide_mine_money, so the choice survives restarts. showUserInfo and toggleMoneyVisibility both
 * read that field before touching the amount views. Each listed click id goes through
 * onViewClicked, which picks a target screen and an optional Bundle by view id.
 */
package com.garralix.xyts.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.garralix.xyts.R;
import com.garralix.xyts.component.MineComponent;
import com.garralix.xyts.di.MineFragmentModule;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.base.MyBaseFragment;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.app.util.CallThrottle;
import com.garralix.xyts.app.util.NavigationUtils;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.app.view.CircleImageView;
import com.garralix.xyts.mvp.contract.UserInfoView;
import com.garralix.xyts.mvp.presenter.MinePresenter;
import com.garralix.xyts.mvp.ui.activity.AboutActivity;
import com.garralix.xyts.mvp.ui.activity.InviteActivity;
import com.garralix.xyts.mvp.ui.activity.MyPartnerActivity;
import com.garralix.xyts.mvp.ui.activity.MyWalletActivity;
import com.garralix.xyts.mvp.ui.activity.OrderListActivity;
import com.garralix.xyts.mvp.ui.activity.SettingActivity;
import com.garralix.xyts.mvp.ui.activity.WalletIncomeListActivity;
import com.garralix.xyts.mvp.ui.activity.WebActivity;

import org.simple.eventbus.Subscriber;

public class MineFragment extends MyBaseFragment<MinePresenter> implements UserInfoView {

    @BindView(R.id.iv_user_head)
    CircleImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_mine_wallet_account)
    TextView tvMineWalletAccount;
    @BindView(R.id.tv_can_take_money)
    TextView tvCanTakeMoney;
    @BindView(R.id.tv_mine_refer_key)
    TextView tvMineReferKey;
    @BindView(R.id.tv_mine_user_grade)
    TextView tvMineUserGrade;
    @BindView(R.id.fl_mine_store)
    FrameLayout flMineStore;
    @BindView(R.id.fl_mine_worker)
    FrameLayout flMineWorker;
    @BindView(R.id.tv_mine_total_income)
    TextView tvMineTotalIncome;
    @BindView(R.id.iv_mine_hide_money)
    ImageView ivMineHideMoney;
    @BindView(R.id.tv_mine_order_total)
    TextView tvMineOrderTotal;
    @BindView(R.id.tv_mine_order_wait)
    TextView tvMineOrderWait;
    @BindView(R.id.tv_mine_order_pass)
    TextView tvMineOrderPass;
    @BindView(R.id.ll_mine_order_all)
    LinearLayout llMineOrderAll;
    @BindView(R.id.ll_mine_order_wait)
    LinearLayout llMineOrderWait;
    @BindView(R.id.ll_mine_order_pass)
    LinearLayout llMineOrderPass;
    /**
     * Matches the stored preference; it is set in initData and flipped in toggleMoneyVisibility.
     * While it is true, showUserInfo leaves the amount views showing "--" instead of overwriting
     * them on each refresh.
     */
    boolean moneyHidden = false;
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 初始化时显示占位符
        setMoneyText(tvCanTakeMoney, 0.00);
        setMoneyText(tvMineWalletAccount, 0.00);
        // The withdrawable amount opens the wallet, where money is taken out.
        tvCanTakeMoney.setOnClickListener(v -> NavigationUtils.navigateRequiringLogin(MyWalletActivity.class));
        // Restores the saved masking choice; SPUtils returns false for a key never written, so
        // amounts show by default. If they are masked, the zero placeholders set above are
        // replaced at once.
        moneyHidden = SPUtils.getInstance().getBoolean("sp_hide_mine_money");
        if(moneyHidden) {
            showPlaceholderMoney();
        }
    }

    /**
     * Masks all three amounts and swaps the eye icon; the real values stay in UserEntity for
     * showMoney to redraw.
     */
    private void showPlaceholderMoney() {
        tvCanTakeMoney.setText("--");
        tvMineWalletAccount.setText("--");
        tvMineTotalIncome.setText("--");
        ivMineHideMoney.setImageResource(R.mipmap.btn_eye_invisible);
    }

    /**
     * Reads from the stored UserEntity.getUser() rather than from a passed model, so unmasking can
     * redraw without a fresh load. Total income is plain text, while the other two amounts get
     * setMoneyText's two-size styling.
     */
    private void showMoney(){
        setMoneyText(tvCanTakeMoney, UserEntity.getUser().getWallet());
        setMoneyText(tvMineWalletAccount, UserEntity.getUser().getAccountWallet());
        tvMineTotalIncome.setText(MoneyUtils.formatAmount(UserEntity.getUser().getTotalAmount()) + "元");
    }

    /**
     * Draws the integer part at normal size and the fraction plus unit at 12dp (the true flag
     * selects dp). Example: if MoneyUtils.toMoneyString(12.5) gives "12.50", the split yields
     * ["12", "50"] and the text is "12" followed by a smaller ".50元". The formatted string must
     * contain a decimal point for moneys[1] to exist.
     */
    private void setMoneyText(TextView textView, double money) {
        SpanUtils spanUtils = new SpanUtils();
        String[] moneys = MoneyUtils.toMoneyString(money).split("\\.");
        textView.setText(spanUtils.append(moneys[0]).append("." + moneys[1] + "元").setFontSize(12, true).create());
    }

    /**
     * Saves the new state first, then branches on the old value. False means the amounts were
     * showing and are now masked; true means they are redrawn from UserEntity with the open-eye
     * icon. The field is flipped last because the branch needs the value from before the tap.
     */
    private void toggleMoneyVisibility(){
        SPUtils.getInstance().put("sp_hide_mine_money", !moneyHidden);
        if(!moneyHidden) {
            showPlaceholderMoney();
        }else{
            ivMineHideMoney.setImageResource(R.mipmap.btn_eye_visible);
            showMoney();
        }
        moneyHidden = !moneyHidden;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscriber(tag = "update_user_icon")
    public void updateUserIcon(boolean b){
        // Only a true event with a logged-in user reloads; the null argument matches the one
        // onResume passes.
        if(!b)return;
        if(!UserEntity.isLogin()) return;
        mPresenter.loadUserInfo(null);
    }

    @Subscriber(tag = "login_status")
    public void updateLoginStatus(boolean b){
        // A true login event reloads without checking isLogin and passes true where the other
        // callers pass null.
        if(!b)return;
        mPresenter.loadUserInfo(true);
    }

    @OnClick({R.id.fl_mine_store, R.id.fl_mine_worker, R.id.ll_mine_order_all, R.id.ll_mine_order_wait, R.id.ll_mine_order_pass,
            R.id.rl_setting, R.id.tv_mine_about, R.id.fl_mine_call_service, R.id.fl_mine_help, R.id.iv_mine_hide_money,
            R.id.ll_mine_account_detail, R.id.fl_mine_order_container, R.id.fl_mine_about, R.id.tv_mine_refer_key})
    public void onViewClicked(View view) {
        // Store, worker, setting and help first ask CallThrottle, keyed by view id and the top
        // activity, and return early if it says to throttle. The other cases rely only on the
        // NavigationUtils call chosen for them.
        switch (view.getId()) {
            case R.id.fl_mine_store:
                if (CallThrottle.shouldThrottle(view.getId(), ActivityUtils.getTopActivity())) return;
                NavigationUtils.navigateThrottled(MyPartnerActivity.class);
                break;
            case R.id.fl_mine_worker:
                if (CallThrottle.shouldThrottle(view.getId(), ActivityUtils.getTopActivity())) return;
                // Opens the same partner screen as the store entry; only the isClerk flag tells
                // the two apart.
                Bundle dataClerk = new Bundle();
                dataClerk.putBoolean("isClerk", true);
                NavigationUtils.navigateWithDataThrottled(MyPartnerActivity.class, dataClerk);
                break;
            case R.id.ll_mine_order_all:
                NavigationUtils.navigateThrottled(OrderListActivity.class);
                break;
            case R.id.fl_mine_order_container:
                NavigationUtils.navigateThrottled(OrderListActivity.class);
                break;
            case R.id.ll_mine_order_wait:
                Bundle data = new Bundle();
                // The wait entry passes status 0 and the pass entry status 1 to the same order
                // list.
                data.putInt("status", 0);
                NavigationUtils.navigateWithDataThrottled(OrderListActivity.class, data);
                break;
            case R.id.ll_mine_order_pass:
                Bundle data2 = new Bundle();
                data2.putInt("status", 1);
                NavigationUtils.navigateWithDataThrottled(OrderListActivity.class, data2);
                break;
            case R.id.rl_setting:
                if (CallThrottle.shouldThrottle(view.getId(), ActivityUtils.getTopActivity())) return;
                NavigationUtils.navigateRequiringLogin(SettingActivity.class);
                break;
            case R.id.tv_mine_about:
            case R.id.fl_mine_about:
                NavigationUtils.navigateThrottled(AboutActivity.class);
                break;
            case R.id.fl_mine_call_service:
                // Opens the dialer with the service_tel string resource; no call is placed
                // directly.
                PhoneUtils.dial(getString(R.string.service_tel));
                break;
            case R.id.fl_mine_help:
                if (CallThrottle.shouldThrottle(view.getId(), ActivityUtils.getTopActivity())) return;
                WebActivity.navigation(
                        getActivity(),
                        "http://help.example/Help-center.html",
                        "帮助中心"
                );
                break;
            case R.id.iv_mine_hide_money:
                toggleMoneyVisibility();
                break;
            case R.id.ll_mine_account_detail:
                NavigationUtils.navigateThrottled(WalletIncomeListActivity.class);
                break;
            case R.id.tv_mine_refer_key:
                NavigationUtils.navigateThrottled(InviteActivity.class);
                break;
        }
    }

    /**
     * Loading UI belongs to the host, so the host must be a MyBaseActivity or the cast throws.
     */
    @Override
    public void hideLoading() {
        ((MyBaseActivity )getActivity()).hideLoading();
    }

    @Override
    public void showLoading() {
        ((MyBaseActivity )getActivity()).showLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message rather than showing an empty toast.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each return to the foreground, but not while hidden; becoming shown again is
        // handled by onHiddenChanged.
        if(!isHidden()) {
            mPresenter.loadUserInfo(null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide/show transactions don't call onResume, so this reloads when the fragment becomes
        // visible and a user is logged in.
        if(!hidden && UserEntity.isLogin()) mPresenter.loadUserInfo(null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showUserInfo(UserEntity model, Object obj) {
        tvUserName.setText(model.getShowName() + "(" + model.getMobile() + ")");
        // The grade name comes from the stored UserEntity.getUser(), not from model.
        tvMineUserGrade.setText(UserEntity.getUser().getGradeName());
        // An empty icon string falls back to the default head image; getIcon() must not be null,
        // since equals is called on it.
        Glide.with(this)
                .load(model.getIcon().equals("") ? R.mipmap.img_headportrait_default : model.getIcon())
                .into(ivUserHead);
        // Grade 1 reveals the store entry and grade 2 the worker entry. Neither is set back to
        // gone here, so other grades keep the layout's visibility.
        if (model.getGrade() == 1) {
            flMineStore.setVisibility(View.VISIBLE);
        } else if (model.getGrade() == 2) {
            flMineWorker.setVisibility(View.VISIBLE);
        }
        tvMineReferKey.setText("展业码：" + model.getReferKey());
        // Appending "" passes a CharSequence; an int given to setText would be looked up as a
        // string resource id.
        tvMineOrderTotal.setText(model.getPartnerOrdersNum() + "");
        tvMineOrderWait.setText(model.getAuditPendingNum() + "");
        tvMineOrderPass.setText(model.getTotalOrderCount() + "");
        // Amounts are written only when not masked, so a refresh never undoes the masking.
        if(!moneyHidden) showMoney();
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app-wide component and a module holding this view, then
        // injects this fragment.
        MineComponent.builder()
                .appComponent(appComponent)
                .mineFragmentModule(new MineFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void killMyself() {
    }
}
