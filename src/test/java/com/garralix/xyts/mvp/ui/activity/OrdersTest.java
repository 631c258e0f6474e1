/*
 * Covers the order list reached from the Mine tab: its rows and detail, narrowing by status tab,
 * and filtering by product. rows flattens every laid-out row into one line of text, which serves
 * as an assertion message and for counting status labels. The last test sends one product filter
 * that finds nothing, then one that finds orders, then the empty one again. The second empty
 * result must drop the rows the middle filter showed.
 */
package com.garralix.xyts.mvp.ui.activity;

import static com.garralix.xyts.mvp.ui.activity.StoresTest.inRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralix.xyts.AppTestBase;
import com.garralix.xyts.R;

import org.junit.Test;

public class OrdersTest extends AppTestBase {

    private OrderListActivity openOrdersFromMine() {
        MainActivity main = logIn(PHONE, PASSWORD);
        click(main, R.id.fl_tab_mine);
        click(main, R.id.ll_mine_order_all);
        return next(OrderListActivity.class);
    }

    /** The product names of the rows shown, top first. */
    private static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int k = 0; k < list.getChildCount(); k++) {
            // Each row's texts are joined with spaces and end with a newline, one line per row.
            out.append(String.join(" ", texts(list.getChildAt(k)))).append('\n');
        }
        return out.toString();
    }

    @Test
    public void mineOrdersListsTheTeamsOrdersAndARowOpensItsDetail() {
        OrderListActivity orders = openOrdersFromMine();
        RecyclerView list = orders.findViewById(R.id.rv_order_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 0);
        // rows(list) is the failure message, so a failed check prints what every row showed.
        assertTrue(rows(list), texts(list.getChildAt(0)).contains("报单时间：2026-12-11 16:20:00"));

        list.getChildAt(0).performClick();
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        // The detail screen is expected to show the order number of the row that was clicked.
        waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("XY2026121100004"));
    }

    @Test
    public void statusTabNarrowsTheList() {
        OrderListActivity orders = openOrdersFromMine();
        RecyclerView list = orders.findViewById(R.id.rv_order_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 4);

        ViewGroup tabs = orders.findViewById(R.id.tabFlowLayout);
        tabs.getChildAt(1).performClick(); // 审核中
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        // Splitting with limit -1 keeps trailing empty pieces, so the number of pieces minus one
        // counts the label. For example, "a状态：待审核\nb状态：待审核\n" gives three pieces, so two.
        assertEquals(2, rows(list).split("状态：待审核", -1).length - 1);
    }

    /** Filters the list by a product through the product panel. */
    private static void filterByProduct(OrderListActivity orders, String product) {
        click(orders, R.id.ll_product_select);
        // Passing id 0 makes inRow return the whole row, which is then clicked.
        inRow(orders, R.id.rv_product_filter_list, product, 0).performClick();
        click(orders, R.id.tv_product_type_confirm);
    }

    /** The list's empty view exists from the first filter that finds none; the next such filter must still drop the rows. */
    @Test
    public void aFilterThatFindsNoOrderLeavesNoOldRow() {
        OrderListActivity orders = openOrdersFromMine();
        RecyclerView list = orders.findViewById(R.id.rv_order_list);
        TextView total = orders.findViewById(R.id.tv_order_list_num);
        waitUntil(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 0);

        filterByProduct(orders, "收款码牌"); // a product nobody ordered
        // The total label reaching "共计0笔" marks that the empty result has arrived.
        waitUntil(() -> "共计0笔".equals(total.getText().toString()));
        filterByProduct(orders, "电签POS");
        // A product with orders brings rows back, so the list has old rows for the next empty
        // filter to clear.
        waitUntil(() -> rows(list).contains("报单时间"));
        filterByProduct(orders, "收款码牌");
        waitUntil(() -> "共计0笔".equals(total.getText().toString()));
        // The total alone can read zero while old rows stay on screen, so the rows themselves are
        // checked.
        assertFalse(rows(list), rows(list).contains("报单时间"));
    }
}
