/*
 * Tests a store's detail screen, opened from the Mine tab's store list, and the screens it leads
 * to. openDetail first passes a place to the home fragment's showLocation, as the location helper
 * would. It then waits until UserEntity holds a non-empty product list before opening the stores.
 * The tests cover the profile, figures and chart, the data records by month and in total, and a
 * settlement change that must then appear in its history. The tall-screen config lets every row of
 * these short lists be laid out, since inRow and rows read only attached rows.
 */
package com.garralix.xyts.mvp.ui.activity;

import static com.garralix.xyts.mvp.ui.activity.StoresTest.inRow;
import static com.garralix.xyts.mvp.ui.activity.StoresTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.garralix.xyts.AppTestBase;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.mvp.model.entity.LocationBean;
import com.garralix.xyts.mvp.ui.fragment.HomeFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.orhanobut.dialogplus.DialogPlus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A tall screen, so that every row of these short lists is laid out. */
@Config(qualifiers = "h3000dp")
public class PartnerDetailTest extends AppTestBase {

    /** Logs in, lets the home tab find its products for a place (as the location helper would), and opens a store's detail from the list. */
    private PartnerDetailActivity openDetail(String store) {
        MainActivity main = logIn(PHONE, PASSWORD);
        LocationBean place = new LocationBean();
        place.setProvince("上海市");
        place.setCity("上海市");
        place.setDistrict("浦东新区");
        ((HomeFragment) field(main, "homeFragment")).showLocation(place);
        // The rest of the flow starts only after a product list has been stored.
        waitUntil(() -> !UserEntity.getProductListBeans().isEmpty());

        click(main, R.id.fl_tab_mine);
        click(main, R.id.fl_mine_store);
        MyPartnerActivity stores = next(MyPartnerActivity.class);
        // The list fills after the screen opens, so the test waits for the store's row before
        // clicking it.
        waitUntil(() -> rows(stores, R.id.rv_partner_list).contains(store));
        inRow(stores, R.id.rv_partner_list, store, 0).performClick();
        return next(PartnerDetailActivity.class);
    }

    private static String text(android.app.Activity screen, int id) {
        // The cast assumes the id names a TextView; any other view throws ClassCastException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aStoresDetailShowsItsProfileFiguresAndChart() {
        PartnerDetailActivity detail = openDetail("徐汇二号店");
        // The profile loads after the screen opens; its name is the sign that the other fields are
        // filled.
        waitUntil(() -> text(detail, R.id.tv_user_info).startsWith("李娜"));
        assertEquals("注册日期：2026-03-15", text(detail, R.id.tv_register_time));
        // Only the unit suffix is checked, not the amount.
        assertTrue(text(detail, R.id.tv_discount_all_money).endsWith("元"));

        LineChart chart = detail.findViewById(R.id.chart_detail_team_money);
        waitUntil(() -> chart.getData() != null);
        // Choosing the merchant series must change the chart title, and the chart must hold data
        // again afterwards.
        click(detail, R.id.tv_partner_detail_data_select_merchant);
        assertEquals("团队激活商户数", text(detail, R.id.tv_partner_detail_chart_title));
        waitUntil(() -> chart.getData() != null);
    }

    @Test
    public void dataRecordsShowByMonthAndAll() {
        PartnerDetailActivity detail = openDetail("徐汇二号店");
        click(detail, R.id.ll_partner_detail_data_detail);
        PartnerDataRecordActivity records = next(PartnerDataRecordActivity.class);
        // Records first show by month, so a month row is expected.
        waitUntil(() -> rows(records, R.id.rv_data_record).contains("2026-12"));

        click(records, R.id.tv_data_home_select_all);
        waitUntil(() -> rows(records, R.id.rv_data_record).contains("全部"));
        // In the total view, the month rows must be gone as well as the total row added.
        assertFalse(rows(records, R.id.rv_data_record).contains("2026-12"));
    }

    @Test
    public void aChangedSettlementShowsInItsHistory() {
        PartnerDetailActivity detail = openDetail("浦东一号店");
        click(detail, R.id.ll_partner_detail_menu_settlement_change);
        PartnerChangeSettlementActivity change = next(PartnerChangeSettlementActivity.class);
        // The form is filled with the current rate after it loads; typing before then could be
        // overwritten.
        waitUntil(() -> text(change, R.id.et_discount_money_all).length() > 0);

        TextView credit = change.findViewById(R.id.et_discount_money_all);
        // The field is focused, set, and then left by focusing the next field, as a user leaving
        // the field would.
        credit.requestFocus();
        credit.setText("0.62");
        change.findViewById(R.id.et_t0_money).requestFocus();
        click(change, R.id.btn_pcs);
        // The confirm dialog is read through the activity's confirmDialog field by name.
        DialogPlus confirm = field(change, "confirmDialog");
        waitUntil(confirm::isShowing);
        confirm.findViewById(R.id.yes).performClick();
        waitUntil(change::isFinishing);

        // The history is opened directly with subPartnerId 2 and productId 1, which the test takes
        // to be the store and product just changed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartnerChangeSettlementRecordActivity.class)
                .putExtra("subPartnerId", 2).putExtra("productId", 1);
        PartnerChangeSettlementRecordActivity history =
                Robolectric.buildActivity(PartnerChangeSettlementRecordActivity.class, intent).setup().get();
        // Some row of the history must show the new rate 0.62, and the rate is labelled as the
        // credit card rate.
        waitUntil(() -> rows(history, R.id.rv_pcsr).stream().anyMatch(t -> t.contains("0.62")));
        assertTrue(rows(history, R.id.rv_pcsr).contains("贷记卡费率"));
    }
}
