package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * STAND-IN for the app's own backend server, which can't be had here. It answers every call of
 * {@code cn.misatix.data.http.core.http.DataManager} over HTTP on loopback, from its own state
 * (users, tokens, per-user counts, feedback, orders, uploaded files) and the plain data files in
 * {@code stubs/backend/data} (goods, ID-photo sizes and specifications, app config, latest
 * version). Orders stay unpaid: only {@link #markPaid(String)}, called by a test, pays one.
 * Sign-in takes the identity the app sends. Picture processing and OCR are plain stand-ins
 * ({@link Pictures}). Uploads from the OSS client stand-in land in its file store.
 *
 * <p>Start: {@code java -cp <classes and gson> backend.BackendServer [port] [data dir]}.
 */
public class BackendServer {

    private final Gson gson = new Gson();
    private final File dataDir;
    private HttpServer server;
    private String baseUrl;

    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> identities = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /**
     * The ID-photo background colours by the 1-based index a size's bg_color lists.
     */
    private static final String[] ID_PHOTO_COLORS = {"blue", "white", "red", "tint", "grey", "gradient", "dark_blue", "gray"};
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> tasks = new HashMap<>();
    private final AtomicInteger ids = new AtomicInteger(10000);
    private final Random random = new Random();

    public BackendServer(File dataDir) {
        this.dataDir = dataDir;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8900;
        File dir = new File(args.length > 1 ? args[1] : "stubs/backend/data");
        BackendServer backend = new BackendServer(dir);
        backend.start(port);
        System.out.println("backend stand-in listening on " + backend.getBaseUrl());
    }

    /**
     * Listens on loopback; port 0 takes a free one.
     */
    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * The billing side: only a test calls this. The order becomes paid and its VIP good applies.
     */
    public synchronized void markPaid(String orderSn) {
        JsonObject order = orders.get(orderSn);
        order.addProperty("pay_status", 2);
        JsonObject good = findGood(order.get("goods_id").getAsString());
        JsonObject user = order.has("user_id") ? users.get(order.get("user_id").getAsString()) : null;
        if (good != null && user != null && good.has("vip_type")) {
            int days = good.get("vip_days").getAsInt();
            user.addProperty("vip_type", good.get("vip_type").getAsInt());
            if (days == 0) {
                user.addProperty("is_all_lift_vip", 1);
            } else {
                long from = Math.max(user.get("vip_end_time").getAsLong(), System.currentTimeMillis() / 1000);
                user.addProperty("vip_end_time", from + days * 86400L);
            }
        }
    }

    /**
     * The feedback received so far, as the service keeps it (a test reads it).
     */
    public synchronized List<JsonObject> getFeedback() {
        return new ArrayList<>(feedback);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        try {
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
                return;
            }
            if (path.startsWith("/pay/")) {
                // The payment page of an order: payment is not served, so it only says the order is unpaid.
                JsonObject order;
                synchronized (this) {
                    order = orders.get(path.substring("/pay/".length()));
                }
                if (order == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String html = "<html><body><p>订单 " + order.get("order_sn").getAsString() + " 未支付（支付服务不可用）</p></body></html>";
                    send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            if (path.startsWith("/oss/")) {
                String key = path.substring("/oss/".length());
                // Drops the first path segment, the bucket name, and keeps the rest as the file
                // key; with no slash, indexOf gives -1, so the whole remainder is kept. The upload
                // is stored without checking any signature, access key or security token, unlike
                // object storage, which refuses requests whose signature does not match.
                key = key.substring(key.indexOf('/') + 1);
                synchronized (this) {
                    files.put(key, body);
                }
                send(exchange, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> form = parseForm(exchange, body);
            String token = exchange.getRequestHeaders().getFirst("token");
            JsonElement answer;
            synchronized (this) {
                answer = route(path.substring(1), form, token, exchange.getRequestHeaders().getFirst("version-code"), body);
            }
            if (answer == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | IOException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonElement route(String path, Map<String, String> p, String token, String versionCode, byte[] body) throws IOException {
        JsonObject user = token == null ? null : users.get(tokens.get(token));
        switch (path) {
            case "api/user/login":
                return login(p.get("type"), firstNonEmpty(p.get("unionid"), p.get("openid")), p.get("nickname"), p.get("headimgurl"));
            case "api/user/loginAuditModel":
                return login("3", "audit:" + p.get("username"), p.get("username"), "");
            case "api/user/detail":
                return user == null ? notLoggedIn() : ok(userDetail(user));
            case "api/user/logout":
                tokens.remove(token);
                return ok(new JsonObject());
            case "api/user/del":
                if (user == null) {
                    return notLoggedIn();
                }
                String userId = user.get("user_id").getAsString();
                users.remove(userId);
                tokens.values().removeIf(userId::equals);
                identities.values().removeIf(userId::equals);
                return okMsg("注销成功", new JsonObject());
            case "api/user/accountNumList":
                return ok(accountNums(user));
            case "api/user/addAppNum":
                return addAppNum(user, p.get("type"));
            case "api/user/addAppNum1":
                return useAppNum(user, p.get("type"), Integer.parseInt(p.get("num")));
            case "api/user/marketingResult": {
                JsonObject result = new JsonObject();
                result.addProperty("is_praise", user == null ? 0 : user.get("is_praise").getAsInt());
                return ok(result);
            }
            case "api/app/softUpdate":
                return ok(softUpdate(versionCode));
            case "api/app/commonList": {
                JsonArray list = new JsonArray();
                for (Map.Entry<String, JsonElement> e : config("common_list").entrySet()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("key", e.getKey());
                    item.add("value", e.getValue());
                    list.add(item);
                }
                return ok(list);
            }
            case "api/app/config":
                return ok(pick(config("config"), p.get("keys")));
            case "api/app/businessConfigList":
                return ok(pick(config("business_config"), p.get("keys")));
            case "api/app/adConfigList":
                return ok(appConfig().get("ad_config_list"));
            case "api/app/ad":
                return ok(orEmptyArray(config("ads").get(p.get("type"))));
            case "api/app/scanOrClearFilePath":
                return ok(appConfig().get("scan_file_path"));
            case "api/app/account": {
                JsonElement account = config("accounts").get(p.get("type"));
                return account == null ? fail("没有该账号") : ok(account);
            }
            case "api/tx/token": {
                JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject data = new JsonObject();
                data.addProperty("token", digest(request.toString()));
                JsonObject result = new JsonObject();
                result.add("data", data);
                return result;
            }
            case "api/goods/list": {
                JsonElement goods = goods().get(p.get("type"));
                return goods == null ? fail("没有该类商品") : ok(goods);
            }
            case "api/goods/promotionList":
                return ok(goods().get("promotion"));
            case "api/order/vip":
                return user == null ? notLoggedIn() : makeOrder(user, p.get("goods_id"), p.get("pay_type"), null, null);
            case "api/order/coder":
                return makeOrder(user, p.get("goods_id"), p.get("pay_type"), null, null);
            case "api/order/idPhoto":
                return makeOrder(user, p.get("goods_id"), p.get("pay_type"), p.get("machine_id"), p.get("amount"));
            case "api/order/detail": {
                JsonObject order = orders.get(p.get("order_sn"));
                return order == null ? fail("订单不存在") : ok(order);
            }
            case "api/order/idPhotoDetail": {
                JsonObject last = null;
                for (JsonObject order : orders.values()) {
                    if (order.has("machine_id") && order.get("machine_id").getAsString().equals(p.get("machine_id"))) {
                        last = order;
                    }
                }
                return last == null ? fail("订单不存在") : ok(last);
            }
            case "api/order/orderCoder": {
                JsonObject request = new JsonObject();
                request.addProperty("user_id", p.get("user_id"));
                request.addProperty("phone_num", p.get("phone_num"));
                request.addProperty("qq_num", p.get("qq_num"));
                request.addProperty("content", p.get("content"));
                feedback.add(request);
                return okMsg("预约成功", new JsonArray());
            }
            case "api/order/purchaseHistory": {
                JsonArray list = new JsonArray();
                for (JsonObject order : orders.values()) {
                    if (order.get("pay_status").getAsInt() == 2) {
                        list.add(order);
                    }
                }
                return ok(list);
            }
            case "api/order/commentRandom": {
                JsonArray comments = appConfig().getAsJsonArray("comments");
                JsonObject comment = new JsonObject();
                comment.add("content", comments.get(random.nextInt(comments.size())));
                return ok(comment);
            }
            case "api/order/engineerList":
                return ok(appConfig().get("engineers"));
            case "api/feedback/add": {
                if (isEmpty(p.get("content"))) {
                    return fail("请填写反馈内容");
                }
                JsonObject item = new JsonObject();
                item.addProperty("user_id", user == null ? "" : user.get("user_id").getAsString());
                item.addProperty("content", p.get("content"));
                item.addProperty("relation", p.get("relation"));
                feedback.add(item);
                return okMsg("提交成功", new JsonObject());
            }
            case "api/feedback/unreadCount":
                // nobody answers feedback here, so nothing is unread
                return ok(new com.google.gson.JsonPrimitive(0));
            case "api/user/refundList":
            case "api/user/operationRecords":
                // orders stay unpaid, so there are no refunds; no operation records are kept
                return ok(new JsonArray());
            case "api/idphoto/checkStandard":
                return checkStandard(user, p.get("type"));
            case "api/idphoto/sizeList":
                return ok(sizeList(p.get("id"), Integer.parseInt(p.get("page")), Integer.parseInt(p.get("page_size"))));
            case "api/idphoto/specificationDetail": {
                JsonArray list = new JsonArray();
                for (JsonElement size : sizes()) {
                    if (size.getAsJsonObject().get("code_id").getAsString().equals(p.get("id"))) {
                        list.add(size);
                    }
                }
                return ok(list);
            }
            case "api/idphoto/bgColor": {
                byte[] picture = fileOf(p.get("img_url"));
                if (picture == null) {
                    return fail("图片不存在");
                }
                JsonObject result = new JsonObject();
                result.addProperty("url", store("result/", Pictures.background(picture, "blue")));
                return ok(result);
            }
            case "api/idphoto/make": {
                byte[] picture = fileOf(p.get("img_url"));
                if (picture == null) {
                    return fail("图片不存在");
                }
                JsonObject result = new JsonObject();
                for (JsonElement size : sizes()) {
                    if (size.getAsJsonObject().get("code_id").getAsString().equals(p.get("code_id"))) {
                        for (String index : size.getAsJsonObject().get("bg_color").getAsString().split(",")) {
                            String color = ID_PHOTO_COLORS[Integer.parseInt(index) - 1];
                            result.addProperty(color, store("result/", Pictures.background(picture, color)));
                        }
                    }
                }
                return result.size() == 0 ? fail("规格不存在") : ok(result);
            }
            case "api/oss/stsAccount":
            case "api/oss/newStsAccount":
                return ok(stsAccount(p.get("type")));
            case "api/picture/createTask":
                return createTask(user, p);
            case "api/picture/result": {
                String url = tasks.get(p.get("task_id"));
                if (url == null) {
                    return fail("任务不存在");
                }
                JsonObject result = new JsonObject();
                result.addProperty("img_url", url);
                return ok(result);
            }
            case "oauth/2.0/token":
                return baiduToken(p.get("client_id"), p.get("client_secret"));
            case "rest/2.0/ocr/v1/general_basic":
                return ocr(p.get("access_token"), p.get("image"));
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- users

    private JsonElement login(String type, String identity, String nickname, String headimgurl) {
        if (isEmpty(identity)) {
            return fail("登录信息不完整");
        }
        String userId = identities.get(identity);
        if (userId == null) {
            userId = String.valueOf(ids.incrementAndGet());
            JsonObject user = new JsonObject();
            user.addProperty("user_id", userId);
            user.addProperty("user_id_show", "ID" + userId);
            user.addProperty("login_type", type);
            user.addProperty("vip_type", 0);
            user.addProperty("vip_end_time", 0L);
            user.addProperty("is_all_lift_vip", 0);
            user.addProperty("is_try_vip", 0);
            user.addProperty("is_praise", 1);
            user.add("account_nums", config("default_account_nums").deepCopy());
            users.put(userId, user);
            identities.put(identity, userId);
        }
        JsonObject user = users.get(userId);
        user.addProperty("nickname", nickname);
        user.addProperty("headimgurl", headimgurl);
        String token = digest(identity + System.nanoTime());
        tokens.put(token, userId);
        JsonObject result = new JsonObject();
        result.addProperty("token", token);
        result.addProperty("user_id", userId);
        return ok(result);
    }

    private JsonObject userDetail(JsonObject user) {
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"user_id", "user_id_show", "nickname", "headimgurl", "vip_type", "vip_end_time", "is_all_lift_vip", "is_try_vip"}) {
            detail.add(key, user.get(key));
        }
        JsonObject nums = user.getAsJsonObject("account_nums");
        int free = nums.has("124") ? nums.get("124").getAsInt() : 0;
        detail.addProperty("today_free_can_num", free);
        detail.addProperty("today_free_total_num", config("default_account_nums").get("124").getAsInt());
        return detail;
    }

    private JsonArray accountNums(JsonObject user) {
        JsonObject nums = user == null ? config("default_account_nums") : user.getAsJsonObject("account_nums");
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : nums.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("type", e.getKey());
            item.add("num", e.getValue());
            list.add(item);
        }
        return list;
    }

    /**
     * A reward for the given type (type 2: the praise reward, once per user).
     */
    private JsonElement addAppNum(JsonObject user, String type) {
        if (user == null) {
            return notLoggedIn();
        }
        JsonObject reward = config("rewards").getAsJsonObject(type);
        if (reward == null) {
            return fail("没有该奖励");
        }
        if ("2".equals(type)) {
            if (user.get("is_praise").getAsInt() == 2) {
                return fail("已领取过奖励");
            }
            user.addProperty("is_praise", 2);
        }
        JsonObject nums = user.getAsJsonObject("account_nums");
        String target = reward.get("type").getAsString();
        int num = reward.get("num").getAsInt() + (nums.has(target) ? nums.get(target).getAsInt() : 0);
        nums.addProperty(target, num);
        return okMsg("领取成功", new JsonObject());
    }

    /**
     * Spends num uses of a type; a VIP spends nothing.
     */
    private JsonElement useAppNum(JsonObject user, String type, int num) {
        if (user == null) {
            return notLoggedIn();
        }
        JsonObject nums = user.getAsJsonObject("account_nums");
        int left = nums.has(type) ? nums.get(type).getAsInt() : 0;
        if (!isVip(user)) {
            if (left < num) {
                return fail("您当前使用次数已达上限");
            }
            left -= num;
            nums.addProperty(type, left);
        }
        JsonObject result = new JsonObject();
        result.addProperty("num", left);
        return ok(result);
    }

    private boolean isVip(JsonObject user) {
        return user != null && user.get("vip_type").getAsInt() > 0
                && (user.get("is_all_lift_vip").getAsInt() == 1 || user.get("vip_end_time").getAsLong() * 1000 > System.currentTimeMillis());
    }

    // ---------------------------------------------------------------- app data

    private JsonObject softUpdate(String versionCode) throws IOException {
        JsonObject version = read("version.json").getAsJsonObject();
        int current = isEmpty(versionCode) ? 0 : Integer.parseInt(versionCode);
        JsonObject result = new JsonObject();
        boolean newer = version.get("version_code").getAsInt() > current;
        result.addProperty("status", newer ? version.get("update_status").getAsInt() : 1);
        result.addProperty("remark", newer ? version.get("remark").getAsString() : "");
        result.addProperty("version", version.get("version_name").getAsString());
        result.addProperty("url", version.get("url").getAsString());
        return result;
    }

    private JsonElement checkStandard(JsonObject user, String type) throws IOException {
        JsonObject standard = read("specification.json").getAsJsonObject().getAsJsonObject(type);
        if (standard == null) {
            return fail("没有该规格");
        }
        JsonObject nums = user == null ? config("default_account_nums") : user.getAsJsonObject("account_nums");
        boolean canUse = isVip(user) || (nums.has(type) && nums.get(type).getAsInt() > 0);
        JsonObject result = new JsonObject();
        result.addProperty("status", canUse ? 1 : -99);
        result.addProperty("msg", canUse ? "ok" : "免费次数已用完，开通会员继续使用");
        result.add("data", standard);
        return result;
    }

    private JsonArray sizeList(String category, int page, int pageSize) throws IOException {
        List<JsonElement> matched = new ArrayList<>();
        for (JsonElement size : sizes()) {
            if (isEmpty(category) || "0".equals(category) || size.getAsJsonObject().get("category_id").getAsString().equals(category)) {
                matched.add(size);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(matched.size(), page * pageSize); i++) {
            list.add(matched.get(i));
        }
        return list;
    }

    private JsonArray sizes() throws IOException {
        return read("photo_sizes.json").getAsJsonArray();
    }

    private JsonObject stsAccount(String type) {
        JsonObject account = new JsonObject();
        account.addProperty("endpoint", baseUrl + "oss/");
        account.addProperty("bucketname", "app");
        account.addProperty("file_dir", "upload/" + type + "/");
        account.addProperty("res_base_url", baseUrl + "files/");
        account.addProperty("accesskey", digest("ak" + type));
        account.addProperty("accesskeysecret", digest("sk" + type));
        account.addProperty("securitytoken", digest("st" + System.nanoTime()));
        return account;
    }

    // ---------------------------------------------------------------- orders

    private JsonElement makeOrder(JsonObject user, String goodsId, String payType, String machineId, String amount) throws IOException {
        JsonObject good = findGood(goodsId);
        if (good == null) {
            return fail("商品不存在");
        }
        String orderSn = "SN" + System.currentTimeMillis() + ids.incrementAndGet();
        JsonObject order = new JsonObject();
        order.addProperty("order_sn", orderSn);
        order.addProperty("goods_id", goodsId);
        order.addProperty("goods_name", good.get("goods_name").getAsString());
        order.addProperty("pay_type", payType);
        order.addProperty("amount", amount == null ? good.get("goods_true_price").getAsString() : amount);
        order.addProperty("pay_status", 1);
        if (user != null) {
            order.addProperty("user_id", user.get("user_id").getAsString());
        }
        if (machineId != null) {
            order.addProperty("machine_id", machineId);
        }
        orders.put(orderSn, order);
        JsonObject result = new JsonObject();
        result.addProperty("order_sn", orderSn);
        // WeChat app pay (1) hands the app the PayReq fields as a query string; the other channels a page
        result.addProperty("url", "1".equals(payType)
                ? "appid=wx_stand_in&partnerid=stand_in&prepayid=" + orderSn + "&package=Sign=WXPay&noncestr=" + orderSn + "&timestamp=" + System.currentTimeMillis() / 1000 + "&sign=stand_in"
                : baseUrl + "pay/" + orderSn);
        result.addProperty("appid", "");
        result.addProperty("form", "");
        result.addProperty("referer", baseUrl);
        return ok(result);
    }

    private JsonObject findGood(String goodsId) {
        try {
            for (Map.Entry<String, JsonElement> e : goods().entrySet()) {
                for (JsonElement good : e.getValue().getAsJsonObject().getAsJsonArray("goods_price_array")) {
                    if (good.getAsJsonObject().get("goods_id").getAsString().equals(goodsId)) {
                        return good.getAsJsonObject();
                    }
                }
            }
            return null;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- pictures

    private JsonElement createTask(JsonObject user, Map<String, String> p) throws IOException {
        String type = p.get("type");
        JsonObject nums = user == null ? null : user.getAsJsonObject("account_nums");
        int left = nums != null && nums.has(type) ? nums.get(type).getAsInt() : 0;
        boolean watchedAd = "1".equals(p.get("cancel_lray"));
        if (!isVip(user) && !watchedAd) {
            if (left <= 0) {
                return fail("您当前使用次数已达上限");
            }
            nums.addProperty(type, left - 1);
        }
        byte[] picture = fileOf(p.get("img_url"));
        if (picture == null) {
            return fail("图片不存在");
        }
        String taskId = digest(p.get("img_url") + System.nanoTime());
        tasks.put(taskId, store("result/", Pictures.process(picture, type)));
        JsonObject result = new JsonObject();
        result.addProperty("handle_platform", "nwdn");
        result.addProperty("taskid", taskId);
        result.addProperty("imageBase64", "");
        return ok(result);
    }

    private JsonObject baiduToken(String clientId, String clientSecret) {
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonElement> e : config("accounts").entrySet()) {
            JsonObject account = e.getValue().getAsJsonObject();
            if (account.get("app_key").getAsString().equals(clientId) && account.get("app_secret").getAsString().equals(clientSecret)) {
                result.addProperty("access_token", digest(clientId));
                // 2592000 seconds is 30 days, but this stub never expires a token: the same client
                // id always yields the same MD5 token, and ocr accepts it for as long as the
                // server runs.
                result.addProperty("expires_in", 2592000);
                return result;
            }
        }
        result.addProperty("error_code", 110);
        result.addProperty("error_msg", "unknown client id");
        return result;
    }

    private JsonObject ocr(String accessToken, String image) throws IOException {
        boolean known = false;
        for (Map.Entry<String, JsonElement> e : config("accounts").entrySet()) {
            // Every configured account is checked with |= rather than stopping at the first match.
            // A token passes only if it equals the MD5 of some account's app_key, so unlike the
            // OCR service it imitates, it carries no expiry or scope.
            known |= digest(e.getValue().getAsJsonObject().get("app_key").getAsString()).equals(accessToken);
        }
        JsonObject result = new JsonObject();
        if (!known) {
            result.addProperty("error_code", 110);
            result.addProperty("error_msg", "Access token invalid or no longer valid");
            return result;
        }
        JsonArray words = new JsonArray();
        for (String line : Pictures.describe(Base64.getDecoder().decode(image))) {
            JsonObject word = new JsonObject();
            word.addProperty("words", line);
            words.add(word);
        }
        result.add("words_result", words);
        result.addProperty("words_result_num", words.size());
        return result;
    }

    private String store(String dir, byte[] bytes) {
        String key = dir + digest(String.valueOf(System.nanoTime())) + ".png";
        files.put(key, bytes);
        return baseUrl + "files/" + key;
    }

    private byte[] fileOf(String url) {
        String prefix = baseUrl + "files/";
        return url != null && url.startsWith(prefix) ? files.get(url.substring(prefix.length())) : null;
    }

    private void serveFile(HttpExchange exchange, String key) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = files.get(key);
        }
        if (bytes == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/octet-stream", bytes);
        }
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject appConfig() {
        try {
            return read("app_config.json").getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject config(String name) {
        return appConfig().getAsJsonObject(name);
    }

    private JsonObject goods() throws IOException {
        return read("goods.json").getAsJsonObject();
    }

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8));
    }

    private static JsonObject pick(JsonObject from, String keys) {
        JsonObject result = new JsonObject();
        for (String key : keys.split(",")) {
            if (from.has(key.trim())) {
                result.add(key.trim(), from.get(key.trim()));
            }
        }
        return result;
    }

    private static JsonElement orEmptyArray(JsonElement element) {
        return element == null ? new JsonArray() : element;
    }

    private static JsonObject ok(JsonElement data) {
        return okMsg("ok", data);
    }

    private static JsonObject okMsg(String msg, JsonElement data) {
        JsonObject response = new JsonObject();
        response.addProperty("status", 1);
        response.addProperty("msg", msg);
        response.add("data", data);
        return response;
    }

    private static JsonObject fail(String msg) {
        JsonObject response = new JsonObject();
        response.addProperty("status", 0);
        response.addProperty("msg", msg);
        return response;
    }

    private static JsonObject notLoggedIn() {
        JsonObject response = fail("请先登录");
        response.addProperty("status", -1);
        return response;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String firstNonEmpty(String a, String b) {
        return isEmpty(a) ? b : a;
    }

    private static String digest(String s) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseForm(HttpExchange exchange, byte[] body) throws IOException {
        Map<String, String> form = new HashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String query = exchange.getRequestURI().getRawQuery();
        String text = (query == null ? "" : query) + "&"
                + (type != null && type.startsWith("application/x-www-form-urlencoded") ? new String(body, StandardCharsets.UTF_8) : "");
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
