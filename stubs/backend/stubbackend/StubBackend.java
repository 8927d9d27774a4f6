/*
 * Stand-in for the delivery service's backend, which can't be had here. Written from the app's
 * calls (network/apis/Apis.java, AuthApis.java and the entities): it answers in the
 * {code, message, data} shape that BaseEntity reads, keeps its state in memory, seeded from
 * seed.json, refuses a wrong password and answers an unknown token with code 401.
 */
package stubbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StubBackend {

    /** The setting through which the app finds its backend (read by network/Network.java). */
    public static final String API_PROPERTY = "runbusiness.api";

    private static StubBackend forApp;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Payments asked for and not yet confirmed: id to the account's username and the amount. */
    private final Map<String, String[]> pendingPayments = new ConcurrentHashMap<>();
    private JsonObject state;

    public StubBackend(int port) throws IOException {
        reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    /** Starts one backend on a free loopback port and points the app at it. */
    public static synchronized StubBackend startForApp() throws IOException {
        if (forApp == null) {
            forApp = new StubBackend(0);
            System.setProperty(API_PROPERTY, "http://127.0.0.1:" + forApp.port() + "/api/");
        }
        return forApp;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Back to the seeded data, with every session ended. */
    public synchronized void reset() {
        try (InputStream in = StubBackend.class.getResourceAsStream("seed.json")) {
            state = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        tokens.clear();
        pendingPayments.clear();
    }

    /** The payments waiting for confirmation: id to amount. */
    public synchronized Map<String, String> pendingPayments() {
        Map<String, String> amounts = new HashMap<>();
        pendingPayments.forEach((id, payment) -> amounts.put(id, payment[1]));
        return amounts;
    }

    /**
     * Confirms a pending payment, as the payment service would on the money's arrival: the
     * balance grows by its amount and the account log gets the entry. Only tests call this.
     */
    public synchronized void confirmPayment(String id) {
        String[] payment = pendingPayments.remove(id);
        if (payment == null) {
            throw new IllegalArgumentException("no pending payment " + id);
        }
        JsonObject account = findAccount(payment[0]);
        JsonObject shop = account.getAsJsonObject("shop");
        BigDecimal balance = new BigDecimal(shop.get("balance").getAsString()).add(new BigDecimal(payment[1]));
        shop.addProperty("balance", balance.setScale(2, RoundingMode.HALF_UP).toPlainString());
        JsonObject entry = new JsonObject();
        entry.addProperty("money", payment[1]);
        entry.addProperty("record_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        entry.addProperty("category_name", "充值");
        JsonArray log = new JsonArray();
        log.add(entry);
        log.addAll(account.getAsJsonArray("account_log"));
        account.add("account_log", log);
    }

    /** Ends the session of this token, as an expired token would be. */
    public void expire(String token) {
        tokens.remove(token);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            String route = exchange.getRequestMethod() + " " + path;
            synchronized (this) {
                answer = route(route, params, bearer(exchange));
            }
        } catch (RuntimeException e) {
            answer = fail(500, String.valueOf(e.getMessage()));
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject route(String route, Map<String, String> params, String token) {
        if (route.equals("POST auth/login")) {
            return login(params.get("username"), params.get("password"));
        }
        JsonObject account = token == null ? null : findAccount(tokens.get(token));
        if (account == null) {
            return fail(401, "登录已失效，请重新登录");
        }
        switch (route) {
            case "POST auth/refresh":
                tokens.remove(token);
                return ok(tokenData(account));
            case "GET auth/info":
                return ok(account.get("shop"));
            case "GET order/list":
                return orderList(account, params);
            case "POST order/tip":
                return addTip(account, params.get("order_id"), params.get("tip"));
            case "GET shop_account/list":
                return page(account.getAsJsonArray("account_log"), params);
            case "POST alipay/pay":
            case "POST wechat_pay/pay":
                return pay(account, route.startsWith("POST alipay"), params.get("category_id"), params.get("money"));
            default:
                return fail(404, "接口不存在：" + route);
        }
    }

    private JsonObject login(String username, String password) {
        JsonObject account = findAccount(username);
        if (account == null || password == null || !password.equals(account.get("password").getAsString())) {
            return fail(422, "账号或密码错误");
        }
        return ok(tokenData(account));
    }

    /** One page of the shop's orders of a status, narrowed to those that mention the keyword. */
    private JsonObject orderList(JsonObject account, Map<String, String> params) {
        String status = params.get("status");
        String keyword = params.get("keyword");
        int page = Integer.parseInt(params.getOrDefault("page", "1"));
        int limit = Integer.parseInt(params.getOrDefault("limit", "10"));
        JsonArray matching = new JsonArray();
        for (JsonElement element : account.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (status != null && !status.isEmpty() && !status.equals(order.get("status").getAsString())) {
                continue;
            }
            if (keyword != null && !keyword.isEmpty() && !mentions(order, keyword)) {
                continue;
            }
            matching.add(order);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(page * limit, matching.size()); i++) {
            list.add(matching.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** One page of the entries. */
    private static JsonObject page(JsonArray all, Map<String, String> params) {
        int page = Integer.parseInt(params.getOrDefault("page", "1"));
        int limit = Integer.parseInt(params.getOrDefault("limit", "10"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(page * limit, all.size()); i++) {
            list.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /**
     * Records a pending payment of the amount and answers with what the payment app needs: the
     * Alipay order string, or WeChat's pay parameters with their signature.
     */
    private JsonObject pay(JsonObject account, boolean alipay, String category, String money) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(money).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException | NullPointerException e) {
            return fail(422, "请输入正确的充值金额");
        }
        if (amount.signum() <= 0) {
            return fail(422, "请输入正确的充值金额");
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        pendingPayments.put(id, new String[]{account.get("username").getAsString(), amount.toPlainString()});
        if (alipay) {
            return ok(new JsonPrimitive("out_trade_no=" + id + "&total_amount=" + amount.toPlainString() + "&subject=" + category));
        }
        JsonObject data = new JsonObject();
        data.addProperty("appid", "wxstubbackend");
        data.addProperty("partnerid", "1900000001");
        data.addProperty("prepayid", id);
        data.addProperty("package", "Sign=WXPay");
        data.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder signed = new StringBuilder();
        for (String key : new String[]{"appid", "noncestr", "package", "partnerid", "prepayid", "timestamp"}) {
            signed.append(key).append('=').append(data.get(key).getAsString()).append('&');
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signed.toString().getBytes(StandardCharsets.UTF_8));
            data.addProperty("sign", String.format("%064x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return ok(data);
    }

    private static boolean mentions(JsonObject order, String keyword) {
        for (String field : new String[]{"id", "destination_address", "remark", "user_mobile"}) {
            if (order.has(field) && order.get(field).getAsString().contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** Adds a tip to one of the shop's orders that no driver has taken yet. */
    private JsonObject addTip(JsonObject account, String orderId, String tip) {
        JsonObject order = findOrder(account, orderId);
        if (order == null) {
            return fail(404, "订单不存在");
        }
        if (!"0".equals(order.get("status").getAsString())) {
            return fail(422, "订单已被接单，不能追加小费");
        }
        BigDecimal added;
        try {
            added = new BigDecimal(tip);
        } catch (NumberFormatException | NullPointerException e) {
            return fail(422, "请输入正确的小费金额");
        }
        if (added.signum() <= 0) {
            return fail(422, "请输入正确的小费金额");
        }
        BigDecimal total = new BigDecimal(order.get("tip").getAsString()).add(added).setScale(2, RoundingMode.HALF_UP);
        order.addProperty("tip", total.toPlainString());
        return ok(null);
    }

    private static JsonObject findOrder(JsonObject account, String orderId) {
        for (JsonElement element : account.getAsJsonArray("orders")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(orderId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject tokenData(JsonObject account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account.get("username").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("access_token", token);
        return data;
    }

    private JsonObject findAccount(String username) {
        for (JsonElement element : state.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("username").getAsString().equals(username)) {
                return account;
            }
        }
        return null;
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring("Bearer ".length()) : null;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("message", "success");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }
}
