/*
 * Part of the stand-in for the app's backend (see BackendStandIn): the in-memory state, loaded from
 * the class-path resource backend/data.json, with the look-ups, tokens and SMS codes the handlers
 * share, and small JSON, money, date and paging helpers.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class State {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject root;
    String baseUrl = "";
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>(); // "key|purpose" -> {code, sentAtMillis}
    final Map<String, byte[]> images = new HashMap<>(); // uploaded images by path

    State() {
        try (Reader in = new InputStreamReader(State.class.getResourceAsStream("/backend/data.json"), StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend/data.json cannot be read", e);
        }
    }

    JsonObject settings() {
        return root.getAsJsonObject("settings");
    }

    // ---- collections ----

    List<JsonObject> all(String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : root.getAsJsonArray(kind)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    List<JsonObject> where(String kind, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all(kind)) {
            if (test.test(o)) {
                list.add(o);
            }
        }
        return list;
    }

    JsonObject byId(String kind, int id) {
        for (JsonObject o : all(kind)) {
            if (i(o, "id") == id) {
                return o;
            }
        }
        return null;
    }

    JsonObject add(String kind, JsonObject o) {
        int max = 0;
        for (JsonObject e : all(kind)) {
            max = Math.max(max, i(e, "id"));
        }
        o.addProperty("id", max + 1);
        root.getAsJsonArray(kind).add(o);
        return o;
    }

    void remove(String kind, JsonObject o) {
        root.getAsJsonArray(kind).remove(o);
    }

    // ---- accounts, tokens and codes ----

    JsonObject accountByMobile(String mobile) {
        List<JsonObject> found = where("partners", p -> mobile != null && mobile.equals(s(p, "mobile")));
        return found.isEmpty() ? null : found.get(0);
    }

    JsonObject accountOf(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : byId("partners", id);
    }

    String issueToken(JsonObject account) {
        String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        tokens.put(token, i(account, "id"));
        return token;
    }

    /** Whether the account has logged in from this device before (its "devices" list). */
    static boolean knows(JsonObject account, String device) {
        return account.getAsJsonArray("devices").contains(new JsonPrimitive(device));
    }

    static void know(JsonObject account, String device) {
        if (!knows(account, device)) {
            account.getAsJsonArray("devices").add(device);
        }
    }

    void dropToken(String token) {
        tokens.remove(token);
    }

    void dropTokens(JsonObject account) {
        tokens.values().removeIf(id -> id == i(account, "id"));
    }

    /**
     * Makes a new 6-digit code for key (a phone or an e-mail) and purpose. A code sent less than
     * resendSeconds ago stays valid, and the request fails with code 12 so the app keeps counting
     * down.
     */
    String sendCode(String key, String purpose) {
        String[] old = codes.get(key + "|" + purpose);
        long now = System.currentTimeMillis();
        if (old != null && now - Long.parseLong(old[1]) < i(settings(), "resendSeconds") * 1000L) {
            throw new Req.Fail(12, "验证码已发送，请稍后再试");
        }
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        codes.put(key + "|" + purpose, new String[]{code, String.valueOf(now)});
        return code;
    }

    /** Checks a code sent for key under one of the purposes; a correct code is used up. */
    void checkCode(String key, String given, String... purposes) {
        if (given == null) {
            throw Req.fail("请输入验证码");
        }
        for (String purpose : purposes) {
            String[] sent = codes.get(key + "|" + purpose);
            boolean fresh = sent != null && System.currentTimeMillis() - Long.parseLong(sent[1]) < i(settings(), "codeTtlSeconds") * 1000L;
            if (fresh && sent[0].equals(given.trim())) {
                codes.remove(key + "|" + purpose);
                return;
            }
        }
        throw Req.fail("验证码错误或已过期");
    }

    // ---- the partner tree, merchants and trades ----

    List<JsonObject> children(int partnerId) {
        return where("partners", p -> i(p, "referId") == partnerId);
    }

    /** The partner and everyone below them. */
    Set<Integer> team(int partnerId) {
        Set<Integer> ids = new LinkedHashSet<>();
        ids.add(partnerId);
        for (JsonObject child : children(partnerId)) {
            ids.addAll(team(i(child, "id")));
        }
        return ids;
    }

    /** A partner the caller may look at: themselves or someone in their team. */
    JsonObject partnerInTeam(JsonObject me, Integer partnerId) {
        if (partnerId == null || partnerId == i(me, "id")) {
            return me;
        }
        JsonObject p = byId("partners", partnerId);
        if (p == null || !team(i(me, "id")).contains(partnerId)) {
            throw Req.fail("合伙人不存在或不在您的团队中");
        }
        return p;
    }

    List<JsonObject> merchantsOf(Set<Integer> partnerIds, Integer productId) {
        return where("merchants", m -> partnerIds.contains(i(m, "partnerId")) && (productId == null || i(m, "productId") == productId));
    }

    List<JsonObject> tradesOf(List<JsonObject> merchants) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (JsonObject m : merchants) {
            ids.add(i(m, "id"));
        }
        return where("trades", t -> ids.contains(i(t, "merchantId")));
    }

    static double sum(List<JsonObject> items, String field, String timeField, String prefix) {
        double total = 0;
        for (JsonObject o : items) {
            if (prefix == null || s(o, timeField).startsWith(prefix)) {
                total += d(o, field);
            }
        }
        return round2(total);
    }

    static int count(List<JsonObject> items, String timeField, String prefix) {
        int n = 0;
        for (JsonObject o : items) {
            if (prefix == null || s(o, timeField).startsWith(prefix)) {
                n++;
            }
        }
        return n;
    }

    // ---- JSON helpers ----

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String s(JsonObject o, String k, String fallback) {
        String v = s(o, k);
        return v == null ? fallback : v;
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** A JSON object from alternating names and values. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < pairs.length; k += 2) {
            o.add((String) pairs[k], GSON.toJsonTree(pairs[k + 1]));
        }
        return o;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** One 1-based page of a list. */
    static <T> List<T> page(List<T> list, int pageNum, int pageSize) {
        int size = pageSize <= 0 ? 10 : pageSize;
        int from = Math.max(pageNum, 1) * size - size;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static double round2(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String blur(String mobile) {
        return mobile == null || mobile.length() < 11 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    // ---- dates ----

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String thisMonth() {
        return new SimpleDateFormat("yyyy-MM").format(new Date());
    }

    /** The last n months, oldest first, as "yyyy-MM". */
    static List<String> lastMonths(int n) {
        List<String> months = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, 1 - n);
        for (int k = 0; k < n; k++) {
            months.add(new SimpleDateFormat("yyyy-MM").format(c.getTime()));
            c.add(Calendar.MONTH, 1);
        }
        return months;
    }
}
