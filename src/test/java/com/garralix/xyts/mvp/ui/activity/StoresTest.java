/*
 * Tests the store and clerk lists reached from the Mine tab, along with adding stores and managing
 * price templates. openStores logs in and picks the stores or clerks entry; both open
 * MyPartnerActivity. The static helpers are shared with other tests: rows gives every text a list
 * shows, inRow finds a row by its text, and backTo resumes a screen after the one above it closes.
 * Lists fill asynchronously, so tests wait for expected rows rather than reading them at once. The
 * tall-screen config lets all rows be attached, which these helpers depend on.
 */
package com.garralix.xyts.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.garralix.xyts.AppTestBase;
import com.garralix.xyts.R;
import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

/** A tall screen, so that every row of these short lists is laid out. */
@Config(qualifiers = "h3000dp")
public class StoresTest extends AppTestBase {

    private MainActivity main;

    /** Mine tab, then the stores (or clerks) entry. */
    private MyPartnerActivity openStores(boolean clerk) {
        main = logIn(PHONE, PASSWORD);
        click(main, R.id.fl_tab_mine);
        // The clerk flag chooses the worker entry instead of the store entry; both lead to the
        // same activity.
        click(main, clerk ? R.id.fl_mine_worker : R.id.fl_mine_store);
        return next(MyPartnerActivity.class);
    }

    /** The texts the list's rows show. */
    static List<String> rows(Activity screen, int listId) {
        // The result is one flat list of every text in the list view, not one entry per row, so
        // contains matches a single text anywhere in the list.
        return texts(screen.findViewById(listId));
    }

    /** The row that shows the text; its view with the id. */
    static View inRow(Activity screen, int listId, String text, int id) {
        RecyclerView list = screen.findViewById(listId);
        // Only attached children are searched; a row not laid out is not found, which is why the
        // tall screen matters.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) {
                // An id of 0 returns the row itself; any other id returns that view inside the
                // row, or null if the row has none.
                return id == 0 ? row : row.findViewById(id);
            }
        }
        // The error lists the texts the list did show, to tell a missing row from a mistyped text.
        throw new AssertionError(text + " not in " + texts(list));
    }

    /** The screen under one that closed comes to the front again. */
    static void backTo(Activity screen) {
        // The screen is paused and resumed so that it runs its resume handling as when it comes
        // back to the front; the tests then expect it to reload.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        // The condition is always true, so waitUntil returns after its first check.
        waitUntil(() -> true);
    }

    @Test
    public void storesFromMineAreSearchedAndFilteredByTemplate() {
        MyPartnerActivity stores = openStores(false);
        waitUntil(() -> rows(stores, R.id.rv_partner_list).containsAll(List.of("浦东一号店", "徐汇二号店")));
        // The header counts the two stores.
        assertEquals("共计2人", texts(stores.findViewById(R.id.tv_total_partner)).get(0));

        type(stores, R.id.et_search, "徐汇二号");
        // The search narrows the list asynchronously; the test waits until the other store drops
        // out.
        waitUntil(() -> !rows(stores, R.id.rv_partner_list).contains("浦东一号店"));
        assertTrue(rows(stores, R.id.rv_partner_list).contains("徐汇二号店"));

        // Clearing the search must bring the full list back before the template filter is tried.
        type(stores, R.id.et_search, "");
        waitUntil(() -> rows(stores, R.id.rv_partner_list).contains("浦东一号店"));
        click(stores, R.id.fl_select);
        // Filtering by 标准模版 is expected to keep only 浦东一号店.
        inRow(stores, R.id.rv_partner_filter, "标准模版", 0).performClick();
        click(stores, R.id.tv_partner_select_condition_confirm);
        waitUntil(() -> !rows(stores, R.id.rv_partner_list).contains("徐汇二号店"));
        assertTrue(rows(stores, R.id.rv_partner_list).contains("浦东一号店"));
    }

    @Test
    public void theSortPanelOrdersTheStoresByTheTabChosen() {
        MyPartnerActivity stores = openStores(false);
        waitUntil(() -> rows(stores, R.id.rv_partner_list).containsAll(List.of("浦东一号店", "徐汇二号店")));
        click(stores, R.id.fl_sort);
        click(stores, R.id.tv_team_order_all); // 累计订单: 浦东一号店's team has 3, 徐汇二号店 1
        click(stores, R.id.tv_filter_sort_rank2); // 升序
        click(stores, R.id.tv_partner_sort_condition_confirm);

        waitUntil(() -> {
            List<String> shown = rows(stores, R.id.rv_partner_list);
            // Checking contains first keeps an index of -1 from passing for a missing 徐汇二号店; a
            // missing 浦东一号店 gives -1 on the right, so the wait goes on.
            return shown.contains("徐汇二号店") && shown.indexOf("徐汇二号店") < shown.indexOf("浦东一号店");
        });
    }

    @Test
    public void aNewStoreShowsInTheList() {
        MyPartnerActivity stores = openStores(false);
        waitUntil(() -> rows(stores, R.id.rv_partner_list).contains("浦东一号店"));
        click(stores, R.id.tv_partner_list_add);
        StoreAddActivity add = next(StoreAddActivity.class);

        type(add, R.id.et_store_add_name, "静安三号店");
        click(add, R.id.ll_store_add_template);
        // Confirming the template dialog without picking keeps its default choice.
        click(add, R.id.yes);
        // The area picker only exists once the activity has built addressPickerView, so the area
        // row is clicked after that.
        waitUntil(() -> field(add, "addressPickerView") != null);
        click(add, R.id.ll_store_add_area);
        // The picker is submitted with its default area.
        click(add, R.id.tv_common_pickerview_submit);
        type(add, R.id.et_store_add_address, "南京西路1号");
        type(add, R.id.et_store_add_phone, "13512345678");
        click(add, R.id.btn_store_add_code);
        waitUntil(() -> lastToast() != null && lastToast().startsWith("验证码："));
        // The code comes back in a toast, and its text after "验证码：" is typed in.
        type(add, R.id.et_store_add_code, lastToast().substring("验证码：".length()));
        type(add, R.id.et_store_add_password, "Abc12345");
        click(add, R.id.tv_store_add_save);
        waitUntil(add::isFinishing);
        assertEquals("新增成功", lastToast());

        // The add screen has finished, so the list is resumed by hand to reload.
        backTo(stores);
        waitUntil(() -> rows(stores, R.id.rv_partner_list).contains("静安三号店"));
        // The new store is expected to show the template chosen in the dialog.
        assertTrue(rows(stores, R.id.rv_partner_list).contains("标准模版"));
    }

    @Test
    public void aClerkWithoutANameIsRefused() {
        MyPartnerActivity clerks = openStores(true);
        click(clerks, R.id.tv_partner_list_add);
        StoreAddActivity add = next(StoreAddActivity.class);
        // In clerk mode, the add screen titles its name field 店员名称.
        assertEquals("店员名称", texts(add.findViewById(R.id.tv_store_add_name_title)).get(0));

        type(add, R.id.et_store_add_address, "南京西路1号");
        type(add, R.id.et_store_add_phone, "13512345678");
        type(add, R.id.et_store_add_code, "123456");
        type(add, R.id.et_store_add_password, "Abc12345");
        // Every field but the name is filled, and the code is typed without being requested.
        click(add, R.id.tv_store_add_save);

        assertEquals("您还有信息未填写", lastToast());
        // The screen must stay open after the refusal.
        assertFalse(add.isFinishing());
    }

    @Test
    public void priceTemplatesAreAddedEditedAndDeleted() {
        MyPartnerActivity stores = openStores(false);
        click(stores, R.id.toolbar_right);
        StorePriceSettingActivity settings = next(StorePriceSettingActivity.class);
        waitUntil(() -> rows(settings, R.id.rv_store_price_setting).containsAll(List.of("标准模版", "优惠模版")));

        click(settings, R.id.toolbar_right);
        StorePriceTemplateActivity added = next(StorePriceTemplateActivity.class);
        // The template editor has loaded once its list shows more than one text.
        waitUntil(() -> rows(added, R.id.rv_store_price_template).size() > 1);
        type(added, R.id.et_store_price_template, "新店模版");
        click(added, R.id.tv_store_price_template_save);
        waitUntil(added::isFinishing);

        backTo(settings);
        StorePriceSettingActivity list = settings;
        waitUntil(() -> rows(list, R.id.rv_store_price_setting).contains("新店模版"));

        // The row click follows closely after earlier clicks, so the test first waits past the
        // click throttle.
        waitPastClickThrottle();
        // The edit root inside the row opens the template in the editor.
        inRow(list, R.id.rv_store_price_setting, "新店模版", R.id.fl_item_store_price_setting_edit_root).performClick();
        StorePriceTemplateActivity edited = next(StorePriceTemplateActivity.class);
        // The editor must be filled with the template's current name before it is renamed.
        waitUntil(() -> "新店模版".equals(((android.widget.TextView) edited.findViewById(R.id.et_store_price_template)).getText().toString()));
        type(edited, R.id.et_store_price_template, "新店模版二");
        click(edited, R.id.tv_store_price_template_save);
        waitUntil(edited::isFinishing);

        backTo(settings);
        StorePriceSettingActivity renamed = settings;
        waitUntil(() -> rows(renamed, R.id.rv_store_price_setting).contains("新店模版二"));
        waitPastClickThrottle();
        inRow(renamed, R.id.rv_store_price_setting, "新店模版二", R.id.fl_item_store_price_setting_edit_root).performClick();
        StorePriceTemplateActivity deleted = next(StorePriceTemplateActivity.class);
        // The deletion starts from the editor, once it has loaded.
        waitUntil(() -> rows(deleted, R.id.rv_store_price_template).size() > 1);
        click(deleted, R.id.tv_store_price_template_del);
        waitUntil(deleted::isFinishing);

        backTo(settings);
        // After the deletion, the renamed template is gone and 标准模版 must remain.
        waitUntil(() -> !rows(settings, R.id.rv_store_price_setting).contains("新店模版二"));
        assertTrue(rows(settings, R.id.rv_store_price_setting).contains("标准模版"));
    }

    @Test
    public void aClerksPriceTemplateIsSetFromItsRow() {
        MyPartnerActivity clerks = openStores(true);
        waitUntil(() -> rows(clerks, R.id.rv_partner_list).contains("浦东一号店"));
        // The clerk's template column starts at 标准模版.
        assertEquals("标准模版", texts(inRow(clerks, R.id.rv_partner_list, "浦东一号店", R.id.tv_item_partner_list_template)).get(0));

        // Clicking the type area opens a wheel picker on the list screen; item index 1 is chosen
        // and confirmed with yes.
        inRow(clerks, R.id.rv_partner_list, "浦东一号店", R.id.ll_item_partner_list_type).performClick();
        ((WheelView) clerks.findViewById(R.id.options1)).setCurrentItem(1);
        click(clerks, R.id.yes);

        waitUntil(() -> "修改成功".equals(lastToast()));
        // After the change toast, the row is expected to show 优惠模版 as the clerk's template.
        waitUntil(() -> texts(inRow(clerks, R.id.rv_partner_list, "浦东一号店", R.id.tv_item_partner_list_template)).contains("优惠模版"));
    }
}
