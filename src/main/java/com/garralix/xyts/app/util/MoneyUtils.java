package com.garralix.xyts.app.util;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.mvp.model.entity.CommonProductBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money, mobile and text-field helpers shared by the screens. Amounts may come as numbers or as
 * numeric text; null, empty or unreadable values count as 0. Money is rounded half-up to cents
 * and never grouped, so a formatted amount can be typed back into a field and parsed again.
 */
public class MoneyUtils {
    private static final BigDecimal TEN_THOUSAND = new BigDecimal(10000);
    private static final BigDecimal HUNDRED_MILLION = new BigDecimal(100000000);

    private static BigDecimal toDecimal(Object value) {
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                return BigDecimal.ZERO;
            }
        }
        if (value != null) {
            try {
                return new BigDecimal(value.toString().trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return BigDecimal.ZERO;
    }

    private static String cents(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Up to {@code scale} decimals, trailing zeros dropped: 3.50 gives "3.5", 3.00 gives "3". */
    private static String plain(BigDecimal value, int scale) {
        BigDecimal rounded = value.setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros();
        return rounded.signum() == 0 ? "0" : rounded.toPlainString();
    }

    /** Two decimals: 12.5 gives "12.50". */
    public static String formatMoney(Object money) {
        return cents(toDecimal(money));
    }

    /** Two decimals, always with a dot: 1234.5 gives "1234.50". */
    public static String formatAmount(Object amount) {
        return cents(toDecimal(amount));
    }

    /** Two decimals, always with a dot. */
    public static String format(Object money) {
        return cents(toDecimal(money));
    }

    /** Two decimals, always with a dot. */
    public static String toMoneyString(Object money) {
        return cents(toDecimal(money));
    }

    /** Income in yuan with two decimals. */
    public static String formatIncome(Object income) {
        return cents(toDecimal(income));
    }

    /** A bound shown beside a field: up to two decimals, trailing zeros dropped (50000.00 gives "50000"). */
    public static String formatDisplayAmount(Object amount) {
        return plain(toDecimal(amount), 2);
    }

    /** A value put back into an input field: up to two decimals, trailing zeros dropped. */
    public static String formatInputMoney(Object money) {
        return plain(toDecimal(money), 2);
    }

    /** A rate in percent: up to four decimals, trailing zeros dropped (0.5800 gives "0.58"). */
    public static String formatRate(Object rate) {
        return plain(toDecimal(rate), 4);
    }

    /** A percentage: up to four decimals, trailing zeros dropped. */
    public static String formatPercent(Object percent) {
        return plain(toDecimal(percent), 4);
    }

    /** Points: up to two decimals, trailing zeros dropped (300.0 gives "300"). */
    public static String formatPoint(Object point) {
        return plain(toDecimal(point), 2);
    }

    /** From a hundred million on in 亿元 ("123000000" gives "1.23亿元"), below that plain cents. */
    public static String formatLargeMoney(Object money) {
        BigDecimal value = toDecimal(money);
        if (value.abs().compareTo(HUNDRED_MILLION) >= 0) {
            return cents(value.divide(HUNDRED_MILLION, 2, RoundingMode.HALF_UP)) + "亿元";
        }
        return cents(value);
    }

    /** The amount in units of ten thousand, rounded to two decimals: 12345 gives 1.23. */
    public static double toTenThousand(Object amount) {
        return toDecimal(amount).divide(TEN_THOUSAND, 2, RoundingMode.HALF_UP).doubleValue();
    }

    /** The amount in units of ten thousand as text with two decimals: 12345 gives "1.23". */
    public static String formatTenThousand(Object amount) {
        return cents(toDecimal(amount).divide(TEN_THOUSAND, 2, RoundingMode.HALF_UP));
    }

    /** What is paid out: the amount less the fee, in cents. */
    public static double calculateActualAmount(double amount, double fee) {
        return toDecimal(amount).subtract(toDecimal(fee)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** An 11-digit mobile with its middle four digits hidden: "138****5678"; anything else as it is. */
    public static String maskMobile(String mobile) {
        if (mobile == null) {
            return "";
        }
        String m = mobile.trim();
        if (m.length() != 11) {
            return m;
        }
        return m.substring(0, 3) + "****" + m.substring(7);
    }

    /** Shown in place of a mobile: masked as {@link #maskMobile}. */
    public static String formatMobile(String mobile) {
        return maskMobile(mobile);
    }

    /** Shown in place of a phone number: masked as {@link #maskMobile}, so it keeps 11 characters. */
    public static String formatPhone(String phone) {
        return maskMobile(phone);
    }

    /** A person's name with all but its first character hidden: "张三丰" gives "张**". */
    public static String formatName(String name) {
        if (TextUtils.isEmpty(name) || name.trim().isEmpty()) {
            return "";
        }
        String n = name.trim();
        StringBuilder sb = new StringBuilder(n.substring(0, 1));
        for (int i = 1; i < n.length(); i++) {
            sb.append('*');
        }
        return sb.toString();
    }

    /** The name of the stored product with this id, "" when none has it. */
    public static String getProductName(int productId) {
        for (CommonProductBean bean : UserEntity.getProductListBeans()) {
            if (bean.getId() == productId) {
                return bean.getName() == null ? "" : bean.getName();
            }
        }
        return "";
    }

    /** Sets the text (null as ""); an EditText gets its cursor at the end. */
    public static void setText(TextView textView, String text) {
        textView.setText(text == null ? "" : text);
        if (textView instanceof EditText) {
            ((EditText) textView).setSelection(textView.getText().length());
        }
    }

    /** The field's text, trimmed. */
    public static String getText(TextView textView) {
        return textView.getText() == null ? "" : textView.getText().toString().trim();
    }

    /** True when any of the text views is blank. */
    public static boolean isAnyEmpty(View... views) {
        for (View view : views) {
            if (view instanceof TextView && TextUtils.isEmpty(getText((TextView) view))) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when any of the text views among the arguments is blank. Arguments that are not text
     * views (such as {@code false} standing for a field that does not apply) are skipped.
     */
    public static boolean havEmpty(Object... fields) {
        for (Object field : fields) {
            if (field instanceof TextView && TextUtils.isEmpty(getText((TextView) field))) {
                return true;
            }
        }
        return false;
    }

    /** True when the input, spaces aside, is not empty and holds only letters (any script) and digits. */
    public static boolean isValidInput(Editable editable) {
        if (editable == null) {
            return false;
        }
        String text = editable.toString().replace(" ", "");
        if (text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            if (!Character.isLetterOrDigit(cp)) {
                return false;
            }
            i += Character.charCount(cp);
        }
        return true;
    }
}
