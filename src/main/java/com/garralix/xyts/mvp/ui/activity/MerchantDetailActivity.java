/*
 * Shows one merchant's details, using the merchant id read from the launching intent in initData.
 * initData requests the chart data once and creates the chart helper. Every onResume requests the
 * merchant's init data, so the page refreshes each time it is shown. The presenter answers through
 * showMerchantInit, which fills the header and amount fields and shows the info containers, or
 * through showError, which swaps in the empty container with a message. showMerchantChart hands
 * points to renderChart, which refills the shared label and value lists and needs chartHelper from
 * initChart.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.utils.Preconditions;
import com.garralix.xyts.R;
import com.garralix.xyts.component.MerchantDetailComponent;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.util.ChartHelper;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.app.util.NavigationUtils;
import com.garralix.xyts.app.view.ChartMarkerView;
import com.garralix.xyts.mvp.contract.MerchantDetailView;
import com.garralix.xyts.mvp.model.entity.MarkerValueBean;
import com.garralix.xyts.mvp.model.entity.MerchantDetailChartBean;
import com.garralix.xyts.mvp.model.entity.MerchantInitBean;
import com.garralix.xyts.mvp.presenter.MerchantDetailPresenter;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * describe：商户详情
 */
public class MerchantDetailActivity extends MyBaseActivity<MerchantDetailPresenter> implements MerchantDetailView {

    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;                    //用户信息（姓名）
    @BindView(R.id.tv_merchant_detail_title_type)
    TextView tvTitleType;                   //商户费率
    @BindView(R.id.tv_merchant_detail_title_machine)
    TextView tvTitleMachine;                //机具sn号
    @BindView(R.id.tv_merchant_detail_title_current_amount)
    TextView tvTitleCurrentAmount;          //大盘当月已交易额
    @BindView(R.id.tv_merchant_detail_title_first_time)
    TextView tvTitleTradeFirstTime;         //初次交易时间
    @BindView(R.id.tv_merchant_detail_title_last_time)
    TextView tvTitleTradeLastTime;          //最后交易时间
    @BindView(R.id.tv_money_six_month_btn)
    TextView tvMoneySixMonthBtn;            //六个月交易额折线图按钮

    @BindView(R.id.tv_money_seven_day_btn)
    TextView tvMoneySevenDayBtn;           //七日交易额折线图按钮

    @BindView(R.id.chart_team_money)
    LineChart chartTeamMoney;               //折线图
    @BindView(R.id.tv_discount_all_money)    //折扣交易额总金额
            TextView tvDiscountAllMoney;
    @BindView(R.id.tv_discount_money_num)   //折扣交易额笔数
            TextView tvDiscountMoneyNum;

    private int selectedRange = 1;
    /**
     * Read from the intent extra "id" in initData. It is used for the chart request, for the init
     * request on every resume, and as the "id" passed to the real-time trade screen.
     */
    private int merchantId;
    /**
     * Created in initChart; renderChart calls it, so initChart must have run before any chart data
     * is rendered.
     */
    private ChartHelper chartHelper;
    /**
     * Parallel to amountValues: label i belongs to value i, and both lists are cleared and
     * refilled on each render.
     */
    private List<String> monthLabels = new ArrayList<>();
    private List<Double> amountValues = new ArrayList<>();

    //更多数据
    @BindView(R.id.tv_t0_money)
    TextView tvT0Money;                 //贷记卡交易额
    @BindView(R.id.tv_t1_money)
    TextView tvT1Money;                 //借记卡交易额
    @BindView(R.id.tv_other_money_11)
    TextView tvOtherMoney11;            //贷记卡最高交易金额
    @BindView(R.id.tv_other_money_21)
    TextView tvOtherMoney21;            //双免贷记卡交易金额
    @BindView(R.id.tv_other_money_3)
    TextView tvOtherMoney3;             //微信交易额
    @BindView(R.id.tv_other_money_12)
    TextView tvOtherMoney12;            //贷记卡最低交易金额
    @BindView(R.id.tv_other_money_4)
    TextView tvOtherMoney4;             //支付宝交易额
    @BindView(R.id.tv_other_money_13)
    TextView tvOtherMoney13;            //借记卡最高交易金额
    @BindView(R.id.tv_other_money_14)
    TextView tvOtherMoney14;            //借记卡最低交易金额
    @BindView(R.id.tv_other_money_22)
    TextView tvOtherMoney22;            //双免借记卡交易金额
    private String realName;            //真实姓名
    /**
     * Set only when the init response has a non-empty mobile, and dialed by the call icon;
     * otherwise it keeps whatever an earlier response stored.
     */
    private String mobile;

    @BindView(R.id.ll_merchant_empty_container)
    LinearLayout llMerchantEmptyContainer;
    @BindView(R.id.rl_merchant_info_container)
    RelativeLayout rlMerchantInfoContainer;
    @BindView(R.id.tv_merchant_empty_info)
    TextView tvMerchantEmptyInfo;
    @BindView(R.id.ll_merchant_detail_info_call)
    LinearLayout llMerchantDetailInfoCall;
    @BindView(R.id.ll_merchant_detail_container)
    LinearLayout llMerchantDetailContainer;
    @BindView(R.id.giv_merchant_detail_empty)
    GifImageView givMerchantDetailEmpty;
    @BindView(R.id.tv_merchant_detail_title_product_type)
    TextView tvMerchantDetailTitleProductType;

    @SuppressLint("SetTextI18n")
    @Override
    public void showMerchantInit(MerchantInitBean initBean) {
        //请求成功，交易明细有数据
        llMerchantDetailContainer.setVisibility(View.VISIBLE);
        givMerchantDetailEmpty.setVisibility(View.GONE);
        rlMerchantInfoContainer.setVisibility(View.VISIBLE);
        llMerchantEmptyContainer.setVisibility(View.GONE);

        realName = initBean.getRealname();

        // With no mobile there is nothing to dial, so the call entry is hidden and only the real
        // name is shown.
        if (TextUtils.isEmpty(initBean.getMobile())) {
            llMerchantDetailInfoCall.setVisibility(View.GONE);
            tvUserInfo.setText(realName);
        } else {
            // With name "A" and blurred mobile "B" this shows "A(B)". An empty name shows "B"
            // alone, and an empty blurred mobile shows "A" alone.
            tvUserInfo.setText(realName.equals("") ? initBean.getMobileBlur() : realName + (!TextUtils.isEmpty(initBean.getMobileBlur()) ? "(" + initBean.getMobileBlur() + ")" : ""));
            mobile = initBean.getMobile();
            // A mobile containing "*" is masked and cannot be dialed, so the call entry is hidden.
            // This method only ever sets that entry to GONE.
            if (initBean.getMobile().contains("*")) {
                llMerchantDetailInfoCall.setVisibility(View.GONE);
            }
        }
        tvTitleType.setText(initBean.getMarketRuleName());
        tvTitleMachine.setText(initBean.getMachineSn());
        // Keeps the text before the first space, so a date-time value shows only its date part. An
        // empty value shows 无.
        tvTitleTradeFirstTime.setText(TextUtils.isEmpty(initBean.getFirstTradeTime()) ? "无" : (initBean.getFirstTradeTime().split(" ")[0]));
        // Same date-only rule as the first trade time, but this value comes from the nested
        // merchant data instead of the top-level bean.
        tvTitleTradeLastTime.setText(!TextUtils.isEmpty(initBean.getMerchantData().getLastTradeTime()) ? initBean.getMerchantData().getLastTradeTime().split(" ")[0] : "无");
        // Each amount goes through Double.valueOf and then MoneyUtils.formatMoney, with 元
        // appended. The trade count below gets 笔 instead.
        tvTitleCurrentAmount.setText(MoneyUtils.formatMoney(Double.valueOf(initBean.getTotalAmountMonth())) + "元");
        tvDiscountAllMoney.setText(MoneyUtils.formatMoney(Double.valueOf(initBean.getMerchantData().getTotalAmount())) + "元");
        tvDiscountMoneyNum.setText(initBean.getMerchantData().getTotalNum() + "笔");
        // The T0 view takes the credit T0 amount and the T1 view takes the debit T0 amount from
        // the merchant data.
        tvT0Money.setText(MoneyUtils.formatMoney(Double.valueOf(initBean.getMerchantData().getCreditT0Amount())) + "元");
        tvT1Money.setText(MoneyUtils.formatMoney(Double.valueOf(initBean.getMerchantData().getDebitT0Amount())) + "元");

        // Views 11 to 14 take the scan credit maximum and minimum, then the scan debit maximum and
        // minimum.
        tvOtherMoney11.setText(MoneyUtils.formatMoney(Double.valueOf(initBean.getMerchantData().getScanCreditMaxAmount())) + "元");
        tvOtherMoney12.setText(MoneyUtils.formatMoney(Double.valueOf(initBean.getMerchantData().getScanCreditMinAmount())) + "元");
        tvOtherMoney13.setText(MoneyUtils.formatMoney(Double.valueOf(initBean.getMerchantData().getScanDebitMaxAmount())) + "元");
        tvOtherMoney14.setText(MoneyUtils.formatMoney(Double.valueOf(initBean.getMerchantData().getScanDebitMinAmount())) + "元");

        tvOtherMoney21.setText(MoneyUtils.formatMoney(Double.valueOf(initBean.getMerchantData().getCreditDoubleFeeAmount())) + "元");
        tvOtherMoney22.setText(MoneyUtils.formatMoney(Double.valueOf(initBean.getMerchantData().getDebitDoubleFeeAmount())) + "元");
        tvOtherMoney3.setText(MoneyUtils.formatMoney(Double.valueOf(initBean.getMerchantData().getWxpayAmount())) + "元");
        tvOtherMoney4.setText(MoneyUtils.formatMoney(Double.valueOf(initBean.getMerchantData().getAlipayAmount())) + "元");

        // Product type 0 shows 电签 and 1 shows 大POS. Any other value leaves the view's previous
        // text unchanged.
        if (initBean.getProductType() == 0) {
            tvMerchantDetailTitleProductType.setText("电签");
        } else if (initBean.getProductType() == 1) {
            tvMerchantDetailTitleProductType.setText("大POS");
        }

    }

    //请求失败或者交易明细无数据
    @Override
    public void showError(String msg) {
        // Hides the info container and shows the empty container carrying the message. The detail
        // container's visibility is left as it was.
        givMerchantDetailEmpty.setVisibility(View.GONE);
        rlMerchantInfoContainer.setVisibility(View.GONE);
        llMerchantEmptyContainer.setVisibility(View.VISIBLE);
        tvMerchantEmptyInfo.setText(msg);
    }

    //展示折线图
    @Override
    public void showMerchantChart(List<MerchantDetailChartBean> dataBeans) {
        renderChart(dataBeans);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        // getInt returns 0 when the "id" key is absent from the extras.
        merchantId = getIntent().getExtras().getInt("id");
        //商家详情
        setTitle("商户详情");
        mPresenter.loadChartData(merchantId);
        initChart();

    }

    private void initChart() {
        //设置折线图
        chartTeamMoney.getLegend().setEnabled(false);
        chartHelper = new ChartHelper(this);
        chartTeamMoney.setNoDataText("");
    }

    //图表赋值
    private void renderChart(List<MerchantDetailChartBean> dataBeans) {
        // A null or empty list returns early, leaving any previously drawn chart unchanged.
        if (dataBeans == null || dataBeans.size() == 0) {
            return;
        }
        // The lists are shared fields and the chart keeps its old data, so all three are cleared
        // to stop a new render from appending to the last one.
        monthLabels.clear();
        amountValues.clear();
        chartTeamMoney.clear();
        List<MarkerValueBean> markerBeans = new ArrayList<>();

        for (int i = 0; i < dataBeans.size(); i++) {
            monthLabels.add(dataBeans.get(i).getMonth());
            // The chart's value for month i is the amount converted by MoneyUtils.toTenThousand,
            // with its month as the matching label.
            amountValues.add(MoneyUtils.toTenThousand(Double.valueOf(dataBeans.get(i).getAmount())));
            MarkerValueBean bean = new MarkerValueBean();
            // Marker text for point i pairs "时间:" plus the month with "交易额:" plus the converted
            // amount and "w". markerBeans keeps the same order as the points.
            bean.setxValue("时间:" + dataBeans.get(i).getMonth());
            bean.setyValue("交易额:" + MoneyUtils.toTenThousand(dataBeans.get(i).getAmount()) + "w");
            markerBeans.add(bean);
        }

        // Labels and values are handed over before setupChart and updateChartData so that the
        // chart is built from the current lists.
        chartHelper.setLabels(monthLabels);
        chartHelper.setValues(amountValues);
        chartHelper.setupChart(chartTeamMoney);
        chartHelper.updateChartData();
        // Draws the line in along the x axis over 1000 ms.
        chartTeamMoney.animateX(1000);
        // A new marker is built on each render so it holds this render's markerBeans.
        MarkerView mv = new ChartMarkerView(this, markerBeans);
        mv.setChartView(chartTeamMoney);  //for bounds control
        chartTeamMoney.setMarker(mv);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 4762 triggers a reload, using the "id" from the returned intent (-1 if
        // absent). onActivityResult is delivered before onResume, so onResume then requests
        // merchantId as well.
        if (resultCode == 4762) {
            int id = data.getIntExtra("id", -1);
            mPresenter.loadMerchantInit(id);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.loadMerchantInit(merchantId);
    }

    @OnClick({R.id.iv_call, R.id.ll_merchant_detail_menu_rate_info, R.id.ll_merchant_detail_menu_real_time})
    public void onViewClicked(View view) {
        // The call icon dials the stored mobile. The real-time entry opens RealTimeTradeActivity
        // with merchantId under "id", throttled by NavigationUtils.
        switch (view.getId()) {
            case R.id.iv_call://拔打电话
                PhoneUtils.dial(mobile);
                break;
            case R.id.ll_merchant_detail_menu_real_time://实时流水
                Bundle bundle = new Bundle();
                bundle.putInt("id", merchantId);
                NavigationUtils.navigateWithDataThrottled(RealTimeTradeActivity.class, bundle);
                break;
            default:
                break;
        }

    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the activity's
        // fields, including mPresenter.
        MerchantDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_merchant_detail;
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
        // A null message fails here before any toast is shown.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void killMyself() {
    }
}
