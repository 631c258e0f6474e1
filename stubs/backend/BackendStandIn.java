/*
 * Stand-in for the app's backend server, which can't be had: a small HTTP server on a free
 * loopback port (the JDK's com.sun.net.httpserver) that answers every endpoint of app/api/* and
 * mvp/model/order/OrderApi in the envelope BaseJson reads ({"code","rtnInfo","data","expandData"},
 * code 0 = success). Every answer is computed from the request and an in-memory state loaded from
 * backend/data.json. The caller's token comes in the header "token"; an optional header "deviceId"
 * names the device for the new-device check at login (no header = device "").
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public final class BackendStandIn {
    private final HttpServer server;
    private final State state = new State();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();

    private BackendStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        AccountHandlers.register(this);
        WalletHandlers.register(this);
        PartnerHandlers.register(this);
        DataHandlers.register(this);
        OrderHandlers.register(this);
    }

    /** Binds 127.0.0.1 on a free port and starts answering. */
    public static BackendStandIn start() {
        try {
            BackendStandIn backend = new BackendStandIn();
            backend.server.start();
            backend.state.baseUrl = backend.url();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("the backend stand-in cannot start", e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Test hook: makes the running stand-in offer a newer app version. */
    public void setLatestVersion(String number, boolean forced) {
        JsonObject app = state.root.getAsJsonObject("app");
        app.addProperty("number", number);
        app.addProperty("forced", forced);
    }

    /**
     * Test hook, the push service's part: the server files a new unread notice for the account and
     * returns the extras that the push SDK hands the app when it is opened ({"content": notice JSON}).
     */
    public String pushNotice(String mobile, int groupType, String title, String content) {
        synchronized (state) {
            JsonObject partner = state.where("partners", p -> State.s(p, "mobile").equals(mobile)).get(0);
            JsonObject notice = state.add("notices", State.obj("partnerId", State.i(partner, "id"), "groupType", groupType,
                    "title", title, "content", content, "status", 0, "createTime", State.now()));
            return State.GSON.toJson(State.obj("content", State.GSON.toJson(notice)));
        }
    }

    void on(String path, Function<Req, Object> handler) {
        routes.put(path, handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String download = State.s(state.root.getAsJsonObject("app"), "download");
            if (path.equals(download)) {
                send(ex, 200, "application/vnd.android.package-archive", "stand-in apk: unsigned".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (state.images.containsKey(path)) {
                send(ex, 200, "image/jpeg", state.images.get(path));
                return;
            }
            Function<Req, Object> handler = routes.get(path);
            if (handler == null) {
                send(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            }
            Req req = new Req(state, params, ex.getRequestHeaders().getFirst("token"), ex.getRequestHeaders().getFirst("deviceId"));
            JsonObject envelope;
            synchronized (state) {
                envelope = answer(handler, req);
            }
            send(ex, 200, "application/json; charset=utf-8", State.GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject answer(Function<Req, Object> handler, Req req) {
        try {
            Object result = handler.apply(req);
            if (result instanceof Req.Reply) {
                Req.Reply r = (Req.Reply) result;
                return State.obj("code", 0, "rtnInfo", r.rtnInfo == null ? "操作成功" : r.rtnInfo, "data", r.data, "expandData", r.expandData);
            }
            return State.obj("code", 0, "rtnInfo", "操作成功", "data", result, "expandData", null);
        } catch (Req.Fail f) {
            return State.obj("code", f.code, "rtnInfo", f.getMessage(), "data", null, "expandData", null);
        }
    }

    private static void parse(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
