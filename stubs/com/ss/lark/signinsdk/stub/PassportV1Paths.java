/*
 * Answers sign-in requests by path: answer() reads the Suite-Session-Key header, looks up the
 * pending Login it names in logins, and dispatches on the path, returning null for paths it does
 * not handle. A sign-in runs in order: login/type stores a Login under a new key and sends a code
 * unless the account has a password, verify/code or verify/pwd marks it verified, login/users
 * lists the account and creates it if needed, and client_app drops the Login and opens a server
 * session. That session key then drives is_logged_in, cp/list, logout and the QR paths. A QR
 * action changes a token in qrTokens to "confirmed:userId" or "canceled" only while the token is
 * "waiting" and the caller has a session. Failures come from fail() as a JSON object with code,
 * message and http_status 400.
 */
package com.ss.lark.signinsdk.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN, part of {@link PassportStubServer}: the passport server's paths of the first sign-in
 * flow (phone or email, verify code or password, choose the user, enter the app), the logged-in
 * check, the logout, and the QR code login of a desktop. It shares the server's accounts, codes
 * and sessions. A success is HTTP 200 with the answer's fields at the top; a failure is HTTP 400
 * with {"code": ..., "message": ...}.
 */
class PassportV1Paths {
    /** Code of an unknown or expired sign-in session. */
    static final int CODE_NO_LOGIN = 4401;

    private final PassportStubServer server;
    /** The sign-in sessions (suite_session_key) that are not yet in the app. */
    private final Map<String, Login> logins = new HashMap<>();
    /** QR codes shown by desktops: token to "waiting", "confirmed:userId" or "canceled". */
    final Map<String, String> qrTokens = new HashMap<>();

    static class Login {
        String contact;
        boolean verified;
    }

    PassportV1Paths(PassportStubServer server) {
        this.server = server;
    }

    /** The answer of a v1 path, or null when the path is not one of them. */
    JSONObject answer(String path, JSONObject body, HttpExchange exchange) {
        String key = exchange.getRequestHeaders().getFirst("Suite-Session-Key");
        Login login = key != null ? logins.get(key) : null;
        if (path.startsWith("/suite/passport/v2/qrlogin/")) {
            return qr(path.substring("/suite/passport/v2/qrlogin/".length()).replace("/", ""), body.getString("token"), key);
        }
        switch (path) {
            case "/suite/passport/v2/captcha/id/": {
                // The captcha page of the sign-in screens asks for an id before each request.
                JSONObject answer = new JSONObject();
                answer.put("captcha_id", "captcha-" + server.newId());
                return answer;
            }
            case "/suite/passport/v2/login/type/": {
                String contact = body.getString("contact");
                if (contact == null || contact.trim().isEmpty()) {
                    return fail(4001, "Enter a phone number or email");
                }
                Login started = new Login();
                started.contact = contact.trim();
                String newKey = "suite-" + server.newId();
                logins.put(newKey, started);
                PassportStubServer.Account account = server.accountOf(started.contact);
                JSONObject answer = new JSONObject();
                answer.put("suite_session_key", newKey);
                answer.put("is_new_account", account == null);
                answer.put("next_step", account != null && account.password != null ? "verify_pwd" : "verify_code");
                if ("verify_code".equals(answer.getString("next_step"))) {
                    // The code page that follows counts down to a resend: the first code goes now.
                    server.sendCodeTo(started.contact);
                }
                return answer;
            }
            case "/suite/passport/v2/login/apply/code/": {
                if (login == null) {
                    return fail(CODE_NO_LOGIN, "Sign-in expired");
                }
                server.sendCodeTo(login.contact);
                JSONObject answer = new JSONObject();
                answer.put("expire_time", 60);
                return answer;
            }
            case "/suite/passport/v2/login/verify/code/": {
                if (login == null) {
                    return fail(CODE_NO_LOGIN, "Sign-in expired");
                }
                String sent = server.lastCode(login.contact);
                if (sent == null || !sent.equals(body.getString("code"))) {
                    return fail(PassportStubServer.CODE_WRONG_CREDENTIAL, "Wrong verification code");
                }
                login.verified = true;
                JSONObject answer = new JSONObject();
                answer.put("next_step", "verify_success");
                return answer;
            }
            case "/suite/passport/v2/login/verify/pwd/": {
                PassportStubServer.Account account = login != null ? server.accountOf(login.contact) : null;
                if (account == null) {
                    return fail(CODE_NO_LOGIN, "Sign-in expired");
                }
                if (account.password == null || !account.password.equals(body.getString("pwd"))) {
                    return fail(PassportStubServer.CODE_WRONG_CREDENTIAL, "Wrong password");
                }
                login.verified = true;
                JSONObject answer = new JSONObject();
                answer.put("account_id", account.userId);
                answer.put("next_step", "verify_success");
                return answer;
            }
            case "/suite/passport/v2/login/users/": {
                if (login == null || !login.verified) {
                    return fail(CODE_NO_LOGIN, "Not verified");
                }
                PassportStubServer.Account account = server.accountOf(login.contact);
                if (account == null) {
                    // A new contact: its user exists from now on and is active once named.
                    server.addAccount(login.contact, null, null);
                    account = server.accountOf(login.contact);
                }
                JSONArray users = new JSONArray();
                users.add(userModel(account));
                JSONObject tenants = new JSONObject();
                PassportStubServer.Tenant tenant = account.tenantId != null ? server.tenantOf(account.tenantId) : null;
                if (tenant != null) {
                    JSONObject tenantModel = new JSONObject();
                    tenantModel.put("tenant_id", tenant.tenantId);
                    tenantModel.put("name", tenant.name);
                    tenantModel.put("tenant_code", tenant.teamCode);
                    tenants.put(tenant.tenantId, tenantModel);
                }
                JSONObject answer = new JSONObject();
                answer.put("next_step", "login");
                answer.put("users", users);
                answer.put("tenants", tenants);
                answer.put("default_tenant_code", "");
                answer.put("current_env", "");
                return answer;
            }
            case "/suite/passport/v2/login/active/user/": {
                // Named during sign-in, or later by the logged-in user (the personal identity page).
                PassportStubServer.Account account = login != null && login.verified ? server.accountOf(login.contact) : server.sessionAccount(key);
                if (account == null) {
                    return fail(CODE_NO_LOGIN, "Not verified");
                }
                String name = body.getString("name");
                if (name == null || name.trim().isEmpty()) {
                    return fail(4002, "Enter a name");
                }
                account.name = name.trim();
                return new JSONObject();
            }
            case "/suite/passport/v2/login/client_app/": {
                PassportStubServer.Account account = login != null && login.verified ? server.accountOf(login.contact) : null;
                if (account == null || !account.userId.equals(body.getString("user_id"))) {
                    return fail(CODE_NO_LOGIN, "Not verified");
                }
                logins.remove(key);
                String session = server.openSession(account);
                JSONObject sessionInfo = new JSONObject();
                sessionInfo.put("name", "session");
                sessionInfo.put("value", session);
                JSONObject keys = new JSONObject();
                keys.put("session", sessionInfo);
                JSONObject answer = new JSONObject();
                answer.put("suite_session_key", session);
                answer.put("suite_session_keys", keys);
                answer.put("logout_token", "logout-" + session);
                return answer;
            }
            case "/suite/passport/auth/is_logged_in/": {
                PassportStubServer.Account account = server.sessionAccount(key);
                JSONObject answer = new JSONObject();
                answer.put("logged", account != null);
                if (account != null) {
                    answer.put("user", userModel(account));
                }
                return answer;
            }
            case "/suite/passport/v2/cp/list/": {
                // The contact points of the logged-in account: the phone number or email it signed in with.
                PassportStubServer.Account account = server.sessionAccount(key);
                if (account == null) {
                    return fail(401, "Not logged in");
                }
                boolean mail = account.contact.contains("@");
                JSONObject cp = new JSONObject();
                cp.put("cp_id", "cp-" + account.userId);
                cp.put("type", mail ? 2 : 1);
                cp.put("contact", account.contact);
                if (!mail) {
                    cp.put("mobile", account.contact);
                }
                JSONObject answer = new JSONObject();
                answer.put("cps", Collections.singletonList(cp));
                return answer;
            }
            case "/suite/passport/logout/app/":
                server.closeSession(key);
                return new JSONObject();
            default:
                return null;
        }
    }

    private JSONObject qr(String action, String token, String session) {
        PassportStubServer.Account account = server.sessionAccount(session);
        if (account == null) {
            return fail(401, "Not logged in");
        }
        String state = token != null ? qrTokens.get(token) : null;
        JSONObject answer = new JSONObject();
        boolean valid = "waiting".equals(state);
        answer.put("valid", valid);
        answer.put("code", valid ? 0 : 4501);
        answer.put("message", valid ? "ok" : "The QR code has expired");
        if (valid && "confirm".equals(action)) {
            qrTokens.put(token, "confirmed:" + account.userId);
        } else if (valid && "cancel".equals(action)) {
            qrTokens.put(token, "canceled");
        }
        return answer;
    }

    private JSONObject userModel(PassportStubServer.Account account) {
        JSONObject user = new JSONObject();
        user.put("user_id", account.userId);
        user.put("name", account.name == null ? "" : account.name);
        user.put("contact_point", account.contact);
        user.put("tenant_id", account.tenantId == null ? "0" : account.tenantId);
        user.put("active", account.name != null);
        user.put("frozen", false);
        // The passport keeps no pictures: a user's avatar is set on the meeting server, so here its key is empty.
        user.put("avatar_key", "");
        return user;
    }

    private static JSONObject fail(int code, String message) {
        JSONObject answer = new JSONObject();
        answer.put("code", code);
        answer.put("message", message);
        answer.put("http_status", 400);
        return answer;
    }
}
