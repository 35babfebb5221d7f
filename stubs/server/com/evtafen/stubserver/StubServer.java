/*
 * Stand-in for the lending platform's backend API (which can't be had here), with its depository bank's pages:
 * every endpoint of com.evtafen.api.FinanceApiService, answered from in-memory state seeded from
 * stubs/server/seed.json.
 * Runs on the JDK's com.sun.net.httpserver, bound to 127.0.0.1. Tests: StubServer.start(port) ... stop();
 * by hand: java com.evtafen.stubserver.StubServer [port] (8765 by default, the app's base_url setting).
 */
package com.evtafen.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StubServer {

    public static final int DEFAULT_PORT = 8765;
    static final String SEED = "stubs/server/seed.json";

    /** A refused request: answered as {"code": code, "msg": msg}. */
    static final class Refuse extends RuntimeException {
        final int code;
        Refuse(int code, String msg) { super(msg); this.code = code; }
        Refuse(String msg) { this(400, msg); }
    }

    /** A non-JSON answer (page, image, file). */
    static final class Raw {
        final int status; final String type; final byte[] bytes;
        Raw(int status, String type, byte[] bytes) { this.status = status; this.type = type; this.bytes = bytes; }
    }

    interface Handler { Object handle(Req r) throws Exception; }

    /** One request: query, form and multipart fields merged into params; {name} path parts in vars. */
    static final class Req {
        final String method, path;
        final Headers headers;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> vars = new HashMap<>();
        String fileName;
        byte[] file;

        Req(String method, String path, Headers headers) { this.method = method; this.path = path; this.headers = headers; }

        String p(String name) { String v = params.get(name); return v == null ? "" : v.trim(); }

        String var(String name) { return vars.get(name); }

        int page() {
            try { return Math.max(1, Integer.parseInt(p("page"))); } catch (NumberFormatException e) { return 1; }
        }

        /** The access token of an "Authorization: Bearer <token>" header, or null. */
        String token() {
            String a = headers.getFirst("Authorization");
            return a != null && a.startsWith("Bearer ") ? a.substring(7).trim() : null;
        }
    }

    private static final class Route {
        final String method; final String[] parts; final Handler handler;
        Route(String method, String[] parts, Handler handler) { this.method = method; this.parts = parts; this.handler = handler; }
    }

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Store store;
    final String base;

    private StubServer(int port) throws IOException {
        store = new Store(SEED);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        new Api(this).register();
        http.createContext("/", this::serve);
    }

    /** Starts a fresh server (fresh state from the seed file) on 127.0.0.1:port; port 0 picks a free one. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public void stop() { http.stop(0); }

    public int port() { return http.getAddress().getPort(); }

    /** "http://127.0.0.1:<port>/", the value for the app's base_url setting. */
    public String baseUrl() { return base; }

    /** The SMS code last sent to the mobile for the type ("register", "getpwd"), as the SMS brings it; null if none. */
    public String smsCode(String type, String mobile) { synchronized (store) { return store.smsCodes.get(type + ":" + mobile); } }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Stand-in API server listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    /** Adds a route: "GET api/loan/info/{loan_id}". */
    void route(String spec, Handler h) {
        String[] mp = spec.split(" ", 2);
        routes.add(new Route(mp[0], split(mp[1]), h));
    }

    private static String[] split(String path) {
        String p = path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        try {
            Req r = new Req(ex.getRequestMethod(), ex.getRequestURI().getPath(), ex.getRequestHeaders());
            parseQuery(ex.getRequestURI().getRawQuery(), r.params);
            parseBody(ex, r);
            Handler h = match(r);
            if (h == null) {
                out = new Raw(404, "application/json; charset=utf-8",
                        gson.toJson(envelope(404, "接口不存在：" + r.path, null)).getBytes(StandardCharsets.UTF_8));
            } else {
                synchronized (store) {
                    store.settle();
                    out = h.handle(r);
                }
            }
        } catch (Refuse e) {
            out = envelope(e.code, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            out = envelope(500, "服务器内部错误：" + e, null);
        }
        Raw raw = out instanceof Raw ? (Raw) out
                : new Raw(200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.bytes);
        }
    }

    private Handler match(Req r) {
        String[] parts = split(r.path);
        for (Route route : routes) {
            if (!route.method.equals(r.method) || route.parts.length != parts.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String want = route.parts[i];
                if (want.startsWith("{")) vars.put(want.substring(1, want.length() - 1), decode(parts[i]));
                else ok = want.equals(parts[i]);
            }
            if (ok) {
                r.vars.putAll(vars);
                return route.handler;
            }
        }
        return null;
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    // ---- request parsing ----
    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) into.put(decode(pair), "");
            else into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    private static void parseBody(HttpExchange ex, Req r) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0 || type == null) return;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (type.startsWith("multipart/form-data")) {
            int b = type.indexOf("boundary=");
            if (b >= 0) parseMultipart(body, type.substring(b + 9).replace("\"", "").split(";")[0].trim(), r);
        }
    }

    /** Splits a multipart body at its boundary; a part with a filename becomes the request's file, others fields. */
    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary line
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4, dataEnd = next - 2; // CRLF before the next boundary
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = headerParam(head, "name"), fileName = headerParam(head, "filename");
            if (fileName != null) {
                r.fileName = fileName;
                r.file = data;
            } else if (name != null) {
                r.params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
