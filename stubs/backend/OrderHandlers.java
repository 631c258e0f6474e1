/*
 * Part of the stand-in for the app's backend (see BackendStandIn): orders and the products they are
 * for, the region at a position, bank branch and business-category look-ups, and image upload.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import static backend.Req.fail;
import static backend.State.d;
import static backend.State.i;
import static backend.State.obj;
import static backend.State.s;

final class OrderHandlers {
    private OrderHandlers() {
    }

    static void register(BackendStandIn b) {
        b.on("/product/getDetail", r -> {
            JsonObject p = r.state.byId("products", r.integer("productId", 0));
            if (p == null) {
                throw fail("产品不存在");
            }
            JsonObject view = PartnerHandlers.productView(p);
            view.addProperty("imgNum", i(p, "imgNum"));
            view.addProperty("createTime", s(p, "createTime"));
            view.addProperty("updateTime", s(p, "updateTime"));
            return view;
        });
        b.on("/product/getOrderList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : orderable(r)) {
                list.add(PartnerHandlers.productView(p));
            }
            return list;
        });
        b.on("/region/getByRegionId", r -> {
            if (r.str("lat") == null || r.str("lng") == null) {
                throw fail("定位信息不完整");
            }
            double lat = r.dbl("lat");
            double lng = r.dbl("lng");
            JsonObject near = r.state.all("regions").stream()
                    .min(Comparator.comparingDouble(g -> Math.pow(d(g, "lat") - lat, 2) + Math.pow(d(g, "lng") - lng, 2))).orElseThrow();
            return obj("province", s(near, "province"), "city", s(near, "city"), "district", s(near, "district"), "addressDetail", "");
        });
        b.on("/orders/submit", OrderHandlers::submit);
        b.on("/orders/getList", r -> {
            JsonObject me = r.me();
            Integer partner = r.opt("partnerId");
            Set<Integer> scope = partner == null ? r.state.team(i(me, "id")) : Set.of(i(r.state.partnerInTeam(me, partner), "id"));
            Integer product = r.opt("productId");
            Integer status = r.opt("status");
            String date = r.str("dateTime");
            List<JsonObject> orders = r.state.where("orders", o -> scope.contains(i(o, "partnerId")) && (product == null || i(o, "productId") == product)
                    && (status == null || statusGroup(i(o, "status")) == status) && (date == null || s(o, "createTime").startsWith(date)));
            orders.sort(Comparator.comparing((JsonObject o) -> s(o, "createTime")).thenComparing(o -> i(o, "id")).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : State.page(orders, r.integer("pageNum", 1), r.integer("pageSize", 10))) {
                rows.add(obj("orderId", i(o, "id"), "productId", i(o, "productId"), "productName", s(o, "productName"), "amount", d(o, "amount"),
                        "status", i(o, "status"), "createTime", s(o, "createTime"), "partnerId", i(o, "partnerId")));
            }
            return new Req.Reply(rows, obj("totalCount", orders.size()), null);
        });
        b.on("/orders/getDetail", r -> {
            Set<Integer> team = r.state.team(i(r.me(), "id"));
            JsonObject o = r.state.byId("orders", r.integer("orderId", 0));
            if (o == null || !team.contains(i(o, "partnerId"))) {
                throw fail("订单不存在");
            }
            return obj("orderId", i(o, "id"), "sn", s(o, "sn"), "productName", s(o, "productName"), "status", i(o, "status"),
                    "partnerName", s(r.state.byId("partners", i(o, "partnerId")), "showName"), "createTime", s(o, "createTime"),
                    "province", s(o, "province"), "city", s(o, "city"), "area", s(o, "area"), "address", s(o, "address"),
                    "partnerAmount", d(o, "amount"), "storeAmount", d(o, "storeAmount"), "agentAmount", d(o, "agentAmount"), "imgUrls", o.get("imgUrls"));
        });
        b.on("/gt/merchantAdd/searchBank", r -> {
            String name = r.str("branchName");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : r.state.where("branches", x -> name == null || s(x, "name").contains(name))) {
                rows.add(obj("lbnkNo", s(x, "no"), "lbnkNm", s(x, "name")));
            }
            return State.page(rows, r.integer("pageNum", 1), r.integer("pageSize", 20));
        });
        b.on("/gt/merchantAdd/searchMcc", r -> {
            int level = r.integer("type", 1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : r.state.where("mcc", m -> i(m, "level") == level)) {
                rows.add(obj("mccCd", s(m, "code"), "mccNm", s(m, "name")));
            }
            return rows;
        });
        b.on("/hf/common/branch_list", r -> {
            String bank = r.str("bankCode");
            String province = r.str("bankProCode");
            String city = r.str("bankCityCode");
            String name = r.str("branchName");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : r.state.where("branches", x -> (bank == null || bank.equals(s(x, "bankCode"))) && (province == null || province.equals(s(x, "proCode")))
                    && (city == null || city.equals(s(x, "cityCode"))) && (name == null || s(x, "name").contains(name)))) {
                rows.add(obj("branchCode", s(x, "no"), "branchName", s(x, "name"), "bankCode", s(x, "bankCode")));
            }
            return rows;
        });
        b.on("/upload_base64", r -> {
            String content = r.need("content", "图片");
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(content.substring(content.indexOf(',') + 1));
            } catch (IllegalArgumentException e) {
                throw fail("图片数据无效");
            }
            String path = "/images/" + (r.state.images.size() + 1) + ".jpg";
            r.state.images.put(path, image);
            return r.state.baseUrl + path;
        });
    }

    /** Orders show status 3 with the approved ones (1) and 4, 5 with the refused ones (2), as the app's list does. */
    private static int statusGroup(int status) {
        return status == 3 ? 1 : status == 4 || status == 5 ? 2 : status;
    }

    /** The store template that prices the caller's orders: their own as a store, their store's as a clerk; none for an agent. */
    private static JsonObject priceTemplate(Req r) {
        JsonObject me = r.me();
        JsonObject store = i(me, "grade") == 3 ? r.state.byId("partners", i(me, "referId")) : me;
        return store == null || i(me, "grade") == 1 ? null : r.state.byId("templates", i(store, "templateId"));
    }

    private static double templateAmount(JsonObject template, int productId) {
        for (JsonElement e : template.getAsJsonArray("infos")) {
            JsonObject info = e.getAsJsonObject();
            if (i(info, "productId") == productId && i(info, "status") == 1) {
                return d(info, "amount");
            }
        }
        return -1;
    }

    private static List<JsonObject> orderable(Req r) {
        JsonObject template = priceTemplate(r);
        return r.state.where("products", p -> template == null || templateAmount(template, i(p, "id")) >= 0);
    }

    /** A new order waiting for review; the product's reward is split between store (its template's amount) and agent. */
    private static Object submit(Req r) {
        JsonObject me = r.me();
        int productId = r.integer("productId", 0);
        JsonObject product = orderable(r).stream().filter(p -> i(p, "id") == productId).findFirst().orElseThrow(() -> fail("该产品暂不能报单"));
        JsonArray images = new JsonArray();
        for (String name : new String[]{"imgUrl1", "imgUrl2", "imgUrl3"}) {
            if (r.str(name) != null) {
                images.add(r.str(name));
            }
        }
        if (images.size() < Math.max(1, Math.min(3, i(product, "imgNum")))) {
            throw fail("请上传" + Math.max(1, Math.min(3, i(product, "imgNum"))) + "张图片");
        }
        String province = r.need("province", "省份");
        String address = r.str("address");
        JsonObject template = priceTemplate(r);
        double store = template == null ? 0 : templateAmount(template, productId);
        double agent = State.round2(d(product, "maxAmount") - store);
        String now = State.now();
        JsonObject order = r.state.add("orders", obj("partnerId", i(me, "id"), "productId", productId, "productName", s(product, "name"),
                "status", 0, "amount", i(me, "grade") == 1 ? agent : store, "storeAmount", store, "agentAmount", agent, "imgUrls", images,
                "province", province, "city", r.str("city"), "area", r.str("area"), "address", address, "createTime", now));
        order.addProperty("sn", "XY" + now.substring(0, 10).replace("-", "") + String.format("%05d", i(order, "id")));
        return new Req.Reply(obj("orderId", i(order, "id")), null, "报单成功，请等待审核");
    }
}
