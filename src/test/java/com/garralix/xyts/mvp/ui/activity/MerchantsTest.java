/*
 * Exercises the merchant list that the main screen's data tab opens, and the detail and trade
 * screens behind one of its rows. openMerchants logs in, switches tab and waits until both the
 * adapter and the attached rows number five; the tall-screen config lets all five be laid out at
 * once. names reads each row's merchant name so the sort test can compare the whole order. inRow
 * is shared from StoresTest and finds a row by the text it shows.
 */
package com.garralix.xyts.mvp.ui.activity;

import static com.garralix.xyts.mvp.ui.activity.StoresTest.inRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.garralix.xyts.AppTestBase;
import com.garralix.xyts.R;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A tall screen, so that every row of the list is laid out. */
@Config(qualifiers = "h3000dp")
public class MerchantsTest extends AppTestBase {

    private MyMerchantListActivity openMerchants() {
        MainActivity main = logIn(PHONE, PASSWORD);
        click(main, R.id.fl_tab_data);
        MyMerchantListActivity list = next(MyMerchantListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_merchant_list);
        // Both counts must reach five: the adapter can hold the data before the rows are laid out,
        // and names and inRow read only attached child views.
        waitUntil(() -> rows.getAdapter().getItemCount() == 5 && rows.getChildCount() == 5);
        return list;
    }

    /** The merchants' names, top first. */
    private static List<String> names(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        for (int k = 0; k < rows.getChildCount(); k++) {
            // A row's first user-info text is the name followed by a bracketed number; splitting
            // at "(" keeps the name, so "徐汇咖啡馆(…)" gives "徐汇咖啡馆".
            names.add(texts(rows.getChildAt(k).findViewById(R.id.tv_user_info)).get(0).split("\\(")[0]);
        }
        return names;
    }

    @Test
    public void dataTabListsTheMerchantsAndARowOpensItsDataAndTrades() {
        MyMerchantListActivity list = openMerchants();
        // The header states the count of five and the monthly threshold that the list is built on.
        assertTrue(texts(list.findViewById(R.id.tv_total_merchant)).get(0).startsWith("共计5户本月交易满3000.00元的商户："));

        inRow(list, R.id.rv_merchant_list, "徐汇咖啡馆(136****5555)", 0).performClick();
        MerchantDetailActivity detail = next(MerchantDetailActivity.class);
        // The detail loads after it opens, so the test waits for the device serial to appear
        // anywhere in its window before reading fields.
        waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("SN10000004"));
        assertEquals("电签", texts(detail.findViewById(R.id.tv_merchant_detail_title_product_type)).get(0));
        LineChart chart = detail.findViewById(R.id.chart_team_money);
        // The chart's data is set only once its figures arrive; at least one data set is required.
        waitUntil(() -> chart.getData() != null && chart.getData().getDataSetCount() > 0);

        click(detail, R.id.ll_merchant_detail_menu_real_time);
        RealTimeTradeActivity trades = next(RealTimeTradeActivity.class);
        // The texts are joined into one string so that contains matches a substring; List.contains
        // would need a whole text equal to "交易机具：SN10000004".
        waitUntil(() -> String.join("|", texts(trades.getWindow().getDecorView())).contains("交易机具：SN10000004"));
    }

    @Test
    public void theSortPanelOrdersTheMerchantsByTheTabChosen() {
        MyMerchantListActivity list = openMerchants();
        click(list, R.id.fl_sort);
        click(list, R.id.tv_team_order_all); // 累计交易额
        click(list, R.id.tv_filter_sort_rank2); // 升序
        click(list, R.id.tv_partner_sort_condition_confirm);

        RecyclerView rows = list.findViewById(R.id.rv_merchant_list);
        // The expected order from lowest to highest cumulative turnover in the backend's data.
        List<String> ascending = List.of("新开五金店", "徐汇咖啡馆", "阿芳水果店", "浦东便利店", "李记小吃");
        // Comparing whole lists checks every position, not just which names are present.
        waitUntil(() -> names(rows).equals(ascending));
    }
}
