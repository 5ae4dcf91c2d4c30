/*
 * Stand-in for the app's backend server, which cannot be reached here. It serves, on 127.0.0.1
 * only, the JSON API the app calls through Retrofit (utils/network/APIService and
 * utils/retrofit/APIService), wrapped in the {"retCode","msg","data"} envelope: authentication,
 * users/findOne, users/saveLanguage, languages/findPage, the foot, setting and home menus,
 * menus/findUserAppMenuNoteCount, notice/systemNoticeInfo, notice/setRead, upgrade/getaibtn,
 * plus generated solid-colour PNG icons under icons/. Every reply is
 * built from /backend-data.json (read from the classpath) and in-memory state: issued tokens, each
 * user's language and the notices each user has read.
 */
package com.taltedex.international.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendStub {
    /** Every route that needs a token; "POST authentication" and "GET icons/..." are handled apart. */
    private static final Set<String> ROUTES = Set.of("GET users/findOne", "POST users/saveLanguage",
            "GET languages/findPage", "GET menus/findUserFootMenuTree", "GET menus/findSettingMenuTree",
            "POST menus/findUserAppMenus", "GET menus/findUserAppMenuNoteCount",
            "GET notice/systemNoticeInfo", "POST notice/setRead", "GET upgrade/getaibtn");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();      // token -> account
    private static final Map<String, Integer> LANGS = new ConcurrentHashMap<>();      // account -> languageId
    private static final Map<String, Set<Integer>> READ = new ConcurrentHashMap<>();  // account -> read noticeIds
    private static JsonObject data;
    private static String base;

    /** Starts the server once per JVM on 127.0.0.1 (port 0 = any free port); returns its base URL. */
    public static synchronized String start(int port) {
        if (base != null) {
            return base;
        }
        try (Reader r = new InputStreamReader(Objects.requireNonNull(
                BackendStub.class.getResourceAsStream("/backend-data.json"), "backend-data.json not on classpath"), UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
            for (JsonElement u : data.getAsJsonArray("users")) {
                LANGS.put(str(u.getAsJsonObject(), "account"), u.getAsJsonObject().get("languageId").getAsInt());
            }
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            server.createContext("/", BackendStub::handle);
            server.setExecutor(Executors.newFixedThreadPool(8, task -> {
                Thread t = new Thread(task, "backend-stub");
                t.setDaemon(true);
                return t;
            }));
            // HttpServer's dispatcher thread takes its daemon flag from the thread that starts it,
            // so start it from a daemon thread: a finished test JVM must not be kept alive.
            Thread starter = new Thread(server::start, "backend-stub-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            return base;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("interrupted while starting", e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
        Thread.currentThread().join();
    }

    /** A failed reply: HTTP status plus the key of its message in the data file. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String messageKey) {
            super(messageKey, null, false, false);
            this.status = status;
        }
    }

    private static void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String key = ex.getRequestMethod() + " " + path;
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            JsonElement out;
            try {
                if (key.startsWith("GET icons/") && path.matches("icons/[\\w.-]+\\.png")) {
                    send(ex, 200, "image/png", icon(path.substring(6)));
                    return;
                } else if (key.equals("POST authentication")) {
                    out = login(json(body));
                } else if (!ROUTES.contains(key)) {
                    boolean otherMethod = ROUTES.stream().anyMatch(r -> r.endsWith(" " + path)) || path.equals("authentication");
                    throw otherMethod ? new Fail(405, "badMethod") : new Fail(404, "notFound");
                } else {
                    String auth = ex.getRequestHeaders().getFirst("Authorization");
                    String account = auth == null ? null : TOKENS.get(auth.replaceFirst("^Bearer\\s+", "").trim());
                    if (account == null) {
                        throw new Fail(401, "expired");
                    }
                    out = route(key, account, ex.getRequestURI().getRawQuery(), body);
                }
                reply(ex, 200, "ok", "", out);
            } catch (Fail f) {
                reply(ex, f.status, "failed", str(data.getAsJsonObject("messages"), f.getMessage()), JsonNull.INSTANCE);
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply(ex, 500, "failed", str(data.getAsJsonObject("messages"), "serverError"), JsonNull.INSTANCE);
            }
        } catch (IOException e) {
            System.err.println("BackendStub: " + e);
        } finally {
            ex.close();
        }
    }

    private static JsonElement route(String key, String account, String query, String body) {
        JsonObject user = find("users", "account", account);
        JsonObject lang = find("languages", "languageId", LANGS.get(account));
        String code = lang == null ? "" : str(lang, "code");
        JsonObject h = data.getAsJsonObject("homeMenus");
        JsonObject notice = data.getAsJsonObject("notice");
        int noticeId = notice.get("noticeId").getAsInt();
        JsonObject r = new JsonObject();
        switch (key) {
            case "GET users/findOne":
                for (String f : new String[]{"userId", "account", "name", "email"}) {
                    r.add(f, user.get(f));
                }
                return r;
            case "GET menus/findUserFootMenuTree":
                return content(withNames(data.getAsJsonArray("footMenus")));
            case "GET menus/findSettingMenuTree":
                return content(withNames(data.getAsJsonArray("settingMenus")));
            case "POST menus/findUserAppMenus":
                r.add("topTaskMenus", user.has("noTopTaskMenus") ? JsonNull.INSTANCE : menus(h.getAsJsonArray("topTaskMenus"), code));
                r.add("topTaskMenusII", menus(h.getAsJsonArray("topTaskMenusII"), code));
                JsonArray groups = new JsonArray();
                for (JsonElement g : h.getAsJsonArray("menus")) {
                    JsonObject group = new JsonObject();
                    group.add("names", names(g.getAsJsonObject().getAsJsonObject("names")));
                    group.add("childMenus", menus(g.getAsJsonObject().getAsJsonArray("childMenus"), code));
                    groups.add(group);
                }
                r.add("menus", groups);
                return r;
            case "GET menus/findUserAppMenuNoteCount":
                String menuId = params(query).get("menuId");
                if (menuId == null) {
                    throw new Fail(200, "badRequest");
                }
                JsonElement count = data.getAsJsonObject("noteCounts").get(String.valueOf((long) number(menuId)));
                return new JsonPrimitive(count == null ? 0 : count.getAsInt());
            case "GET notice/systemNoticeInfo":
                r = notice.deepCopy();
                r.addProperty("enabled", notice.get("enabled").getAsBoolean()
                        && !READ.getOrDefault(account, Set.of()).contains(noticeId));
                return r;
            case "POST notice/setRead":
                if (number(json(body).get("noticeId")) != noticeId) {
                    throw new Fail(200, "badNotice");
                }
                READ.computeIfAbsent(account, a -> ConcurrentHashMap.newKeySet()).add(noticeId);
                r.addProperty("noticeId", noticeId);
                r.addProperty("read", true);
                return r;
            case "GET languages/findPage":
                return content(data.getAsJsonArray("languages").deepCopy());
            case "POST users/saveLanguage":
                double id = number(json(body).get("languageId"));
                if (id != Math.rint(id) || find("languages", "languageId", (int) id) == null) {
                    throw new Fail(200, "badLanguage");
                }
                LANGS.put(account, (int) id);
                return null;
            case "GET upgrade/getaibtn":
                r.addProperty("imageurl", base + "icons/" + data.get("aiIcon").getAsString());
                return r;
            default:
                throw new Fail(404, "notFound");
        }
    }

    private static JsonObject login(JsonObject body) {
        String account = str(body, "userName");
        String password = str(body, "password");
        if (account == null || account.isEmpty() || password == null) {
            throw new Fail(200, "missingFields");
        }
        JsonObject user = find("users", "account", account);
        if (user == null || !password.equals(str(user, "password"))) {
            throw new Fail(200, "badLogin");
        }
        String token = randomHex();
        TOKENS.put(token, account);
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        d.addProperty("access_token", randomHex());
        JsonObject lang = find("languages", "languageId", LANGS.get(account));
        d.add("lang", lang == null ? JsonNull.INSTANCE : lang.deepCopy());
        return d;
    }

    /** The entry of a data-file array whose field equals value, or null. */
    private static JsonObject find(String array, String field, Object value) {
        for (JsonElement e : data.getAsJsonArray(array)) {
            if (value != null && value.toString().equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Expands the data file's {"zh_CN": "首页", ...} into [{name, language: LanguageBean}, ...]. */
    private static JsonArray names(JsonObject byCode) {
        JsonArray out = new JsonArray();
        for (JsonElement l : data.getAsJsonArray("languages")) {
            JsonElement name = byCode.get(str(l.getAsJsonObject(), "code"));
            if (name != null) {
                JsonObject n = new JsonObject();
                n.add("name", name);
                n.add("language", l.deepCopy());
                out.add(n);
            }
        }
        return out;
    }

    private static JsonArray withNames(JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement item : items) {
            JsonObject copy = item.getAsJsonObject().deepCopy();
            copy.add("names", names(item.getAsJsonObject().getAsJsonObject("names")));
            out.add(copy);
        }
        return out;
    }

    /** Menus with name in the user's language, names for all languages and icon as a URL here. */
    private static JsonArray menus(JsonArray items, String code) {
        JsonArray out = new JsonArray();
        for (JsonElement item : items) {
            JsonObject m = item.getAsJsonObject();
            JsonObject byCode = m.getAsJsonObject("names");
            JsonObject o = new JsonObject();
            o.add("menuId", m.get("menuId"));
            o.add("name", byCode.has(code) ? byCode.get(code) : byCode.entrySet().iterator().next().getValue());
            o.add("names", names(byCode));
            o.addProperty("icon", base + "icons/" + str(m, "icon"));
            o.addProperty("url", str(m, "url"));
            out.add(o);
        }
        return out;
    }

    private static JsonObject content(JsonArray items) {
        JsonObject o = new JsonObject();
        o.add("content", items);
        return o;
    }

    /** A 48x48 PNG in one colour derived from the name's hash. */
    private static byte[] icon(String name) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[48 * 48];
        Arrays.fill(pixels, name.hashCode() & 0xFFFFFF);
        img.setRGB(0, 0, 48, 48, pixels, 0, 48);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The {"retCode","msg","data"} envelope; data is left out when null (HttpNoDataResponse). */
    private static void reply(HttpExchange ex, int status, String retCode, String msg, JsonElement d) throws IOException {
        JsonObject env = new JsonObject();
        env.addProperty("retCode", retCode);
        env.addProperty("msg", msg);
        if (d != null) {
            env.add("data", d);
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(env).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static JsonObject json(String body) {
        if (body.isBlank()) {
            return new JsonObject();
        }
        try {
            JsonElement e = JsonParser.parseString(body);
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (JsonParseException ignored) {
            // falls through to the failure below
        }
        throw new Fail(400, "badRequest");
    }

    /** Parses a query string or form-urlencoded body. */
    private static Map<String, String> params(String s) {
        Map<String, String> out = new HashMap<>();
        if (s != null) {
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                if (!pair.isEmpty()) {
                    out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
                }
            }
        }
        return out;
    }

    /** Any JSON number, or a numeric string, as a double; anything else is a bad request. */
    private static double number(Object value) {
        try {
            return Double.parseDouble(value instanceof JsonElement ? ((JsonElement) value).getAsString() : (String) value);
        } catch (RuntimeException e) {
            throw new Fail(200, "badRequest");
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private static String randomHex() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }
}
