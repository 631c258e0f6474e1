/*
 * Part of the stand-in for the app's backend (see BackendStandIn): accounts (login with the
 * new-device check, register, passwords, profile), SMS and e-mail codes, notices, adverts and the
 * app version check.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import static backend.Req.fail;
import static backend.State.d;
import static backend.State.i;
import static backend.State.obj;
import static backend.State.s;

final class AccountHandlers {
    /** send_captcha purposes whose callers parse data as {mobile, code}; the others read the code text. */
    private static final List<String> CODE_AS_OBJECT = Arrays.asList("login", "changeMobile");

    private AccountHandlers() {
    }

    static void register(BackendStandIn b) {
        b.on("/login/login", AccountHandlers::login);
        b.on("/login/register", r -> {
            String referKey = r.need("referKey", "推荐码");
            JsonObject referrer = r.state.where("partners", p -> referKey.equalsIgnoreCase(s(p, "referKey")))
                    .stream().findFirst().orElseThrow(() -> fail("推荐码不存在"));
            JsonObject p = newAccount(r, referrer, "verifyCode", "name");
            State.know(p, r.device);
            return obj("partnerId", i(p, "id"), "token", r.state.issueToken(p));
        });
        b.on("/login/assistJoin", r -> obj("partnerId", i(newAccount(r, r.me(), "captcha", "username"), "id")));
        b.on("/login/resetPwd", r -> {
            String mobile = r.need("mobile", "手机号");
            JsonObject p = r.state.accountByMobile(mobile);
            if (p == null) {
                throw fail("该手机号未注册");
            }
            String password = r.need("password", "密码");
            r.state.checkCode(mobile, r.str("verifyCode"), "resetPassword");
            p.addProperty("password", password.toLowerCase());
            r.state.dropTokens(p);
            return null;
        });
        b.on("/login/updatePwd", r -> {
            JsonObject me = r.me();
            String password = r.need("newPassword", "新密码");
            r.state.checkCode(s(me, "mobile"), r.str("verifyCode"), "updatePassword");
            me.addProperty("password", password.toLowerCase());
            r.state.dropTokens(me);
            return null;
        });
        b.on("/login/logout", r -> {
            r.state.dropToken(r.str("token") != null ? r.str("token") : r.token);
            return new Req.Reply(null, null, "已退出登录");
        });
        b.on("/partner/set_payword", r -> {
            JsonObject me = r.me();
            String payPassword = r.need("payPassword", "支付密码");
            r.state.checkCode(s(me, "mobile"), r.str("captcha"), "updatePayPassword");
            me.addProperty("payPassword", payPassword.toLowerCase());
            return null;
        });
        b.on("/partner/info", r -> {
            JsonObject me = r.me();
            return new Req.Reply(userInfo(r.state, me), obj("wxBind", me.has("wx") ? 1 : 0, "wxFans", i(me, "wxFans")), null);
        });
        b.on("/partner/changeMobile", r -> {
            JsonObject me = r.me();
            String mobile = r.need("newMobile", "新手机号");
            if (r.state.accountByMobile(mobile) != null) {
                throw fail("该手机号已被使用");
            }
            if (i(me, "status") == 1 && !r.need("idcard", "身份证号").equalsIgnoreCase(s(me, "idCard"))) {
                throw fail("身份证号不正确");
            }
            r.state.checkCode(mobile, r.str("captcha"), "changeMobile");
            me.addProperty("mobile", mobile);
            r.state.dropTokens(me);
            return null;
        });
        b.on("/partner/bandingEmail", r -> {
            JsonObject me = r.me();
            String email = r.need("email", "邮箱");
            r.state.checkCode(email, r.str("code"), "email");
            me.addProperty("email", email);
            return new Req.Reply(null, null, "邮箱绑定成功");
        });
        b.on("/partner/unboundEmail", r -> {
            JsonObject me = r.me();
            if (s(me, "email", "").isEmpty()) {
                throw fail("尚未绑定邮箱");
            }
            me.addProperty("email", "");
            return new Req.Reply(null, null, "邮箱已解绑");
        });
        b.on("/partner/changeImg", r -> {
            JsonObject me = r.me();
            if (r.str("icon") == null && r.str("bgImgUrl") == null) {
                throw fail("图片地址不能为空");
            }
            if (r.str("icon") != null) {
                me.addProperty("headImg", r.str("icon"));
            }
            if (r.str("bgImgUrl") != null) {
                me.addProperty("bgImg", r.str("bgImgUrl"));
            }
            return null;
        });
        b.on("/partner/out_revoke", r -> {
            r.me().addProperty("revokeApplied", 1);
            return new Req.Reply(null, null, "注销申请已提交");
        });
        b.on("/partner/wx_bind", r -> {
            JsonObject me = r.me();
            String openId = r.need("openId", "openId");
            if (!r.state.where("partners", p -> p.has("wx") && openId.equals(s(p.getAsJsonObject("wx"), "openId"))).isEmpty()) {
                throw fail("该微信已绑定其他账号");
            }
            me.add("wx", obj("openId", openId, "unionId", r.str("unionId"), "nickName", r.str("nickName"), "headImgUrl", r.str("headImgUrl")));
            return null;
        });
        b.on("/partner/wx_unbind", r -> {
            JsonObject me = r.me();
            if (me.remove("wx") == null) {
                throw fail("尚未绑定微信");
            }
            return null;
        });
        b.on("/common/sendMsg", r -> {
            String type = r.need("messageType", "短信类型");
            String mobile = r.str("mobile");
            if (mobile == null) {
                mobile = s(r.me(), "mobile");
            } else {
                checkMobileFor(r.state, mobile, type);
            }
            return new Req.Reply(r.state.sendCode(mobile, type), null, "验证码已发送");
        });
        b.on("/common/send_captcha", r -> {
            String type = r.need("msgType", "短信类型");
            String mobile = r.str("msgKey");
            if (mobile == null) {
                mobile = s(r.me(), "mobile");
            } else {
                checkMobileFor(r.state, mobile, type);
            }
            String code = r.state.sendCode(mobile, type);
            return new Req.Reply(CODE_AS_OBJECT.contains(type) ? obj("mobile", mobile, "code", code) : code, null, "验证码已发送");
        });
        b.on("/common/send_email_captcha", r -> {
            r.me();
            String email = r.need("email", "邮箱");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw fail("邮箱格式不正确");
            }
            String code = r.state.sendCode(email, "email");
            return new Req.Reply(code, null, "验证码已发送至邮箱，验证码：" + code);
        });
        b.on("/notice/getList", AccountHandlers::notices);
        b.on("/notice/markRead", AccountHandlers::markRead);
        b.on("/notice/push", r -> {
            int me = i(r.me(), "id");
            return r.state.where("notices", n -> i(n, "partnerId") == me && i(n, "status") == 0).size();
        });
        b.on("/advertise/getList", r -> {
            int type = r.integer("type", 1);
            return r.state.where("adverts", a -> i(a, "type") == type);
        });
        b.on("/common/validate_edition", r -> {
            JsonObject app = r.state.root.getAsJsonObject("app");
            if (compareVersions(r.need("number", "版本号"), s(app, "number")) >= 0) {
                return null;
            }
            return obj("number", s(app, "number"), "description", s(app, "description"),
                    "bCompel", app.get("forced").getAsBoolean(), "download", r.state.baseUrl + s(app, "download"));
        });
    }

    /**
     * Password login (49 when the device is not yet known to the account), code login (the code
     * sent for "login" or "deviceAuth"; the device becomes known) or WeChat login by openId.
     * data is the token.
     */
    private static Object login(Req r) {
        String openId = r.str("openId");
        if (r.str("mobile") == null && openId != null) {
            return r.state.issueToken(r.state.where("partners", p -> p.has("wx") && openId.equals(s(p.getAsJsonObject("wx"), "openId")))
                    .stream().findFirst().orElseThrow(() -> fail("该微信未绑定账号")));
        }
        String mobile = r.need("mobile", "手机号");
        JsonObject p = r.state.accountByMobile(mobile);
        if (p == null) {
            throw fail("该手机号未注册");
        }
        if (r.str("captcha") != null) {
            r.state.checkCode(mobile, r.str("captcha"), "deviceAuth", "login");
            State.know(p, r.device);
        } else {
            if (!r.need("password", "密码").equalsIgnoreCase(s(p, "password"))) {
                throw fail("密码错误");
            }
            if (!State.knows(p, r.device)) {
                throw new Req.Fail(49, "您正在新设备上登录，请输入短信验证码");
            }
        }
        return r.state.issueToken(p);
    }

    /** A new account below referrer, from mobile, password, the given code and name parameters and the address. */
    static JsonObject newAccount(Req r, JsonObject referrer, String codeParam, String nameParam) {
        String mobile = r.need("mobile", "手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw fail("手机号格式不正确");
        }
        if (r.state.accountByMobile(mobile) != null) {
            throw fail("该手机号已注册");
        }
        String password = r.need("password", "密码").toLowerCase();
        String name = r.need(nameParam, "名称");
        r.state.checkCode(mobile, r.str(codeParam), "register");
        JsonObject p = r.state.add("partners", obj("mobile", mobile, "password", password, "payPassword", "", "showName", name,
                "realname", "", "idCard", "", "status", 0, "grade", Math.min(3, i(referrer, "grade") + 1), "referId", i(referrer, "id"),
                "headImg", "", "bgImg", "", "email", "", "wallet", 0, "fee", d(referrer, "fee"), "templateId", 0,
                "province", r.str("province"), "city", r.str("city"), "area", r.str("area"), "address", r.str("address"),
                "devices", new JsonArray(), "wxFans", 0, "createTime", State.now()));
        p.addProperty("referKey", "A" + (10000 + i(p, "id")));
        return p;
    }

    /** A register code needs a new number; login, device and reset codes need a known one. */
    private static void checkMobileFor(State st, String mobile, String type) {
        if (!mobile.matches("1\\d{10}")) {
            throw fail("手机号格式不正确");
        }
        boolean known = st.accountByMobile(mobile) != null;
        if ((type.equals("register") || type.equals("changeMobile")) && known) {
            throw fail("该手机号已注册");
        }
        if ((type.equals("login") || type.equals("deviceAuth") || type.equals("resetPassword")) && !known) {
            throw fail("该手机号未注册");
        }
    }

    /** The account as UserEntity reads it, with its counts and sums computed. */
    static JsonObject userInfo(State st, JsonObject me) {
        int id = i(me, "id");
        Set<Integer> team = st.team(id);
        List<JsonObject> orders = st.where("orders", o -> team.contains(i(o, "partnerId")));
        double frozen = State.sum(st.where("drawCash", c -> i(c, "partnerId") == id && i(c, "status") == 0), "amount", "createTime", null);
        double income = State.sum(st.where("walletLogs", l -> i(l, "partnerId") == id && d(l, "amount") > 0), "amount", "createTime", null);
        String idCard = s(me, "idCard", "");
        return obj("id", id, "mobile", s(me, "mobile"), "showName", s(me, "showName"), "realname", s(me, "realname"),
                "headImg", s(me, "headImg"), "icon", s(me, "headImg"), "bgImg", s(me, "bgImg"), "email", s(me, "email"),
                "status", i(me, "status"), "grade", i(me, "grade"), "referId", i(me, "referId"), "referKey", s(me, "referKey"),
                "idCard", idCard.length() > 8 ? idCard.substring(0, 4) + "**********" + idCard.substring(idCard.length() - 4) : idCard,
                "fee", d(me, "fee"), "wallet", State.round2(d(me, "wallet")), "accountWallet", State.round2(d(me, "wallet") + frozen),
                "totalAmount", income, "orderCount", orders.size(), "partnerOrdersNum", orders.size(),
                "auditPendingNum", orders.stream().filter(o -> i(o, "status") == 0).count(),
                "totalOrderCount", orders.stream().filter(o -> i(o, "status") == 1 || i(o, "status") == 3).count(),
                "payPasswordSet", !s(me, "payPassword", "").isEmpty(), "templateId", i(me, "templateId"));
    }

    /**
     * The caller's notices of one group, newest first, found by title. createTime, when given, is
     * the app's cursor (the last loaded item's time): the page is then the next pageSize notices
     * older than it.
     */
    private static Object notices(Req r) {
        int me = i(r.me(), "id");
        int group = r.integer("groupType", 0);
        String title = r.str("title");
        String before = r.str("createTime");
        List<JsonObject> list = r.state.where("notices", n -> i(n, "partnerId") == me && i(n, "groupType") == group
                && (title == null || s(n, "title").contains(title) || s(n, "content").contains(title))
                && (before == null || s(n, "createTime").compareTo(before) < 0));
        list.sort(Comparator.comparing((JsonObject n) -> s(n, "createTime")).reversed());
        return before == null ? State.page(list, r.integer("pageNum", 1), r.integer("pageSize", 10)) : State.page(list, 1, r.integer("pageSize", 10));
    }

    /** type 1 marks one notice read, 2 deletes it, 3 marks the whole group read. */
    private static Object markRead(Req r) {
        int me = i(r.me(), "id");
        int type = r.integer("type", 1);
        if (type == 3) {
            Integer group = r.str("groupType") == null ? null : r.integer("groupType", 0);
            r.state.where("notices", n -> i(n, "partnerId") == me && (group == null || i(n, "groupType") == group))
                    .forEach(n -> n.addProperty("status", 1));
            return null;
        }
        JsonObject notice = r.state.byId("notices", r.integer("noticeId", -1));
        if (notice == null || i(notice, "partnerId") != me) {
            throw fail("消息不存在");
        }
        if (type == 2) {
            r.state.remove("notices", notice);
        } else {
            notice.addProperty("status", 1);
        }
        return null;
    }

    /** Compares dotted version numbers part by part ("1.0.10" is newer than "1.0.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length ? Integer.parseInt(x[k].replaceAll("\\D", "0")) : 0;
            int q = k < y.length ? Integer.parseInt(y[k].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
