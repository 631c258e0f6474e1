/*
 * Drives the wallet screens under Robolectric from a logged-in session: openWallet reaches
 * MyWalletActivity through the Mine tab and waits for its account, askForCode moves on to
 * TakeMoneyActivity and waits for the code toast, enterCode fills that code into the code boxes,
 * and reload makes the wallet fetch again. Each helper takes the screen the one before it
 * returned. The tests cover the wallet's three figures, the ledger with its product filter and
 * statement, a withdrawal that lowers the balance and then shows in the date-filtered, paged
 * records, and a wrong code that leaves the balance unchanged.
 */
package com.garralix.xyts.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.garralix.xyts.AppTestBase;
import com.garralix.xyts.R;
import com.garralix.xyts.app.view.VerificationCodeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

/** Tall enough that every row of the seeded lists is laid out. */
@Config(qualifiers = "h2000dp")
public class WalletTest extends AppTestBase {

    /** Mine's withdrawable amount opens the wallet, which loads the account from the stand-in. */
    private MyWalletActivity openWallet() {
        MainActivity main = logIn(PHONE, PASSWORD);
        click(main, R.id.fl_tab_mine);
        click(main, R.id.tv_can_take_money);
        MyWalletActivity wallet = next(MyWalletActivity.class);
        // walletInfo is a private field read by name; the assertions that follow need the account
        // to have arrived, or they would race the load.
        waitUntil(() -> field(wallet, "walletInfo") != null);
        return wallet;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /** The text of every row the list shows, one string per row. */
    private static String rows(RecyclerView rv) {
        // Only the children currently laid out are read, hence the tall screen qualifier; each
        // row's texts list is appended through its toString, which joins items with ", ", so a
        // check can match two neighbouring texts of one row.
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.append(texts(rv.getChildAt(i))).append('\n');
        }
        return out.toString();
    }

    /** From the wallet to the withdrawal screen, its card loaded, an amount typed and a code sent. */
    private TakeMoneyActivity askForCode(MyWalletActivity wallet, String amount) {
        click(wallet, R.id.btn_take_money);
        TakeMoneyActivity take = next(TakeMoneyActivity.class);
        waitUntil(() -> text(take, R.id.tv_take_money_bank_no).endsWith("5678"));
        type(take, R.id.et_take_amount, amount);
        click(take, R.id.btn_take_money);
        // lastToast is checked for null first because startsWith on null would throw; callers then
        // strip the prefix to get the digits.
        waitUntil(() -> lastToast() != null && lastToast().startsWith("验证码："));
        return take;
    }

    /** Back on the wallet, which loads the account again on resume. */
    private static void reload(MyWalletActivity wallet) {
        ((TextView) wallet.findViewById(R.id.tv_my_balance)).setText("");
        // Blanking the balance just before makes the wait below pass only once the resumed screen
        // has written a fresh value; without it the old balance would satisfy length() > 0 at
        // once.
        wallet.onResume();
        waitUntil(() -> text(wallet, R.id.tv_my_balance).length() > 0);
    }

    private static void enterCode(TakeMoneyActivity take, String code) {
        // codeView is a private field; the code goes one character per box, so a code longer than
        // the box list throws IndexOutOfBoundsException. The callers only wait afterwards, so they
        // rely on the filled boxes alone to submit the code.
        VerificationCodeView codeView = field(take, "codeView");
        List<EditText> boxes = codeView.getEditTextList();
        for (int i = 0; i < code.length(); i++) {
            boxes.get(i).setText(code.substring(i, i + 1));
        }
    }

    @Test
    public void walletShowsTheAccountsBalanceAndFigures() {
        MyWalletActivity wallet = openWallet();

        assertEquals("3280.50", text(wallet, R.id.tv_my_balance));
        assertEquals("2290.50", text(wallet, R.id.tv_all_divide));
        assertEquals("500.00", text(wallet, R.id.tv_already_take));
    }

    @Test
    public void ledgerListsTheAccountsEntriesFiltersByProductAndOpensAStatement() {
        MyWalletActivity wallet = openWallet();
        click(wallet, R.id.fl_all_divide);
        WalletIncomeListActivity ledger = next(WalletIncomeListActivity.class);
        RecyclerView rv = list(ledger, R.id.rv_wallet_income_list);
        waitUntil(() -> rv.getChildCount() == 4);
        assertEquals("1790.50元", text(ledger, R.id.tv_total_money));

        // The product filter: 智能POS only.
        click(ledger, R.id.ll_product_select);
        RecyclerView products = list(ledger, R.id.rv_product_filter_list);
        waitUntil(() -> products.getChildCount() > 0);
        for (int i = 0; i < products.getChildCount(); i++) {
            if (texts(products.getChildAt(i)).contains("智能POS")) {
                products.getChildAt(i).performClick();
            }
        }
        click(ledger, R.id.tv_product_type_confirm);
        waitUntil(() -> rv.getChildCount() == 1);
        assertTrue(rows(rv).contains("智能POS"));

        rv.getChildAt(0).performClick();
        WalletIncomeListDetailActivity detail = next(WalletIncomeListDetailActivity.class);
        waitUntil(() -> texts(detail.getWindow().getDecorView()).toString().contains("2026-10"));
    }

    @Test
    public void withdrawalWithTheSmsCodeLowersTheBalanceAndShowsInTheRecords() {
        MyWalletActivity wallet = openWallet();
        TakeMoneyActivity take = askForCode(wallet, "100");
        // For 100 the fee is 0.60元 and the cash paid out 99.40元, since 100 − 0.60 = 99.40.
        assertEquals("0.60元", text(take, R.id.tv_service_cost));
        assertEquals("99.40元", text(take, R.id.tv_cash_amount));
        enterCode(take, lastToast().substring("验证码：".length()));

        waitUntil(take::isFinishing);
        reload(wallet);
        // The balance falls by the full 100 (3280.50 − 100 = 3180.50), not by the 99.40 paid out.
        assertEquals("3180.50", text(wallet, R.id.tv_my_balance));

        click(wallet, R.id.btn_take_money);
        TakeMoneyActivity again = next(TakeMoneyActivity.class);
        click(again, R.id.toolbar_right);
        TakeMoneyRecordListActivity records = next(TakeMoneyRecordListActivity.class);
        RecyclerView rv = list(records, R.id.rv_take_money_record_list);
        waitUntil(() -> rows(rv).contains("99.40元, 系统审核中"));

        // Filtered to the day of the seeded withdrawal and paged on, a reset shows every record again.
        click(records, R.id.ll_wallet_income_filter_root);
        // Each index is the wanted value minus the wheel's first value, taken as 2021 for the year
        // and 1 for month and day, giving indices 5, 10 and 14.
        select(records.findViewById(R.id.wheel_year), 2026 - 2021);
        select(records.findViewById(R.id.wheel_month), 11 - 1);
        select(records.findViewById(R.id.wheel_day), 15 - 1);
        click(records, R.id.tv_time_confirm);
        waitUntil(() -> rv.getChildCount() == 1 && !rows(rv).contains("99.40元"));
        // autoLoadMore must report that it started a load; the count staying at 1 shows that the
        // next page of the filtered records adds nothing.
        assertTrue(((SmartRefreshLayout) records.findViewById(R.id.srl_take_money_record_list)).autoLoadMore());
        waitUntil(() -> rv.getChildCount() == 1);
        click(records, R.id.ll_wallet_income_filter_root);
        click(records, R.id.tv_time_reset);
        waitUntil(() -> rows(rv).contains("99.40元"));
    }

    /** Turns a wheel to an item as a swipe would, so the screen hears of it. */
    private static void select(WheelView wheel, int index) {
        // The same index goes to the wheel and to its private listener, so the item shown and the
        // value the screen records agree.
        wheel.setCurrentItem(index);
        ((OnItemSelectedListener) field(wheel, "listener")).onItemSelected(index);
    }

    @Test
    public void aWrongCodeIsRefusedAndTheBalanceStays() {
        MyWalletActivity wallet = openWallet();
        TakeMoneyActivity take = askForCode(wallet, "100");
        String code = lastToast().substring("验证码：".length());
        // Any code but the sent one will do: 000000 is used unless it is the sent code, in which
        // case 111111 is.
        enterCode(take, code.equals("000000") ? "111111" : "000000");

        waitUntil(() -> "验证码错误或已过期".equals(lastToast()));
        assertFalse(take.isFinishing());
        reload(wallet);
        assertEquals("3280.50", text(wallet, R.id.tv_my_balance));
    }
}
