/*
 * Shows one partner's detail screen: a profile header, this month's team and own figures,
 * cumulative team amounts, and a line chart that switches between trade amount and new merchant
 * count. initData reads the partner id and an optional product id from the intent, then asks the
 * presenter for the detail and the trade chart. The presenter answers through showPartnerDetail,
 * showMoneyChart or showPersonChart. Both chart callbacks go into updateCharts, which refills one
 * shared LineChart through one ChartHelper. Clicks switch tabs and reload chart data, open related
 * screens with the ids, dial the stored mobile or preview the avatar.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.garralix.xyts.R;
import com.garralix.xyts.component.DaggerActivityComponent;
import com.garralix.xyts.di.PartnerDetailModule;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.app.util.ChartHelper;
import com.garralix.xyts.app.util.NavigationUtils;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.app.view.ChartMarkerView;
import com.garralix.xyts.mvp.contract.PartnerDetailView;
import com.garralix.xyts.mvp.model.entity.MarkerValueBean;
import com.garralix.xyts.mvp.model.entity.PartnerDetailBean;
import com.garralix.xyts.mvp.model.entity.PartnerDetailExpandDataBean;
import com.garralix.xyts.mvp.model.entity.PartnerMoneyChartBean;
import com.garralix.xyts.mvp.model.entity.PartnerPersonChartBean;
import com.garralix.xyts.mvp.presenter.PartnerDetailPresenter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class PartnerDetailActivity extends MyBaseActivity<PartnerDetailPresenter> implements PartnerDetailView {
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_register_time)
    TextView tvRegisterTime;
    @BindView(R.id.tv_partner_detail_current_money_team)
    TextView tvPartnerDetailCurrentMoneyTeam;
    @BindView(R.id.tv_partner_detail_current_money_self)
    TextView tvPartnerDetailCurrentMoneySelf;
    @BindView(R.id.tv_partner_detail_current_merchant_team)
    TextView tvPartnerDetailCurrentMerchantTeam;
    @BindView(R.id.tv_partner_detail_current_merchant_self)
    TextView tvPartnerDetailCurrentMerchantSelf;
    @BindView(R.id.tv_partner_detail_machine_num_team)
    TextView tvPartnerDetailMachineTeam;
    @BindView(R.id.tv_partner_detail_machine_num_self)
    TextView tvPartnerDetailMachineSelf;
    @BindView(R.id.tv_partner_detail_data_select_trade)
    TextView tvPartnerDetailDatSelectTrade;
    @BindView(R.id.tv_partner_detail_data_select_merchant)
    TextView tvPartnerDetailDatSelectMerchant;

    /**
     * Id of the partner shown. It is sent with every presenter load and passed on to the screens
     * opened from the menu.
     */
    private int partnerId;
    /**
     * Product filter where -1 stands for all products. That value gives the title its catch-all
     * label and blocks the change-list entry.
     */
    private int productId;
    private LineChart teamChart;
    private View tradeTabIndicator;
    private View merchantTabIndicator;

    private ChartHelper chartHelper;
    /**
     * Date labels and values for the merchant-count tab. Each non-empty person chart result clears
     * and refills them before they are handed to chartHelper.
     */
    private List<String> merchantDates = new ArrayList<>();
    private List<Double> merchantCounts = new ArrayList<>();
    /**
     * The same pair for the trade-amount tab, holding amounts already scaled for the chart.
     */
    private List<String> amountDates = new ArrayList<>();
    private List<Double> amounts = new ArrayList<>();
    @BindView(R.id.tv_partner_detail_chart_title)
    TextView tvPartnerDetailChartTitle;
    @BindView(R.id.giv_partner_detail_empty)
    GifImageView givPartnerDetailEmpty;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.sv_partner_detail)
    ScrollView svPartnerDetail;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    /**
     * Both are set by showPartnerDetail and read by the call and avatar clicks, so they stay null
     * until the detail has arrived.
     */
    private String mobile;
    private String avatarUrl;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with a module that wraps this view, which injects mPresenter;
        // initData calls the presenter and relies on this having run.
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new PartnerDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_partner_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        // The caller must supply extras. getInt reads a missing id as 0, while a missing productId
        // falls back to -1.
        Bundle bundle = getIntent().getExtras();
        partnerId = bundle.getInt("id");
        productId = bundle.getInt("productId", -1);
        // For -1 the title ends with the all-products label; otherwise it ends with the name
        // MoneyUtils gives for the product id.
        setTitle("代理详情-" + (productId == -1 ? "全部" : MoneyUtils.getProductName(productId)));
        teamChart = findViewById(R.id.chart_detail_team_money);
        tradeTabIndicator = findViewById(R.id.indicator_partner_detail_data_select_trade);
        merchantTabIndicator = findViewById(R.id.indicator_partner_detail_data_select_merchant);
        // The chart draws a single series, so its legend is switched off.
        teamChart.getLegend().setEnabled(false);
        chartHelper = new ChartHelper(this);

        // An empty no-data text means nothing is drawn over the blank chart before the first
        // result or after a clear.
        teamChart.setNoDataText("");

        // Only the trade-amount chart loads at start; the merchant-count chart is requested only
        // when its tab is tapped.
        mPresenter.loadDetail(partnerId, productId);
        mPresenter.loadMoneyChart(partnerId, productId);

        try {
            // Animated placeholder that showPartnerDetail hides once data arrives. A loop count of
            // 0 makes the GIF repeat forever, and if decoding fails the view is left without it.
            GifDrawable gifFromResource = new GifDrawable(getResources(), R.drawable.partner_detail_empty);
            gifFromResource.setLoopCount(0);
            givPartnerDetailEmpty.setImageDrawable(gifFromResource);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_partner_detail_menu_settlement_change, R.id.ll_partner_detail_menu_permission_setting
            , R.id.ll_partner_detail_data_detail, R.id.ll_partner_detail_menu_change_list,
            R.id.tv_partner_detail_data_select_trade, R.id.tv_partner_detail_data_select_merchant,
            R.id.iv_user_head, R.id.iv_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_call:
                // mobile is filled only by showPartnerDetail.
                PhoneUtils.dial(mobile);
                break;
            case R.id.iv_user_head:
                // With no avatar URL the viewer gets the default head image resource id instead,
                // so the data passed is either an int resource or a URL string.
                showAvatarPreview(TextUtils.isEmpty(avatarUrl) ? R.mipmap.img_headportrait_default : avatarUrl, ivUserHead);
                break;
            case R.id.ll_partner_detail_menu_settlement_change:
                // Settlement change needs at least one product in the user's list and a partner
                // other than the logged-in user. If either check fails, a toast is shown and
                // nothing opens.
                if (UserEntity.getProductListBeans().isEmpty()) {
                    showMessage("请选择所属政策");
                    return;
                }
                if (partnerId == UserEntity.getUser().getId()) {
                    showMessage("暂不支持修改自身");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("partnerId", partnerId);
                NavigationUtils.navigateWithDataThrottled(PartnerChangeSettlementActivity.class, bundle);
                break;
            // Passes both ids under the same keys this screen reads, so the record screen applies
            // the same partner and product filter.
            case R.id.ll_partner_detail_data_detail:
                Bundle bundleDataDetail = new Bundle();
                bundleDataDetail.putInt("id", partnerId);
                bundleDataDetail.putInt("productId", productId);
                NavigationUtils.navigateWithDataThrottled(PartnerDataRecordActivity.class, bundleDataDetail);
                break;
            case R.id.ll_partner_detail_menu_permission_setting:
                if (partnerId == UserEntity.getUser().getId()) {
                    showMessage("暂不支持修改自身");
                    return;
                }
                Bundle bundleChange = new Bundle();
                bundleChange.putInt("partnerId", partnerId);
                break;
            case R.id.ll_partner_detail_menu_change_list:
                // The change list needs a single product, so the all-products value -1 is refused
                // with a toast.
                if (productId == -1) {
                    showMessage("请选择所属政策");
                    return;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putInt("subPartnerId", partnerId);
                bundle1.putInt("productId", productId);
                NavigationUtils.navigateWithDataThrottled(PartnerChangeSettlementRecordActivity.class, bundle1);
                break;

            case R.id.tv_partner_detail_data_select_trade:
                // Each tab tap sets the chart title, recolours the tabs and asks the presenter
                // again. The result comes back in showMoneyChart or showPersonChart.
                tvPartnerDetailChartTitle.setText("团队商户交易额（万元）");

                switchDataTab(0);
                mPresenter.loadMoneyChart(partnerId, productId);
                break;
            case R.id.tv_partner_detail_data_select_merchant:
                tvPartnerDetailChartTitle.setText("团队激活商户数");

                switchDataTab(1);
                mPresenter.loadPersonChart(partnerId, productId);
                break;
        }
    }

    /**
     * 0:交易额  1:商户数
     */
    private void switchDataTab(int state) {
        // Only 0 selects the trade tab; any other value selects the merchant tab. The active tab's
        // text and indicator take the blue accent and the other tab gets grey.
        tvPartnerDetailDatSelectTrade.setTextColor(state == 0 ? Color.parseColor("#2F7EFF") : Color.parseColor("#999999"));
        tvPartnerDetailDatSelectMerchant.setTextColor(state == 0 ? Color.parseColor("#999999") : Color.parseColor("#2F7EFF"));
        tradeTabIndicator.setBackgroundColor(state == 0 ? Color.parseColor("#2F7EFF") : Color.parseColor("#999999"));
        merchantTabIndicator.setBackgroundColor(state == 0 ? Color.parseColor("#999999") : Color.parseColor("#2F7EFF"));

    }

    private SpannableStringBuilder buildCountText(int count, String unitName) {
        // SpanUtils applies setFontSize to the last appended span, so the number keeps the default
        // size and only the unit is drawn at 12sp. For example, 5 with a unit gives "5" followed
        // by a smaller unit.
        return new SpanUtils().append(count + "").append(unitName).setFontSize(12, true).create();
    }

    private SpannableStringBuilder buildMoneyText(String money) {
        // Expects at least one dot in the text. The part before the first dot keeps the default
        // size, and the dot plus the next part is drawn at 12sp. For example, "1234.56元" becomes
        // "1234" and ".56元"; any text after a second dot is dropped.
        String[] texts = money.split("\\.");
        return new SpanUtils().append(texts[0]).append("." + texts[1]).setFontSize(12, true).create();
    }


    @Override
    public void showPersonChart(List<PartnerPersonChartBean> list) {
        // Passes null for the money list so that updateCharts runs only its merchant branch.
        updateCharts(null, list);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showPartnerDetail(PartnerDetailBean detailBean, PartnerDetailExpandDataBean expandDataBean) {
        mobile = detailBean.getMobile();
        // Reveals the content and hides the empty GIF once a detail has been delivered.
        svPartnerDetail.setVisibility(View.VISIBLE);
        givPartnerDetailEmpty.setVisibility(View.GONE);
        avatarUrl = detailBean.getIcon();
        mobile = detailBean.getMobile();
        // Shows the placeholder label when the real name is empty or the status is 0, and the real
        // name otherwise. The masked mobile is appended in brackets only when it is non-empty.
        tvUserInfo.setText((TextUtils.isEmpty(detailBean.getRealname()) || !(detailBean.getStatus() != 0) ? "未实名代理" : (detailBean.getRealname())) + (TextUtils.isEmpty(detailBean.getMobileBlur()) ? "" : ("(" + detailBean.getMobileBlur() + ")")));
        // Loads the avatar as a circle, with the default head image used as both placeholder and
        // error image.
        mImageLoader.loadImage(this, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                .url(avatarUrl)
                .imageView(ivUserHead)
                .isCircle(true)
                .errorPic(R.mipmap.img_headportrait_default)
                .placeholder(R.mipmap.img_headportrait_default)
                .build());

        // Keeps only the text before the first space of createTime, which is the date part of a
        // "date time" value.
        tvRegisterTime.setText("注册日期：" + detailBean.getCreateTime().split(" ")[0]);
        // This month's figures: amounts pass through formatMoney and buildMoneyText, while counts
        // pass through buildCountText with their unit.
        tvPartnerDetailCurrentMoneyTeam.setText(buildMoneyText(MoneyUtils.formatMoney(detailBean.getPartnerDataMarketOfMonth().getTeamTotalAmount()) + "元"));
        tvPartnerDetailCurrentMoneySelf.setText(buildMoneyText(MoneyUtils.formatMoney(detailBean.getPartnerDataMarketOfMonth().getSelfTotalAmount()) + "元"));
        tvPartnerDetailCurrentMerchantTeam.setText(buildCountText(detailBean.getPartnerDataMarketOfMonth().getTeamMerchantNum(), "户"));
        tvPartnerDetailCurrentMerchantSelf.setText(buildCountText(detailBean.getPartnerDataMarketOfMonth().getSelfMerchantNum(), "户"));
        tvPartnerDetailMachineTeam.setText(buildCountText(expandDataBean.getTeamCount(), "台"));
        tvPartnerDetailMachineSelf.setText(buildCountText(expandDataBean.getSelfCount(), "台"));

        // The remaining fields are cumulative team totals from getPartnerData. They are set as
        // plain formatted text with no size spans.
        tvDiscountAllMoney.setText(MoneyUtils.formatMoney(detailBean.getPartnerData().getTeamTotalAmount()) + "元");
        tvDiscountMoneyNum.setText(detailBean.getPartnerData().getTeamTotalNum() + "笔");

        tvT0Money.setText(MoneyUtils.formatMoney(detailBean.getPartnerData().getTeamCreditT0Amount()) + "元");
        tvT1Money.setText(MoneyUtils.formatMoney(detailBean.getPartnerData().getTeamDebitT0Amount()) + "元");

        tvOtherMoney11.setText(MoneyUtils.formatMoney(detailBean.getPartnerData().getTeamScanCreditMaxAmount()) + "元");
        tvOtherMoney12.setText(MoneyUtils.formatMoney(detailBean.getPartnerData().getTeamScanCreditMinAmount()) + "元");
        tvOtherMoney13.setText(MoneyUtils.formatMoney(detailBean.getPartnerData().getTeamScanDebitMaxAmount()) + "元");
        tvOtherMoney14.setText(MoneyUtils.formatMoney(detailBean.getPartnerData().getTeamScanDebitMinAmount()) + "元");

        tvOtherMoney21.setText(MoneyUtils.formatMoney(detailBean.getPartnerData().getTeamCreditDoubleFeeAmount()) + "元");
        tvOtherMoney22.setText(MoneyUtils.formatMoney(detailBean.getPartnerData().getTeamDebitDoubleFeeAmount()) + "元");

        tvOtherMoney3.setText(MoneyUtils.formatMoney(detailBean.getPartnerData().getTeamWxpayAmount()) + "元");
        tvOtherMoney4.setText(MoneyUtils.formatMoney(detailBean.getPartnerData().getTeamAlipayAmount()) + "元");
    }

    @BindView(R.id.tv_discount_all_money)
    TextView tvDiscountAllMoney;
    @BindView(R.id.tv_discount_money_num)
    TextView tvDiscountMoneyNum;
    @BindView(R.id.tv_t0_money)
    TextView tvT0Money;
    @BindView(R.id.tv_t1_money)
    TextView tvT1Money;
    @BindView(R.id.tv_other_money_11)
    TextView tvOtherMoney11;
    @BindView(R.id.tv_other_money_12)
    TextView tvOtherMoney12;
    @BindView(R.id.tv_other_money_13)
    TextView tvOtherMoney13;
    @BindView(R.id.tv_other_money_14)
    TextView tvOtherMoney14;
    @BindView(R.id.tv_other_money_21)
    TextView tvOtherMoney21;
    @BindView(R.id.tv_other_money_22)
    TextView tvOtherMoney22;
    @BindView(R.id.tv_other_money_3)
    TextView tvOtherMoney3;
    @BindView(R.id.tv_other_money_4)
    TextView tvOtherMoney4;

    @Override
    public void showMoneyChart(List<PartnerMoneyChartBean> list) {
        // Passes null for the person list so that updateCharts runs only its money branch.
        updateCharts(list, null);
    }

    private void updateCharts(List<PartnerMoneyChartBean> mlist, List<PartnerPersonChartBean> pList) {
        // Each branch acts only on a non-empty list, so a null or empty result leaves the chart
        // showing what it had. A branch clears the chart and its own lists, then builds one marker
        // text per point in the same order as the points.
        if (pList != null && pList.size() != 0) {
            merchantDates.clear();
            merchantCounts.clear();
            teamChart.clear();
            List<MarkerValueBean> markers = new ArrayList<>();
            for (int i = 0; i < pList.size(); i++) {
                merchantDates.add(pList.get(i).getDate());
                // Multiplying by 1D turns the integer count into the double the value list holds.
                merchantCounts.add(pList.get(i).getNeoMerchantNum() * 1D);

                MarkerValueBean markerValueBean = new MarkerValueBean();
                markerValueBean.setxValue("时间:" + pList.get(i).getDate());
                markerValueBean.setyValue("商户数:" + pList.get(i).getNeoMerchantNum() + "户");
                markers.add(markerValueBean);
            }

            // One ChartHelper serves both tabs, so its labels and values are replaced here before
            // the chart is set up and redrawn. The line then draws in over 1000 ms.
            chartHelper.setLabels(merchantDates);
            chartHelper.setValues(merchantCounts);
            chartHelper.setupChart(teamChart);
            chartHelper.updateChartData();
            teamChart.animateX(1000);

            // A new marker view carries this result's tooltip texts, replacing the marker from the
            // previous load. setChartView ties the marker to the chart it is shown on.
            MarkerView mv = new ChartMarkerView(this, markers);
// Set the marker to the chart
            mv.setChartView(teamChart);
            teamChart.setMarker(mv);

        }
        if (mlist != null && mlist.size() != 0) {
            amountDates.clear();
            amounts.clear();
            teamChart.clear();
            List<MarkerValueBean> markers = new ArrayList<>();
            for (int i = 0; i < mlist.size(); i++) {
                amountDates.add(mlist.get(i).getDate());
                // Amounts are scaled with toTenThousand to match the ten-thousand unit named in
                // the trade tab title. The tooltip uses formatTenThousand with a "w" suffix.
                amounts.add(MoneyUtils.toTenThousand(mlist.get(i).getTotalAmount()));

                MarkerValueBean markerValueBean = new MarkerValueBean();
                markerValueBean.setxValue("时间:" + mlist.get(i).getDate());
                markerValueBean.setyValue("交易额:" + MoneyUtils.formatTenThousand(mlist.get(i).getTotalAmount()) + "w");
                markers.add(markerValueBean);

            }
            chartHelper.setLabels(amountDates);
            chartHelper.setValues(amounts);
            chartHelper.setupChart(teamChart);
            chartHelper.updateChartData();
            teamChart.animateX(1000);

            MarkerView mv = new ChartMarkerView(this, markers);
// Set the marker to the chart
            mv.setChartView(teamChart);
            teamChart.setMarker(mv);
        }
    }

    private void showAvatarPreview(Object data, ImageView view) {
        // Opens XPopup's full-screen image viewer from the tapped head view, with images loaded
        // through GlideImageLoader.
        new XPopup.Builder(this)
                .asImageViewer(view, data, false, -1, -1, -1, false, new GlideImageLoader())
                .show();
    }

    /**
     * Adapter that lets the XPopup viewer load either a resource id or a URL through Glide.
     */
    class GlideImageLoader implements XPopupImageLoader {

        @Override
        public void loadImage(int position, @NonNull Object mData, @NonNull ImageView popupImageView) {
            // Integer.MIN_VALUE is Glide's original-size value, so the preview is not downscaled
            // to the view's size.
            Glide.with(popupImageView).load(mData).apply(new RequestOptions().override(Integer.MIN_VALUE)).into(popupImageView);
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object mData) {
            return null;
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
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }
}
