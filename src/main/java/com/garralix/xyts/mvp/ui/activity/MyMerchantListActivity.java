/*
 * Shows the user's merchants as a paged, searchable, sortable list. Every load goes through
 * loadMerchants, which sends the current templateId, keyword, applied sort and page to the
 * presenter. The presenter answers through showMerchantList for the rows and showMerchantError for
 * the total line. Refresh, search, clearing the box and confirming a sort each set pageNum to 1
 * before the request, and showMerchantList replaces the rows only on page 1, so those fields must
 * be set before the call goes out. The sort panel keeps pending tab choices in the selected fields
 * until confirmSort copies them into the applied ones.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.util.NavigationUtils;
import com.garralix.xyts.component.MyMerchantListComponent;
import com.garralix.xyts.mvp.contract.MerchantListView;
import com.garralix.xyts.mvp.model.entity.MerchantListBean;
import com.garralix.xyts.mvp.presenter.MyMerchantListPresenter;
import com.garralix.xyts.mvp.ui.adapter.MerchantListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的商户: the merchants under the user, searched by keyword and sorted with the same panel as
 * MyPartnerActivity; a row opens MerchantDetailActivity.
 */
public class MyMerchantListActivity extends MyBaseActivity<MyMerchantListPresenter> implements MerchantListView {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_total_merchant)
    TextView tvTotalMerchant;
    @BindView(R.id.rv_merchant_list)
    RecyclerView rvMerchantList;
    @BindView(R.id.srl_merchant_list)
    SmartRefreshLayout srlMerchantList;
    @BindView(R.id.tv_filter_sort_rank1)
    TextView tvFilterSortRank1;
    @BindView(R.id.tv_filter_sort_rank2)
    TextView tvFilterSortRank2;
    @BindView(R.id.tv_team_order_month)
    TextView tvTeamOrderMonth;
    @BindView(R.id.tv_team_order_all)
    TextView tvTeamOrderAll;
    @BindView(R.id.tv_team_income_month)
    TextView tvIncomeMonth;
    @BindView(R.id.ll_partner_list_no_data)
    LinearLayout llPartnerListNoData;
    @BindView(R.id.tv_partner_sort_condition_reset)
    TextView tvPartnerSortConditionReset;
    @BindView(R.id.tv_partner_sort_condition_confirm)
    TextView tvPartnerSortConditionConfirm;
    @BindView(R.id.ll_sort_condition_container)
    LinearLayout llSortConditionContainer;
    @BindView(R.id.fl_select)
    LinearLayout flSelect;
    @BindView(R.id.fl_sort)
    FrameLayout flSort;
    @BindView(R.id.rl_my_merchant_list_container)
    RelativeLayout rlMyMerchantListContainer;
    @BindView(R.id.ll_merchant_list_data_root)
    LinearLayout llMerchantListDataRoot;

    /**
     * Page of the latest request. showMerchantList reads it when the answer arrives, to decide
     * between replacing and appending rows.
     */
    private int pageNum = 1;
    /**
     * A reply shorter than this ends load-more. With 10, a reply of 7 rows marks the list
     * complete, while a reply of 10 allows another page.
     */
    private int pageSize = 10;
    private String keyword = "";
    // -1 = every policy (the model sends no marketRuleId).
    private int templateId = -1;
    // Sort value 0..3 (tabs in the order of the panel) and rank 0 (first tab) or 1, as in MyPartnerActivity.
    private int appliedOrder = 0;
    private int appliedRank = 0;
    /**
     * Pending panel choices. Tab taps change them, and they are sent only once confirmSort copies
     * them to the applied pair.
     */
    private int selectedOrder = 0;
    private int selectedRank = 0;

    /**
     * The adapter is given this same list, so it is cleared and refilled in place and the adapter
     * is then notified.
     */
    private final List<MerchantListBean> merchantList = new ArrayList<>();
    private MerchantListAdapter merchantAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_merchant_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("我的商户");
        rvMerchantList.setLayoutManager(new LinearLayoutManager(this));
        merchantAdapter = new MerchantListAdapter(R.layout.item_merchant_list, merchantList);
        // The position indexes merchantList directly because the adapter shows that same list. The
        // merchant's id travels in the bundle under "id".
        merchantAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", merchantList.get(position).getId());
            NavigationUtils.navigateWithDataThrottled(MerchantDetailActivity.class, bundle);
        });
        rvMerchantList.setAdapter(merchantAdapter);
        srlMerchantList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 1 and keeps the current keyword and sort.
                pageNum = 1;
                loadMerchants();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page. showMerchantList appends it because pageNum is no longer
                // 1.
                pageNum += 1;
                loadMerchants();
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false so the field keeps its default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            KeyboardUtils.hideSoftInput(this);
            // Trimmed, so a keyword of only spaces searches as empty.
            keyword = etSearch.getText().toString().trim();
            pageNum = 1;
            loadMerchants();
            return true;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box drops the keyword and reloads from page 1.
                if (editable.length() == 0 && !keyword.isEmpty()) {
                    keyword = "";
                    pageNum = 1;
                    loadMerchants();
                }
            }
        });
        // First load: page 1, no keyword, the first sort tabs and every policy.
        loadMerchants();
    }

    // The arguments go in the order of PartnerDataApi.getMerchantList (marketRuleId, keyword,
    // sortType, sort, pageNum, pageSize); page 1 also brings the merchant count.
    private void loadMerchants() {
        mPresenter.loadMerchantList(templateId, keyword, appliedOrder, appliedRank, pageNum, pageSize);
    }

    private void toggleSortPanel() {
        // The filter panel is hidden on every toggle, so it is never left open next to the sort
        // panel.
        flSelect.setVisibility(View.GONE);
        if (llSortConditionContainer.getVisibility() == View.VISIBLE) {
            llSortConditionContainer.setVisibility(View.GONE);
        } else {
            // Choices never confirmed are dropped when the panel opens again.
            styleTabs(appliedRank, appliedOrder);
            llSortConditionContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Records the pending choice and colours the tabs. The tab at index rank among the two rank
     * tabs is selected, as is the tab at index order among the four order tabs; all others are
     * drawn normal. For example, (1, 2) selects tv_filter_sort_rank2 and tv_team_income_month. The
     * fourth order tab has no bound field and is looked up by id on each call.
     */
    private void styleTabs(int rank, int order) {
        selectedRank = rank;
        selectedOrder = order;
        TextView[] rankTabs = {tvFilterSortRank1, tvFilterSortRank2};
        TextView[] orderTabs = {tvTeamOrderMonth, tvTeamOrderAll, tvIncomeMonth, findViewById(R.id.tv_team_income_all)};
        for (int i = 0; i < rankTabs.length; i++) {
            styleTab(rankTabs[i], i == rank);
        }
        for (int i = 0; i < orderTabs.length; i++) {
            styleTab(orderTabs[i], i == order);
        }
    }

    private void styleTab(TextView tab, boolean selected) {
        tab.setTextColor(ContextCompat.getColor(this, selected ? R.color.public_theme_color : R.color.partner_condition_text_normal));
        tab.setBackgroundResource(selected ? R.drawable.shape_common_filter_item_bg_sel : R.drawable.shape_common_filter_item_bg_nor);
    }

    /**
     * Applies the pending choice, closes the panel and reloads from page 1, so rows fetched under
     * the old order are replaced rather than extended.
     */
    private void confirmSort() {
        appliedRank = selectedRank;
        appliedOrder = selectedOrder;
        llSortConditionContainer.setVisibility(View.GONE);
        pageNum = 1;
        loadMerchants();
    }

    @OnClick({R.id.tv_filter_sort_rank1, R.id.tv_filter_sort_rank2, R.id.tv_team_order_month, R.id.tv_team_order_all,
            R.id.tv_team_income_month, R.id.tv_team_income_all, R.id.view_sort_type_shadow, R.id.tv_partner_sort_condition_reset,
            R.id.tv_partner_sort_condition_confirm, R.id.tv_partner_select_condition_reset,
            R.id.tv_partner_select_condition_confirm, R.id.view_filter_type_shadow})
    public void onSortFilterClick(View view) {
        switch (view.getId()) {
            case R.id.tv_filter_sort_rank1:
                // A rank tap keeps the pending order and an order tap keeps the pending rank, so
                // the two groups are chosen independently.
                styleTabs(0, selectedOrder);
                break;
            case R.id.tv_filter_sort_rank2:
                styleTabs(1, selectedOrder);
                break;
            case R.id.tv_team_order_month:
                styleTabs(selectedRank, 0);
                break;
            case R.id.tv_team_order_all:
                styleTabs(selectedRank, 1);
                break;
            case R.id.tv_team_income_month:
                styleTabs(selectedRank, 2);
                break;
            case R.id.tv_team_income_all:
                styleTabs(selectedRank, 3);
                break;
            case R.id.view_sort_type_shadow:
                // The shadow goes through the same toggle, so closing the panel this way drops any
                // choice that was not confirmed.
                toggleSortPanel();
                break;
            case R.id.tv_partner_sort_condition_reset:
                // Reset selects the first tab of each group and applies it at once, without a
                // separate confirm.
                styleTabs(0, 0);
                confirmSort();
                break;
            case R.id.tv_partner_sort_condition_confirm:
                confirmSort();
                break;
            case R.id.tv_partner_select_condition_reset:
            case R.id.tv_partner_select_condition_confirm:
            case R.id.view_filter_type_shadow:
                // The filter panel's buttons and shadow only hide it; no filter value is read
                // here.
                flSelect.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.fl_sort})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.fl_sort) {
            // The sort bar opens and closes the same panel that the shadow toggles.
            toggleSortPanel();
        }
    }

    @Override
    public void showMerchantList(List<MerchantListBean> beans) {
        // Both finish calls run because the reply may answer either a refresh or a load-more.
        srlMerchantList.finishRefresh();
        srlMerchantList.finishLoadMore();
        // Clears an earlier no-more state so it is judged again for this reply, for example after
        // refreshing a list that had reached its end.
        srlMerchantList.setNoMoreData(false);
        if (pageNum == 1) {
            merchantList.clear();
        }
        if (beans != null) {
            merchantList.addAll(beans);
        }
        // A null reply counts as an empty page: nothing is added and load-more ends.
        if (beans == null || beans.size() < pageSize) {
            srlMerchantList.finishLoadMoreWithNoMoreData();
        }
        // Judged on the whole list, so an empty later page keeps the rows already shown and leaves
        // the empty view hidden.
        llPartnerListNoData.setVisibility(merchantList.isEmpty() ? View.VISIBLE : View.GONE);
        merchantAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMerchantError(int code, String message) {
        // code is the merchant count; message the server's attainment text, empty when none.
        tvTotalMerchant.setText("共计" + code + "户" + (message == null ? "" : message));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as its view and injects the presenter that
        // loadMerchants calls through mPresenter.
        MyMerchantListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is shown.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }
}
