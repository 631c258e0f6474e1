/*
 * Shows a paged, searchable list of notices split across three tabs: it asks the presenter for
 * each page, and the presenter hands results back through the NoticeView callbacks. The notices
 * list is shared by reference with the adapter, so every change to it is followed by
 * notifyDataSetChanged. Tab switches, search submissions and clearing the search box all go
 * through resetSearch, which empties the list, resets pageNumber to 1 and requests the first page.
 * Pull-to-refresh and load-more call the presenter directly. initData must build the RecyclerView
 * before it installs the refresh listeners or switches to the first tab, because both of those use
 * noticeAdapter.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garralix.xyts.R;
import com.garralix.xyts.component.DaggerNoticeListComponent;
import com.garralix.xyts.di.NoticeListModule;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.util.CallThrottle;
import com.garralix.xyts.app.view.ClearEditText;
import com.garralix.xyts.mvp.contract.NoticeView;
import com.garralix.xyts.mvp.model.entity.NoticeBean;
import com.garralix.xyts.mvp.presenter.NoticeListPresenter;
import com.garralix.xyts.mvp.ui.adapter.NoticeListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class NoticeListActivity extends MyBaseActivity<NoticeListPresenter> implements NoticeView {


    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_notice_wallet)
    TextView tvNoticeWallet;
    @BindView(R.id.view_notice_wallet)
    View viewNoticeWallet;
    @BindView(R.id.view_notice_mine)
    View viewNoticeMine;
    @BindView(R.id.tv_notice_system)
    TextView tvNoticeSystem;
    @BindView(R.id.view_notice_system)
    View viewNoticeSystem;
    @BindView(R.id.tv_notice_mine)
    TextView tvNoticeMine;
    @BindView(R.id.et_message_search)
    ClearEditText etMessageSearch;
    @BindView(R.id.rv_notice_list)
    RecyclerView rvNoticeList;
    @BindView(R.id.srl_notice_list)
    SmartRefreshLayout srlNoticeList;
    private NoticeListAdapter noticeAdapter;
    /**
     * Keyword sent with every load. It stays null until a search assigns it, and the first
     * switchTab passes that null straight through resetSearch.
     */
    private String searchKeyword;
    /**
     * Type code sent to the presenter for loading, deleting, marking and the detail request.
     * switchTab stores one less than the tab index it receives.
     */
    private int noticeType = 0;//消息类型
    /**
     * Page being requested. While it is 1, showNotices replaces the list instead of appending, and
     * loadNotices sends no createTime cursor.
     */
    private int pageNumber = 1;//当前页码
    /**
     * Page length passed with every load request.
     */
    private int pageSize = 10;//页面size
    /**
     * Backing list given to the adapter by reference. It is mutated in place and never reassigned,
     * so the adapter always reads the current contents.
     */
    private List<NoticeBean> notices = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_notice_list;
    }


    /**
     * Hides the right toolbar action only for tab 1. It stores the type, turns load-more on and
     * reloads page 1 with the current keyword. The switch then colours the chosen tab's label
     * blue, shows its indicator and greys the other two. Values outside 0 to 2 still reload but
     * change no tab styling.
     */
    private void switchTab(int type) {
        if (type == 1) {
            toolbarRight.setVisibility(View.GONE);
        } else {
            toolbarRight.setVisibility(View.VISIBLE);
        }
        // Example: switchTab(2) stores noticeType 1 and switchTab(1) stores 0.
        noticeType = type - 1;
        srlNoticeList.setEnableLoadMore(true);
        search(searchKeyword);
        switch (type) {
            case 0:
                tvNoticeWallet.setTextColor(Color.parseColor("#2F7EFF"));
                viewNoticeWallet.setVisibility(View.VISIBLE);
                tvNoticeSystem.setTextColor(Color.parseColor("#999999"));
                viewNoticeSystem.setVisibility(View.GONE);
                tvNoticeMine.setTextColor(Color.parseColor("#999999"));
                viewNoticeMine.setVisibility(View.GONE);

                break;
            case 1:

                tvNoticeMine.setTextColor(Color.parseColor("#2F7EFF"));
                viewNoticeMine.setVisibility(View.VISIBLE);
                tvNoticeSystem.setTextColor(Color.parseColor("#999999"));
                viewNoticeSystem.setVisibility(View.GONE);
                tvNoticeWallet.setTextColor(Color.parseColor("#999999"));
                viewNoticeWallet.setVisibility(View.GONE);

                break;
            case 2:
                tvNoticeSystem.setTextColor(Color.parseColor("#2F7EFF"));
                viewNoticeSystem.setVisibility(View.VISIBLE);
                tvNoticeWallet.setTextColor(Color.parseColor("#999999"));
                viewNoticeWallet.setVisibility(View.GONE);
                tvNoticeMine.setTextColor(Color.parseColor("#999999"));
                viewNoticeMine.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * Requests the current page. After page 1 it sends the createTime of the last loaded notice as
     * a paging cursor, while page 1 or an empty list sends an empty string in its place.
     */
    private void loadNotices() {
        mPresenter.loadNotices(noticeType, pageNumber,
                pageSize, pageNumber == 1 || notices.size() == 0 ? "" : notices.get(notices.size() - 1).getCreateTime(), searchKeyword);
    }

    /**
     * 初始化列表数据
     *
     */
    private void setupRecyclerView() {
        noticeAdapter = new NoticeListAdapter(R.layout.item_notice_list, notices);
        // Registers both row areas so that taps on them reach onItemChildClick through the
        // listener installed in setupRefresh.
        noticeAdapter.addChildClickViewIds(R.id.rl_right_menu, R.id.rl_notification_content);
        // The adapter's list is cleared and refilled in place, so any IndexOutOfBoundsException
        // raised during layout is printed and swallowed here instead of ending the activity.
        rvNoticeList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvNoticeList.setAdapter(noticeAdapter);
    }

    /**
     * 设置上拉加载下拉刷新
     */
    private void setupRefresh() {
        srlNoticeList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with a null cursor and does not clear the list
                // itself; showNotices replaces the contents when the page-1 result arrives.
                pageNumber = 1;
                //加载消息列表数据
                mPresenter.loadNotices(noticeType, pageNumber,
                        pageSize, null, searchKeyword);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. The cursor is the last notice's
                // createTime, or null when the list is empty.
                pageNumber = pageNumber + 1;
                mPresenter.loadNotices(noticeType, pageNumber,
                        pageSize, notices != null && notices.size() > 0 ? notices.get(notices.size() - 1).getCreateTime() : null, searchKeyword);
            }
        });
        noticeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position); // 处理 item 点击事件
        });
    }


    /**
     * An empty box shows a toast and consumes the action. Otherwise the keyboard is hidden and the
     * keyword is recorded for any IME action, but only the search action reloads. Other actions
     * return false so the system handles them as usual.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (TextUtils.isEmpty(etMessageSearch.getText().toString())) {
            showMessage("请输入内容之后搜索");
            return true;
        }
        KeyboardUtils.hideSoftInput(NoticeListActivity.this);
        searchKeyword = etMessageSearch.getText().toString();
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            search(etMessageSearch.getText().toString()); //搜索

            return true;
        }
        return false;
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Delete is skipped when CallThrottle flags this view id. It is refused while
            // noticeType is 0 (tab 1); otherwise the row position and notice id go to the
            // presenter.
            case R.id.rl_right_menu:
                if (CallThrottle.shouldThrottle(view.getId(), this)) {
                    return;
                }
                if (noticeType == 0) {
                    showMessage("此消息类型不支持删除");
                    return;
                }
                mPresenter.deleteNotice(position, notices.get(position).getId(), noticeType);
                break;
            case R.id.rl_notification_content:
                // Only status-0 notices are sent to be marked. read() later sets the status to 1,
                // so repeat taps on the same row stop at this check.
                if (notices.get(position).getStatus() != 0) {
                    return;
                }
                if (CallThrottle.shouldThrottle(view.getId(), this)) {
                    return;
                }
                mPresenter.markNoticeRead(position, notices.get(position).getId(), noticeType);
        }
    }

    private void search(String keyword) {
        resetSearch(keyword);
    }

    /**
     * Clears the rows and notifies the adapter before requesting, so old results vanish while the
     * new page loads. Resetting pageNumber makes the reply replace the list rather than append to
     * it.
     */
    public void resetSearch(String keyword) {
        searchKeyword = keyword;
        notices.clear();
        noticeAdapter.notifyDataSetChanged();
        pageNumber = 1; //记得重置页码
        loadNotices();
    }

    /**
     * Sets every loaded notice's status to 1 in place, then redraws all rows.
     */
    public void markAllRead() {
        for (NoticeBean notice : notices) {
            notice.setStatus(1);
        }
        noticeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNoticeRemoved(int index) {
        markAllRead();
    }

    @Override
    public void onNoticeUpdated(int index) {
        notices.remove(index);
        noticeAdapter.notifyDataSetChanged();
    }

    /**
     * Every reply stops both indicators and clears the no-more-data flag. A non-empty page
     * replaces the list when pageNumber is 1 and is appended otherwise. An empty or null page
     * clears the list only on page 1 and installs the shared empty view. A non-null list reaching
     * the last check is empty, so its size is below 10 and load-more is closed; a null list leaves
     * load-more open.
     */
    @Override
    public void showNotices(List<NoticeBean> list) {
        srlNoticeList.finishLoadMore();
        srlNoticeList.finishRefresh();
        srlNoticeList.setNoMoreData(false);
        if (list != null && list.size() != 0) {
            if (pageNumber == 1) {
                notices.clear();
                notices.addAll(list);
            } else {
                notices.addAll(list);
            }
            noticeAdapter.notifyDataSetChanged();
            return;
        }
        if (pageNumber == 1) {
            notices.clear();
        }
        noticeAdapter.setEmptyView(LayoutInflater.from(NoticeListActivity.this).inflate(R.layout.view_common_list_empty, null));
        if (list != null && list.size() < 10) {
            srlNoticeList.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Marks only the notice at index as status 1, then redraws all rows.
     */
    @Override
    public void read(int index) {
        notices.get(index).setStatus(1);
        noticeAdapter.notifyDataSetChanged();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app-wide component and a module constructed
        // around this activity as the view, then injects this activity.
        DaggerNoticeListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .noticeListModule(new NoticeListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters here: the listeners are attached first, the adapter is built before
        // setupRefresh attaches its item listener, and switchTab runs last because its reload uses
        // the adapter.
        StatusBarUtil.setLightMode(this);
        setTitle("消息中心");
        etMessageSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) ->
                onEditorAction(v, actionId, event));
        etMessageSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a fully cleared box reloads, using an empty keyword; partial edits wait for
                // the search action.
                if (s.length() == 0) {
                    //如果清除到空了,要自动重置
                    searchKeyword = "";
                    search("");
                    KeyboardUtils.hideSoftInput(NoticeListActivity.this);
                }
            }
        });
        setupRecyclerView();
        setupRefresh();
        Intent intent = getIntent();
        // Defaults to 1 when the extra is absent. The value is then used as a tab index, so
        // switchTab replaces it with one less.
        noticeType = intent.getIntExtra("noticeType", 1);
        switchTab(noticeType);
    }

    /**
     * Receives the event-bus event tagged net_error and stops both refresh and load-more
     * indicators, so a failed request does not leave a spinner running.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean event) {
        srlNoticeList.finishLoadMore();
        srlNoticeList.finishRefresh();
    }

    @OnClick({R.id.toolbar_right, R.id.fl_notice_wallet, R.id.fl_notice_system,
            R.id.fl_notice_mine, R.id.imgv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right:
                if (CallThrottle.shouldThrottle(view.getId(), this)) {
                    return;
                }
                // Throttled per view id like the row actions, then asks the presenter for detail
                // on the current noticeType.
                mPresenter.loadNoticeDetail(noticeType);
                break;
            case R.id.imgv_back:
                finish();
                break;
            case R.id.fl_notice_wallet:
                // Tab ids map to indexes: wallet 0, mine 1, system 2.
                switchTab(0);
                break;
            case R.id.fl_notice_system:
                switchTab(2);
                break;
            case R.id.fl_notice_mine:
                switchTab(1);
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the toast.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    /**
     * Loading hooks do nothing; progress is shown only by the refresh layout's indicators.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
