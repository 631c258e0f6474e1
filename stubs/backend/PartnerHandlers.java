/*
 * Part of the stand-in for the app's backend (see BackendStandIn): products, price templates, new
 * stores, and the sub-partners' settlement rules with their change history.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Req.fail;
import static backend.State.d;
import static backend.State.i;
import static backend.State.obj;
import static backend.State.s;

final class PartnerHandlers {
    /** Settlement fields in the order of their change-record type (1, 3, 13 and 14 are amounts in 元, the rest rates in %). */
    private static final String[] FEES = {"settleCreditFee", "settleD0FeeQuota", "settleDebitFee", "settleDebitFeeLimit",
            "settleUnionCreditFee", "settleUnionDebitFee", "settleCloudCreditFee", "settleCloudDebitFee", "settleLimitCreditFee",
            "settleLimitDebitFee", "settleWxFee", "settleAliFee", "settleVipFee", "settleSimFee2G", "settleSimFee4G"};
    private static final String[] FEE_TITLES = {"贷记卡费率", "D0手续费", "借记卡费率", "借记卡封顶", "银联二维码贷记卡费率",
            "银联二维码借记卡费率", "云闪付贷记卡费率", "云闪付借记卡费率", "大额贷记卡费率", "大额借记卡费率", "微信费率", "支付宝费率",
            "VIP费率", "2G流量卡费", "4G流量卡费"};
    private PartnerHandlers() {
    }

    static void register(BackendStandIn b) {
        b.on("/product/getList", r -> {
            String address = r.str("address");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : r.state.all("products")) {
                boolean here = p.getAsJsonArray("areas").size() == 0 || address == null;
                for (JsonElement area : p.getAsJsonArray("areas")) {
                    here |= address != null && address.contains(area.getAsString());
                }
                if (here) {
                    list.add(productView(p));
                }
            }
            return list;
        });
        b.on("/template/getList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : myTemplates(r)) {
                list.add(obj("id", i(t, "id"), "name", s(t, "name"), "productNames", productNames(r.state, t)));
            }
            return list;
        });
        b.on("/template/getDetail", r -> templateView(r, myTemplate(r, r.integer("templateId", 0))));
        b.on("/template/getCheckTemplate", r -> templateView(r, null));
        b.on("/template/insertTemplate", r -> {
            String name = checkName(r, 0);
            JsonArray infos = infos(r);
            return obj("id", i(r.state.add("templates", obj("partnerId", i(r.me(), "id"), "name", name, "infos", infos)), "id"));
        });
        b.on("/template/updateTemplate", r -> {
            JsonObject t = myTemplate(r, r.integer("templateId", 0));
            String name = checkName(r, i(t, "id"));
            t.add("infos", infos(r));
            t.addProperty("name", name);
            return null;
        });
        b.on("/template/deleted", r -> {
            JsonObject t = myTemplate(r, r.integer("templateId", 0));
            if (!r.state.where("partners", p -> i(p, "templateId") == i(t, "id")).isEmpty()) {
                throw fail("该模版正在被门店使用，不能删除");
            }
            r.state.remove("templates", t);
            return null;
        });
        b.on("/template/modifyTemplate", r -> {
            JsonObject me = r.me();
            JsonObject p = r.state.byId("partners", r.integer("partnerId", 0));
            if (p == null || i(p, "referId") != i(me, "id")) {
                throw fail("只能修改直属门店的模版");
            }
            p.addProperty("templateId", i(myTemplate(r, r.integer("templateId", 0)), "id"));
            return null;
        });
        b.on("/store/insert", r -> {
            JsonObject t = myTemplate(r, r.integer("templateId", 0));
            JsonObject store = AccountHandlers.newAccount(r, r.me(), "captcha", "name");
            store.addProperty("templateId", i(t, "id"));
            return obj("partnerId", i(store, "id"));
        });
        b.on("/partnerMarketRule/getPartnerMarketRuleLimit", r -> settlementView(r, child(r), product(r)));
        b.on("/partnerMarketRule/updatePartnerMarketRule", PartnerHandlers::updateSettlement);
        b.on("/partnerMarketRuleLog/getList", r -> {
            Set<Integer> team = r.state.team(i(r.me(), "id"));
            Integer sub = r.opt("subPartnerId");
            Integer product = r.opt("marketRuleId");
            List<JsonObject> logs = r.state.where("settlementLogs", l -> team.contains(i(l, "partnerId"))
                    && (sub == null || i(l, "partnerId") == sub) && (product == null || i(l, "productId") == product));
            logs.sort(Comparator.comparing((JsonObject l) -> s(l, "createTime")).thenComparing(l -> i(l, "id")).reversed());
            JsonObject latest = logs.isEmpty() ? null : obj("partnerMarketRuleApplyLogId", i(logs.get(0), "id"),
                    "changeTime", s(logs.get(0), "createTime"), "effectiveTime", s(logs.get(0), "effectiveTime"));
            return new Req.Reply(State.page(logs, r.integer("pageNum", 1), r.integer("pageSize", 10)), latest, null);
        });
    }

    // ---- products and price templates ----

    static JsonObject productView(JsonObject p) {
        return obj("id", i(p, "id"), "name", s(p, "name"), "icon", s(p, "icon"), "image", s(p, "image"));
    }

    private static List<JsonObject> myTemplates(Req r) {
        int me = i(r.me(), "id");
        return r.state.where("templates", t -> i(t, "partnerId") == me);
    }

    private static JsonObject myTemplate(Req r, int id) {
        return myTemplates(r).stream().filter(t -> i(t, "id") == id).findFirst().orElseThrow(() -> fail("模版不存在"));
    }

    /** What the caller may set per product: their own store template's amounts, else the product's maximum. */
    private static Map<Integer, Double> maxima(Req r) {
        JsonObject own = r.state.byId("templates", i(r.me(), "templateId"));
        Map<Integer, Double> max = new LinkedHashMap<>();
        for (JsonObject p : r.state.all("products")) {
            max.put(i(p, "id"), own == null ? d(p, "maxAmount") : 0);
        }
        if (own != null) {
            for (JsonElement e : own.getAsJsonArray("infos")) {
                JsonObject info = e.getAsJsonObject();
                max.put(i(info, "productId"), i(info, "status") == 1 ? d(info, "amount") : 0);
            }
        }
        return max;
    }

    /** A template as StorePriceBean; without a template, the caller's maxima ("默认模版"). */
    private static JsonObject templateView(Req r, JsonObject t) {
        Map<Integer, Double> max = maxima(r);
        List<JsonObject> infos = new ArrayList<>();
        for (JsonObject p : r.state.all("products")) {
            JsonObject info = null;
            for (JsonElement e : t == null ? new JsonArray() : t.getAsJsonArray("infos")) {
                if (i(e.getAsJsonObject(), "productId") == i(p, "id")) {
                    info = e.getAsJsonObject();
                }
            }
            double cap = max.get(i(p, "id"));
            infos.add(obj("productId", i(p, "id"), "productName", s(p, "name"), "maxAmount", cap,
                    "status", t == null ? (cap > 0 ? 1 : 0) : info == null ? 0 : i(info, "status"),
                    "amount", t == null ? cap : info == null ? 0 : d(info, "amount")));
        }
        return obj("id", t == null ? 0 : i(t, "id"), "name", t == null ? "默认模版" : s(t, "name"), "templateInfos", infos);
    }

    private static String productNames(State st, JsonObject t) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : t.getAsJsonArray("infos")) {
            JsonObject info = e.getAsJsonObject();
            if (i(info, "status") == 1) {
                names.add(s(st.byId("products", i(info, "productId")), "name") + " " + State.money(d(info, "amount")) + "元");
            }
        }
        return String.join("、", names);
    }

    private static String checkName(Req r, int ownId) {
        String name = r.need("name", "模版名称");
        if (myTemplates(r).stream().anyMatch(t -> i(t, "id") != ownId && name.equals(s(t, "name")))) {
            throw fail("模版名称已存在");
        }
        return name;
    }

    /** The template body (the app's TemplateInfoBean list as JSON), checked against the caller's maxima. */
    private static JsonArray infos(Req r) {
        Map<Integer, Double> max = maxima(r);
        JsonArray infos = new JsonArray();
        JsonArray body;
        try {
            body = JsonParser.parseString(r.need("body", "模版内容")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw fail("模版内容格式错误");
        }
        for (JsonElement e : body) {
            JsonObject info = e.getAsJsonObject();
            int product = i(info, "productId");
            if (!max.containsKey(product)) {
                throw fail("产品不存在");
            }
            double amount = State.round2(d(info, "amount"));
            if (i(info, "status") == 1 && (amount < 0 || amount > max.get(product))) {
                throw fail(s(r.state.byId("products", product), "name") + "的金额需在0-" + State.money(max.get(product)) + "元之间");
            }
            infos.add(obj("productId", product, "amount", amount, "status", i(info, "status")));
        }
        return infos;
    }

    // ---- settlement ----

    private static JsonObject child(Req r) {
        JsonObject p = r.state.byId("partners", r.integer("subPartnerId", 0));
        if (p == null || i(p, "referId") != i(r.me(), "id")) {
            throw fail("只能变更直属下级的结算政策");
        }
        return p;
    }

    private static JsonObject product(Req r) {
        JsonObject p = r.state.byId("products", r.integer("marketRuleId", 0));
        if (p == null) {
            throw fail("产品不存在");
        }
        return p;
    }

    private static JsonObject settlement(State st, int partnerId, int productId) {
        List<JsonObject> found = st.where("settlements", x -> i(x, "partnerId") == partnerId && i(x, "productId") == productId);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The sub-partner's rule (id null when none is set yet), bounded below by the caller's own rule and above by the product's caps. */
    private static JsonObject settlementView(Req r, JsonObject sub, JsonObject product) {
        JsonObject rule = settlement(r.state, i(sub, "id"), i(product, "id"));
        JsonObject mine = settlement(r.state, i(r.me(), "id"), i(product, "id"));
        JsonObject view = obj("id", rule == null ? null : i(rule, "id"), "partnerId", i(sub, "id"), "marketRuleId", i(product, "id"),
                "createTime", rule == null ? null : s(rule, "createTime"), "updateTime", rule == null ? null : s(rule, "updateTime"),
                "is2G", i(product, "is2G"), "is4G", i(product, "is4G"), "settleSimFee2GIssued", 0, "settleSimFee4GIssued", 0);
        for (String fee : FEES) {
            view.addProperty(fee, rule == null ? 0 : d(rule.getAsJsonObject("fees"), fee));
            view.addProperty(fee + "Min", mine == null ? 0 : d(mine.getAsJsonObject("fees"), fee));
            view.addProperty(fee + "Max", d(product.getAsJsonObject("settleMax"), fee));
        }
        List<JsonObject> rules = new ArrayList<>();
        for (JsonElement e : product.getAsJsonArray("reachRules")) {
            JsonObject reach = e.getAsJsonObject().deepCopy();
            JsonElement set = rule == null ? null : rule.getAsJsonObject("reach").get(s(reach, "id"));
            reach.addProperty("marketRuleId", i(product, "id"));
            reach.addProperty("marketActivityReachRuleOfPartnerId", rule == null ? 0 : i(rule, "id"));
            reach.add("partnerAmount", set);
            rules.add(reach);
        }
        view.add("marketActivityReachRuleList", State.array(rules));
        return view;
    }

    /** Saves a sub-partner's rule after checking each value against its bounds, and records what changed. */
    private static Object updateSettlement(Req r) {
        JsonObject sub = child(r);
        JsonObject product = product(r);
        JsonObject bounds = settlementView(r, sub, product);
        JsonObject rule = settlement(r.state, i(sub, "id"), i(product, "id"));
        JsonObject fees = rule == null ? new JsonObject() : rule.getAsJsonObject("fees").deepCopy();
        JsonObject reach = rule == null ? new JsonObject() : rule.getAsJsonObject("reach").deepCopy();
        List<JsonObject> changes = new ArrayList<>();
        for (int k = 0; k < FEES.length; k++) {
            String fee = FEES[k];
            boolean simOff = (k == 13 && i(product, "is2G") == 0) || (k == 14 && i(product, "is4G") == 0);
            if (r.str(fee) == null || simOff) {
                continue;
            }
            double v = State.round2(r.dbl(fee));
            if (v < d(bounds, fee + "Min") || v > d(bounds, fee + "Max")) {
                throw fail(FEE_TITLES[k] + "需在" + d(bounds, fee + "Min") + "-" + d(bounds, fee + "Max") + "之间");
            }
            if (v != d(fees, fee)) {
                changes.add(obj("title", FEE_TITLES[k], "type", k, "oldFee", d(fees, fee), "newFee", v));
            }
            fees.addProperty(fee, v);
        }
        JsonArray sent;
        try {
            sent = r.str("markerActivityReachs") == null ? new JsonArray() : JsonParser.parseString(r.str("markerActivityReachs")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw fail("达标政策格式错误");
        }
        for (JsonElement e : sent) {
            JsonObject given = e.getAsJsonObject();
            for (JsonElement known : bounds.getAsJsonArray("marketActivityReachRuleList")) {
                JsonObject def = known.getAsJsonObject();
                if (i(def, "id") != i(given, "id") || given.get("partnerAmount") == null || given.get("partnerAmount").isJsonNull()) {
                    continue;
                }
                double v = State.round2(d(given, "partnerAmount"));
                if (v < d(def, "partnerAmountMin") || v > d(def, "partnerAmountMax")) {
                    throw fail(s(def, "name") + "需在" + d(def, "partnerAmountMin") + "-" + d(def, "partnerAmountMax") + "之间");
                }
                if (!reach.has(s(def, "id")) || v != d(reach, s(def, "id"))) {
                    changes.add(obj("title", s(def, "name"), "type", 15, "oldFee", d(reach, s(def, "id")), "newFee", v));
                }
                reach.addProperty(s(def, "id"), v);
            }
        }
        if (changes.isEmpty()) {
            throw fail("结算政策没有变化");
        }
        String now = State.now();
        if (rule == null) {
            rule = r.state.add("settlements", obj("partnerId", i(sub, "id"), "productId", i(product, "id"), "createTime", now));
        }
        rule.add("fees", fees);
        rule.add("reach", reach);
        rule.addProperty("updateTime", now);
        r.state.add("settlementLogs", obj("partnerId", i(sub, "id"), "productId", i(product, "id"), "operatorId", i(r.me(), "id"),
                "title", s(product, "name") + "结算政策变更", "createTime", now, "effectiveTime", now.substring(0, 10),
                "oldFee", String.valueOf(d(changes.get(0), "oldFee")), "newFee", String.valueOf(d(changes.get(0), "newFee")),
                "sonList", State.array(changes)));
        return new Req.Reply(null, null, "结算政策已变更");
    }
}
