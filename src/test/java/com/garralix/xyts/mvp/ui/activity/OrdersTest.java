package com.garralix.xyts.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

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
            out.append(String.join(" ", texts(list.getChildAt(k)))).append('\n');
        }
        return out.toString();
    }

    @Test
    public void mineOrdersListsTheTeamsOrdersAndARowOpensItsDetail() {
        OrderListActivity orders = openOrdersFromMine();
        RecyclerView list = orders.findViewById(R.id.rv_order_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 0);
        assertTrue(rows(list), texts(list.getChildAt(0)).contains("报单时间：2026-12-11 16:20:00"));

        list.getChildAt(0).performClick();
        OrderDetailActivity detail = next(OrderDetailActivity.class);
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
        assertEquals(2, rows(list).split("状态：待审核", -1).length - 1);
    }
}
