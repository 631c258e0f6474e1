/*
 * Exercises the bank-card screens against the backend's accounts. It covers viewing the bound
 * card, adding one for a partner without a card, replacing it, refusing an empty number, real-name
 * verification started from the wallet, and binding through IdentifyBankActivity. Shared helpers
 * walk to My bank card, pick a bank in BankNameListActivity, and type the SMS code, which arrives
 * as a toast beginning with the verification-code prefix.
 */
package com.garralix.xyts.mvp.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralix.xyts.AppTestBase;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.UserEntity;
import com.orhanobut.dialogplus.DialogPlus;

import org.junit.Test;

import java.util.List;

public class BankCardTest extends AppTestBase {

    private static List<String> screenTexts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** From the Mine tab's withdrawable amount to the wallet, then its bank-card entry. */
    private MyBankActivity myBankCard() {
        MainActivity main = logIn(PHONE, PASSWORD);
        click(main, R.id.tv_can_take_money);
        MyWalletActivity wallet = next(MyWalletActivity.class);
        click(wallet, R.id.toolbar_right);
        return next(MyBankActivity.class);
    }

    /** Opens the bank picker from the screen, waits for the stand-in's banks and picks the one named. */
    private static void pickBank(Activity screen, String name) {
        click(screen, R.id.fl_bank_name);
        BankNameListActivity picker = next(BankNameListActivity.class);
        RecyclerView list = picker.findViewById(R.id.rv_bank_list);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // Robolectric gives the RecyclerView no size of its own, so it is measured and laid out
        // tall enough to bind its rows; without this getChildCount stays zero and no row can be
        // clicked.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        waitUntil(() -> screenTexts(picker).contains(name));
        // Only bound rows are children, so the search covers what the layout above produced; a
        // name matching no row clicks nothing, and the wait below then times out.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.tv_bank_name);
            if (name.contentEquals(row.getText())) {
                list.getChildAt(i).performClick();
            }
        }
        // The picker finishes once a row is chosen.
        waitUntil(picker::isFinishing);
    }

    /** Asks for the SMS code and types the one the SMS stand-in shows. */
    private static void sendAndTypeCode(Activity screen) {
        // The earlier toast is kept, so a code left from a previous request isn't mistaken for the
        // new one.
        String before = lastToast();
        click(screen, R.id.btn_send_code);
        waitUntil(() -> lastToast() != null && lastToast().startsWith("验证码：") && !lastToast().equals(before));
        type(screen, R.id.et_phone_code, lastToast().substring("验证码：".length()));
    }

    @Test
    public void myBankCardShowsTheBoundCard() {
        MyBankActivity bank = myBankCard();

        waitUntil(() -> screenTexts(bank).contains("招商银行"));
        // The card number is shown masked to its first and last four digits, with the middle
        // groups as asterisks.
        assertTrue(screenTexts(bank).contains("6214 **** **** 5678"));
    }

    @Test
    public void aPartnerWithNoCardAddsOneFromMyBankCard() {
        // This account has no card bound, so My bank card shows the add button instead of a card.
        logIn("13700000000", PASSWORD);
        MyBankActivity bank = launch(MyBankActivity.class);
        // The button only shows after the card lookup has answered.
        waitUntil(() -> bank.findViewById(R.id.btn_add_bank).isShown());

        click(bank, R.id.btn_add_bank);
        next(AddAndChangeBankActivity.class);
    }

    @Test
    public void bindingANewCardReplacesTheOneMyBankCardShows() {
        MyBankActivity bank = myBankCard();
        waitUntil(() -> screenTexts(bank).contains("招商银行"));
        click(bank, R.id.rl_change_bank);
        AddAndChangeBankActivity change = next(AddAndChangeBankActivity.class);

        type(change, R.id.et_bank_number, "6222021234567890123");
        pickBank(change, "中国建设银行");
        sendAndTypeCode(change);
        click(change, R.id.btn_done);
        waitUntil(change::isFinishing);

        MyBankActivity again = launch(MyBankActivity.class);
        waitUntil(() -> screenTexts(again).contains("中国建设银行"));
        // The masked form doesn't depend on length: the 19-digit number typed above comes back as
        // its first four digits, two masked groups and its last four, 6222 **** **** 0123.
        assertTrue(screenTexts(again).contains("6222 **** **** 0123"));
    }

    @Test
    public void anEmptyCardNumberCannotBeSubmitted() {
        MyBankActivity bank = myBankCard();
        waitUntil(() -> screenTexts(bank).contains("招商银行"));
        click(bank, R.id.rl_change_bank);
        AddAndChangeBankActivity change = next(AddAndChangeBankActivity.class);

        pickBank(change, "中国建设银行");
        sendAndTypeCode(change);

        // With no card number the done button stays disabled, and a fresh My bank card screen
        // still shows the old card.
        assertFalse(change.findViewById(R.id.btn_done).isEnabled());
        MyBankActivity again = launch(MyBankActivity.class);
        waitUntil(() -> screenTexts(again).contains("6214 **** **** 5678"));
    }

    @Test
    public void realNameVerificationFromTheWalletMarksTheAccountVerified() {
        // This account is asked for an SMS code in the login dialog and starts unverified, so the
        // wallet's withdraw button leads to IdentifyIdCardActivity.
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_user_account, "13900000000");
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.btn_login);
        waitUntil(() -> lastToast() != null && lastToast().startsWith("验证码："));
        DialogPlus dialog = field(login, "sendCodeDialog");
        waitUntil(dialog::isShowing);
        ((TextView) dialog.findViewById(R.id.et_dialog_login_phone_code)).setText(lastToast().substring("验证码：".length()));
        dialog.findViewById(R.id.btn_dialog_login_confirm).performClick();
        MainActivity main = next(MainActivity.class);
        waitUntil(() -> UserEntity.getUser().getMobile() != null);
        assertFalse(UserEntity.isIdentify());

        click(main, R.id.tv_can_take_money);
        MyWalletActivity wallet = next(MyWalletActivity.class);
        // Waiting for the wallet to show 560 makes sure its data has loaded before withdraw is
        // pressed.
        waitUntil(() -> screenTexts(wallet).stream().anyMatch(t -> t.contains("560")));
        click(wallet, R.id.btn_take_money);
        IdentifyIdCardActivity identify = next(IdentifyIdCardActivity.class);

        type(identify, R.id.et_real_name, "赵敏");
        type(identify, R.id.et_id_card, "11010519491231002X");
        type(identify, R.id.et_bank_number, "6228481234567890");
        pickBank(identify, "中国农业银行");
        sendAndTypeCode(identify);
        click(identify, R.id.btn_next_step);

        // Verification has gone through once UserEntity reports the account verified, after which
        // the screen finishes.
        waitUntil(UserEntity::isIdentify);
        waitUntil(identify::isFinishing);
    }

    /** IdentifyBankActivity, the card half of verification: nothing in the app starts it yet, so it is launched. */
    @Test
    public void identifyBankBindsTheCardMyBankCardShows() {
        logIn(PHONE, PASSWORD);
        IdentifyBankActivity identifyBank = launch(IdentifyBankActivity.class);

        type(identifyBank, R.id.et_bank_number, "6217001234567890");
        pickBank(identifyBank, "中国银行");
        // Unlike the other card screens, no SMS code is asked for here.
        click(identifyBank, R.id.btn_done);
        waitUntil(identifyBank::isFinishing);

        MyBankActivity bank = launch(MyBankActivity.class);
        waitUntil(() -> screenTexts(bank).contains("中国银行"));
        assertTrue(screenTexts(bank).contains("6217 **** **** 7890"));
    }
}
