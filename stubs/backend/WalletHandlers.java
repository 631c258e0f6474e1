/*
 * Part of the stand-in for the app's backend (see BackendStandIn): banks and bank cards, real-name
 * verification, the wallet, its ledger (walletLogs) and withdrawals (drawCash).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import static backend.Req.fail;
import static backend.State.d;
import static backend.State.i;
import static backend.State.money;
import static backend.State.obj;
import static backend.State.round2;
import static backend.State.s;

final class WalletHandlers {
    private static final String[] GRADE_NAMES = {"", "代理商", "门店", "店员"};

    private WalletHandlers() {
    }

    static void register(BackendStandIn b) {
        b.on("/common/banks", r -> r.state.all("banks"));
        b.on("/bank/getList", r -> r.state.all("banks"));
        b.on("/partnerBankCard/getBankCard", r -> {
            int me = i(r.me(), "id");
            return r.state.where("bankCards", c -> i(c, "partnerId") == me).stream().findFirst().map(c -> cardView(r.state, c)).orElse(null);
        });
        b.on("/partner/auth_card", r -> {
            JsonObject me = r.me();
            bindCard(r.state, me, bank(r.state, r.integer("bankId", 0)), card(r.need("cardNumber", "银行卡号")));
            return null;
        });
        b.on("/partnerBankCard/changeBankCard", r -> {
            JsonObject me = r.me();
            JsonObject bank = bank(r.state, r.integer("bankId", 0));
            String cardNo = card(r.need("cardNo", "银行卡号"));
            r.state.checkCode(s(me, "mobile"), r.str("verifyCode"), "bankCard");
            bindCard(r.state, me, bank, cardNo);
            return new Req.Reply(null, null, "银行卡绑定成功");
        });
        b.on("/partner/auth", r -> {
            JsonObject me = r.me();
            if (i(me, "status") == 1) {
                throw fail("您已完成实名认证");
            }
            String realname = r.need("realname", "真实姓名");
            String idCard = r.need("idCard", "身份证号").toUpperCase();
            if (!idCard.matches("\\d{17}[\\dX]")) {
                throw fail("身份证号格式不正确");
            }
            JsonObject bank = bank(r.state, r.integer("bankId", 0));
            String cardNo = card(r.need("cardNo", "银行卡号"));
            r.state.checkCode(s(me, "mobile"), r.str("verifyCode"), "auth");
            bindCard(r.state, me, bank, cardNo);
            me.addProperty("realname", realname);
            me.addProperty("idCard", idCard);
            me.addProperty("status", 1);
            return new Req.Reply(null, null, "实名认证成功");
        });
        b.on("/partner/account", r -> {
            JsonObject me = r.me();
            int id = i(me, "id");
            List<JsonObject> logs = r.state.where("walletLogs", l -> i(l, "partnerId") == id);
            return obj("wallet", round2(d(me, "wallet")), "cashFee", d(me, "fee"), "minAmount", d(r.state.settings(), "minDrawAmount"),
                    "historyPoint", logs.stream().mapToInt(l -> i(l, "point")).sum(),
                    "totalIn", round2(logs.stream().filter(l -> d(l, "amount") > 0).mapToDouble(l -> d(l, "amount")).sum()),
                    "totalOut", State.sum(r.state.where("drawCash", c -> i(c, "partnerId") == id && i(c, "status") != 2), "amount", "createTime", null));
        });
        b.on("/drawCash/drawCashPre", WalletHandlers::withdraw);
        b.on("/drawCash/getList", r -> {
            List<JsonObject> list = myWithdrawals(r, r.str("dateTime"));
            return new Req.Reply(State.page(list, r.integer("pageNum", 1), r.integer("pageSize", 10)),
                    obj("totalCount", list.size(), "totalAmount", State.sum(list, "cashAmount", "createTime", null)), null);
        });
        b.on("/draw_cash/get_list", r -> {
            // One page of withdrawals; the app puts a header row before each month.
            List<JsonObject> list = myWithdrawals(r, null);
            int size = r.integer("pageSize", 10) <= 0 ? 10 : r.integer("pageSize", 10);
            int from = (Math.max(1, r.integer("pageNum", 1)) - 1) * size;
            List<JsonObject> rows = new ArrayList<>();
            for (int k = from; k < Math.min(list.size(), from + size); k++) {
                JsonObject c = list.get(k);
                String month = s(c, "createTime").substring(0, 7);
                boolean moreInMonth = k + 1 < list.size() && s(list.get(k + 1), "createTime").startsWith(month);
                rows.add(obj("id", i(c, "id"), "month", month, "amount", d(c, "amount"),
                        "createTime", s(c, "createTime"), "status", i(c, "status"), "hasBottomLine", moreInMonth));
            }
            return rows;
        });
        b.on("/draw_cash/get_detail", r -> {
            int me = i(r.me(), "id");
            JsonObject c = r.state.byId("drawCash", r.integer("id", 0));
            if (c == null || i(c, "partnerId") != me) {
                throw fail("提现记录不存在");
            }
            return c;
        });
        b.on("/walletLog/getList", r -> {
            int me = i(r.me(), "id");
            String date = r.str("dateTime");
            Integer product = r.opt("productId");
            List<JsonObject> logs = r.state.where("walletLogs", l -> i(l, "partnerId") == me
                    && (date == null || s(l, "createTime").startsWith(date)) && (product == null || i(l, "productId") == product));
            logs.sort(Comparator.comparing((JsonObject l) -> s(l, "createTime")).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : State.page(logs, r.integer("pageNum", 1), r.integer("pageSize", 10))) {
                rows.add(obj("walletLogId", i(l, "id"), "type", i(l, "kind"), "typeId", i(l, "id"), "productId", i(l, "productId"), "productName", s(l, "productName"),
                        "amount", d(l, "amount"), "remark", s(l, "remark"), "createTime", s(l, "createTime")));
            }
            return new Req.Reply(rows, obj("totalCount", logs.size(), "totalAmount", State.sum(logs, "amount", "createTime", null)), null);
        });
        b.on("/wallet/get_income_detail", WalletHandlers::incomeDetail);
        b.on("/wallet/get_active_log", r -> {
            JsonObject log = myLog(r, r.integer("activeLogId", 0), 2);
            Integer product = r.opt("productId");
            if (product != null && product != i(log, "productId")) {
                throw fail("账单不存在");
            }
            JsonObject merchant = r.state.byId("merchants", i(log, "merchantId"));
            return obj("amount", money(d(log, "amount")), "point", i(log, "point"), "productName", s(log, "productName"),
                    "createTime", s(log, "createTime"), "merchantRealname", merchant == null ? "" : s(merchant, "name"));
        });
    }

    /** A withdrawal: checks card, amount and the "drawCash" code, lowers the balance, keeps a record and a ledger entry. */
    private static Object withdraw(Req r) {
        JsonObject me = r.me();
        int id = i(me, "id");
        JsonObject card = r.state.byId("bankCards", r.integer("partnerBankCardId", 0));
        if (card == null || i(card, "partnerId") != id) {
            throw fail("请选择提现银行卡");
        }
        double amount = round2(r.dbl("amount"));
        double min = d(r.state.settings(), "minDrawAmount");
        if (amount <= 0) {
            throw fail("提现金额必须大于0");
        }
        if (amount < min) {
            throw fail("单笔提现金额不能低于" + money(min) + "元");
        }
        if (amount > d(me, "wallet")) {
            throw fail("余额不足");
        }
        r.state.checkCode(s(me, "mobile"), r.str("verifyCode"), "drawCash");
        double fee = round2(amount * d(me, "fee") / 100);
        JsonObject view = cardView(r.state, card);
        String now = State.now();
        JsonObject record = r.state.add("drawCash", obj("partnerId", id, "bankCardId", i(card, "id"), "bankName", s(view, "bankName"),
                "cardNo", s(view, "cardNo"), "amount", amount, "fee", fee, "cashAmount", round2(amount - fee), "status", 0,
                "remark", "审核中", "createTime", now));
        me.addProperty("wallet", round2(d(me, "wallet") - amount));
        r.state.add("walletLogs", obj("partnerId", id, "kind", 3, "amount", -amount, "productId", 0, "productName", "提现",
                "remark", "提现至" + s(view, "bankName"), "createTime", now, "drawCashId", i(record, "id")));
        return new Req.Reply(obj("id", i(record, "id")), null, "提现申请成功");
    }

    /**
     * One month's income for one product: the ledger entry's amounts, and the month's trades of the
     * caller's own merchants (self) and of their team's (sub), split into T0 and T1.
     */
    private static Object incomeDetail(Req r) {
        JsonObject me = r.me();
        JsonObject log = myLog(r, r.integer("incomeId", 0), 1);
        String month = s(log, "month");
        int product = i(log, "productId");
        Set<Integer> sub = r.state.team(i(me, "id"));
        sub.remove(i(me, "id"));
        List<JsonObject> self = r.state.tradesOf(r.state.merchantsOf(Set.of(i(me, "id")), product));
        List<JsonObject> team = r.state.tradesOf(r.state.merchantsOf(sub, product));
        JsonObject item = obj("productId", product, "productName", s(log, "productName"), "totalBenefit", d(log, "amount"),
                "manageBenefit", d(log, "manageBenefit"), "show", false);
        split(item, "self", self, month);
        split(item, "sub", team, month);
        return obj("id", i(log, "id"), "month", month, "productName", s(log, "productName"), "totalBenefit", money(d(log, "amount")),
                "benefit", money(d(log, "amount") - d(log, "manageBenefit")), "manageBenefit", d(log, "manageBenefit"),
                "grantTime", s(log, "createTime"), "incomeGradeName", GRADE_NAMES[i(me, "grade")], "incomeProductList", List.of(item));
    }

    private static void split(JsonObject item, String prefix, List<JsonObject> trades, String month) {
        List<JsonObject> t0 = new ArrayList<>();
        List<JsonObject> t1 = new ArrayList<>();
        for (JsonObject t : trades) {
            if (s(t, "payDateTime").startsWith(month)) {
                (t.get("t0").getAsBoolean() ? t0 : t1).add(t);
            }
        }
        item.addProperty(prefix + "T0Num", t0.size());
        item.addProperty(prefix + "T0Amount", State.sum(t0, "amount", "payDateTime", null));
        item.addProperty(prefix + "T1Amount", State.sum(t1, "amount", "payDateTime", null));
        item.addProperty(prefix + "Amount", round2(d(item, prefix + "T0Amount") + d(item, prefix + "T1Amount")));
    }

    private static JsonObject myLog(Req r, int id, int kind) {
        int me = i(r.me(), "id");
        JsonObject log = r.state.byId("walletLogs", id);
        if (log == null || i(log, "partnerId") != me || i(log, "kind") != kind) {
            throw fail("账单不存在");
        }
        return log;
    }

    private static List<JsonObject> myWithdrawals(Req r, String date) {
        int me = i(r.me(), "id");
        List<JsonObject> list = r.state.where("drawCash", c -> i(c, "partnerId") == me && (date == null || s(c, "createTime").startsWith(date)));
        list.sort(Comparator.comparing((JsonObject c) -> s(c, "createTime")).reversed());
        return list;
    }

    private static JsonObject bank(State st, int bankId) {
        JsonObject bank = st.byId("banks", bankId);
        if (bank == null) {
            throw fail("请选择开户银行");
        }
        return bank;
    }

    private static String card(String cardNo) {
        String digits = cardNo.replace(" ", "");
        if (!digits.matches("\\d{12,19}")) {
            throw fail("银行卡号格式不正确");
        }
        return digits;
    }

    /** The caller keeps one card: a new one replaces the old. */
    private static void bindCard(State st, JsonObject me, JsonObject bank, String cardNo) {
        st.where("bankCards", c -> i(c, "partnerId") == i(me, "id")).forEach(c -> st.remove("bankCards", c));
        st.add("bankCards", obj("partnerId", i(me, "id"), "bankId", i(bank, "id"), "cardNo", cardNo, "createTime", State.now()));
    }

    private static JsonObject cardView(State st, JsonObject card) {
        String no = s(card, "cardNo");
        return obj("id", i(card, "id"), "bankId", i(card, "bankId"), "bankName", s(st.byId("banks", i(card, "bankId")), "name"),
                "cardNo", no.substring(0, 4) + " **** **** " + no.substring(no.length() - 4));
    }
}
