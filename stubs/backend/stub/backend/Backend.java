/*
 * Stand-in for the app's server, which can't be had here: a small HTTP server on 127.0.0.1
 * answering the {code, msg, data} envelope the app reads, for the endpoints the app calls.
 * Every answer is computed from the in-memory state (seeded from seed.json) and the request.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Backend {

    /** A handler computes the data of one endpoint, or throws Failure. */
    public interface Handler {
        Object handle(Call call) throws Failure;
    }

    /** A refused request: its code and msg go into the envelope. */
    public static class Failure extends Exception {
        final int code;

        /** Data the refusal still carries (some codes tell the app what stands in the way). */
        Object data;

        public Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Failure(int code, String msg, Object data) {
            this(code, msg);
            this.data = data;
        }
    }

    /** One user account. */
    public static class User {
        public final int uid;
        public final String phone;
        public String password;
        public String nickname;
        public int areaId;
        public String areaName = "";
        public int remind = 1;
        /** Wallet balance in fen (1/100 yuan); only balance payments and recharges change it. */
        public long balance;
        /** What the user made here, by kind ("spending", "recharge", orders of each job...). */
        public final Map<String, List<JsonObject>> lists = new ConcurrentHashMap<>();

        public List<JsonObject> list(String kind) {
            return lists.computeIfAbsent(kind, k -> new CopyOnWriteArrayList<>());
        }

        User(int uid, String phone) {
            this.uid = uid;
            this.phone = phone;
            this.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        }
    }

    /** One request: its path, parameters (query and form) and the user its token names. */
    public class Call {
        public final String path;
        public final Map<String, String> params;
        final String token;

        Call(String path, Map<String, String> params, String token) {
            this.path = path;
            this.params = params;
            this.token = token;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int intParam(String name) throws Failure {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                throw new Failure(400, "参数错误: " + name);
            }
        }

        /** The logged-in user: a known token, and the uid sent (if any) must be its own. */
        public User user() throws Failure {
            User user = token == null ? null : tokens.get(token);
            if (user == null || (params.containsKey("uid") && !String.valueOf(user.uid).equals(param("uid")))) {
                throw new Failure(401, "请先登录");
            }
            return user;
        }

        /** The user the token names, or null when logged out (for what anyone may see). */
        public User userOrNull() {
            try {
                return user();
            } catch (Failure loggedOut) {
                return null;
            }
        }
    }

    private static final Gson GSON = new Gson();
    private static Backend shared;

    /**
     * The one backend of this class loader, started on first use; the app reaches it through the
     * system property yuanli.api, which ApiClient reads when it is first loaded.
     */
    public static synchronized Backend shared() throws IOException {
        if (shared == null) {
            shared = new Backend();
            System.setProperty("yuanli.api", shared.start());
        }
        return shared;
    }

    public final JsonObject seed;
    public final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    public final Map<String, User> tokens = new ConcurrentHashMap<>();
    /** WeChat accounts (unionid, else openid) and the users they are bound to. */
    public final Map<String, User> wechatUsers = new ConcurrentHashMap<>();
    /** The SMS "gateway": the last code sent to each phone for each type ("phone/type"). */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Uploaded files by the path the upload answered. */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Random random = new Random();
    private HttpServer server;
    private int nextUid = 1000;

    public Backend() {
        seed = JsonParser.parseReader(new InputStreamReader(
                Backend.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        Accounts.register(this);
        Home.register(this);
        Listings.register(this);
        Butler.register(this);
        Charging.register(this);
        Utilities.register(this);
        Services.register(this);
        Community.register(this);
        Wallet.register(this);
        Mine.register(this);
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL ("http://127.0.0.1:port/"). */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::exchange);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized User createUser(String phone) {
        User user = new User(nextUid++, phone);
        usersByPhone.put(phone, user);
        return user;
    }

    /** Issues a new token for the user and answers its profile, as the login endpoints do. */
    public Map<String, Object> login(User user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, user);
        Map<String, Object> info = profile(user);
        info.put("token", token);
        return info;
    }

    public Map<String, Object> profile(User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("uid", user.uid);
        info.put("uphone", user.phone);
        info.put("unickname", user.nickname);
        info.put("uheader", "");
        info.put("area_id", user.areaId);
        info.put("area_name", user.areaName);
        info.put("istuisong", user.remind);
        info.put("wx_openid", wechatUsers.containsValue(user) ? 1 : 0);
        return info;
    }

    /**
     * A wallet-balance payment: takes the amount (in fen) off the balance and records it as
     * spending, or refuses with code 240 when the balance is too low.
     */
    public synchronized void payFromBalance(User user, long fen, String title) throws Failure {
        if (fen > user.balance) {
            throw new Failure(240, "余额不足");
        }
        user.balance -= fen;
        JsonObject record = new JsonObject();
        record.addProperty("title", title);
        record.addProperty("money", yuan(fen));
        record.addProperty("create_time", now());
        user.list("spending").add(0, record);
    }

    /** Checks that each of the comma-separated paths was uploaded. */
    public void checkUploads(String paths) throws Failure {
        for (String path : paths.isEmpty() ? new String[0] : paths.split(",")) {
            if (!uploads.containsKey(path)) {
                throw new Failure(400, "图片未上传: " + path);
            }
        }
    }

    public synchronized int nextId() {
        return nextUid++;
    }

    /** Fen as the app shows money: "12.50". */
    public static String yuan(long fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }

    /** "12.5" yuan as 1250 fen. */
    public static long fen(String yuan) throws Failure {
        try {
            return new BigDecimal(yuan.trim()).movePointRight(2).longValueExact();
        } catch (RuntimeException e) {
            throw new Failure(400, "金额错误");
        }
    }

    /** The rows as a JSON array. */
    public static JsonArray toArray(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    /**
     * Page "page" of the rows, size a page: pages count from 1, a missing page or one below 1 is
     * the first, one past the end is empty.
     */
    public static JsonArray page(Call call, List<JsonObject> rows, int size) throws Failure {
        int page = call.params.containsKey("page") ? Math.max(1, call.intParam("page")) : 1;
        int from = (int) Math.min(rows.size(), (page - 1L) * size);
        return toArray(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /**
     * WeChat Pay (payType 2: the prepay parameters) or Alipay (3: the order string in "result")
     * for a payment nobody completes here; any other pay type is refused.
     */
    public static JsonObject unpaid(int payType, String orderNumber, long fen) throws Failure {
        JsonObject params = new JsonObject();
        if (payType == 2) {
            String nonce = md5(orderNumber).substring(0, 16);
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            params.addProperty("partnerid", "stand-in");
            params.addProperty("prepayid", "wx" + orderNumber);
            params.addProperty("package", "Sign=WXPay");
            params.addProperty("noncestr", nonce);
            params.addProperty("timestamp", timestamp);
            params.addProperty("sign", md5("wx" + orderNumber + nonce + timestamp));
        } else if (payType == 3) {
            params.addProperty("result", "out_trade_no=" + orderNumber + "&total_amount=" + yuan(fen));
        } else {
            throw new Failure(400, "请选择支付方式");
        }
        return params;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Checks and uses up the code last sent to the phone for the given SMS type. */
    public void checkSms(String phone, int type, String code) throws Failure {
        String sent = smsCodes.get(phone + "/" + type);
        if (sent == null || !sent.equals(code)) {
            throw new Failure(400, "验证码错误");
        }
        smsCodes.remove(phone + "/" + type);
    }

    public String newSmsCode(String phone, int type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone + "/" + type, code);
        return code;
    }

    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void exchange(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        if (type != null && type.startsWith("multipart/form-data")) {
            params.put("file", storeUpload(body));
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;

        Map<String, Object> envelope = new LinkedHashMap<>();
        Handler handler = routes.get(path);
        try {
            if (handler == null) {
                throw new Failure(404, "接口不存在: " + path);
            }
            Object data = handler.handle(new Call(path, params, token));
            envelope.put("code", 200);
            envelope.put("msg", "成功");
            envelope.put("data", data instanceof JsonElement ? data : GSON.toJsonTree(data));
        } catch (Failure failure) {
            envelope.put("code", failure.code);
            envelope.put("msg", failure.getMessage());
            if (failure.data != null) {
                envelope.put("data", failure.data instanceof JsonElement ? failure.data : GSON.toJsonTree(failure.data));
            }
        }
        byte[] answer = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** Keeps an uploaded multipart body (its file part) and answers the path it is kept under. */
    private String storeUpload(byte[] body) {
        String path = "upload/" + nextId() + ".jpg";
        uploads.put(path, body);
        return path;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
