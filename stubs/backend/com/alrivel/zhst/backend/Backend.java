/*
 * Answers JSON over the JDK HttpServer on the loopback address, from in-memory tables built out of
 * a seed JSON in which "D+n hh:mm" and "NOW±nm" strings become times relative to now. The *Api
 * classes register handlers by path. serve strips the base or app-server prefix, records the
 * request's headers, serves GET files/ from the files table, gives video paths the handler's bare
 * result, and wraps every other answer in the Suc/ErrCode/Info/Data envelope. Paths outside OPEN
 * need a loginkey header naming a session made by newSession, else ErrCode 5001, and unknown paths
 * get HTTP 404. Handlers run one at a time under the Backend's own lock, so they change the shared
 * tables without further locking. Tests steer and inspect it through markPaid, dropSessions,
 * smsCode and lastHeaders.
 */
package com.alrivel.zhst.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's HTTP servers (the base, alarm and java domains), which cannot be had. It
 * runs on 127.0.0.1 with the JDK's HttpServer and keeps its data in memory, in tables loaded from
 * stubs/backend/seed.json (or the file -Dbackend.seed names) whose records use the app's wire
 * field names. Every answer is the envelope {Suc, ErrCode, Info, Data}; every path but the ones the
 * app's AutoLoginInterceptor lets through needs the loginkey header of a session (else ErrCode
 * 5001). The endpoints are registered by the *Api classes of this package, one per area.
 */
public class Backend {

    public static final String BASE_PATH = "/STZX/GZip/JsonSSL/";
    public static final String APP_SERVER_PATH = "/api/zhst/appserver/v1/";

    /** Paths that need no session: the ones AutoLoginInterceptor sends without a loginkey. */
    private static final Set<String> OPEN = Set.of("QZJ/GetEntCodeInfo", "Basic/Register", "Basic/GetAllRegion",
            "Basic/CheckLogin", "Basic/LoginOut", "Basic/SendMsgCode", "Basic/EditLoginPwd",
            "Basic/GetParamConfig", "Basic/GetDownloadInfo");

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern DAY = Pattern.compile("D([+-]\\d+)( \\d\\d:\\d\\d(:\\d\\d)?)");
    private static final Pattern MINUTES = Pattern.compile("NOW([+-]\\d+)m");

    /** An endpoint: returns the envelope's Data, or throws {@link Fail}. */
    public interface Handler {
        Object handle(Call call);
    }

    /** A refused request: Suc false with this ErrCode and Info. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(String info) {
            this(0, info);
        }

        public Fail(int code, String info) {
            super(info);
            this.code = code;
        }
    }

    /** An answer whose Info (and, where an endpoint has them, envelope fields such as total) is set besides its Data. */
    public static class Reply {
        final Object data;
        final String info;
        final JsonObject envelope;

        public Reply(Object data, String info) {
            this(data, info, null);
        }

        public Reply(Object data, String info, JsonObject envelope) {
            this.data = data;
            this.info = info;
            this.envelope = envelope == null ? new JsonObject() : envelope;
        }

        public Reply with(String field, Number value) {
            envelope.addProperty(field, value);
            return this;
        }
    }

    /** A logged-in session, found by its loginkey. */
    public static class Session {
        public final String key;
        public final JsonObject user;
        public int companyId;

        Session(String key, JsonObject user) {
            this.key = key;
            this.user = user;
            this.companyId = user.get("CompanyID").getAsInt();
        }
    }

    /** One request: its path, headers, JSON body and session. */
    public static class Call {
        public final String path;
        public final JsonElement body;
        public final Session session;
        public final Map<String, List<String>> headers;

        Call(String path, JsonElement body, Session session, Map<String, List<String>> headers) {
            this.path = path;
            this.body = body;
            this.session = session;
            this.headers = headers;
        }

        public JsonObject obj() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** The body's "Info" object where a wrapper carries one, else the body. */
        public JsonObject info() {
            JsonObject o = obj();
            return o.has("Info") && o.get("Info").isJsonObject() ? o.getAsJsonObject("Info") : o;
        }

        public String str(String key) {
            return Backend.str(obj(), key);
        }

        public Integer integer(String key) {
            return Backend.integer(obj(), key);
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    /** The JTB video server's calls (com.cyrotia.video.VideoHelper): at the host's root, no session, bare JSON. */
    private final Map<String, Handler> videoRoutes = new HashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** The last SMS code sent to each phone, as the phone would receive it. */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Cars whose service a test's own call has paid for; every other car is in arrears. */
    private final Set<Integer> paidCars = ConcurrentHashMap.newKeySet();
    /** Headers of the last request per path, for tests to look at. */
    final Map<String, Map<String, List<String>>> lastHeaders = new ConcurrentHashMap<>();
    private HttpServer server;

    public Backend(String seedJson) {
        JsonObject seed = JsonParser.parseString(seedJson).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : table.getValue().getAsJsonArray()) rows.add(days(row).getAsJsonObject());
            tables.put(table.getKey(), rows);
        }
        AccountApi.register(this);
        CompanyApi.register(this);
        MessageApi.register(this);
        MonitorApi.register(this);
        DispatchApi.register(this);
        TaskApi.register(this);
        OrderApi.register(this);
        ContractApi.register(this);
        RatioApi.register(this);
        ReportApi.register(this);
        MortarApi.register(this);
        FleetApi.register(this);
        VideoApi.register(this);
    }

    /**
     * Seed times written "D+1 08:00" (or "D-2 07:30:00"), anywhere in a record, are that many days from today;
     * "NOW-5m" is that many minutes from the stand-in's start.
     */
    private static JsonElement days(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) field.setValue(days(field.getValue()));
        } else if (e.isJsonArray()) {
            for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, days(e.getAsJsonArray().get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = DAY.matcher(e.getAsString());
            if (m.matches()) return new JsonPrimitive(LocalDate.now().plusDays(Integer.parseInt(m.group(1))) + m.group(2));
            m = MINUTES.matcher(e.getAsString());
            if (m.matches()) return new JsonPrimitive(LocalDateTime.now().plusMinutes(Integer.parseInt(m.group(1))).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        }
        return e;
    }

    /** Starts a stand-in on -Dbackend.port (or a free port) with -Dbackend.seed (or stubs/backend/seed.json). */
    public static Backend start() {
        try {
            String seed = System.getProperty("backend.seed", "stubs/backend/seed.json");
            Backend backend = new Backend(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8));
            backend.listen(Integer.getInteger("backend.port", 0));
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE_PATH;
    }

    /** The alarm and java domains: the same server, their own path prefix. */
    public String appServerUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + APP_SERVER_PATH;
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** A call of the video server, e.g. "/playViewUrl": its handler returns the whole answer. */
    public void videoRoute(String path, Handler handler) {
        videoRoutes.put(path, handler);
    }

    /** The host and port the video server is reached at (GPS/GetVideoServers gives them as IP and Port). */
    public String host() {
        return server.getAddress().getAddress().getHostAddress();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    // --- tables --------------------------------------------------------------------------------

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public JsonObject find(String table, String field, Object value) {
        for (JsonObject row : table(table)) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    public JsonObject require(String table, String field, Object value) {
        JsonObject row = find(table, field, value);
        if (row == null) throw new Fail("没有数据");
        return row;
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) if (test.test(row)) rows.add(row);
        return rows;
    }

    /** The page that PageIndex (from 1) and PageSize ask for; PageSize -1 (or none) is everything. */
    public static List<JsonObject> page(List<JsonObject> rows, JsonObject request) {
        Integer size = integer(request, "PageSize");
        if (size == null) size = integer(request, "pageSize");
        Integer index = integer(request, "PageIndex");
        if (index == null) index = integer(request, "pageIndex");
        if (size == null || size <= 0) return rows;
        int from = Math.max(0, (index == null ? 1 : index) - 1) * size;
        return rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static Integer integer(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        try {
            return (int) e.getAsDouble();
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    /** A copy of the record with just the given fields. */
    public static JsonObject pick(JsonObject row, String... fields) {
        JsonObject out = new JsonObject();
        for (String field : fields) if (row.has(field)) out.add(field, row.get(field).deepCopy());
        return out;
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) out.add(row);
        return out;
    }

    // --- sessions and tests' hooks --------------------------------------------------------------

    Session newSession(JsonObject user) {
        Session session = new Session(UUID.randomUUID().toString().replace("-", ""), user);
        sessions.put(session.key, session);
        return session;
    }

    /** Ends every session, as a server restart would: stored keys become stale. */
    public void dropSessions() {
        sessions.clear();
    }

    /**
     * A car's service is a payment: the stand-in answers unpaid (arrears stop, 欠费停机) for every
     * car, and only a test's own call marks one paid.
     */
    public void markPaid(int soid) {
        paidCars.add(soid);
    }

    public boolean isPaid(int soid) {
        return paidCars.contains(soid);
    }

    /** ErpCarInfo.ServiceState / DispatchTaskForRealTime.ServiceStatus: 1 in service, 2 arrears stop. */
    public int serviceState(int soid) {
        return isPaid(soid) ? 1 : 2;
    }

    /** DispatchCarVo.carStateFlag: null in service, qian_fei_ting_ji in arrears. */
    public String carStateFlag(int soid) {
        return isPaid(soid) ? null : "qian_fei_ting_ji";
    }

    /**
     * Keeps an uploaded file (the base64 text the app sends in an annex) in the "files" table and
     * returns the address it is served at: GET {@code <base>files/<name>}.
     */
    public String saveFile(byte[] bytes, String extension) {
        String name = UUID.randomUUID().toString().replace("-", "") + "." + extension;
        JsonObject file = new JsonObject();
        file.addProperty("Name", name);
        file.addProperty("Data", Base64.getEncoder().encodeToString(bytes));
        table("files").add(file);
        return baseUrl() + "files/" + name;
    }

    /** The bytes of a file saveFile kept, found by its address; null if there is none. */
    public byte[] file(String url) {
        JsonObject file = url == null ? null : find("files", "Name", url.substring(url.lastIndexOf('/') + 1));
        return file == null ? null : Base64.getDecoder().decode(file.get("Data").getAsString());
    }

    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The headers the last request to this path carried (names in lower case). */
    public Map<String, List<String>> lastHeaders(String path) {
        return lastHeaders.get(path);
    }

    // --- HTTP -----------------------------------------------------------------------------------

    private void serve(HttpExchange exchange) throws IOException {
        String uri = exchange.getRequestURI().getPath();
        String path = uri.startsWith(BASE_PATH) ? uri.substring(BASE_PATH.length())
                : uri.startsWith(APP_SERVER_PATH) ? uri.substring(APP_SERVER_PATH.length()) : uri;
        Map<String, List<String>> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v));
        lastHeaders.put(path, headers);
        if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("files/")) {
            byte[] file = file(path);
            exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (file != null) out.write(file);
            }
            return;
        }
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Handler video = videoRoutes.get(uri);
        if (video != null) {
            Object result;
            synchronized (this) {
                result = video.handle(new Call(uri, text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text), null, headers));
            }
            write(exchange, 200, GSON.toJsonTree(result));
            return;
        }
        JsonObject envelope = new JsonObject();
        int status = 200;
        Handler handler = routes.get(path);
        if (handler == null) {
            status = 404;
            envelope.addProperty("Info", "no such endpoint: " + path);
        } else {
            try {
                Session session = null;
                if (!OPEN.contains(path)) {
                    String key = exchange.getRequestHeaders().getFirst("loginkey");
                    session = key == null ? null : sessions.get(key);
                    if (session == null) throw new Fail(5001, "登录已过期，请重新登录");
                }
                JsonElement body = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
                Object result;
                synchronized (this) {
                    result = handler.handle(new Call(path, body, session, headers));
                }
                envelope.addProperty("Suc", true);
                envelope.addProperty("ErrCode", 0);
                if (result instanceof Reply) {
                    envelope.addProperty("Info", ((Reply) result).info);
                    ((Reply) result).envelope.entrySet().forEach(e -> envelope.add(e.getKey(), e.getValue()));
                    result = ((Reply) result).data;
                } else {
                    envelope.addProperty("Info", "");
                }
                if (result != null) envelope.add("Data", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
            } catch (Fail fail) {
                envelope.addProperty("Suc", false);
                envelope.addProperty("ErrCode", fail.code);
                envelope.addProperty("Info", fail.getMessage());
            }
        }
        write(exchange, status, envelope);
    }

    private static void write(HttpExchange exchange, int status, JsonElement answer) throws IOException {
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
