/*
 * Lists withdrawals page by page. Refresh resets pageNum to 1, load-more increments it, and
 * showTakeMoneyList reads pageNum when the reply arrives to decide between replacing and
 * appending. Before each row whose month differs from lastMonth it inserts a header bean.
 * lastMonth therefore carries over from one page to the next and is reset only with page 1.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.component.DaggerWalletListComponent;
import com.garralix.xyts.di.WalletListModule;
import com.garralix.xyts.mvp.contract.TakeMoneyListView;
import com.garralix.xyts.mvp.model.entity.TakeMoneyListBean;
import com.garralix.xyts.mvp.presenter.WalletListPresenter;
import com.garralix.xyts.mvp.ui.adapter.TakeMoneyListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录: the withdrawals page by page, under a header row for each month.
 */
public class WalletListActivity extends MyBaseActivity<WalletListPresenter> implements TakeMoneyListView {

    private SmartRefreshLayout srlWalletList;
    private TakeMoneyListAdapter takeMoneyAdapter;
    private List<TakeMoneyListBean> takeMoneyList = new ArrayList<>();
    /**
     * Page of the latest request, read again by showTakeMoneyList when its reply arrives.
     */
    private int pageNum = 1;
    /**
     * A reply shorter than this ends load-more.
     */
    private int pageSize = 10;
    /**
     * The month (yyyy-MM) of the last row shown, so a page that goes on in the same month adds no
     * second header.
     */
    private String lastMonth = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWalletListComponent
                .builder()
                .appComponent(appComponent)
                .walletListModule(new WalletListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("提现记录");
        srlWalletList = findViewById(R.id.srl_wallet_list);
        RecyclerView rvWalletList = findViewById(R.id.rv_wallet_list);
        rvWalletList.setLayoutManager(new LinearLayoutManager(this));
        takeMoneyAdapter = new TakeMoneyListAdapter(R.layout.item_take_money_list, takeMoneyList);
        // The adapter hides the line of the last row, which it finds just before this footer.
        takeMoneyAdapter.setFooterView(LayoutInflater.from(this).inflate(R.layout.footer_public_background, null));
        // The adapter shows this view while the list holds no rows.
        takeMoneyAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
        rvWalletList.setAdapter(takeMoneyAdapter);
        srlWalletList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh asks for page 1 again, so the reply replaces every row.
                pageNum = 1;
                mPresenter.requestTakeMoneyList(pageNum, pageSize);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is appended, because pageNum is no longer 1 when its reply comes
                // back.
                pageNum++;
                mPresenter.requestTakeMoneyList(pageNum, pageSize);
            }
        });
        // First load: page 1 with the default page size.
        mPresenter.requestTakeMoneyList(pageNum, pageSize);
    }

    /**
     * Page 1 replaces the rows, later pages append. A header row goes before each new month.
     */
    @Override
    public void showTakeMoneyList(List<TakeMoneyListBean> data) {
        srlWalletList.finishRefresh();
        srlWalletList.finishLoadMore();
        if (pageNum == 1) {
            takeMoneyList.clear();
            // Cleared along with the rows, so the first row of page 1 always gets a header.
            lastMonth = "";
        }
        if (data != null) {
            for (TakeMoneyListBean bean : data) {
                // A missing time is treated as an empty string, so the substring below cannot fail
                // on null.
                String createTime = bean.getCreateTime() == null ? "" : bean.getCreateTime();
                // A longer time yields its first seven characters, the yyyy-MM part. A shorter
                // string is used whole, so rows with empty times share one header with an empty
                // month.
                String month = createTime.length() >= 7 ? createTime.substring(0, 7) : createTime;
                // For example, three beans in months A, A and B give five entries: header A, row,
                // row, header B, row.
                if (!month.equals(lastMonth)) {
                    lastMonth = month;
                    TakeMoneyListBean header = new TakeMoneyListBean();
                    header.setHeader(true);
                    header.setMonth(month);
                    takeMoneyList.add(header);
                }
                // Set on every data row and never on header rows.
                bean.setHasBottomLine(true);
                takeMoneyList.add(bean);
            }
        }
        // Compared with the reply's own size, not with the list that also holds headers. A reply
        // of 10 beans with a page size of 10 allows another load.
        if (data == null || data.size() < pageSize) {
            srlWalletList.finishLoadMoreWithNoMoreData();
        } else {
            // Re-enables load-more after an earlier page had ended it.
            srlWalletList.setNoMoreData(false);
        }
        takeMoneyAdapter.notifyDataSetChanged();
    }
}
