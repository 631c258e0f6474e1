/*
 * Part of the stand-in for the app's backend (see BackendStandIn): the /data/* figures, computed
 * from the partner tree (stores and clerks below a partner), its merchants and their trades.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static backend.Req.fail;
import static backend.State.d;
import static backend.State.i;
import static backend.State.obj;
import static backend.State.s;
import static backend.State.sum;

final class DataHandlers {
    /** Trade amount names by a trade's productType (card or payment kind 0-10). */
    private static final String[] TRADE_KINDS = {"DebitT0", "CreditT0", "Vippay", "Wxpay", "Alipay", "ScanDebitMin", "ScanCreditMin",
            "ScanDebitMax", "ScanCreditMax", "DebitDoubleFee", "CreditDoubleFee"};

    private DataHandlers() {
    }

    static void register(BackendStandIn b) {
        b.on("/data/getPartnerList", DataHandlers::partnerList);
        b.on("/data/partnerDetail", DataHandlers::partnerDetail);
        b.on("/data/partnerMonthData", r -> {
            JsonObject p = r.state.partnerInTeam(r.me(), r.opt("partnerId"));
            List<JsonObject> merchants = r.state.merchantsOf(r.state.team(i(p, "id")), r.opt("marketRuleId"));
            List<JsonObject> trades = r.state.tradesOf(merchants);
            List<JsonObject> months = new ArrayList<>();
            for (String m : State.lastMonths(6)) {
                months.add(obj("month", m, "merchantNum", State.count(merchants, "createTime", m), "totalAmount", sum(trades, "amount", "payDateTime", m)));
            }
            return months;
        });
        b.on("/data/partnerMarketDataList", DataHandlers::marketDataList);
        b.on("/data/merchantList", DataHandlers::merchantList);
        b.on("/data/merchantDetail", DataHandlers::merchantDetail);
        b.on("/data/merchantMonthData", r -> {
            List<JsonObject> trades = r.state.tradesOf(List.of(merchant(r)));
            List<JsonObject> months = new ArrayList<>();
            for (String m : State.lastMonths(6)) {
                months.add(obj("month", m, "amount", sum(trades, "amount", "payDateTime", m)));
            }
            return months;
        });
        b.on("/data/merchantTrade", r -> {
            JsonObject m = merchant(r);
            String from = r.str("startDate");
            String to = r.str("endDate");
            Integer kind = r.opt("productType");
            List<JsonObject> trades = r.state.where("trades", t -> i(t, "merchantId") == i(m, "id") && (kind == null || i(t, "productType") == kind)
                    && (from == null || s(t, "payDateTime").substring(0, 10).compareTo(from) >= 0)
                    && (to == null || s(t, "payDateTime").substring(0, 10).compareTo(to) <= 0));
            trades.sort(Comparator.comparing((JsonObject t) -> s(t, "payDateTime")).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : State.page(trades, r.integer("pageNum", 1), r.integer("pageSize", 10))) {
                rows.add(obj("id", i(t, "id"), "amount", d(t, "amount"), "fee", d(t, "fee"), "productType", i(t, "productType"),
                        "payDateTime", s(t, "payDateTime"), "machineSn", s(m, "machineSn")));
            }
            return new Req.Reply(rows, obj("totalCount", trades.size(), "totalAmount", sum(trades, "amount", "payDateTime", null)), null);
        });
    }

    private static Object partnerList(Req r) {
        JsonObject me = r.me();
        Integer template = r.opt("templateId");
        String keyword = r.str("keyword");
        String month = State.thisMonth();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : r.state.children(i(me, "id"))) {
            if ((template != null && i(p, "templateId") != template) || (keyword != null && !(s(p, "showName", "") + s(p, "mobile") + s(p, "realname", "")).contains(keyword))) {
                continue;
            }
            Set<Integer> team = r.state.team(i(p, "id"));
            List<JsonObject> orders = r.state.where("orders", o -> team.contains(i(o, "partnerId")));
            JsonObject t = r.state.byId("templates", i(p, "templateId"));
            rows.add(obj("partnerId", i(p, "id"), "mobile", s(p, "mobile"), "showName", s(p, "showName"), "headImg", s(p, "headImg"),
                    "grade", i(p, "grade"), "templateId", i(p, "templateId"), "templateName", t == null ? "" : s(t, "name"),
                    "orderAmount", sum(orders, "amount", "createTime", month), "orderCount", State.count(orders, "createTime", month),
                    "totalOrderAmount", sum(orders, "amount", "createTime", null), "totalOrderCount", orders.size()));
        }
        // sortType is the tab of the panel: 本月订单, 累计订单, 本月收益, 累计收益.
        sort(rows, new String[]{"orderCount", "totalOrderCount", "orderAmount", "totalOrderAmount"}[r.integer("sortType", 0)], r.integer("sort", 0));
        return new Req.Reply(State.page(rows, r.integer("pageNum", 1), r.integer("pageSize", 10)), obj("partnerCount", rows.size()), null);
    }

    /** Sorts by a field, numbers by value and dates as text: sort 0 (the panel's 降序) descending, else ascending. */
    private static void sort(List<JsonObject> rows, String field, int sort) {
        Comparator<JsonObject> byField = rows.isEmpty() || rows.get(0).get(field).getAsJsonPrimitive().isNumber()
                ? Comparator.comparingDouble(o -> d(o, field)) : Comparator.comparing(o -> s(o, field));
        rows.sort(sort == 0 ? byField.reversed() : byField);
    }

    private static Object partnerDetail(Req r) {
        JsonObject p = r.state.partnerInTeam(r.me(), r.opt("partnerId"));
        Integer product = r.opt("marketRuleId");
        int id = i(p, "id");
        Set<Integer> team = r.state.team(id);
        List<JsonObject> selfMerchants = r.state.merchantsOf(Set.of(id), product);
        List<JsonObject> teamMerchants = r.state.merchantsOf(team, product);
        List<JsonObject> selfTrades = r.state.tradesOf(selfMerchants);
        List<JsonObject> teamTrades = r.state.tradesOf(teamMerchants);
        String month = State.thisMonth();
        JsonObject data = obj("teamTotalNum", team.size() - 1, "teamMerchantNum", teamMerchants.size(),
                "teamTotalAmount", sum(teamTrades, "amount", "payDateTime", null));
        for (int k = 0; k < TRADE_KINDS.length; k++) {
            data.addProperty("team" + TRADE_KINDS[k] + "Amount", sum(ofKind(teamTrades, k), "amount", "payDateTime", null));
        }
        JsonObject detail = obj("id", id, "status", i(p, "status"), "mobile", s(p, "mobile"), "mobileBlur", State.blur(s(p, "mobile")),
                "icon", s(p, "headImg"), "realname", s(p, "realname", "").isEmpty() ? s(p, "showName") : s(p, "realname"),
                "referKey", s(p, "referKey"), "createTime", s(p, "createTime"), "updateTime", s(p, "createTime"),
                "partnerDataMarketOfMonth", obj("selfMerchantNum", State.count(selfMerchants, "createTime", month),
                        "teamMerchantNum", State.count(teamMerchants, "createTime", month),
                        "selfTotalAmount", sum(selfTrades, "amount", "payDateTime", month), "teamTotalAmount", sum(teamTrades, "amount", "payDateTime", month)),
                "partnerData", data);
        return new Req.Reply(detail, obj("selfCount", r.state.children(id).size(), "teamCount", team.size() - 1), null);
    }

    /** Rows per day (flag 0), per month (flag 1) or one row for all time (flag 2), newest first. */
    private static Object marketDataList(Req r) {
        JsonObject p = r.state.partnerInTeam(r.me(), r.opt("partnerId"));
        Integer product = r.opt("marketRuleId");
        int flag = r.integer("flag", 1);
        List<JsonObject> selfMerchants = r.state.merchantsOf(Set.of(i(p, "id")), product);
        List<JsonObject> teamMerchants = r.state.merchantsOf(r.state.team(i(p, "id")), product);
        List<JsonObject> selfTrades = r.state.tradesOf(selfMerchants);
        List<JsonObject> teamTrades = r.state.tradesOf(teamMerchants);
        TreeSet<String> periods = new TreeSet<>(Comparator.reverseOrder());
        for (JsonObject t : teamTrades) {
            periods.add(flag == 2 ? "全部" : s(t, "payDateTime").substring(0, flag == 0 ? 10 : 7));
        }
        for (JsonObject m : teamMerchants) {
            periods.add(flag == 2 ? "全部" : s(m, "createTime").substring(0, flag == 0 ? 10 : 7));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (String period : periods) {
            String prefix = flag == 2 ? null : period;
            rows.add(obj("showTime", period, "selfMerchantNum", State.count(selfMerchants, "createTime", prefix),
                    "totalAmount", sum(selfTrades, "amount", "payDateTime", prefix), "teamMerchantNum", State.count(teamMerchants, "createTime", prefix),
                    "teamTotalAmount", sum(teamTrades, "amount", "payDateTime", prefix)));
        }
        return State.page(rows, r.integer("pageNum", 1), r.integer("pageSize", 10));
    }

    private static Object merchantList(Req r) {
        JsonObject me = r.me();
        String keyword = r.str("keyword");
        String month = State.thisMonth();
        double reach = d(r.state.settings(), "reachAmount");
        List<JsonObject> rows = new ArrayList<>();
        int reached = 0;
        for (JsonObject m : r.state.merchantsOf(r.state.team(i(me, "id")), r.opt("marketRuleId"))) {
            if (keyword != null && !(s(m, "name") + s(m, "mobile") + s(m, "machineSn")).contains(keyword)) {
                continue;
            }
            List<JsonObject> trades = r.state.tradesOf(List.of(m));
            trades.sort(Comparator.comparing(t -> s(t, "payDateTime")));
            double monthAmount = sum(trades, "amount", "payDateTime", month);
            reached += monthAmount >= reach ? 1 : 0;
            rows.add(obj("id", i(m, "id"), "name", s(m, "name"), "mobile", State.blur(s(m, "mobile")), "status", i(m, "status"),
                    "createTime", s(m, "createTime"), "updateTime", s(m, "createTime"), "partnerId", i(m, "partnerId"),
                    "firstTradeTime", trades.isEmpty() ? "" : s(trades.get(0), "payDateTime"),
                    "totalAmountMonth", monthAmount, "totalAmount", sum(trades, "amount", "payDateTime", null)));
        }
        rows.sort(Comparator.comparing((JsonObject o) -> s(o, "createTime")).reversed());
        // sortType is the tab of the panel: 本月交易额, 累计交易额, 首笔交易日, 入网时间.
        sort(rows, new String[]{"totalAmountMonth", "totalAmount", "firstTradeTime", "createTime"}[r.integer("sortType", 0)], r.integer("sort", 0));
        return new Req.Reply(State.page(rows, r.integer("pageNum", 1), r.integer("pageSize", 10)),
                obj("merchantNum", rows.size(), "reachTxt", "本月交易满" + State.money(reach) + "元的商户：" + reached + "户"), null);
    }

    /** A merchant of the caller's team; code 40 (shown in the page's empty area) when it has no trades yet. */
    private static Object merchantDetail(Req r) {
        JsonObject m = merchant(r);
        List<JsonObject> trades = r.state.tradesOf(List.of(m));
        if (trades.isEmpty()) {
            throw new Req.Fail(40, "该商户暂无交易数据");
        }
        trades.sort(Comparator.comparing(t -> s(t, "payDateTime")));
        JsonObject data = obj("totalAmount", sum(trades, "amount", "payDateTime", null), "totalNum", trades.size(),
                "lastTradeTime", s(trades.get(trades.size() - 1), "payDateTime"));
        for (int k = 0; k < TRADE_KINDS.length; k++) {
            String name = Character.toLowerCase(TRADE_KINDS[k].charAt(0)) + TRADE_KINDS[k].substring(1) + "Amount";
            data.addProperty(name, sum(ofKind(trades, k), "amount", "payDateTime", null));
        }
        JsonObject product = r.state.byId("products", i(m, "productId"));
        return obj("id", i(m, "id"), "realname", s(m, "name"), "mobile", s(m, "mobile"), "mobileBlur", State.blur(s(m, "mobile")),
                "machineSn", s(m, "machineSn"), "productType", product == null ? -1 : i(product, "type"), "marketRuleName", product == null ? "" : s(product, "name"),
                "typeName", s(m, "typeName"), "firstTradeTime", s(trades.get(0), "payDateTime"),
                "totalAmountMonth", sum(trades, "amount", "payDateTime", State.thisMonth()), "merchantData", data);
    }

    private static List<JsonObject> ofKind(List<JsonObject> trades, int kind) {
        List<JsonObject> list = new ArrayList<>(trades);
        list.removeIf(t -> i(t, "productType") != kind);
        return list;
    }

    private static JsonObject merchant(Req r) {
        Set<Integer> team = r.state.team(i(r.me(), "id"));
        JsonObject m = r.state.byId("merchants", r.integer("merchantId", 0));
        if (m == null || !team.contains(i(m, "partnerId"))) {
            throw fail("商户不存在");
        }
        return m;
    }
}
