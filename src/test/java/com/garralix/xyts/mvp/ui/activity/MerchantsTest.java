package com.garralix.xyts.mvp.ui.activity;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.garralix.xyts.AppTestBase;
import com.garralix.xyts.R;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;

public class MerchantsTest extends AppTestBase {

    @Test
    public void dataTabListsTheMerchantsAndARowOpensItsDataAndTrades() {
        MainActivity main = logIn(PHONE, PASSWORD);
        click(main, R.id.fl_tab_data);
        MyMerchantListActivity list = next(MyMerchantListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_merchant_list);
        waitUntil(() -> rows.getAdapter().getItemCount() == 5 && rows.getChildCount() > 1);
        // Newest first: 新开五金店, then 徐汇咖啡馆 of the team's store.
        assertTrue(texts(list.findViewById(R.id.tv_total_merchant)).get(0).startsWith("共计5户本月交易满3000.00元的商户："));

        rows.getChildAt(1).performClick();
        MerchantDetailActivity detail = next(MerchantDetailActivity.class);
        waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("SN10000004"));
        LineChart chart = detail.findViewById(R.id.chart_team_money);
        waitUntil(() -> chart.getData() != null && chart.getData().getDataSetCount() > 0);

        click(detail, R.id.ll_merchant_detail_menu_real_time);
        RealTimeTradeActivity trades = next(RealTimeTradeActivity.class);
        waitUntil(() -> String.join("|", texts(trades.getWindow().getDecorView())).contains("交易机具：SN10000004"));
    }
}
