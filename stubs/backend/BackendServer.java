// Stand-in for the app's backend server: a small in-memory HTTP server (JDK HttpServer + Gson)
// that answers the app's REST calls (QuanoVelApi) and the pages its web views open. Content comes
// from stubs/backend/content.json (system property backend.content); what the app posts is kept in
// memory (Store) and read back.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The server: a router that hands each request to the handler of its resource. */
public final class BackendServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A handler of one route; path parameters are in call.params. */
    interface Handler {
        void handle(Call call) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(pattern);
            this.handler = handler;
        }
    }

    /** Thrown by handlers to answer with an error body {"error":{"code":..,"message":..}}. */
    static final class HttpError extends RuntimeException {
        final int status;
        final int code;

        HttpError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    final Store store = new Store();
    /** The API requests handled, in order: method, path and body ("POST /api/reviews {...}"). */
    public final List<String> received = new java.util.concurrent.CopyOnWriteArrayList<>();
    final JsonObject content;
    private volatile boolean maintenance;

    private BackendServer(int port, String contentText) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Links in the content name the server as ${base}; they point at this server's own address.
        content = JsonParser.parseString(contentText.replace("${base}", url())).getAsJsonObject();
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::dispatch);
        new AccountApi(this).register();
        new RecordApi(this).register();
        new ContentApi(this).register();
        new WebPages(this).register();
    }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    public static BackendServer start(int port) throws IOException {
        String file = System.getProperty("backend.content", "stubs/backend/content.json");
        BackendServer backend = new BackendServer(port,
                new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL, e.g. http://127.0.0.1:8080 (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** In maintenance every API call answers 503, as the app's server does then. */
    public void setMaintenance(boolean maintenance) {
        this.maintenance = maintenance;
    }

    /** Serves on port 8080 (or args[0]) until the process is stopped. */
    public static void main(String[] args) throws IOException, InterruptedException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + backend.url());
        Thread.currentThread().join();
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Call call = new Call(this, exchange);
        try {
            if (maintenance && call.path.startsWith("/api/")) throw new HttpError(503, 503, "under maintenance");
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(call.path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!route.method.equals(call.method)) continue;
                call.params = new String[m.groupCount()];
                for (int i = 0; i < m.groupCount(); i++) call.params[i] = m.group(i + 1);
                // One request at a time: the handlers share the store.
                synchronized (store) {
                    if (call.path.startsWith("/api/")) authenticate(call);
                    String sent = call.method + " " + call.path + " " + new String(call.body(), StandardCharsets.UTF_8);
                    route.handler.handle(call);
                    if (call.path.startsWith("/api/")) received.add(sent);
                }
                return;
            }
            throw pathKnown ? new HttpError(405, 405, "method not allowed")
                    : new HttpError(404, 404, "not found: " + call.path);
        } catch (HttpError e) {
            call.error(e);
        } catch (RuntimeException e) {
            call.error(new HttpError(400, 400, String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    /**
     * Reads X-Baby-Token: an unknown token gives 401 with code 1002, an expired one 1003, that of
     * a relative whose sharing was cancelled 1014. The refresh call carries the old token and is
     * checked by its own handler.
     */
    private void authenticate(Call call) {
        String token = call.exchange.getRequestHeaders().getFirst("X-Baby-Token");
        if (token == null || token.isEmpty() || call.path.startsWith("/api/credentials/")) return;
        if (store.cancelledTokens.contains(token)) throw new HttpError(401, 1014, "sharing was cancelled");
        Store.Credential credential = store.credentials.get(token);
        if (credential == null) throw new HttpError(401, 1002, "unknown access token");
        if (credential.expiredAt <= Store.now()) throw new HttpError(401, 1003, "access token expired");
        call.user = store.users.get(credential.userId);
        call.credential = credential;
    }

    /** One request and its reply. */
    static final class Call {
        final BackendServer server;
        final HttpExchange exchange;
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        String[] params = new String[0];
        Store.User user;
        Store.Credential credential;
        private byte[] body;

        Call(BackendServer server, HttpExchange exchange) {
            this.server = server;
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getRawPath();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }

        static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        String param(int i) {
            return decode(params[i]);
        }

        int intParam(int i) {
            return Integer.parseInt(params[i]);
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        Long qLong(String name) {
            String v = q(name);
            return v == null ? null : Long.valueOf(v);
        }

        /** The calling user; 401 (code 1002) when the request carries no valid token. */
        Store.User user() {
            if (user == null) throw new HttpError(401, 1002, "access token required");
            return user;
        }

        byte[] body() throws IOException {
            if (body == null) {
                try (InputStream in = exchange.getRequestBody()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    in.transferTo(out);
                    body = out.toByteArray();
                }
            }
            return body;
        }

        /** The JSON body, or an empty object. */
        JsonObject json() throws IOException {
            String text = new String(body(), StandardCharsets.UTF_8).trim();
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }

        /** The full URL of this path with the given query (null values left out), for links.next. */
        String link(Map<String, Object> params) {
            StringBuilder sb = new StringBuilder(server.url()).append(path);
            char sep = '?';
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() == null) continue;
                sb.append(sep).append(e.getKey()).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), StandardCharsets.UTF_8));
                sep = '&';
            }
            return sb.toString();
        }

        void send(int status, String contentType, byte[] data) throws IOException {
            if (contentType != null) exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
            if (data.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(data);
                }
            }
        }

        void json(int status, JsonElement element) throws IOException {
            send(status, "application/json; charset=utf-8", GSON.toJson(element).getBytes(StandardCharsets.UTF_8));
        }

        void ok(JsonElement element) throws IOException {
            json(200, element);
        }

        void noContent() throws IOException {
            send(204, null, new byte[0]);
        }

        void html(String page) throws IOException {
            send(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }

        void error(HttpError e) {
            JsonObject error = new JsonObject();
            error.addProperty("code", e.code);
            error.addProperty("message", e.getMessage());
            JsonObject wrapper = new JsonObject();
            wrapper.add("error", error);
            try {
                json(e.status, wrapper);
            } catch (IOException ignored) {
                // the client went away
            }
        }
    }
}
