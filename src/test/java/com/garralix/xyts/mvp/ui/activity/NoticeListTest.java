/*
 * Checks that the home screen's message icon goes from the unread image to the read image once the
 * notices are read. The wallet notices are all marked read through the toolbar button, and the
 * first system notice is read by opening it. icon() tells the two images apart by the resource id
 * Robolectric records for the drawable. Main is left running beneath the notice list and is
 * checked again after the list finishes.
 */
package com.garralix.xyts.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralix.xyts.AppTestBase;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.ui.adapter.NoticeListAdapter;

import org.junit.Test;

public class NoticeListTest extends AppTestBase {

    private static int icon(MainActivity main) {
        return shadowOf(((ImageView) main.findViewById(R.id.iv_home_message)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void readingTheUnreadNoticesClearsHomesUnreadMark() {
        MainActivity main = logIn(PHONE, PASSWORD);
        // The mark must show unread before anything is read, or the final check would prove
        // nothing.
        waitUntil(() -> icon(main) == R.mipmap.icon_message_have);
        click(main, R.id.iv_home_message);
        NoticeListActivity notices = next(NoticeListActivity.class);
        RecyclerView list = notices.findViewById(R.id.rv_notice_list);

        click(notices, R.id.fl_notice_wallet);
        waitUntil(() -> texts(list).contains("您11月的分润1260.50元已到账"));
        // The wallet tab is expected to hold exactly two notices.
        assertEquals(2, list.getAdapter().getItemCount());
        click(notices, R.id.toolbar_right);
        NoticeListAdapter adapter = (NoticeListAdapter) list.getAdapter();
        // Status 1 is what the test takes as read; every notice in the adapter must reach it, not
        // just the visible ones.
        waitUntil(() -> adapter.getData().stream().allMatch(notice -> notice.getStatus() == 1));
        click(notices, R.id.fl_notice_system);
        waitUntil(() -> texts(list).contains("系统升级通知"));
        // Opening a notice goes through its content view inside the row, not through the row
        // itself.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_notification_content).performClick();
        waitUntil(() -> adapter.getItem(0).getStatus() == 1);
        notices.finish();

        // Switching to Mine and back shows the home tab again, and only then does the test expect
        // the mark to show read.
        click(main, R.id.fl_tab_mine);
        click(main, R.id.fl_tab_home);
        waitUntil(() -> icon(main) == R.mipmap.icon_message_nor);
    }
}
