/*
 * Part of the stand-in for the app's backend (see BackendStandIn): one request as the handlers see
 * it (query and form parameters, the caller's token and device), plus the failure and reply types.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class Req {
    /** A failed answer: the envelope's code and the message the app shows. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer with more than data: an expandData object and/or a message of its own. */
    static final class Reply {
        final Object data;
        final Object expandData;
        final String rtnInfo;

        Reply(Object data, Object expandData, String rtnInfo) {
            this.data = data;
            this.expandData = expandData;
            this.rtnInfo = rtnInfo;
        }
    }

    final State state;
    final Map<String, String> params;
    final String token;
    final String device;

    Req(State state, Map<String, String> params, String token, String device) {
        this.state = state;
        this.params = params;
        this.token = token;
        this.device = device == null ? "" : device;
    }

    static Fail fail(String message) {
        return new Fail(1, message);
    }

    /** The logged-in partner, or a 401 failure when the token is missing or unknown. */
    JsonObject me() {
        JsonObject me = state.accountOf(token);
        if (me == null) {
            throw new Fail(401, "登录已失效，请重新登录");
        }
        return me;
    }

    /** A parameter's text; null when it is absent or empty. */
    String str(String name) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? null : v;
    }

    String need(String name, String label) {
        String v = str(name);
        if (v == null) {
            throw fail(label + "不能为空");
        }
        return v.trim();
    }

    /** An integer filter: null when absent, empty or negative (the app's "no filter" is -1). */
    Integer opt(String name) {
        String v = str(name);
        if (v == null) {
            return null;
        }
        int n = (int) num(name, v);
        return n < 0 ? null : n;
    }

    int integer(String name, int fallback) {
        String v = str(name);
        return v == null ? fallback : (int) num(name, v);
    }

    double dbl(String name) {
        String v = str(name);
        return v == null ? 0 : num(name, v);
    }

    private static double num(String name, String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw fail("参数错误：" + name);
        }
    }
}
