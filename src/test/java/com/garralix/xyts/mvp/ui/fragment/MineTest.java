/*
 * Logs in, opens the Mine tab and checks the profile: name with phone, refer key, withdrawable
 * amount and the team's order counts, then that the store entry opens MyPartnerActivity.
 */
package com.garralix.xyts.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.garralix.xyts.AppTestBase;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.ui.activity.MainActivity;
import com.garralix.xyts.mvp.ui.activity.MyPartnerActivity;

import org.junit.Test;

public class MineTest extends AppTestBase {

    @Test
    public void mineShowsTheProfileAndItsStoreEntryOpensMyPartners() {
        MainActivity main = logIn(PHONE, PASSWORD);
        click(main, R.id.fl_tab_mine);
        MineFragment mine = field(main, "mineFragment");
        View view = mine.getView();

        TextView name = view.findViewById(R.id.tv_user_name);
        // The name is awaited because the profile fills in after the tab opens; the other fields
        // are read only once it matches.
        waitUntil(() -> name.getText().toString().equals("张伟(" + PHONE + ")"));
        assertEquals("展业码：A10001", ((TextView) view.findViewById(R.id.tv_mine_refer_key)).getText().toString());
        // The same figure as the wallet's balance, here with the 元 suffix.
        assertEquals("3280.50元", ((TextView) view.findViewById(R.id.tv_can_take_money)).getText().toString());
        // The team's orders: four in all, two awaiting review, one passed.
        assertEquals("4", ((TextView) view.findViewById(R.id.tv_mine_order_total)).getText().toString());
        assertEquals("2", ((TextView) view.findViewById(R.id.tv_mine_order_wait)).getText().toString());
        assertEquals("1", ((TextView) view.findViewById(R.id.tv_mine_order_pass)).getText().toString());

        // Grade 1 (a partner with stores) shows the store entry.
        view.findViewById(R.id.fl_mine_store).performClick();
        next(MyPartnerActivity.class);
    }
}
