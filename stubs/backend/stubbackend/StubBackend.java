/*
 * Stand-in for the delivery service's backend, which can't be had here. Written from the app's
 * calls (network/apis/Apis.java, AuthApis.java and the entities): it answers in the
 * {code, message, data} shape that BaseEntity reads, keeps its state in memory, seeded from
 * seed.json, refuses a wrong password and answers an unknown token with code 401. It sends no
 * text message: a code it makes for a number is printed to its log, as the phone would show it.
 * Under page/ it serves plain web pages.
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
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubBackend {

    /** The setting through which the app finds its backend (read by network/Network.java). */
    private static final String API_PROPERTY = "runbusiness.api";

    private static StubBackend forApp;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Random random = new Random();
    /** Payments asked for and not yet confirmed: id to the account's username and the amount. */
    private final Map<String, String[]> pendingPayments = new ConcurrentHashMap<>();
    /** Uploaded files by id, served back under /files/. */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private JsonObject state;
    private LocalDate today;

    private StubBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        reset();
        server.createContext("/api/", this::handle);
        server.createContext("/files/", this::serveFile);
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

    private int port() {
        return server.getAddress().getPort();
    }

    /**
     * Back to the seeded data. Sessions stay, so that a request still under way from before finds
     * its session rather than starting the app's re-login.
     */
    public synchronized void reset() {
        try (InputStream in = StubBackend.class.getResourceAsStream("seed.json")) {
            state = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        uploads.clear();
        for (JsonElement account : state.getAsJsonArray("accounts")) {
            for (JsonElement order : account.getAsJsonObject().getAsJsonArray("orders")) {
                seedLog(order.getAsJsonObject());
                seedPictures(order.getAsJsonObject().getAsJsonArray("order_picture_url"));
            }
        }
        smsCodes.clear();
        today = null;
        pendingPayments.clear();
    }

    /** The day that statistic/data counts as today; null (also after reset) is the machine's date. */
    public synchronized void setToday(LocalDate today) {
        this.today = today;
    }

    /** The last code sent to this number, as its phone shows it; null if none is pending. */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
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
        entry.addProperty("record_at", now());
        entry.addProperty("category_name", "充值");
        account.getAsJsonArray("account_log").asList().add(0, entry);
    }

    /** Ends the session of this token, as an expired token would be. */
    public void expire(String token) {
        tokens.remove(token);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            if (path.startsWith("page/")) {
                servePage(exchange, path.substring("page/".length()));
                return;
            }
            Map<String, String> params = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/json")) {
                // Arrays stay JSON text, for the route to read.
                JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
                        .forEach(field -> params.put(field.getKey(), field.getValue().isJsonPrimitive()
                                ? field.getValue().getAsString() : field.getValue().toString()));
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type, files);
            }
            String route = exchange.getRequestMethod() + " " + path;
            synchronized (this) {
                answer = route(route, params, files, bearer(exchange));
            }
        } catch (RuntimeException e) {
            answer = fail(500, String.valueOf(e.getMessage()));
        }
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] content) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(status, content == null ? -1 : content.length);
        try (OutputStream os = exchange.getResponseBody()) {
            if (content != null) {
                os.write(content);
            }
        }
    }

    private JsonObject route(String route, Map<String, String> params, Map<String, byte[]> files, String token) {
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
            case "POST auth/online":
                return shopStatus(account, 1, "营业中");
            case "POST auth/offline":
                return shopStatus(account, 0, "已打烊");
            case "GET order/list":
                return orderList(account, params);
            case "POST order/tip":
                return addTip(account, params.get("order_id"), params.get("tip"));
            case "GET order/detail":
                return orderDetail(account, params.get("id"));
            case "GET order/log":
                JsonObject logged = findOrder(account, params.get("order_id"));
                return logged == null ? fail(404, "订单不存在") : ok(logged.get("log"));
            case "GET order/print_order":
                return printOrder(account, params.get("order_id"));
            case "GET printer/type":
                return ok(state.get("printer_types"));
            case "POST printer/add":
                return addPrinter(account, params.get("config"), params.get("type"));
            case "GET printer/info":
                return ok(account.has("printer") ? account.get("printer") : unboundPrinter());
            case "POST printer/printer_test":
                return boundPrinter(account, params.get("id")) == null ? fail(422, "未绑定打印机")
                        : done("测试页已发送到打印机");
            case "POST printer/unbind":
                if (boundPrinter(account, params.get("id")) == null) {
                    return fail(422, "未绑定打印机");
                }
                account.remove("printer");
                return done("已解除绑定");
            case "GET statistic/list":
                return statistics(account, params.get("start_date"), params.get("end_date"));
            case "GET statistic/data":
                return turnover(account);
            case "GET auth/logout":
                tokens.remove(token);
                return ok(null);
            case "POST auth/password":
                return changePassword(account, params);
            case "POST sms/send":
                return sendSms(params.get("mobile"));
            case "POST auth/mobile":
                return changeMobile(account, params.get("mobile"), params.get("smsvcode"));
            case "POST auth/profile":
                return saveProfile(account.getAsJsonObject("shop"), params);
            case "GET app_version/latest":
                return latestVersion(params.get("platform"));
            case "GET address/list":
                return addressList(account, params);
            case "POST address/save":
                return saveAddress(account, params);
            case "GET shop_account/list":
                return page(account.getAsJsonArray("account_log"), params);
            case "POST alipay/pay":
            case "POST wechat_pay/pay":
                return pay(account, route.startsWith("POST alipay"), params.get("category_id"), params.get("money"));
            case "GET order/mileage_price":
                return mileagePrice(account, params);
            case "POST file":
                return upload(files.get("file"));
            case "POST order/save":
                return saveOrder(account, params);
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
        JsonArray matching = new JsonArray();
        for (JsonElement element : account.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (status != null && !status.isEmpty() && !status.equals(order.get("status").getAsString())) {
                continue;
            }
            if (mentions(order, params.get("keyword"), "id", "destination_address", "remark", "user_mobile")) {
                matching.add(order);
            }
        }
        return page(matching, params);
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
     * Alipay order string, or WeChat's pay parameters.
     */
    private JsonObject pay(JsonObject account, boolean alipay, String category, String money) {
        BigDecimal amount = positive(money);
        if (amount == null) {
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
        // No payment service checks it here.
        data.addProperty("sign", id);
        return ok(data);
    }

    /** Whether one of these fields holds the keyword; with no keyword, every item does. */
    private static boolean mentions(JsonObject item, String keyword, String... fields) {
        boolean mentioned = keyword == null || keyword.isEmpty();
        for (String field : fields) {
            mentioned = mentioned || item.get(field).getAsString().contains(keyword);
        }
        return mentioned;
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
        BigDecimal added = positive(tip);
        if (added == null) {
            return fail(422, "请输入正确的小费金额");
        }
        order.addProperty("tip", new BigDecimal(order.get("tip").getAsString()).add(added).toPlainString());
        log(order, "追加小费" + added.toPlainString() + "元");
        return ok(null);
    }

    /** The stored order with what the details screen reads besides: whether the shop has a printer bound. */
    private JsonObject orderDetail(JsonObject account, String orderId) {
        JsonObject order = findOrder(account, orderId);
        if (order == null) {
            return fail(404, "订单不存在");
        }
        JsonObject details = order.deepCopy();
        details.addProperty("is_bind", account.has("printer") ? "20" : "10");
        return ok(details);
    }

    /** Sends an order to the shop's printer: refused when none is bound, else recorded. */
    private JsonObject printOrder(JsonObject account, String orderId) {
        JsonObject order = findOrder(account, orderId);
        if (order == null) {
            return fail(404, "订单不存在");
        }
        if (!account.has("printer")) {
            return fail(422, "请先绑定打印机");
        }
        log(order, "订单已发送打印");
        return done("打印任务已发送");
    }

    /**
     * The delivery fee to a point: 5.00, plus 2.00 a km from the shop as the crow flies (counted in
     * tenths of a km, a begun one counting whole), plus 1 % of the goods' money.
     */
    private static BigDecimal price(JsonObject shop, String lat, String lng, String money) {
        double fromLat = Math.toRadians(shop.get("lat").getAsDouble());
        double toLat = Math.toRadians(Double.parseDouble(lat));
        double dLng = Math.toRadians(Double.parseDouble(lng) - shop.get("lng").getAsDouble());
        double km = 6371 * Math.acos(Math.min(1, Math.sin(fromLat) * Math.sin(toLat)
                + Math.cos(fromLat) * Math.cos(toLat) * Math.cos(dLng)));
        BigDecimal tenths = BigDecimal.valueOf(Math.ceil(km * 10)).movePointLeft(1);
        BigDecimal goods = money == null || money.isEmpty() ? BigDecimal.ZERO : new BigDecimal(money);
        return new BigDecimal("5.00").add(tenths.multiply(new BigDecimal("2"))).add(goods.movePointLeft(2))
                .setScale(2, RoundingMode.HALF_UP);
    }

    private JsonObject mileagePrice(JsonObject account, Map<String, String> params) {
        if (params.get("lat") == null || params.get("lng") == null) {
            return fail(422, "请选择收货地址");
        }
        JsonObject data = new JsonObject();
        try {
            data.addProperty("price", price(account.getAsJsonObject("shop"), params.get("lat"), params.get("lng"),
                    params.get("money")).toPlainString());
        } catch (NumberFormatException e) {
            return fail(422, "请输入正确的金额");
        }
        return ok(data);
    }

    /** Keeps an uploaded file, served back under /files/; answers its id. */
    private JsonObject upload(byte[] content) {
        if (content == null) {
            return fail(422, "请选择文件");
        }
        String id = String.valueOf(uploads.size() + 1);
        uploads.put(id, content);
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        return ok(data);
    }

    private String fileUrl(String id) {
        return "http://127.0.0.1:" + port() + "/files/" + id;
    }

    /** A new order of the shop, waiting for a driver: priced here, its pictures given as uploaded file ids. */
    private JsonObject saveOrder(JsonObject account, Map<String, String> params) {
        String lat = params.get("destination_lat");
        String lng = params.get("destination_lng");
        if (params.getOrDefault("destination_address", "").isEmpty() || lat == null || lng == null) {
            return fail(422, "请选择收货地址");
        }
        JsonObject shop = account.getAsJsonObject("shop");
        JsonArray orders = account.getAsJsonArray("orders");
        JsonObject order = new JsonObject();
        long lastId = 0;
        for (JsonElement element : orders) {
            lastId = Math.max(lastId, element.getAsJsonObject().get("id").getAsLong());
        }
        JsonArray pictures = new JsonArray();
        try {
            for (JsonElement id : JsonParser.parseString(params.getOrDefault("order_picture", "[]")).getAsJsonArray()) {
                if (!uploads.containsKey(id.getAsString())) {
                    return fail(422, "图片不存在");
                }
                pictures.add(fileUrl(id.getAsString()));
            }
            order.addProperty("shop_price", price(shop, lat, lng, params.get("money")).toPlainString());
            order.addProperty("money", amount(params.get("money")));
            order.addProperty("tip", amount(params.get("tip")));
        } catch (NumberFormatException e) {
            return fail(422, "请输入正确的金额");
        }
        order.addProperty("id", String.valueOf(lastId + 1));
        order.addProperty("status", "0");
        order.addProperty("order_at", now());
        order.addProperty("is_photo", Integer.parseInt(params.getOrDefault("is_photo", "0")));
        order.addProperty("remark", params.getOrDefault("remark", ""));
        order.addProperty("shop_name", shop.get("name").getAsString());
        order.addProperty("order_address", shop.get("address").getAsString());
        order.addProperty("destination_address", params.get("destination_address") + params.getOrDefault("details_address", ""));
        order.addProperty("user_mobile", params.getOrDefault("user_mobile", ""));
        order.addProperty("driver_mobile", "");
        order.addProperty("accept_at", "");
        order.add("order_picture_url", pictures);
        order.add("log", new JsonArray());
        log(order, "订单已创建");
        orders.add(order);
        return ok(null);
    }

    /** A positive amount of money with two decimals, or null when the value is not one. */
    private static BigDecimal positive(String value) {
        try {
            BigDecimal amount = new BigDecimal(value).setScale(2, RoundingMode.HALF_UP);
            return amount.signum() > 0 ? amount : null;
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    /** Money as the orders keep it, with two decimals; none is 0.00. */
    private static String amount(String value) {
        BigDecimal amount = value == null || value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The history of a seeded order, from its creation, acceptance and delivery times and its status. */
    private static void seedLog(JsonObject order) {
        JsonArray log = new JsonArray();
        order.add("log", log);
        log.add(logEntry(order.get("order_at").getAsString(), "订单已创建"));
        String acceptAt = order.get("accept_at").getAsString();
        String status = order.get("status").getAsString();
        if (!acceptAt.isEmpty()) {
            log.add(logEntry(acceptAt, "骑手已接单"));
        }
        if ("99".equals(status)) {
            log.add(logEntry(order.get("order_at").getAsString(), "订单已取消"));
        } else if ("60".equals(status)) {
            log.add(logEntry(order.get("reach_at").getAsString(), "订单已完成"));
        }
    }

    /** Serves a seeded order's pictures, named in the seed, from the files kept beside it. */
    private void seedPictures(JsonArray pictures) {
        for (int i = 0; i < pictures.size(); i++) {
            String name = pictures.get(i).getAsString();
            try (InputStream in = StubBackend.class.getResourceAsStream(name)) {
                uploads.put(name, in.readAllBytes());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            pictures.set(i, new JsonPrimitive(fileUrl(name)));
        }
    }

    /** Adds an entry, stamped now, to the order's history. */
    private static void log(JsonObject order, String content) {
        order.getAsJsonArray("log").add(logEntry(now(), content));
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static JsonObject logEntry(String createdAt, String content) {
        JsonObject entry = new JsonObject();
        entry.addProperty("created_at", createdAt);
        entry.addProperty("content", content);
        return entry;
    }

    /**
     * Binds a printer of one of the known types, with a value for each of that type's fields; its
     * name is the type's unless the type asks for one.
     */
    private JsonObject addPrinter(JsonObject account, String config, String typeKey) {
        JsonObject type = find(state.getAsJsonArray("printer_types"), "key", typeKey);
        if (type == null) {
            return fail(422, "打印机类型不存在");
        }
        if (account.has("printer")) {
            return fail(422, "已绑定打印机，请先解除绑定");
        }
        JsonObject values;
        try {
            values = JsonParser.parseString(config).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail(422, "打印机参数有误");
        }
        JsonObject printerConfig = new JsonObject();
        printerConfig.add("name", type.get("name"));
        for (JsonElement element : type.getAsJsonArray("param")) {
            String key = element.getAsJsonObject().get("key").getAsString();
            if (!values.has(key) || values.get(key).getAsString().trim().isEmpty()) {
                return fail(422, "请输入" + element.getAsJsonObject().get("name").getAsString());
            }
            printerConfig.add(key, values.get(key));
        }
        JsonObject printer = new JsonObject();
        printer.addProperty("id", UUID.randomUUID().toString());
        printer.addProperty("status", 1);
        printer.add("printer_config", printerConfig);
        account.add("printer", printer);
        return done("绑定成功");
    }

    /** What printer/info answers while no printer is bound: status 10. */
    private static JsonObject unboundPrinter() {
        JsonObject printer = new JsonObject();
        printer.addProperty("status", 10);
        return printer;
    }

    private static JsonObject boundPrinter(JsonObject account, String id) {
        JsonObject printer = account.getAsJsonObject("printer");
        return printer != null && printer.get("id").getAsString().equals(id) ? printer : null;
    }

    /**
     * Counts of the shop's orders placed (order_at) between the two dates, both included: all of
     * them and those of each status; and the sums of their shop price plus tip, of all of them and
     * of those not cancelled.
     */
    private JsonObject statistics(JsonObject account, String startDate, String endDate) {
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(startDate);
            end = LocalDate.parse(endDate);
        } catch (RuntimeException e) {
            return fail(422, "请选择统计日期");
        }
        if (start.isAfter(end)) {
            return fail(422, "开始日期不能晚于结束日期");
        }
        Map<String, String> countOfStatus = Map.of("30", "accept_order_count", "40", "reach_shop_order_count",
                "50", "leave_order_count", "60", "reach_order_count", "99", "cancel_order_count");
        Map<String, Integer> counts = new HashMap<>();
        BigDecimal allSum = BigDecimal.ZERO;
        BigDecimal orderSum = BigDecimal.ZERO;
        for (JsonElement element : account.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            LocalDate day = LocalDate.parse(order.get("order_at").getAsString().substring(0, 10));
            if (day.isBefore(start) || day.isAfter(end)) {
                continue;
            }
            String status = order.get("status").getAsString();
            counts.merge("all_order_count", 1, Integer::sum);
            if (countOfStatus.containsKey(status)) {
                counts.merge(countOfStatus.get(status), 1, Integer::sum);
            }
            BigDecimal price = new BigDecimal(order.get("shop_price").getAsString()).add(new BigDecimal(order.get("tip").getAsString()));
            allSum = allSum.add(price);
            if (!"99".equals(status)) {
                orderSum = orderSum.add(price);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("all_order_count", String.valueOf(counts.getOrDefault("all_order_count", 0)));
        for (String name : countOfStatus.values()) {
            data.addProperty(name, String.valueOf(counts.getOrDefault(name, 0)));
        }
        data.addProperty("all_price_sum", allSum.setScale(2, RoundingMode.HALF_UP).toPlainString());
        data.addProperty("order_price_sum", orderSum.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return ok(data);
    }

    /** The turnover (statistic/list's order_price_sum) of today, of yesterday and of this month so far. */
    private JsonObject turnover(JsonObject account) {
        LocalDate day = today != null ? today : LocalDate.now();
        JsonObject data = new JsonObject();
        data.add("today_num", priceSum(account, day, day));
        data.add("yesterday_num", priceSum(account, day.minusDays(1), day.minusDays(1)));
        data.add("month_num", priceSum(account, day.withDayOfMonth(1), day));
        return ok(data);
    }

    private JsonElement priceSum(JsonObject account, LocalDate start, LocalDate end) {
        return statistics(account, start.toString(), end.toString()).getAsJsonObject("data").get("order_price_sum");
    }

    /** Opens (1) or closes (0) the shop; auth/info tells the new state. */
    private static JsonObject shopStatus(JsonObject account, int status, String statusName) {
        JsonObject shop = account.getAsJsonObject("shop");
        shop.addProperty("status", status);
        shop.addProperty("status_name", statusName);
        return ok(null);
    }

    private JsonObject changePassword(JsonObject account, Map<String, String> params) {
        String password = params.get("new_password");
        if (!account.get("password").getAsString().equals(params.get("old_password"))) {
            return fail(422, "原密码错误");
        }
        if (password == null || password.isEmpty() || !password.equals(params.get("new_password_confirmation"))) {
            return fail(422, "两次输入的密码不一致");
        }
        account.addProperty("password", password);
        return ok(null);
    }

    private JsonObject sendSms(String mobile) {
        if (mobile == null || mobile.isEmpty()) {
            return fail(422, "请输入手机号码");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("[stub sms] " + mobile + ": 验证码 " + code);
        return ok(null);
    }

    private JsonObject changeMobile(JsonObject account, String mobile, String code) {
        if (mobile == null || code == null || !code.equals(smsCodes.get(mobile))) {
            return fail(422, "验证码错误");
        }
        smsCodes.remove(mobile);
        account.getAsJsonObject("shop").addProperty("mobile", mobile);
        return ok(null);
    }

    /** Checks the shop's profile and keeps it: auth/info answers with it from then on. */
    private JsonObject saveProfile(JsonObject shop, Map<String, String> params) {
        String name = params.getOrDefault("name", "");
        String address = params.getOrDefault("address", "");
        String logoId = params.getOrDefault("logo_id", "");
        JsonArray ids = new JsonArray();
        JsonArray names = new JsonArray();
        if (name.isEmpty() || address.isEmpty()) {
            return fail(422, "请填写店铺名称和地址");
        }
        if (!region(params.get("region_id"), ids, names)) {
            return fail(422, "请选择所在地区");
        }
        try {
            Double.parseDouble(params.get("lat"));
            Double.parseDouble(params.get("lng"));
        } catch (NumberFormatException | NullPointerException e) {
            return fail(422, "请在地图上选择店铺位置");
        }
        if (!logoId.isEmpty() && !uploads.containsKey(logoId)) {
            return fail(422, "图片不存在");
        }
        shop.addProperty("logo_id", logoId);
        shop.addProperty("logo_url", logoId.isEmpty() ? "" : fileUrl(logoId));
        shop.addProperty("name", name);
        shop.addProperty("address", address);
        shop.addProperty("lat", params.get("lat"));
        shop.addProperty("lng", params.get("lng"));
        shop.addProperty("region_id", params.get("region_id"));
        shop.add("region_full_ids", ids);
        shop.add("region_full_names", names);
        return ok(null);
    }

    /** Finds a district in the app's own region list (its province.json), with its province and city. */
    private static boolean region(String districtId, JsonArray ids, JsonArray names) {
        JsonArray provinces;
        try (Reader in = Files.newBufferedReader(Paths.get("src/main/assets/province.json"))) {
            provinces = JsonParser.parseReader(in).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement province : provinces) {
            for (JsonElement city : province.getAsJsonObject().getAsJsonArray("children")) {
                for (JsonElement district : city.getAsJsonObject().getAsJsonArray("children")) {
                    if (district.getAsJsonObject().get("value").getAsString().equals(districtId)) {
                        for (JsonElement level : new JsonElement[]{province, city, district}) {
                            ids.add(level.getAsJsonObject().get("value"));
                            names.add(level.getAsJsonObject().get("label"));
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private JsonObject latestVersion(String platform) {
        JsonObject latest = state.getAsJsonObject("app_versions").getAsJsonObject(platform);
        if (latest == null) {
            return fail(404, "没有该平台的版本");
        }
        JsonObject data = latest.deepCopy();
        data.addProperty("url", "http://127.0.0.1:" + port() + "/api/page/" + latest.get("url").getAsString());
        return ok(data);
    }

    /** A plain page from seed.json's pages, by name. */
    private void servePage(HttpExchange exchange, String name) throws IOException {
        JsonElement text;
        synchronized (this) {
            text = state.getAsJsonObject("pages").get(name);
        }
        byte[] out = (text == null ? "<html><body>404</body></html>"
                : "<html><body><p>" + text.getAsString() + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        send(exchange, text == null ? 404 : 200, "text/html; charset=utf-8", out);
    }

    /** One page of the shop's saved addresses, narrowed to those that mention the keyword. */
    private JsonObject addressList(JsonObject account, Map<String, String> params) {
        JsonArray matching = new JsonArray();
        for (JsonElement element : account.getAsJsonArray("addresses")) {
            if (mentions(element.getAsJsonObject(), params.get("keyword"), "name", "mobile", "address", "house_num")) {
                matching.add(element);
            }
        }
        return page(matching, params);
    }

    /** Adds an address to the shop's saved ones, or updates the one with the given id. */
    private JsonObject saveAddress(JsonObject account, Map<String, String> params) {
        for (String field : new String[]{"name", "mobile", "address"}) {
            if (params.getOrDefault(field, "").trim().isEmpty()) {
                return fail(422, "请填写联系人、手机号和地址");
            }
        }
        JsonArray addresses = account.getAsJsonArray("addresses");
        String id = params.get("id");
        JsonObject address = find(addresses, "id", id);
        if (address == null && id != null) {
            return fail(404, "地址不存在");
        }
        if (address == null) {
            address = new JsonObject();
            address.addProperty("id", String.valueOf(addresses.size() + 1));
            addresses.add(address);
        }
        for (String field : new String[]{"name", "mobile", "address", "house_num", "lat", "lng"}) {
            address.addProperty(field, params.getOrDefault(field, ""));
        }
        return ok(null);
    }

    /** The item whose field holds this value, or null. */
    private static JsonObject find(JsonArray items, String field, String value) {
        for (JsonElement element : items) {
            if (element.getAsJsonObject().get(field).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject findOrder(JsonObject account, String orderId) {
        return find(account.getAsJsonArray("orders"), "id", orderId);
    }

    private JsonObject tokenData(JsonObject account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account.get("username").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("access_token", token);
        return data;
    }

    private JsonObject findAccount(String username) {
        return find(state.getAsJsonArray("accounts"), "username", username);
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        byte[] content = uploads.get(exchange.getRequestURI().getPath().substring("/files/".length()));
        send(exchange, content == null ? 404 : 200, null, content);
    }

    /** The parts of a multipart/form-data body, by name. */
    private static void parseMultipart(byte[] body, String type, Map<String, byte[]> files) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("; name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) {
                continue;
            }
            // The part's content ends before the line break that leads to the next boundary.
            files.put(name.group(1), part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
        }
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

    /** Success with no data, and a message for the user. */
    private static JsonObject done(String message) {
        JsonObject answer = ok(null);
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }
}
