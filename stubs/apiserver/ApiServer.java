/*
 * Stand-in for the app's own server (not in the tree, can't be had): the HTTP API under
 * api/launcher/ that common.http.ApiService, app.contact.sync.ContactSyncApi and app.tts.TtsClient
 * call. A small real server (JDK com.sun.net.httpserver) on 127.0.0.1, a free port; start() points
 * the system property launcher.api.baseUrl at it. Every answer is the envelope the code reads,
 * {code (0 = ok), msg, data}. It keeps the app's own data for real: accounts (the e-mailed code
 * is written to this server's log instead of mailed), feedback and reports, synced contacts,
 * family-account links. Weather and regions come from regions.tsv beside this file. Plain
 * stand-ins: WeChat sign-in (an account per openid), payment (orders are never paid), redeem codes
 * (always refused), VIP (only what a test's own setVip call sets) and voice synthesis (answers an
 * error, so the app falls back to the system voice).
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class ApiServer {
    public static final String BASE_URL_PROPERTY = "launcher.api.baseUrl";
    private static final String PREFIX = "/api/launcher/";
    private static final String DATA_FILE = "stubs/apiserver/regions.tsv";
    private static final String AGREEMENT = "用户协议\n"
            + "欢迎使用本桌面。本应用为老年人提供大图标桌面、一键拨号、语音播报等功能。"
            + "使用账号、会员和意见反馈功能时，应用会与服务器交换必要的数据。\n\n"
            + "隐私政策\n"
            + "我们只收集提供服务所必需的信息：账号邮箱、设备标识、您主动提交的反馈和同步的联系人。"
            + "这些信息仅用于提供服务，不会提供给第三方。您可以随时退出登录或注销账号。\n";
    /** The plans on sale: vipType, name, price, remark (type 5 is lifelong). */
    private static final String[][] PLANS = {
            {"1", "月度会员", "9.9", "30天"}, {"2", "季度会员", "25", "90天"},
            {"3", "年度会员", "88", "365天"}, {"5", "终身会员", "198", "永久有效"}};

    private static ApiServer running;
    private static int lastPort;

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, List<JsonObject>> received = new HashMap<>();
    private final Map<String, JsonObject> accounts = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> emailCodes = new HashMap<>();
    private final Map<String, long[]> vip = new HashMap<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final Map<String, Map<Long, JsonObject>> contacts = new HashMap<>();
    private final Map<String, Map<String, String>> authLinks = new HashMap<>();
    private final List<String[]> regions = new ArrayList<>();
    private long nextWebId = 1;

    private ApiServer(int port) throws IOException {
        for (String line : Files.readAllLines(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                regions.add(line.split("\t"));
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "api-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
    }

    /**
     * Starts the server (once per process; later calls hand back the running one) and points
     * launcher.api.baseUrl at it. After stop() it starts again, empty, on the same port, since the
     * app builds its client once per process.
     */
    public static synchronized ApiServer start() {
        if (running == null) {
            try {
                running = new ApiServer(lastPort);
            } catch (IOException e) {
                throw new IllegalStateException("api server did not start", e);
            }
            lastPort = running.http.getAddress().getPort();
            System.setProperty(BASE_URL_PROPERTY, running.baseUrl());
        }
        return running;
    }

    /** Stops answering; calls then fail as with a server that is down. */
    public void stop() {
        synchronized (ApiServer.class) {
            http.stop(0);
            running = null;
        }
    }

    /** The address the app is pointed at, ending with a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** What the server wrote to its log (e-mailed codes, kept reports), oldest first. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The bodies kept by a report endpoint: "feedback", "summaryPoint", "sosHelper", "callFailNotification". */
    public synchronized List<JsonObject> received(String endpoint) {
        return new ArrayList<>(received.getOrDefault(endpoint, Collections.emptyList()));
    }

    /** A test's own call: the device (as the VIP-state query names it) is VIP of the plan for days from now. */
    public synchronized void setVip(String deviceId, int vipType, int days) {
        vip.put(deviceId, new long[]{vipType, System.currentTimeMillis() + days * 86_400_000L});
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        String token = exchange.getRequestHeaders().getFirst("token");
        JsonObject answer;
        synchronized (this) {
            String account = tokens.get(token);
            answer = path.startsWith(PREFIX) ? answer(path.substring(PREFIX.length()), query, body, account) : null;
        }
        byte[] bytes = answer == null ? new byte[0] : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String endpoint, Map<String, String> query, JsonObject body, String account) {
        switch (endpoint) {
            case "agreement":
                return ok(AGREEMENT);
            case "sendEmailCode":
                return sendEmailCode(str(body, "email"), body.has("type") ? body.get("type").getAsInt() : 0);
            case "register":
            case "forgotPassword":
                return register(endpoint.equals("register"), body);
            case "login":
                return login(body);
            case "loginByWeChat":
                return loginByWeChat(body);
            case "deviceVipState":
                return vipState(query.getOrDefault("deviceId", ""));
            case "vipTypes":
                return vipTypes();
            case "payOrder":
            case "codePayOrder":
                return payOrder(endpoint.equals("codePayOrder"), query);
            case "payResult":
                return payResult(query.getOrDefault("orderId", ""));
            case "verifyCodePay":
                return refuse("激活码无效");
            case "feedback":
                if (str(body, "content").trim().isEmpty()) {
                    return refuse("反馈内容不能为空");
                }
                return keep(endpoint, body);
            case "summaryPoint":
            case "callFailNotification":
            case "sosHelper":
                return keep(endpoint, body);
            case "weatherInfo":
                return weatherInfo(query.getOrDefault("regionCodes", ""));
            case "searchRegion":
                return searchRegion(query.getOrDefault("keyword", "").trim());
            case "accountAuthList":
                return accountAuthList(query.getOrDefault("email", ""));
            case "updateAccountAuth":
                return updateAccountAuth(query);
            case "contact/syncToService":
            case "contact/syncToClient":
            case "contact/delete":
                return account == null ? refuse("请先登录") : contacts(endpoint, body, account);
            case "tts/synthesize":
                return refuse("方言语音合成不可用");
            default:
                return null;
        }
    }

    private JsonObject sendEmailCode(String email, int type) {
        if (email.isEmpty()) {
            return refuse("邮箱不能为空");
        }
        if (type == 1 && accounts.containsKey(email)) {
            return refuse("该邮箱已注册");
        }
        if (type != 1 && !accounts.containsKey(email)) {
            return refuse("账号不存在");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        emailCodes.put(email + "/" + type, code);
        log("email code for " + email + " (type " + type + "): " + code);
        return ok(null);
    }

    /** Register (emailed code of type 1) or reset the password (type 2); both sign in. */
    private JsonObject register(boolean create, JsonObject body) {
        String email = str(body, "email");
        String password = str(body, "password");
        if (email.isEmpty() || password.isEmpty()) {
            return refuse("邮箱和密码不能为空");
        }
        if (create == accounts.containsKey(email)) {
            return refuse(create ? "该邮箱已注册" : "账号不存在");
        }
        String codeKey = email + "/" + (create ? 1 : 2);
        if (!str(body, "verifyCode").equals(emailCodes.get(codeKey))) {
            return refuse("验证码错误");
        }
        emailCodes.remove(codeKey);
        JsonObject user = create ? new JsonObject() : accounts.get(email);
        if (create) {
            user.addProperty("email", email);
            user.addProperty("createTime", System.currentTimeMillis());
            user.addProperty("loginType", "Email");
            accounts.put(email, user);
        }
        user.addProperty("password", password);
        return signIn(user, str(body, "loginDeviceId"));
    }

    private JsonObject login(JsonObject body) {
        JsonObject user = accounts.get(str(body, "email"));
        if (user == null || !"Email".equals(str(user, "loginType"))) {
            return refuse("账号不存在");
        }
        if (!str(user, "password").equals(str(body, "password"))) {
            return refuse("密码错误");
        }
        return signIn(user, str(body, "loginDeviceId"));
    }

    /** Plain stand-in for WeChat sign-in: one account per openid, made on its first sign-in. */
    private JsonObject loginByWeChat(JsonObject body) {
        String openid = str(body, "openid");
        if (openid.isEmpty()) {
            return refuse("微信授权失败");
        }
        JsonObject user = accounts.get(openid);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("email", openid);
            user.addProperty("createTime", System.currentTimeMillis());
            user.addProperty("loginType", "WeChat");
            accounts.put(openid, user);
        }
        return signIn(user, str(body, "loginDeviceId"));
    }

    /** A new token for the account; answers AccountInfo. */
    private JsonObject signIn(JsonObject user, String deviceId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(user, "email"));
        JsonObject info = new JsonObject();
        info.addProperty("email", str(user, "email"));
        info.add("createTime", user.get("createTime"));
        info.addProperty("loginType", str(user, "loginType"));
        info.addProperty("loginDeviceId", deviceId);
        info.addProperty("accountToken", token);
        return ok(info);
    }

    /** expiredTime is the time left in milliseconds, as the VIP page reads it. */
    private JsonObject vipState(String deviceId) {
        long[] entry = vip.get(deviceId);
        long left = entry == null ? 0 : Math.max(0, entry[1] - System.currentTimeMillis());
        JsonObject state = new JsonObject();
        state.addProperty("isVip", left > 0);
        state.addProperty("vipType", left > 0 ? (int) entry[0] : -1);
        state.addProperty("expiredTime", left);
        state.addProperty("name", left > 0 ? planName((int) entry[0]) : "");
        state.addProperty("chatGroup", "");
        state.addProperty("tts", "");
        state.addProperty("ttsOnline", false);
        return ok(state);
    }

    private JsonObject vipTypes() {
        JsonArray list = new JsonArray();
        for (String[] plan : PLANS) {
            JsonObject type = new JsonObject();
            type.addProperty("vipType", Integer.parseInt(plan[0]));
            type.addProperty("vipName", plan[1]);
            type.addProperty("vipPrice", plan[2]);
            type.addProperty("remark", plan[3]);
            list.add(type);
        }
        return ok(list);
    }

    private static String planName(int vipType) {
        for (String[] plan : PLANS) {
            if (plan[0].equals(String.valueOf(vipType))) {
                return plan[1];
            }
        }
        return "";
    }

    /** Plain stand-in for WeChat Pay: an order is made and kept, and is never paid. */
    private JsonObject payOrder(boolean scanToPay, Map<String, String> query) {
        String type = query.getOrDefault("vipType", "");
        if (planName(type.matches("\\d+") ? Integer.parseInt(type) : -1).isEmpty()) {
            return refuse("套餐不存在");
        }
        String orderId = "order" + (orders.size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("deviceId", query.getOrDefault("deviceId", ""));
        order.addProperty("vipType", Integer.parseInt(type));
        orders.put(orderId, order);
        JsonObject data = new JsonObject();
        data.addProperty("orderId", orderId);
        if (scanToPay) {
            data.addProperty("payCodeUrl", "weixin://wxpay/bizpayurl?pr=" + orderId);
            data.addProperty("type", Integer.parseInt(type));
        } else {
            data.addProperty("prepayid", "prepay-" + orderId);
            data.addProperty("noncestr", Long.toHexString(random.nextLong()));
            data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.addProperty("sign", "");
        }
        return ok(data);
    }

    private JsonObject payResult(String orderId) {
        if (!orders.containsKey(orderId)) {
            return refuse("订单不存在");
        }
        JsonObject result = new JsonObject();
        result.addProperty("success", false);
        result.addProperty("orderId", orderId);
        result.addProperty("vipToken", "");
        return ok(result);
    }

    private JsonObject keep(String endpoint, JsonObject body) {
        received.computeIfAbsent(endpoint, k -> new ArrayList<>()).add(body);
        log(endpoint + ": " + body);
        return ok(null);
    }

    /** regions.tsv columns: regionId, parentId, regionName, parentName, then the weather fields. */
    private static final String[] WEATHER_FIELDS = {"wea", "wea_img", "tem", "tem1", "tem2", "win", "win_speed", "air_tips"};

    private JsonObject weatherInfo(String regionCodes) {
        JsonArray list = new JsonArray();
        for (String code : regionCodes.split(",")) {
            for (String[] region : regions) {
                if (region[0].equals(code.trim())) {
                    JsonObject weather = new JsonObject();
                    weather.addProperty("regionCode", region[0]);
                    weather.addProperty("city", region[2]);
                    for (int i = 0; i < WEATHER_FIELDS.length; i++) {
                        weather.addProperty(WEATHER_FIELDS[i], region[4 + i]);
                    }
                    list.add(weather);
                }
            }
        }
        return ok(list);
    }

    private JsonObject searchRegion(String keyword) {
        JsonArray list = new JsonArray();
        for (String[] region : regions) {
            if (!keyword.isEmpty() && (region[2].contains(keyword) || region[3].contains(keyword))) {
                JsonObject item = new JsonObject();
                item.addProperty("regionId", region[0]);
                item.addProperty("parentId", region[1]);
                item.addProperty("regionName", region[2]);
                item.addProperty("parentName", region[3]);
                list.add(item);
            }
        }
        return ok(list);
    }

    /** Family links: the account email has authorised bindEmail, who holds the link's authCode. */
    private JsonObject accountAuthList(String email) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> link : authLinks.getOrDefault(email, Collections.emptyMap()).entrySet()) {
            JsonObject auth = new JsonObject();
            auth.addProperty("email", email);
            auth.addProperty("bindEmail", link.getKey());
            auth.addProperty("authCode", link.getValue());
            list.add(auth);
        }
        return ok(list);
    }

    private JsonObject updateAccountAuth(Map<String, String> query) {
        String email = query.getOrDefault("email", "");
        String bindEmail = query.getOrDefault("bindEmail", "");
        if (!accounts.containsKey(email) || bindEmail.isEmpty()) {
            return refuse("账号不存在");
        }
        Map<String, String> links = authLinks.computeIfAbsent(email, k -> new LinkedHashMap<>());
        if (Boolean.parseBoolean(query.get("auth"))) {
            links.putIfAbsent(bindEmail, Long.toHexString(random.nextLong()));
        } else {
            links.remove(bindEmail);
        }
        return ok(null);
    }

    /** Contacts are kept per signed-in account (the token header), by their server (web) id. */
    private JsonObject contacts(String endpoint, JsonObject body, String account) {
        Map<Long, JsonObject> stored = contacts.computeIfAbsent(account, k -> new LinkedHashMap<>());
        if (endpoint.equals("contact/syncToService")) {
            JsonObject ids = new JsonObject();
            for (JsonElement element : body.getAsJsonArray("data")) {
                JsonObject contact = element.getAsJsonObject();
                JsonElement webId = contact.get("webId");
                long id = webId == null || webId.isJsonNull() || !stored.containsKey(webId.getAsLong()) ? nextWebId++ : webId.getAsLong();
                contact.addProperty("webId", id);
                stored.put(id, contact);
                ids.addProperty(String.valueOf(contact.get("id").getAsLong()), id);
            }
            return ok(ids);
        }
        if (endpoint.equals("contact/delete")) {
            JsonElement webId = body.get("webId");
            if (webId == null || webId.isJsonNull() || stored.remove(webId.getAsLong()) == null) {
                return refuse("联系人不存在");
            }
            return ok(null);
        }
        int pageNo = Math.max(1, body.get("pageNo").getAsInt());
        int pageSize = Math.max(1, body.get("pageSize").getAsInt());
        List<JsonObject> all = new ArrayList<>(stored.values());
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) {
            page.add(all.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("list", page);
        result.addProperty("total", all.size());
        return ok(result);
    }

    private void log(String line) {
        log.add(line);
        System.out.println("[api-server] " + line);
    }

    private static String str(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private JsonObject ok(Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 0);
        envelope.addProperty("msg", "ok");
        envelope.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return envelope;
    }

    private static JsonObject refuse(String msg) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 1);
        envelope.addProperty("msg", msg);
        return envelope;
    }
}
