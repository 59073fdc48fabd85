/*
 * A stand-in for the app's backend servers (the API, the sign-in server and the two TPA servers), not the real
 * service. One HTTP server on this machine answers every endpoint of the app's Retrofit services from the seed
 * data in backend-data.json and the state it keeps while it runs. Routes by path: /api/vms-user/... (API),
 * /pub/... (TPA), /files/... (uploaded files), anything else the sign-in server.
 * Start: java -cp <classes>:gson-2.11.0.jar com.seldevio.backend.BackendServer [port]   (default 8089)
 */
package com.seldevio.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {
    private static final String API = "/api/vms-user/";
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Path files;
    private final JsonObject db;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Set<String> pushIds = new LinkedHashSet<>();
    private final Map<String, Map<String, String>> queries = new HashMap<>();
    private final Map<String, Map<String, String>> forms = new HashMap<>();
    private final Random random = new Random();
    private JsonObject lastTpaCase;
    private int fileCount;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        files = Files.createTempDirectory("backend-files");
        try (InputStream in = BackendServer.class.getResourceAsStream("backend-data.json")) {
            db = JsonParser.parseString(new String(in.readAllBytes(), UTF_8).replace("{base}", url())).getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> f : db.getAsJsonObject("files").entrySet())
            Files.writeString(files.resolve(f.getKey()), f.getValue().getAsString());
        Files.write(files.resolve("img.png"), png(0x4CAF50));
        for (JsonElement u : list("users"))
            if (str(u, "access_token") != null) tokens.put(str(u, "access_token"), u.getAsJsonObject());
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("backend stand-in at " + s.url());
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://localhost:" + port(); }

    public void stop() {
        http.stop(0);
        try (var l = Files.list(files)) {
            for (Path f : l.toList()) Files.delete(f);
            Files.delete(files);
        } catch (IOException ignored) {
        }
    }

    /** The last code sent to this mobile by send_verify_code / send_login_verify_code. */
    public synchronized String lastCode(String mobile) { return codes.get(mobile); }

    /** The signed-in user of this token, or null. */
    public synchronized JsonObject user(String token) { return tokens.get(token); }

    /** Seed data and state by key: users, notes, hometowns, footprints, cards, ... (live objects). */
    public synchronized JsonElement data(String key) { return db.get(key); }

    /** The URL query of the last request to this path (e.g. "/send_verify_code"), or null. */
    public synchronized Map<String, String> lastQuery(String path) { return queries.get(path); }

    /** The form fields of the last form-encoded request to this path, or null. */
    public synchronized Map<String, String> lastForm(String path) { return forms.get(path); }

    public synchronized Set<String> pushIds() { return new LinkedHashSet<>(pushIds); }

    public synchronized JsonObject lastTpaCase() { return lastTpaCase; }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), m = ex.getRequestMethod();
            Map<String, String> q = fields(ex.getRequestURI().getRawQuery());
            queries.put(path, new HashMap<>(q));
            byte[] body = ex.getRequestBody().readAllBytes();
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                Map<String, String> form = fields(new String(body, UTF_8));
                forms.put(path, form);
                q.putAll(form);
            }
            if (path.startsWith("/files/")) {
                Path f = files.resolve(Path.of(path.substring(7)).getFileName().toString());
                String type = URLConnection.guessContentTypeFromName(f.toString());
                if (type != null && type.startsWith("text/")) type += "; charset=utf-8";
                if (Files.isRegularFile(f)) send(ex, 200, type, Files.readAllBytes(f));
                else send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
                return;
            }
            if (path.equals("/verification_code")) {
                send(ex, 200, "image/png", png(0xDDDDDD));
                return;
            }
            Object res = path.startsWith(API) ? api(ex, m, path.substring(API.length()), q, body)
                    : path.startsWith("/pub/") ? tpa(ex, m, path, q, body) : oauth(m, path, q, body);
            if (res == null) send(ex, 404, "text/plain", ("no endpoint " + m + " " + path).getBytes(UTF_8));
            else send(ex, 200, "application/json; charset=utf-8", GSON.toJson(res).getBytes(UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        }
    }

    /** The fields of a query string or form body ("a=1&b=2"). */
    private static Map<String, String> fields(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return q;
    }

    private Object api(HttpExchange ex, String m, String p, Map<String, String> q, byte[] body) throws IOException {
        String[] s = p.split("/");
        if (p.startsWith("allow/")) {
            if (p.equals("allow/app_version/detail")) return ok(db.get("app_version"));
            if (p.startsWith("allow/dict/group/")) return ok(orEmpty(db.getAsJsonObject("dicts").get(s[3])));
            if (p.equals("allow/weather")) {
                JsonElement w = db.getAsJsonObject("weather").get(q.getOrDefault("city", ""));
                if (w == null) return fail(404, "没有该城市的天气");
                JsonObject o = new JsonObject();
                o.addProperty("city", q.get("city"));
                o.add("realtime", w);
                return ok(o);
            }
            if (p.equals("allow/article")) return ok(page(list("articles"), q));
            if (p.startsWith("allow/protocol/")) return found(db.getAsJsonObject("protocols").get(s[2]));
            if (p.equals("allow/ad_recommend/item")) return ok(orEmpty(db.getAsJsonObject("ads").get(q.get("position_id"))));
            return null;
        }
        JsonObject u = tokens.get(bearer(ex));
        if (u == null) return fail(401, "登录过期，请重新登录");
        String uid = str(u, "id");
        Predicate<JsonElement> mine = e -> uid.equals(str(e, "user_id"));
        String key = m + " " + p;
        switch (key) {
            case "POST file/upload": return ok(upload(ex, body));
            case "GET qr_code":
                u.addProperty("user_flag", 1);
                return ok("签到成功");
            case "GET region":
                return found(first(list("regions"), e -> str(e, "text").equals(q.get("region_name"))
                        && str(e, "grade").equals(q.get("grade"))));
            case "GET region/area": {
                String code = q.get("region_code");
                if (code == null || code.isBlank()) {
                    JsonElement r = first(list("regions"), e -> str(e, "text").equals(q.get("region_name")));
                    code = r == null ? "" : str(r, "id");
                }
                String c = code;
                return ok(filter(list("regions"), e -> c.equals(str(e, "parent"))));
            }
            case "GET topic": {
                String t = q.get("title");
                return ok(page(filter(list("topics"), e -> t == null || str(e, "title").contains(t)), q));
            }
            case "GET note": {
                JsonArray notes = filter(list("notes"), e -> same(e, q, "topic_id") && same(e, q, "province_code")
                        && same(e, q, "city_code") && same(e, q, "district_code"));
                Comparator<JsonElement> newest = Comparator.comparingInt(e -> -num(e, "id"));
                notes.asList().sort("1".equals(q.get("sort")) ? Comparator.<JsonElement>comparingInt(e -> -num(e, "views")).thenComparing(newest) : newest);
                return ok(page(notes, q));
            }
            case "POST note": {
                JsonObject n = JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject();
                n.addProperty("id", maxId("notes") + 1);
                n.addProperty("created_at", now());
                n.addProperty("nick_name", str(u, "nick_name"));
                n.addProperty("head_image", str(u, "head_image"));
                n.addProperty("user_id", uid);
                n.addProperty("views", 0);
                list("notes").asList().add(0, n);
                return ok(true);
            }
            case "GET footprint": return ok(page(filter(list("footprints"), mine), q));
            case "POST footprint": {
                JsonObject f = mineBody(body, uid);
                if (first(list("footprints"), e -> mine.test(e) && str(e, "district_code") != null
                        && str(e, "district_code").equals(str(f, "district_code"))) == null) list("footprints").add(f);
                return ok(true);
            }
            case "GET hometown": return ok(page(filter(list("hometowns"), mine), q));
            case "POST hometown": {
                JsonObject h = mineBody(body, uid);
                h.addProperty("default_flag", filter(list("hometowns"), mine).isEmpty() ? 1 : 0);
                list("hometowns").add(h);
                return ok(true);
            }
            case "GET menu/list": {
                String pos = q.get("position");
                if (pos == null) return ok(list("menus"));
                JsonArray out = new JsonArray();
                for (String one : pos.split(",")) {
                    JsonElement e = first(list("menus"), x -> str(x, "position").equals(one.trim()));
                    if (e != null) out.add(e);
                }
                return ok(out);
            }
            case "GET shop/category": case "GET shop/store": case "GET shop/goods":
                return ok(db.getAsJsonObject("shop").get(s[1]));
            case "GET user": return ok(u);
            case "PUT user": {
                JsonObject r = JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject();
                for (String k : new String[]{"nick_name", "gender", "head_image"}) if (r.has(k)) u.add(k, r.get(k));
                return ok(true);
            }
            case "PUT user/cancel":
                list("users").remove(u);
                tokens.values().removeIf(x -> x == u);
                return ok(true);
            case "POST push_user/register": case "POST push_user/unregister": {
                String id = str(JsonParser.parseString(new String(body, UTF_8)), "client_id");
                if (id != null && s[1].equals("register")) pushIds.add(id);
                else pushIds.remove(id);
                return ok(true);
            }
            case "GET message": return ok(page(list("messages"), q));
            case "GET card": return ok(cards(mine, q));
            case "GET card/count": return ok(cards(mine, q).size());
            case "GET card/default": return ok(first(list("cards"), e -> mine.test(e) && "true".equals(str(e, "default_card"))));
            case "GET insurance_product/type": return ok(orEmpty(db.getAsJsonObject("insurance_types").get(q.get("type"))));
            case "GET insurance_product":
                return ok(page(filter(list("insurance_products"), e -> same(e, q, "type") && same(e, q, "child_type")), q));
        }
        if (m.equals("GET") && s[0].equals("note") && s.length == 2) {
            JsonElement n = first(list("notes"), e -> str(e, "id").equals(s[1]));
            if (n != null) n.getAsJsonObject().addProperty("views", num(n, "views") + 1);
            return found(n);
        }
        if (m.equals("PUT") && s[0].equals("hometown") && p.endsWith("/set_default")) {
            if (first(list("hometowns"), e -> mine.test(e) && str(e, "id").equals(s[1])) == null) return fail(404, "没有该故乡");
            for (JsonElement e : filter(list("hometowns"), mine))
                e.getAsJsonObject().addProperty("default_flag", str(e, "id").equals(s[1]) ? 1 : 0);
            return ok(true);
        }
        if (m.equals("PUT") && s[0].equals("user") && p.endsWith("/flag")) {
            u.addProperty("user_flag", Integer.parseInt(s[1]));
            return ok(true);
        }
        if (m.equals("PUT") && s[0].equals("card") && p.endsWith("/default")) {
            JsonArray mineCards = filter(list("cards"), mine);
            if (first(mineCards, e -> s[1].equals(str(e, "card_no"))) == null) return fail(404, "没有该卡");
            for (JsonElement e : mineCards) e.getAsJsonObject().addProperty("default_card", s[1].equals(str(e, "card_no")));
            return ok("设置成功");
        }
        return null;
    }

    private Object tpa(HttpExchange ex, String m, String p, Map<String, String> q, byte[] body) throws IOException {
        String[] s = p.split("/"); // "", pub, agent, {agentId}, unit, {unitId}, policy
        if (m.equals("POST") && p.equals("/pub/photo/receive")) {
            lastTpaCase = JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject();
            list("tpa_cases").add(lastTpaCase);
            return ok(true);
        }
        if (m.equals("POST") && p.equals("/pub/image/upload")) {
            JsonObject o = new JsonObject();
            o.addProperty("url", upload(ex, body));
            return ok(o);
        }
        if (m.equals("GET") && s.length == 5 && s[4].equals("unit")) {
            String query = q.getOrDefault("query", "");
            return ok(filter(list("tpa_units"), e -> str(e, "agent_id").equals(s[3]) && str(e, "unit_name").contains(query)));
        }
        if (m.equals("GET") && s.length == 7 && s[6].equals("policy"))
            return ok(filter(list("tpa_policies"), e -> str(e, "agentId").equals(s[3]) && str(e, "unitId").equals(s[5])));
        return null;
    }

    private Object oauth(String m, String p, Map<String, String> q, byte[] body) {
        switch (m + " " + p) {
            case "GET /send_verify_code": case "GET /send_login_verify_code": {
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(q.get("mobile"), code);
                System.out.println("verify code for " + q.get("mobile") + ": " + code);
                return ok(true);
            }
            case "GET /quick_login": {
                String mobile = q.get("user_name");
                if (!codeOk(mobile, q.get("verify_code"))) return fail(400, "验证码错误");
                JsonObject u = (JsonObject) first(list("users"), e -> mobile.equals(str(e, "mobile_no")));
                if (u == null) {
                    u = new JsonObject();
                    u.addProperty("id", "u" + (list("users").size() + 1) + "-" + mobile);
                    u.addProperty("mobile_no", mobile);
                    u.addProperty("state", 0);
                    u.addProperty("user_flag", 0);
                    list("users").add(u);
                }
                return signIn(u);
            }
            case "POST /login": {
                if (q.getOrDefault("verification_code", "").isBlank()) return fail(400, "请输入图形验证码");
                JsonElement u = first(list("users"), e -> q.getOrDefault("user_name", "").equals(str(e, "mobile_no")));
                return u == null ? fail(400, "用户名或密码错误") : signIn((JsonObject) u);
            }
            case "POST /login/open_code":
                return signIn((JsonObject) first(list("users"), e -> str(e, "open_id") != null));
            case "POST /bind/wechat": {
                JsonObject r = JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject();
                String mobile = str(r, "mobile_no");
                if (!codeOk(mobile, str(r, "verify_code"))) return fail(400, "验证码错误");
                JsonObject wx = (JsonObject) first(list("users"), e -> str(r, "open_id") != null && str(r, "open_id").equals(str(e, "open_id")));
                JsonObject u = (JsonObject) first(list("users"), e -> mobile.equals(str(e, "mobile_no")));
                if (u == null) {
                    if (wx == null) return fail(400, "微信账号不存在");
                    u = wx;
                } else if (wx != null && wx != u) {
                    list("users").remove(wx);
                }
                for (String k : new String[]{"open_id", "union_id"}) u.add(k, r.get(k));
                if (!u.has("nick_name")) u.add("nick_name", r.get("nick_name"));
                if (!u.has("head_image")) u.add("head_image", r.get("head_img_url"));
                u.addProperty("mobile_no", mobile);
                u.addProperty("state", 0);
                return signIn(u);
            }
        }
        if (m.equals("POST") && p.startsWith("/oauth/revoke/")) {
            tokens.remove(p.substring(14));
            return ok(true);
        }
        return null;
    }

    // helpers

    private JsonObject signIn(JsonObject u) {
        String token = "token-" + UUID.randomUUID();
        u.addProperty("access_token", token);
        tokens.put(token, u);
        return ok(u);
    }

    private boolean codeOk(String mobile, String code) {
        return code != null && code.equals(codes.get(mobile));
    }

    private static String bearer(HttpExchange ex) {
        String a = ex.getRequestHeaders().getFirst("Authorization");
        return a != null && a.regionMatches(true, 0, "bearer ", 0, 7) ? a.substring(7).trim() : "";
    }

    /** Stores the file part of a multipart body and answers its URL. */
    private String upload(HttpExchange ex, byte[] body) throws IOException {
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
            if (!fn.find()) continue;
            String ext = fn.group(1).contains(".") ? fn.group(1).substring(fn.group(1).lastIndexOf('.')).replaceAll("[^A-Za-z0-9.]", "") : "";
            String name = "upload-" + (++fileCount) + ext;
            Files.write(files.resolve(name), part.substring(h + 4, part.length() - 2).getBytes(ISO_8859_1));
            return url() + "/files/" + name;
        }
        throw new IOException("no file part");
    }

    private JsonArray cards(Predicate<JsonElement> mine, Map<String, String> q) {
        return filter(list("cards"), e -> mine.test(e) && same(e, q, "type")
                && (!"true".equals(q.get("normal")) || num(e, "state") == 1));
    }

    private JsonObject mineBody(byte[] body, String uid) {
        JsonObject o = JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject();
        o.addProperty("id", Math.max(maxId("hometowns"), maxId("footprints")) + 1);
        o.addProperty("created_at", now());
        o.addProperty("user_id", uid);
        return o;
    }

    private JsonArray list(String key) { return db.getAsJsonArray(key); }

    private int maxId(String key) {
        int max = 0;
        for (JsonElement e : list(key)) max = Math.max(max, num(e, "id"));
        return max;
    }

    private static JsonObject page(JsonArray all, Map<String, String> q) {
        int page = Integer.parseInt(q.getOrDefault("page", "1")), per = Integer.parseInt(q.getOrDefault("per", "10"));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(all.size(), page * per); i++) items.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("count", all.size());
        o.add("items", items);
        o.addProperty("has_more", page * per < all.size());
        return o;
    }

    private static JsonArray filter(JsonArray a, Predicate<JsonElement> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) if (p.test(e)) out.add(e);
        return out;
    }

    private static JsonElement first(JsonArray a, Predicate<JsonElement> p) {
        for (JsonElement e : a) if (p.test(e)) return e;
        return null;
    }

    /** True when the query leaves key out (or blank) or the item has the same value. */
    private static boolean same(JsonElement e, Map<String, String> q, String key) {
        String v = q.get(key);
        return v == null || v.isBlank() || v.equals(str(e, key));
    }

    private static String str(JsonElement e, String key) {
        JsonElement v = e.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static int num(JsonElement e, String key) {
        JsonElement v = e.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? 0 : v.getAsInt();
    }

    private static JsonElement orEmpty(JsonElement e) { return e == null ? new JsonArray() : e; }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    private static JsonObject found(JsonElement e) { return e == null ? fail(404, "数据不存在") : ok(e); }

    private static JsonObject ok(Object data) {
        JsonObject o = fail(200, "成功");
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static byte[] png(int rgb) throws IOException {
        BufferedImage img = new BufferedImage(96, 36, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 96; x++) for (int y = 0; y < 36; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
