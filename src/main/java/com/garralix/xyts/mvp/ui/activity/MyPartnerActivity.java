/*
 * Shows a paged, searchable, sortable and filterable list of partners, as stores or as clerks
 * depending on the isClerk intent extra, and lets the user move a partner to another template
 * through a bottom picker. Every list request goes through loadPartners, which sends the current
 * filter template id, keyword, applied order and rank, page number and page size to the presenter.
 * The presenter answers through showPartnerList, showStatus, showStoreTemplates and
 * showEmptyState. Search text passes through a debounced PublishSubject before it resets the page
 * and reloads. The sort and filter panels keep pending choices that only take effect when
 * confirmed, and onResume reloads the templates and the first page each time the screen comes
 * back.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garralix.xyts.R;
import com.garralix.xyts.component.PartnerComponentBuilder;
import com.garralix.xyts.di.MyPartnerModule;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.app.util.NavigationUtils;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.app.view.ClearEditText;
import com.garralix.xyts.mvp.contract.PartnerListView;
import com.garralix.xyts.mvp.model.entity.PartnerListBean;
import com.garralix.xyts.mvp.model.entity.StoreTemplateBean;
import com.garralix.xyts.mvp.presenter.MyPartnerPresenter;
import com.garralix.xyts.mvp.ui.adapter.PartnerListAdapter;
import com.garralix.xyts.mvp.ui.adapter.PartnerTypeAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

/**
 * Acts as the partner list view for MyPartnerPresenter, and the presenter calls back into the
 * PartnerListView methods below.
 */
public class MyPartnerActivity extends MyBaseActivity<MyPartnerPresenter> implements PartnerListView {
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_partner_list)
    RecyclerView rvPartnerList;
    @BindView(R.id.tv_total_partner)
    TextView tvTotalPartner;
    @BindView(R.id.ll_sort_condition_container)
    LinearLayout llSortConditionContainer;
    @BindView(R.id.tv_sort_title)
    TextView tvSortTitle;
    @BindView(R.id.iv_sort_rank_img)
    ImageView ivSortRankImg;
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
    @BindView(R.id.tv_team_income_all)
    TextView tvIncomeAll;
    @BindView(R.id.tv_partner_list_add)
    TextView tvPartnerListAdd;

    /**
     * Stays null while there are no templates, and onPartnerItemChild tests for that null to show
     * a prompt instead of the picker.
     */
    private OptionsPickerView storePicker;

    /**
     * Read from the intent in initData before initPartnerList runs, because the list adapter
     * receives its value when it is built.
     */
    private boolean isClerk;
    /**
     * Reset to 1 by refresh, search, confirm and onResume, and raised by one on load more;
     * showPartnerList checks for 1 to replace the list rather than append to it.
     */
    private int pageNum = 1;
    /**
     * A page that returns fewer than this many rows marks the list as fully loaded.
     */
    private int pageSize = 10;
    /**
     * The same list object is handed to the adapter, so clearing or filling it and then notifying
     * the adapter updates the rows.
     */
    private List<PartnerListBean> partnerList = new ArrayList<>();
    /**
     * An empty keyword means no text filter is sent.
     */
    private String keyword = "";

    @BindView(R.id.rv_partner_filter)
    RecyclerView rvPartnerFilter;
    @BindView(R.id.ll_select_condition_container)
    LinearLayout llSelectConditionContainer;
    @BindView(R.id.ll_partner_list_no_data)
    LinearLayout llPartnerListNoData;

    /**
     * These four values are both the order modes and, for the first two, the rank values:
     * onSortFilterClick passes modeOrderMonth (0) and modeOrderAll (1) to applyRankTabs.
     */
    private final int modeOrderMonth = 0;
    private final int modeOrderAll = 1;
    private final int modeIncomeMonth = 2;
    private final int modeIncomeAll = 3;

    /**
     * The applied pair is what loadPartners sends; the selected pair holds what is highlighted in
     * the open sort panel until confirmSort copies it over.
     */
    private int appliedRank = modeOrderMonth;
    private int appliedOrder = modeOrderMonth;
    private int selectedRank;
    private int selectedOrder = modeIncomeMonth;

    @BindView(R.id.srl_partner_list)
    SmartRefreshLayout srlPartnerList;
    /**
     * storeTemplates is the presenter's list as given, so picker option indexes equal its indexes.
     * filterTemplates has an extra all entry with id -1 at index 0, so filter index i+1 is store
     * index i.
     */
    private List<StoreTemplateBean> storeTemplates = new ArrayList<>();
    private List<StoreTemplateBean> filterTemplates = new ArrayList<>();

    /**
     * Index into filterTemplates of the last confirmed filter, which toggleFilterPanel restores
     * when the panel opens.
     */
    private int selectedFilterIndex = 0; // 筛选全部
    /**
     * Sent as the template filter; -1 comes from the all entry built in showStoreTemplates.
     */
    private Integer filterTemplateId = -1; // -1全部

    /**
     * Set when a partner's template row is tapped, then read by findTemplateIndex, onStorePicked
     * and showEmptyState.
     */
    private int partnerPosition = 0; // 设置模板的index
    /**
     * Index into storeTemplates of the last picked template, used by showEmptyState to update the
     * row.
     */
    private int selectedStoreIndex = 0; // 选中模板index

    /**
     * At most one panel is open, since each toggle method hides the other panel and clears its
     * flag first.
     */
    private boolean sortPanelVisible;
    private boolean filterPanelVisible;

    PartnerListAdapter partnerAdapter;
    private PartnerTypeAdapter typeAdapter;

    /**
     * Created in initPartnerList, so emitSearch works only after that setup has run.
     */
    private PublishSubject<String> searchSubject;

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;            // 返回按钮
    @BindView(R.id.fl_sort)
    FrameLayout flSort;

    /**
     * Supplies the layout resource for the base activity to inflate.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_partner;
    }

    // 当前合伙人所用模板的位置
    private int findTemplateIndex() {
        // Scans storeTemplates for the id matching the partner at partnerPosition and returns its
        // index; with no match it returns 0, so the picker opens on the first entry. Example:
        // template ids 5, 8, 12 and a partner on 8 give 1.
        PartnerListBean partnerListBean = partnerList.get(partnerPosition);
        for (int i = 0; i < storeTemplates.size(); i++) {
            StoreTemplateBean storeTemplateBean = storeTemplates.get(i);
            if (partnerListBean.getTemplateId() == storeTemplateBean.getId()) {
                return i;
            }
        }
        return 0;
    }

    private Observable<String> requestSearch(String search) {
        // Wraps one keyword in an Observable on the io scheduler that waits 100 to 599 ms (a
        // random value below 500, cast to long, plus 100) and then emits the keyword unchanged.
        // Under switchMap, a newer keyword disposes the pending one.
        return Observable.create((ObservableEmitter<String> emitter) -> {
            Log.d("SearchActivity", "开始请求，关键词为：" + search);
            try {
                // 随机模拟请求耗时
                Thread.sleep((long) (Math.random() * 500.0) + 100L);
            } catch (InterruptedException e) {
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
            Log.d("SearchActivity", "结束请求，关键词为：" + search);
            emitter.onNext(search);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    private void loadPartners() {
        // The presenter takes order before rank, after the template id and keyword.
        mPresenter.loadPartnerList(
                filterTemplateId,
                keyword,
                appliedOrder,
                appliedRank,
                pageNum,
                pageSize
        );
    }

    private void initPartnerList() {
        // This layout manager catches IndexOutOfBoundsException during layout and prints it, so
        // that exception does not propagate out of the layout pass.
        rvPartnerList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        partnerAdapter = new PartnerListAdapter(R.layout.item_partner_list, partnerList, isClerk);
        // These two child views get their own click handling: the type row opens the template
        // picker and the detail text opens the partner's order list.
        partnerAdapter.addChildClickViewIds(
                R.id.ll_item_partner_list_type
                , R.id.tv_item_partner_list_detail
        );
        rvPartnerList.setAdapter(partnerAdapter);

        partnerAdapter.setOnItemChildClickListener((adapter, view, position) ->
                onPartnerItemChild(adapter, view, position));
        // Tapping the rest of a row opens the partner detail screen with the partner id and a
        // productId of -1.
        partnerAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", partnerList.get(position).getPartnerId());
            bundle.putInt("productId", -1);
            NavigationUtils.navigateWithDataThrottled(PartnerDetailActivity.class, bundle);
        });

        // Each keyword that reaches this observer restarts paging at 1 and reloads; the sentinel
        // "empty" becomes a blank keyword. Completion and errors are ignored.
        DisposableObserver searchObserver = new DisposableObserver<String>() {
            @Override
            public void onNext(String s) {
                if (mPresenter != null) {
                    pageNum = 1;
                    keyword = s.equals("empty") ? "" : s;
                    loadPartners();
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        };

        // Debounce lets through only the last text after 500 ms with no new input, so typing
        // "abcd" quickly sends one search. The filter drops empty strings, which is why a cleared
        // field sends "empty" instead. observeOn moves the result to the main thread before
        // loadPartners runs.
        searchSubject = PublishSubject.create();
        searchSubject
                .debounce(500, TimeUnit.MILLISECONDS)
                .filter(s -> s.length() > 0)
                .switchMap(this::requestSearch)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchObserver);
        CompositeDisposable disposable = new CompositeDisposable();
        disposable.add(disposable);


        // The IME search key is handled separately from typing, through onSearchAction.
        etSearch.setOnEditorActionListener((v, actionId, event) ->
                onSearchAction(v, actionId, event));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text is searched only when MoneyUtils.isValidInput accepts it and the
                // text without spaces is at least 4 bytes in the default charset, which is UTF-8
                // on Android. Two Chinese characters give 6 bytes and pass, one gives 3 and fails,
                // and four Latin letters give 4 and pass. The untrimmed text is emitted here.
                if (editable.length() != 0) {
                    String text = etSearch.getText().toString().trim().replaceAll(" ", "");
                    if (!MoneyUtils.isValidInput(editable) || text.getBytes().length < 4) {
                        return;
                    }

                    emitSearch(etSearch.getText().toString());
                } else {
                    // A cleared field resets the keyword and page right away, then pushes the
                    // sentinel so the debounced pipeline still triggers a reload.
                    keyword = "";
                    pageNum = 1;
                    emitSearch("empty");
                }
            }
        });

        // Pull to refresh restarts at page 1 and load more asks for the next page with the same
        // filters.
        srlPartnerList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum += 1;
                loadPartners();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadPartners();
            }
        });
    }

    private void initFilterList() {
        // Shows filter templates three per row, with the same guarded layout. The adapter holds
        // filterTemplates itself, so showStoreTemplates refills it and toggleFilterPanel notifies
        // it when the panel opens.
        rvPartnerFilter.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        typeAdapter = new PartnerTypeAdapter(filterTemplates);
        typeAdapter.setOnItemClickListener((adapter, view, position) ->
                onFilterItemClick(adapter, view, position));
        rvPartnerFilter.setAdapter(typeAdapter);
    }

    private void showStorePicker(List<StoreTemplateBean> storeTemplateBeanList) {
        // On null or empty input, storePicker is cleared so no picker opens on an empty list.
        if (storeTemplateBeanList == null || storeTemplateBeanList.size() == 0) {
            storePicker = null;
            return;
        }

        // The custom layout has its own buttons wired in bindPickerButtons. The picker is attached
        // to the activity's content view and rebuilt each time templates arrive.
        storePicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) ->
                onStorePicked(options1, options2, options3, v))
                .setLayoutRes(R.layout.common_store_pickerview, v -> bindPickerButtons(v))
                .setTextColorCenter(Color.parseColor("#2F7EFF"))
                .setTextColorOut(Color.parseColor("#333333"))
                .isAlphaGradient(true)
                .isRestoreItem(true)
                .setItemVisibleCount(5)
                .setDecorView((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        // The picker shows the same list that was copied into storeTemplates, so a picked option
        // index can be used directly against storeTemplates.
        storePicker.setPicker(storeTemplateBeanList);

        TextView view = (TextView) storePicker.findViewById(R.id.tv_store_picker_title);
        // The title text follows the same clerk or store mode as the toolbar.
        if (isClerk) {
            view.setText("选择店员模板");
        } else {
            view.setText("选择门店模板");
        }
    }

    // 设置模板
    private void onPartnerItemChild(BaseQuickAdapter adapter, View view, int position) {
        // For the type row, the tapped position is stored before the picker opens so the confirm
        // path knows which partner to update, and the picker is preset to that partner's current
        // template.
        switch (view.getId()) {
            case R.id.ll_item_partner_list_type:
                if (storePicker != null) {
                    partnerPosition = position;
                    storePicker.setSelectOptions(findTemplateIndex());
                    storePicker.show();
                } else {
                    showMessage("请先创建模板");
                }
                break;
            case R.id.tv_item_partner_list_detail:
                Bundle bundle = new Bundle();
                bundle.putInt("partnerId", partnerList.get(position).getPartnerId());
                NavigationUtils.navigateWithDataThrottled(OrderListActivity.class, bundle);
                break;
        }

    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is handled and consumed by returning true; other actions
        // return false so the default handling runs. Text under 4 bytes shows a hint; otherwise
        // the trimmed text goes into the debounced pipeline and the keyboard is hidden.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (etSearch.getText().toString().trim().replace(" ", "")
                    .getBytes().length < 4) {
                showMessage("请输入两位汉字或四位字母以上搜索");
            } else {
                emitSearch(etSearch.getText().toString().trim());
                KeyboardUtils.hideSoftInput(this);
            }
            return true;
        }
        return false;
    }

    // 跳转价格设置页面
    private void openPriceSettings(View view) {
        // Passes the clerk or store mode on to the price setting screen.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isClerk", isClerk);
        NavigationUtils.navigateWithDataThrottled(StorePriceSettingActivity.class, bundle);
    }

    private void onBackClick(View view) {
        finish();
    }

    // 选中模板
    private void onFilterItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Only moves the highlight; the filter applied to the list changes in confirmFilter.
        typeAdapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
    }

    // picker确定取消
    private void bindPickerButtons(View v) {
        // The cancel button only closes the picker, while the confirm button first calls
        // returnData and then closes it.
        v.findViewById(R.id.no).setOnClickListener(v1 -> onPickerCancel(v1));
        v.findViewById(R.id.yes).setOnClickListener(v1 -> onPickerConfirm(v1));
    }

    private void onStorePicked(int options1, int options2, int options3, View v) {
        com.jess.arms.utils.LogUtils.debugInfo(">>>>>>>>>>>>>>>>   storePickerView  " + options1);
        // Runs when the confirm button calls returnData. It keeps the picked index for
        // showEmptyState and sends the partner id and the chosen template id to the presenter.
        selectedStoreIndex = options1;
        PartnerListBean partnerListBean = partnerList.get(partnerPosition);
        StoreTemplateBean storeTemplateBean = storeTemplates.get(options1);
        mPresenter.refreshPartnerSummary(partnerListBean.getPartnerId(), storeTemplateBean.getId());
    }

    private void onPickerCancel(View v) {
        storePicker.dismiss();
    }

    private void onPickerConfirm(View v) {
        // returnData comes before dismiss so the picked option is delivered to onStorePicked.
        storePicker.returnData();
        storePicker.dismiss();
    }

    private void toggleFilterPanel() {
        // Opening the filter panel first closes the sort panel, and reopening restores the last
        // confirmed highlight so an unconfirmed pick is dropped.
        llSortConditionContainer.setVisibility(View.GONE);
        sortPanelVisible = false;

        if (!filterPanelVisible) {
            llSelectConditionContainer.setVisibility(View.VISIBLE);
            typeAdapter.setSelectedPosition(selectedFilterIndex);
            typeAdapter.notifyDataSetChanged();
            filterPanelVisible = true;
        } else {
            llSelectConditionContainer.setVisibility(View.GONE);
            filterPanelVisible = false;
        }
    }

    private void toggleSortPanel() {
        // Opening the sort panel first closes the filter panel and reapplies the applied rank and
        // order. Those calls also reset the selected values, so unconfirmed picks are dropped.
        llSelectConditionContainer.setVisibility(View.GONE);
        filterPanelVisible = false;

        if (!sortPanelVisible) {
            llSortConditionContainer.setVisibility(View.VISIBLE);
            applyRankTabs(appliedRank);
            applyOrderTabs(appliedOrder);
            sortPanelVisible = true;
        } else {
            llSortConditionContainer.setVisibility(View.GONE);
            sortPanelVisible = false;
        }
    }

    private void emitSearch(String keyword) {
        // Pushes into the debounced search pipeline; searchSubject must already exist from
        // initPartnerList.
        searchSubject.onNext(keyword);
    }

    // 点击升降序
    private void applyRankTabs(int rank) {
        // Records the pending rank. Rank 0 highlights the first rank tab and 1 the second; any
        // other value is stored without restyling.
        selectedRank = rank;
        switch (rank) {
            case 0:
                tvFilterSortRank1.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
                tvFilterSortRank1.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_sel));

                tvFilterSortRank2.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvFilterSortRank2.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_nor));
                break;
            case 1:
                tvFilterSortRank2.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
                tvFilterSortRank2.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_sel));

                tvFilterSortRank1.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvFilterSortRank1.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_common_filter_item_bg_nor));
                break;
        }
    }

    // 点击排序
    private void applyOrderTabs(int order) {
        // Records the pending order and restyles the four order tabs for the four known modes;
        // other values are stored with no restyle.
        selectedOrder = order;
        switch (order) {
            case modeOrderMonth:
                styleOrderTabs(modeOrderMonth);
                break;
            case modeOrderAll:
                styleOrderTabs(modeOrderAll);
                break;
            case modeIncomeMonth:
                styleOrderTabs(modeIncomeMonth);
                break;
            case modeIncomeAll:
                styleOrderTabs(modeIncomeAll);
                break;
        }
    }

    private void styleOrderTabs(int mode) {
        // Exactly one of the four tabs gets the theme colour and selected background. For example,
        // mode 2 (modeIncomeMonth) highlights only the monthly income tab.
        tvTeamOrderMonth.setTextColor(mode == modeOrderMonth
                ? ContextCompat.getColor(this, R.color.public_theme_color)
                : ContextCompat.getColor(this, R.color.partner_condition_text_normal));
        tvTeamOrderMonth.setBackgroundResource(mode == modeOrderMonth
                ? R.drawable.shape_common_filter_item_bg_sel
                : R.drawable.shape_common_filter_item_bg_nor);
        tvTeamOrderAll.setTextColor(mode == modeOrderAll
                ? ContextCompat.getColor(this, R.color.public_theme_color)
                : ContextCompat.getColor(this, R.color.partner_condition_text_normal));
        tvTeamOrderAll.setBackgroundResource(mode == modeOrderAll
                ? R.drawable.shape_common_filter_item_bg_sel
                : R.drawable.shape_common_filter_item_bg_nor);
        tvIncomeMonth.setTextColor(mode == modeIncomeMonth
                ? ContextCompat.getColor(this, R.color.public_theme_color)
                : ContextCompat.getColor(this, R.color.partner_condition_text_normal));
        // The condition is written negated, but the income month tab ends up styled the same way
        // as the other three tabs.
        tvIncomeMonth.setBackgroundResource(mode != modeIncomeMonth
                ? R.drawable.shape_common_filter_item_bg_nor
                : R.drawable.shape_common_filter_item_bg_sel);
        tvIncomeAll.setTextColor(mode == modeIncomeAll
                ? ContextCompat.getColor(this, R.color.public_theme_color)
                : ContextCompat.getColor(this, R.color.partner_condition_text_normal));
        tvIncomeAll.setBackgroundResource(mode == modeIncomeAll
                ? R.drawable.shape_common_filter_item_bg_sel
                : R.drawable.shape_common_filter_item_bg_nor);
    }

    private void confirmFilter() {
        // Reads the grid's highlight, so index 0 sends -1 (all). The toggle hides the panel
        // because it is open at this point, and the list reloads from page 1.
        selectedFilterIndex = typeAdapter.getSelectedPosition();
        filterTemplateId = filterTemplates.get(selectedFilterIndex).getId();
        toggleFilterPanel();
        pageNum = 1;
        loadPartners();
    }

    private void confirmSort() {
        // Copies the pending sort into the applied fields used by loadPartners, closes the open
        // panel through the toggle, and reloads from page 1.
        appliedOrder = selectedOrder;
        appliedRank = selectedRank;
        toggleSortPanel();
        pageNum = 1;
        loadPartners();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        com.jaeger.library.StatusBarUtil.setLightMode(this); //改状态栏颜色
        // The mode must be read here before initPartnerList runs, since the adapter and the labels
        // depend on it.
        isClerk = getIntent().getBooleanExtra("isClerk", false);
        if (isClerk) {
            setTitle("店员管理");
            toolbarRight.setText("设置店员模板");
            tvPartnerListAdd.setText("新增店员");
        } else {
            setTitle("门店管理");
            toolbarRight.setText("设置门店模板");
            tvPartnerListAdd.setText("新增门店");
        }
        toolbarRight.setVisibility(View.VISIBLE);

        toolbarRight.setOnClickListener(v -> openPriceSettings(v));
        toolbarBack.setOnClickListener(v -> onBackClick(v));
        // Both lists and the search pipeline are set up once here; the data arrives later from
        // onResume.
        initFilterList();
        initPartnerList();
    }

    /**
     * Stops any refresh or load-more spinner when an event bus message with the net_error tag
     * arrives, whatever flag it carries.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean isError) {
        srlPartnerList.finishLoadMore();
        srlPartnerList.finishRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the add, detail or settings screens, so
        // templates and the first page are fetched again.
        mPresenter.loadStoreTemplates();
        pageNum = 1;
        loadPartners();
    }

    @OnClick({R.id.tv_filter_sort_rank1, R.id.tv_filter_sort_rank2, R.id.tv_team_order_month,
            R.id.tv_team_order_all, R.id.tv_team_income_month, R.id.view_sort_type_shadow,
            R.id.tv_partner_sort_condition_reset, R.id.tv_partner_sort_condition_confirm,
            R.id.tv_partner_select_condition_confirm, R.id.tv_partner_select_condition_reset, R.id.view_filter_type_shadow, R.id.tv_team_income_all})
    public void onSortFilterClick(View view) {
        // The shadow views close their panel without applying anything. The sort reset selects
        // rank 0 and order 0 and applies them at once, while the filter reset only highlights the
        // all entry and still needs a confirm.
        switch (view.getId()) {
            case R.id.tv_filter_sort_rank1:
                applyRankTabs(modeOrderMonth);
                break;
            case R.id.tv_filter_sort_rank2:
                applyRankTabs(modeOrderAll);
                break;
            case R.id.tv_team_order_month:
                applyOrderTabs(modeOrderMonth);
                break;
            case R.id.tv_team_order_all:
                applyOrderTabs(modeOrderAll);
                break;
            case R.id.tv_team_income_month:
                applyOrderTabs(modeIncomeMonth);
                break;
            case R.id.tv_team_income_all:
                applyOrderTabs(modeIncomeAll);
                break;
            case R.id.view_sort_type_shadow:
                toggleSortPanel();
                break;
            case R.id.view_filter_type_shadow:
                toggleFilterPanel();
                break;
            case R.id.tv_partner_sort_condition_reset:
                applyRankTabs(0);
                applyOrderTabs(0);
                confirmSort();
                break;
            case R.id.tv_partner_sort_condition_confirm:
                confirmSort();
                break;
            case R.id.tv_partner_select_condition_confirm:
                confirmFilter();
                break;
            case R.id.tv_partner_select_condition_reset:
                typeAdapter.setSelectedPosition(0);
                typeAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void showPartnerList(List<PartnerListBean> partnerListBeans) {
        // A non-empty page is used when it is the first page or the list already has rows.
        // Example: page 2 with 10 rows appends, and page 3 with 4 rows appends and marks no more
        // data. On page 1 the old rows are cleared first and the list scrolls back to the top.
        srlPartnerList.finishLoadMore();
        srlPartnerList.finishRefresh();

        // The no-more-data flag is cleared on each response and set again below when the page is
        // short.
        srlPartnerList.setNoMoreData(false);
        if (partnerListBeans != null && partnerListBeans.size() != 0
                && (partnerList.size() != 0 || pageNum == 1)) {
            srlPartnerList.setEnableLoadMore(true);

            // 已经加载全部
            if (partnerListBeans.size() < pageSize) {
                srlPartnerList.finishLoadMoreWithNoMoreData();
            }

            if (pageNum == 1) {
                partnerList.clear();
            }

            partnerList.addAll(partnerListBeans);

            partnerAdapter.notifyDataSetChanged();
            if (pageNum == 1) {
                if (!partnerList.isEmpty()) {
                    rvPartnerList.scrollToPosition(0);
                }
            }
        } else {
            // A null or empty response, or a later page arriving while the list is empty, lands
            // here: page 1 still clears the old rows and the empty view is set. An empty list
            // counts as short and marks no more data, while null leaves loading enabled.
            if (pageNum == 1) {
                partnerList.clear();
            }
            View view = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
            partnerAdapter.setEmptyView(view);
            if (rvPartnerList.getAdapter() == null) {
                rvPartnerList.setAdapter(partnerAdapter);
            }

            // 已经加载全部
            if (partnerListBeans != null && partnerListBeans.size() < pageSize) {
                srlPartnerList.finishLoadMoreWithNoMoreData();
            }
            partnerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the total partner count sent by the presenter.
     */
    @Override
    public void showStatus(int count) {
        tvTotalPartner.setText("共计" + count + "人");
    }

    @Override
    public void showStoreTemplates(List<StoreTemplateBean> storeTemplateBeans) {
        // Rebuilds both template lists from the presenter's data and prepends the all entry with
        // id -1 only to the filter list. The picker is rebuilt from the list without that entry,
        // and a null or empty list leaves no picker.
        storeTemplates.clear();
        storeTemplates.addAll(storeTemplateBeans);
        filterTemplates.clear();
        StoreTemplateBean allTemplate = new StoreTemplateBean();
        allTemplate.setId(-1);
        allTemplate.setName("全部");
        filterTemplates.add(allTemplate);
        filterTemplates.addAll(storeTemplateBeans);
        showStorePicker(storeTemplateBeans);
    }

    @Override
    public void showEmptyState() {
        // Applies the picked template at selectedStoreIndex to the partner at partnerPosition in
        // memory and refreshes only that row, without reloading the list.
        showMessage("修改成功");
        PartnerListBean partnerListBean = partnerList.get(partnerPosition);
        StoreTemplateBean storeTemplateBean = storeTemplates.get(selectedStoreIndex);
        partnerListBean.setTemplateId(storeTemplateBean.getId());
        partnerListBean.setTemplateName(storeTemplateBean.getName());
        partnerList.set(partnerPosition, partnerListBean);
        partnerAdapter.notifyItemChanged(partnerPosition);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the injection component with the app component and a MyPartnerModule that
        // receives this activity, then injects this activity.
        PartnerComponentBuilder
                .builder()
                .appComponent(appComponent)
                .myPartnerModule(new MyPartnerModule(this))
                .build()
                .inject(this);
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
        // Rejects a null message before showing the toast.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void killMyself() {
    }

    @OnClick({R.id.fl_sort, R.id.fl_select, R.id.tv_partner_list_add})
    public void onViewClicked(View view) {
        // The sort and filter headers toggle their panels. The add button passes the mode and the
        // full template list as a JSON string to the add screen.
        switch (view.getId()) {
            case R.id.fl_sort:
                toggleSortPanel();
                break;
            case R.id.fl_select:
                toggleFilterPanel();
                break;
            case R.id.tv_partner_list_add:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isClerk", isClerk);
                bundle.putString("storeTemplateBeanList", JsonUtils.toJson(storeTemplates));
                NavigationUtils.navigateWithDataThrottled(StoreAddActivity.class, bundle);
                break;
        }
    }
}
