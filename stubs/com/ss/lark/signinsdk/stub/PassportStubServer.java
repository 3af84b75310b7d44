/*
 * Runs inside the test process and keeps accounts, tenants, sign-in flows, sessions and codes only
 * in memory, so each instance starts empty and loses everything on stop. Each request is answered
 * while holding the server's own lock, the same lock the public synchronized helpers take.
 */
package com.ss.lark.signinsdk.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.lark.sdk.Sdk;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * STAND-IN for the passport (sign-in) server, which cannot be had. A plain HTTP server on
 * 127.0.0.1 that the tests start; it answers each sign-in call from the request alone: accounts
 * are registered and logged in, verify codes are sent (kept here, see {@link #lastCode}) and
 * checked, passwords set and checked, tenants created and joined by team code, and entering the
 * app gives a session (the meeting server stand-in, which shares the accounts, learns its name).
 * It keeps everything in memory.
 *
 * <p>Answers are {"code": 0, "message": ..., "data": {...}}; a step answer's data is
 * {"next_step": route, "step_info": {...}}. The flow of one client is tied to the
 * X-Passport-Token header that the server hands out.
 */
public class PassportStubServer {
    /** Code of an unknown contact on login. */
    public static final int CODE_NO_ACCOUNT = 4201;
    /** Code of a wrong verify code or password. */
    public static final int CODE_WRONG_CREDENTIAL = 4203;
    /** Code of an unknown team code. */
    public static final int CODE_NO_TEAM = 4301;

    private final HttpServer server;
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Tenant> tenants = new HashMap<>();
    private final Map<String, Flow> flows = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final PassportV1Paths v1 = new PassportV1Paths(this);

    static class Account {
        String userId;
        String contact;
        String name;
        String password;
        String tenantId;
    }

    static class Tenant {
        String tenantId;
        String name;
        String teamCode;
    }

    static class Flow {
        String contact;
        boolean register;
        boolean verified;
    }

    /**
     * @param port the port on 127.0.0.1, such as the one of TestEnv.LOCAL_PASSPORT_URL; 0 takes
     *             a free one
     */
    public PassportStubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL, such as http://127.0.0.1:41234, to set as the passport host. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The last verify code sent to {@code contact}, as the person would read it. */
    public synchronized String lastCode(String contact) {
        return codes.get(contact);
    }

    /** Registers an account directly, as an earlier sign-up would have. */
    public synchronized String addAccount(String contact, String name, String password) {
        Account account = new Account();
        account.userId = String.valueOf(ids.incrementAndGet());
        account.contact = contact;
        account.name = name;
        account.password = password;
        accounts.put(contact, account);
        return account.userId;
    }

    /** Creates a tenant that others can join with {@code teamCode}. */
    public synchronized String addTenant(String name, String teamCode) {
        Tenant tenant = new Tenant();
        tenant.tenantId = String.valueOf(ids.incrementAndGet());
        tenant.name = name;
        tenant.teamCode = teamCode;
        tenants.put(tenant.tenantId, tenant);
        return tenant.tenantId;
    }

    /** A desktop shows a QR code with this token, waiting for a logged-in phone to scan it. */
    public synchronized void addQrToken(String token) {
        v1.qrTokens.put(token, "waiting");
    }

    /** "waiting", "confirmed:" and the user id, "canceled", or null for an unknown token. */
    public synchronized String qrState(String token) {
        return v1.qrTokens.get(token);
    }

    int newId() {
        return ids.incrementAndGet();
    }

    Account accountOf(String contact) {
        return accounts.get(contact);
    }

    Tenant tenantOf(String tenantId) {
        return tenants.get(tenantId);
    }

    void sendCodeTo(String contact) {
        sendCode(contact);
    }

    String openSession(Account account) {
        String session = "session-" + ids.incrementAndGet();
        sessions.put(session, account.userId);
        Sdk.getServer().signedIn(account.userId, account.name);
        return session;
    }

    Account sessionAccount(String session) {
        return session != null ? byUserId(sessions.get(session)) : null;
    }

    void closeSession(String session) {
        if (session != null) {
            sessions.remove(session);
        }
    }

    /** The user id of the account of {@code contact}, or null before it is registered. */
    public synchronized String userIdOf(String contact) {
        Account account = accounts.get(contact);
        return account != null ? account.userId : null;
    }

    /** The password the account of {@code userId} has, or null. */
    public synchronized String passwordOf(String userId) {
        Account account = byUserId(userId);
        return account != null ? account.password : null;
    }

    /** The name the account of {@code userId} has, or null. */
    public synchronized String nameOf(String userId) {
        Account account = byUserId(userId);
        return account != null ? account.name : null;
    }

    public synchronized boolean isLoggedIn(String userId) {
        return sessions.containsValue(userId);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        JSONObject body = readBody(exchange);
        Map<String, String> query = parseQuery(uri.getRawQuery());
        String token = exchange.getRequestHeaders().getFirst("X-Passport-Token");
        JSONObject answer;
        synchronized (this) {
            answer = answer(uri.getPath(), body, query, token, exchange);
        }
        int status = answer.containsKey("http_status") ? (Integer) answer.remove("http_status")
                : answer.getIntValue("code") == 404 ? 404 : 200;
        byte[] bytes = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject answer(String path, JSONObject body, Map<String, String> query, String token, HttpExchange exchange) {
        Flow flow = token != null ? flows.get(token) : null;
        switch (path) {
            case "/suite/passport/v3/config":
                // A fixed config with every captcha flag false, whatever the request holds.
                return ok(JSON.parseObject("{\"feishu\":{\"enable_captcha_token\":false,\"enable_captcha_id\":false},"
                        + "\"lark\":{\"enable_captcha_token\":false,\"enable_captcha_id\":false}}"));
            case "/suite/passport/v3/login_type": {
                String contact = trim(body.getString("contact"));
                if (!accounts.containsKey(contact)) {
                    return error(CODE_NO_ACCOUNT, "This account is not registered");
                }
                return startFlowStep(exchange, contact, false, "verify_code", contactInfo(contact));
            }
            case "/suite/passport/v3/register_type": {
                String contact = trim(body.getString("contact"));
                return startFlowStep(exchange, contact, !accounts.containsKey(contact), "verify_code", contactInfo(contact));
            }
            case "/suite/passport/v3/apply_code":
                if (flow == null) {
                    return error(401, "No sign-in in progress");
                }
                sendCode(flow.contact);
                return ok(new JSONObject());
            case "/suite/passport/v3/verify_code":
                if (flow == null) {
                    return error(401, "No sign-in in progress");
                }
                if (!String.valueOf(body.getString("code")).equals(codes.get(flow.contact))) {
                    return error(CODE_WRONG_CREDENTIAL, "The code is wrong");
                }
                flow.verified = true;
                codes.remove(flow.contact);
                if (flow.register) {
                    JSONObject info = new JSONObject();
                    info.put("title", "Your name");
                    info.put("type", 0);
                    return step("set_name", info);
                }
                return enterAppStep(accounts.get(flow.contact));
            case "/suite/passport/v3/verify_pwd": {
                if (flow == null) {
                    return error(401, "No sign-in in progress");
                }
                Account account = accounts.get(flow.contact);
                if (account == null || account.password == null || !account.password.equals(body.getString("password"))) {
                    return error(CODE_WRONG_CREDENTIAL, "The password is wrong");
                }
                flow.verified = true;
                return enterAppStep(account);
            }
            case "/suite/passport/v3/set_pwd": {
                Account account = verifiedAccount(flow);
                if (account == null) {
                    return error(401, "Not verified");
                }
                account.password = body.getString("password");
                return enterAppStep(account);
            }
            case "/suite/passport/v3/set_name": {
                if (flow == null || !flow.verified) {
                    return error(401, "Not verified");
                }
                Account account = accounts.get(flow.contact);
                if (account == null) {
                    account = new Account();
                    account.userId = String.valueOf(ids.incrementAndGet());
                    account.contact = flow.contact;
                    accounts.put(flow.contact, account);
                }
                account.name = body.getString("name");
                JSONObject info = new JSONObject();
                info.put("title", "Create or join a team");
                return step("dispatch_next", info);
            }
            case "/suite/passport/v3/create": {
                Account account = verifiedAccount(flow);
                if (account == null) {
                    return error(401, "Not verified");
                }
                if (body.getString("user_name") != null && !body.getString("user_name").isEmpty()) {
                    account.name = body.getString("user_name");
                }
                if (!body.getBooleanValue("is_c")) {
                    String tenantName = body.getString("tenant_name");
                    account.tenantId = addTenant(tenantName != null && !tenantName.isEmpty() ? tenantName : account.name, "T" + ids.incrementAndGet());
                }
                return enterAppStep(account);
            }
            case "/suite/passport/v3/team_code_confirm": {
                Tenant tenant = tenantByCode(query.get("team_code"));
                if (tenant == null) {
                    return error(CODE_NO_TEAM, "No team has this code");
                }
                JSONObject data = new JSONObject();
                data.put("title", tenant.name);
                data.put("content", "Join " + tenant.name);
                return ok(data);
            }
            case "/suite/passport/v3/team_code_join": {
                Account account = verifiedAccount(flow);
                if (account == null) {
                    return error(401, "Not verified");
                }
                Tenant tenant = tenantByCode(body.getString("team_code"));
                if (tenant == null) {
                    return error(CODE_NO_TEAM, "No team has this code");
                }
                account.tenantId = tenant.tenantId;
                return enterAppStep(account);
            }
            case "/suite/passport/v3/official_email_join": {
                Account account = verifiedAccount(flow);
                Tenant tenant = tenants.get(body.getString("tenant_id"));
                if (account == null || tenant == null) {
                    return error(CODE_NO_TEAM, "No such team");
                }
                account.tenantId = tenant.tenantId;
                return enterAppStep(account);
            }
            case "/suite/passport/v3/app": {
                Account account = byUserId(body.getString("user_id"));
                if (account == null || flow == null || !flow.verified || !account.contact.equals(flow.contact)) {
                    return error(401, "Not verified");
                }
                String session = openSession(account);
                exchange.getResponseHeaders().add("Suite-Session-Key", session);
                // The passport token stays: later steps of the same client (joining a team, a password) go on with it.
                JSONObject data = new JSONObject();
                JSONObject sessionKeys = new JSONObject();
                JSONObject sessionInfo = new JSONObject();
                sessionInfo.put("name", "session");
                sessionInfo.put("value", session);
                sessionKeys.put("session", sessionInfo);
                data.put("session_keys", sessionKeys);
                data.put("user", userJson(account));
                data.put("logout_token", "logout-" + session);
                data.put("has_pwd", account.password != null);
                data.put("device_login_id", "device-" + account.userId);
                return ok(data);
            }
            case "/suite/passport/v3/logout":
            case "/suite/passport/v2/logout/": {
                String session = exchange.getRequestHeaders().getFirst("Suite-Session-Key");
                sessions.remove(session);
                return ok(new JSONObject());
            }
            default: {
                JSONObject v1Answer = v1.answer(path, body, exchange);
                return v1Answer != null ? v1Answer : error(404, "Unknown path " + path);
            }
        }
    }

    private String startFlow(HttpExchange exchange, String contact, boolean register) {
        Flow flow = new Flow();
        flow.contact = contact;
        flow.register = register;
        String token = "passport-" + ids.incrementAndGet();
        flows.put(token, flow);
        sendCode(contact);
        exchange.getResponseHeaders().add("X-Passport-Token", token);
        return token;
    }

    private JSONObject startFlowStep(HttpExchange exchange, String contact, boolean register, String nextStep, JSONObject stepInfo) {
        startFlow(exchange, contact, register);
        return step(nextStep, stepInfo);
    }

    /**
     * No message is delivered, unlike a real sign-in service: the code is made from the shared id
     * counter and only stored for lastCode to read. A new code replaces the contact's previous
     * one, and a correct verify_code removes it. For example, when the counter reaches 1001 the
     * code is 1001 × 7919 = 7926919, taken mod 1000000 and padded to six digits: 926919.
     */
    private void sendCode(String contact) {
        codes.put(contact, String.format("%06d", (ids.incrementAndGet() * 7919) % 1000000));
    }

    private Account verifiedAccount(Flow flow) {
        return flow != null && flow.verified ? accounts.get(flow.contact) : null;
    }

    private Account byUserId(String userId) {
        for (Account account : accounts.values()) {
            if (account.userId.equals(userId)) {
                return account;
            }
        }
        return null;
    }

    private Tenant tenantByCode(String teamCode) {
        for (Tenant tenant : tenants.values()) {
            if (tenant.teamCode.equals(teamCode)) {
                return tenant;
            }
        }
        return null;
    }

    private JSONObject enterAppStep(Account account) {
        JSONObject info = new JSONObject();
        info.put("user_id", account.userId);
        info.put("user_env", "");
        info.put("current_env", "");
        return step("enter_app", info);
    }

    private JSONObject userJson(Account account) {
        JSONObject user = new JSONObject();
        user.put("user_id", account.userId);
        user.put("name", account.name);
        user.put("contact", account.contact);
        if (account.tenantId != null) {
            Tenant tenant = tenants.get(account.tenantId);
            JSONObject t = new JSONObject();
            t.put("tenant_id", tenant.tenantId);
            t.put("name", tenant.name);
            t.put("tenant_domain", tenant.teamCode);
            user.put("tenant", t);
        }
        return user;
    }

    private static JSONObject contactInfo(String contact) {
        JSONObject info = new JSONObject();
        info.put("contact", contact);
        return info;
    }

    private static JSONObject step(String nextStep, JSONObject stepInfo) {
        JSONObject data = new JSONObject();
        data.put("next_step", nextStep);
        data.put("step_info", stepInfo);
        return ok(data);
    }

    private static JSONObject ok(JSONObject data) {
        JSONObject answer = new JSONObject();
        answer.put("code", 0);
        answer.put("message", "ok");
        answer.put("data", data);
        return answer;
    }

    private static JSONObject error(int code, String message) {
        JSONObject answer = new JSONObject();
        answer.put("code", code);
        answer.put("message", message);
        return answer;
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    private static JSONObject readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
        String text = new String(out.toByteArray(), StandardCharsets.UTF_8);
        if (text.isEmpty()) {
            return new JSONObject();
        }
        try {
            JSONObject json = JSON.parseObject(text);
            return json != null ? json : new JSONObject();
        } catch (RuntimeException e) {
            return new JSONObject();
        }
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                map.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return map;
    }
}
