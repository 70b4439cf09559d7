// Stand-in for the app's servers (locker.app.example, us.app.example, update.example):
// a small local HTTP and HTTPS server the app reaches through the JVM's http.proxyHost/http.proxyPort
// and https.proxyHost/https.proxyPort.
package com.lorririx.locker.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * HTTP and HTTPS front of the stand-in server: binds 127.0.0.1, routes by path and method and turns
 * the replies of {@link LockerStore} into HTTP responses. Login and the update description with its
 * APK are served over HTTPS only, with the self-signed certificate of data/server.p12, reached
 * through a CONNECT tunnel as a proxy gives; the rest over HTTP.
 */
public final class LockerServer {
    private static final String JSON_TYPE = "application/json; charset=utf-8";
    private static final String APK_TYPE = "application/vnd.android.package-archive";
    private static final char[] KEY_PASSWORD = "changeit".toCharArray();

    private final HttpServer http;
    private final HttpsServer https;
    private final ServerSocket tunnel;

    private LockerServer(HttpServer http, HttpsServer https, ServerSocket tunnel) {
        this.http = http;
        this.https = https;
        this.tunnel = tunnel;
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port) with the data of the data directory. */
    public static LockerServer start(int port) throws IOException {
        LockerStore store = LockerStore.load(dataDir());
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        try {
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore(), KEY_PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            https.setHttpsConfigurator(new HttpsConfigurator(context));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }

        route(https, "/user_system/login/", "POST",
                ex -> sendJson(ex, store.login(readBody(ex))));
        route(http, "/locker/set_question.php", "POST",
                ex -> sendJson(ex, store.setQuestion(parseForm(readBody(ex)))));
        route(http, "/locker/get_question.php", "GET", ex -> {
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            sendJson(ex, store.feed(query.get("uid"), query.get("since")));
        });
        route(https, "/locker/upgrade/json", "GET",
                ex -> send(ex, 200, JSON_TYPE, store.updateJson()));
        route(https, "/locker/upgrade/locker.apk", "GET",
                ex -> send(ex, 200, APK_TYPE, store.apk()));
        for (HttpServer server : new HttpServer[] {http, https}) {
            server.createContext("/", ex -> {
                sendError(ex, 404, "not found");
                ex.close();
            });
            server.start();
        }
        return new LockerServer(http, https, tunnel(https.getAddress().getPort()));
    }

    /** The port the server listens on, the HTTP proxy port. */
    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The port of the CONNECT tunnel to the HTTPS server, the HTTPS proxy port. */
    public int getHttpsProxyPort() {
        return tunnel.getLocalPort();
    }

    /** Stops the server at once. */
    public void stop() {
        http.stop(0);
        https.stop(0);
        try {
            tunnel.close();
        } catch (IOException e) {
            // already closed
        }
    }

    /** An SSL context that trusts the server's certificate, for its clients. */
    public static SSLContext clientContext() throws IOException, GeneralSecurityException {
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keyStore());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trust.getTrustManagers(), null);
        return context;
    }

    /**
     * Runs the server on args[0] (default 8089) until the process is ended. Its clients trust
     * data/server.p12 (password changeit) as their trust store.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        LockerServer server = start(port);
        System.out.println("server on 127.0.0.1:" + server.getPort() + ", HTTPS proxy port "
                + server.getHttpsProxyPort());
    }

    private static Path dataDir() {
        return Paths.get(System.getProperty("locker.server.data", "stubs/server/data"));
    }

    /** The self-signed key and certificate for the three host names. */
    private static KeyStore keyStore() throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(dataDir().resolve("server.p12"))) {
            store.load(in, KEY_PASSWORD);
        }
        return store;
    }

    /**
     * Answers each CONNECT request, as an HTTPS proxy does, and then joins its connection to the
     * HTTPS server on httpsPort, whatever host it names.
     */
    private static ServerSocket tunnel(int httpsPort) throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        ServerSocket tunnel = new ServerSocket(0, 50, loopback);
        Thread acceptor = new Thread(() -> {
            while (!tunnel.isClosed()) {
                try {
                    Socket client = tunnel.accept();
                    InputStream in = client.getInputStream();
                    // Skips the request line and headers, up to the blank line.
                    for (int matched = 0, b = 0; matched < 4 && b >= 0; ) {
                        b = in.read();
                        matched = b == "\r\n\r\n".charAt(matched) ? matched + 1 : b == '\r' ? 1 : 0;
                    }
                    Socket server = new Socket(loopback, httpsPort);
                    client.getOutputStream().write(
                            "HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    pipe(in, server);
                    pipe(server.getInputStream(), client);
                } catch (IOException e) {
                    // the tunnel was closed, or this client went away
                }
            }
        }, "locker-server-tunnel");
        acceptor.setDaemon(true);
        acceptor.start();
        return tunnel;
    }

    /** Copies in to the socket on a thread of its own, and closes the socket at the end. */
    private static void pipe(InputStream in, Socket to) {
        Thread copier = new Thread(() -> {
            try (Socket socket = to) {
                in.transferTo(socket.getOutputStream());
            } catch (IOException e) {
                // the other end closed
            }
        }, "locker-server-pipe");
        copier.setDaemon(true);
        copier.start();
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
