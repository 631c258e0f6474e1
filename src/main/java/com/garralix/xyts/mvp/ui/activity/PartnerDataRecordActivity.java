/*
 * Shows a paged list of data records for one partner, filtered by product and by a day, month or
 * all date tab. initData reads the partner and product ids from the intent, wires the product
 * title and the list, and loads through loadRecords, which sends partnerId, productId, dateType,
 * pageIndex and pageSize to mPresenter. Each filter change resets pageIndex to 1 before loading,
 * while the refresh and load-more gestures set pageIndex themselves. The presenter answers through
 * showPartnerDataRecords, which replaces records on page 1, appends them on later pages and closes
 * the refresh layout's loading states.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garralix.xyts.R;
import com.garralix.xyts.component.PartnerDataRecordComponent;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.app.view.custom_product.CustomProductTitleView;
import com.garralix.xyts.mvp.contract.PartnerDataView;
import com.garralix.xyts.mvp.model.entity.CommonProductBean;
import com.garralix.xyts.mvp.model.entity.PartnerDataRecordBean;
import com.garralix.xyts.mvp.presenter.PartnerDataRecordPresenter;
import com.garralix.xyts.mvp.ui.adapter.PartnerDataRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class PartnerDataRecordActivity extends MyBaseActivity<PartnerDataRecordPresenter> implements PartnerDataView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_data_home_select_day)
    TextView tvDataHomeSelectDay;
    @BindView(R.id.tv_data_home_select_month)
    TextView tvDataHomeSelectMonth;
    @BindView(R.id.tv_data_home_select_all)
    TextView tvDataHomeSelectAll;
    @BindView(R.id.common_product_title)
    CustomProductTitleView commonProductTitle;
    @BindView(R.id.rv_data_record)
    RecyclerView rvDataRecord;
    @BindView(R.id.srl_data_record)
    SmartRefreshLayout srlDataRecord;

    private int partnerId;
    /**
     * dateType follows the tabs in onViewClicked (0 day, 1 month, 2 all), so the default matches
     * the month tab.
     */
    private int dateType = 1;
    /**
     * -1 is the default both here and when the intent carries no productId extra.
     */
    private int productId = -1;
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Rows gathered across pages and handed to the adapter in setupList; their count sets the next
     * page number in onLoadMore.
     */
    private List<PartnerDataRecordBean> records = new ArrayList<>();
    private PartnerDataRecordAdapter adapter;

    /**
     * Used for every filter change. With pageIndex at 1, the response clears the old rows instead
     * of appending to them.
     */
    private void resetPageAndLoad() {
        pageIndex = 1;
        loadRecords();
    }

    private void loadRecords() {
        mPresenter.loadRecords(partnerId, productId, dateType, pageIndex, pageSize);
    }

    /**
     * The layout manager catches IndexOutOfBoundsException from onLayoutChildren and only prints
     * it, so that layout pass does not crash the activity.
     */
    private void setupList() {
        rvDataRecord.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        adapter = new PartnerDataRecordAdapter(R.layout.item_partner_data_record, records);
        rvDataRecord.setAdapter(adapter);
        srlDataRecord.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The next page comes from the number of rows held. With pageSize 10, 20 rows give
                // page 3, 0 rows give page 1, and 25 rows also give page 3 because the division
                // truncates.
                pageIndex = records.size() / pageSize + 1;
                loadRecords();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageIndex = 1;
                loadRecords();
            }
        });
    }

    private void onProductSelected(CommonProductBean bean) {
        productId = bean.getId();
        resetPageAndLoad();
    }

    /**
     * The title receives the current productId along with the list. A product picked later
     * replaces productId and reloads from page 1. The load here is the first of two requests sent
     * during initData.
     */
    private void setupProductTitle(List<CommonProductBean> productList) {
        commonProductTitle.setProductListWithAll(productList,productId);
        commonProductTitle.setOnProductSelectListener(bean -> onProductSelected(bean));
        resetPageAndLoad();
    }

    @Override
    public void showPartnerDataRecords(List<PartnerDataRecordBean> beans) {
        // Both loading states are closed whichever gesture started the request, and the
        // no-more-data flag is reset so each response decides it anew.
        srlDataRecord.finishLoadMore();
        srlDataRecord.finishRefresh();

        srlDataRecord.setNoMoreData(false);
        // The empty path is taken for a null or empty page, and also when rows arrive for a page
        // above 1 while records is empty; in that last case the rows are not added and the empty
        // view is set.
        if (beans == null || beans.size() == 0 || (records.size() == 0 && pageIndex != 1)) {
            // Only page 1 clears existing rows here; an empty later page keeps what was already
            // loaded.
            if (pageIndex == 1) records.clear();
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
            adapter.setEmptyView(emptyView);
            if (rvDataRecord.getAdapter() == null) {
                rvDataRecord.setAdapter(adapter);
            }

            // An empty list (size 0 < pageSize) calls finishLoadMoreWithNoMoreData(); a null list does not.
            if (beans != null && beans.size() < pageSize) {
                srlDataRecord.finishLoadMoreWithNoMoreData();
            }

            adapter.notifyDataSetChanged();
            return;
        }

        srlDataRecord.setEnableLoadMore(true);
        // A short page marks the end. With pageSize 10, a page of 4 rows calls finishLoadMoreWithNoMoreData(), while a full
        // page of 10 leaves paging open.
        if (beans.size() < pageSize) {
            srlDataRecord.finishLoadMoreWithNoMoreData();
        }
        // Clearing before addAll makes page 1 replace the list and any later page append to it.
        if (pageIndex == 1) records.clear();
        records.addAll(beans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets light status bar mode and gives the toolbar a top margin equal to the status bar
        // height.
        StatusBarUtil.setLightMode(this);
        setTitle("代理数据详情");

        // The cast requires the toolbar's parent to be a LinearLayout. setLayoutParams, which
        // requests a new layout, is only called above API 21.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight();
        if (Build.VERSION.SDK_INT > 21)
            toolbar.setLayoutParams(params);

        // partnerId falls back to -1 when the intent has no id extra. setupProductTitle already
        // loads page 1, and loadRecords below sends the same request again after setupList.
        partnerId = getIntent().getIntExtra("id", -1);
        productId = getIntent().getIntExtra("productId", -1);
        setupProductTitle(UserEntity.getProductListBeans());
        setupList();
        loadRecords();
    }

    /**
     * Each tab restyles all three so that only the tapped one uses its selected drawable and blue
     * text. It then sets dateType to its own value and reloads from page 1.
     */
    @OnClick({R.id.tv_data_home_select_day, R.id.tv_data_home_select_month, R.id.tv_data_home_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_data_home_select_day:
                tvDataHomeSelectDay.setBackgroundResource(R.drawable.shape_data_select_left_sel);
                tvDataHomeSelectDay.setTextColor(Color.parseColor("#2F7EFF"));
                tvDataHomeSelectMonth.setBackgroundResource(R.drawable.shape_data_select_center_nor);
                tvDataHomeSelectMonth.setTextColor(Color.parseColor("#999999"));
                tvDataHomeSelectAll.setBackgroundResource(R.drawable.shape_data_select_right_nor);
                tvDataHomeSelectAll.setTextColor(Color.parseColor("#999999"));
                dateType = 0;
                resetPageAndLoad();
                break;
            case R.id.tv_data_home_select_month:
                tvDataHomeSelectDay.setBackgroundResource(R.drawable.shape_data_select_left_nor);
                tvDataHomeSelectDay.setTextColor(Color.parseColor("#999999"));
                tvDataHomeSelectMonth.setBackgroundResource(R.drawable.shape_data_select_center_sel);
                tvDataHomeSelectMonth.setTextColor(Color.parseColor("#2F7EFF"));
                tvDataHomeSelectAll.setBackgroundResource(R.drawable.shape_data_select_right_nor);
                tvDataHomeSelectAll.setTextColor(Color.parseColor("#999999"));
                dateType = 1;
                resetPageAndLoad();
                break;
            case R.id.tv_data_home_select_all:
                tvDataHomeSelectDay.setBackgroundResource(R.drawable.shape_data_select_left_nor);
                tvDataHomeSelectDay.setTextColor(Color.parseColor("#999999"));
                tvDataHomeSelectMonth.setBackgroundResource(R.drawable.shape_data_select_center_nor);
                tvDataHomeSelectMonth.setTextColor(Color.parseColor("#999999"));
                tvDataHomeSelectAll.setBackgroundResource(R.drawable.shape_data_select_right_sel);
                tvDataHomeSelectAll.setTextColor(Color.parseColor("#2F7EFF"));
                dateType = 2;
                resetPageAndLoad();
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component with this activity as the view, then injects
        // into this activity.
        PartnerDataRecordComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_partner_data_record;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any toast is shown.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }


    public void closeView() {
    }

}
