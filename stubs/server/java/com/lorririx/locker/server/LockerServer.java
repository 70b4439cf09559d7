// Stand-in for the app's servers (locker.app.example, us.app.example, update.example):
// a small local HTTP server the app reaches through the JVM's http.proxyHost/http.proxyPort.
package com.lorririx.locker.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * HTTP front of the stand-in server: binds 127.0.0.1, routes by path and method and turns the
 * replies of {@link LockerStore} into HTTP responses.
 */
public final class LockerServer {
    private static final String JSON_TYPE = "application/json; charset=utf-8";
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private final HttpServer http;

    private LockerServer(HttpServer http) {
        this.http = http;
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port) with the data of the data directory. */
    public static LockerServer start(int port) throws IOException {
        Path dataDir = Paths.get(System.getProperty("locker.server.data", "stubs/server/data"));
        LockerStore store = LockerStore.load(dataDir);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);

        route(http, "/user_system/login/", "POST",
                ex -> sendJson(ex, store.login(readBody(ex))));
        route(http, "/locker/set_question.php", "POST",
                ex -> sendJson(ex, store.setQuestion(parseForm(readBody(ex)))));
        route(http, "/locker/get_question.php", "GET", ex -> {
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            sendJson(ex, store.feed(query.get("uid"), query.get("since")));
        });
        route(http, "/locker/upgrade/json", "GET",
                ex -> send(ex, 200, JSON_TYPE, store.updateJson()));
        route(http, "/locker/upgrade/locker.apk", "GET",
                ex -> send(ex, 200, APK_TYPE, store.apk()));
        http.createContext("/", ex -> {
            sendError(ex, 404, "not found");
            ex.close();
        });

        http.start();
        return new LockerServer(http);
    }

    /** The port the server listens on. */
    public int getPort() {
        return http.getAddress().getPort();
    }

    /** Stops the server at once. */
    public void stop() {
        http.stop(0);
    }

    /** Runs the server on args[0] (default 8089) until the process is ended. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        LockerServer server = start(port);
        System.out.println("server on 127.0.0.1:" + server.getPort());
    }

    /** One route handler. */
    private interface Handler {
        void handle(HttpExchange ex) throws IOException;
    }

    /** Adds a context that answers exactly {@code path} with {@code method}, 404/405 otherwise. */
    private static void route(HttpServer http, String path, String method, Handler handler) {
        http.createContext(path, ex -> {
            try {
                if (!ex.getRequestURI().getPath().equals(path)) {
                    sendError(ex, 404, "not found");
                } else if (!ex.getRequestMethod().equals(method)) {
                    ex.getResponseHeaders().set("Allow", method);
                    sendError(ex, 405, "method not allowed");
                } else {
                    handler.handle(ex);
                }
            } catch (RuntimeException e) {
                sendError(ex, 500, "server error: " + e);
            } finally {
                ex.close();
            }
        });
    }

    /** Reads the request body as UTF-8 text. */
    private static String readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    /** Parses {@code a=1&b=2} (form body or raw query, UTF-8); null gives an empty map. */
    static Map<String, String> parseForm(String text) {
        Map<String, String> fields = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return fields;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            if (!name.isEmpty()) {
                fields.putIfAbsent(URLDecoder.decode(name, StandardCharsets.UTF_8),
                        URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void sendJson(HttpExchange ex, JsonObject reply) throws IOException {
        send(ex, 200, JSON_TYPE, LockerStore.toText(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendError(HttpExchange ex, int status, String msg) throws IOException {
        JsonObject reply = new JsonObject();
        reply.addProperty("return_code", status);
        reply.addProperty("msg", msg);
        send(ex, status, JSON_TYPE, LockerStore.toText(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body)
            throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
