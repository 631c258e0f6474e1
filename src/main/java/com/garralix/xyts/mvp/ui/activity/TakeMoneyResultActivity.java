/*
 * Shows a result screen with two buttons, both handled in onViewClicked. One button closes
 * TakeMoneyActivity and then this screen. The other opens WalletIncomeListActivity with walletType
 * 2 and then closes this screen. setupActivityComponent builds a component that injects this
 * activity and its presenter, initView supplies the layout, and initData sets a light status bar
 * and the title.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.jess.arms.di.component.AppComponent;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.util.NavigationUtils;
import com.garralix.xyts.component.TakeMoneyResultComponent;
import com.garralix.xyts.di.TakeMoneyResultModule;
import com.garralix.xyts.mvp.contract.EmptyView;
import com.garralix.xyts.mvp.presenter.TakeMoneyResultPresenter;

public class TakeMoneyResultActivity extends MyBaseActivity<TakeMoneyResultPresenter> implements EmptyView {

    @BindView(R.id.btn_look_wallet)
    Button btnLookWallet;
    @BindView(R.id.btn_look_record)
    Button btnLookRecord;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        TakeMoneyResultComponent.builder()
                .appComponent(appComponent)
                .takeMoneyResultModule(new TakeMoneyResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_take_money_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("提现结果");
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * This is the single close path for the wallet button. The record button calls finish
     * directly.
     */
    public void finishPage() {
        finish();
    }

    @OnClick({R.id.btn_look_wallet, R.id.btn_look_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_look_wallet:
                // ActivityUtils.finishActivity with a class closes the running activities of that
                // class. Together with finishPage, this means the back stack no longer has the
                // withdrawal flow above the earlier screen.
                ActivityUtils.finishActivity(TakeMoneyActivity.class);
                finishPage();
                break;
            case R.id.btn_look_record:
                // The bundle carries walletType 2 as the only extra for the list screen.
                Bundle b = new Bundle();
                b.putInt("walletType", 2);
                NavigationUtils.navigateWithDataThrottled(WalletIncomeListActivity.class, b);
                // Called after navigation starts, so this result screen is removed and does not
                // stay under the list.
                finish();

                break;
        }
    }
}
