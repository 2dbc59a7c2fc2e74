// Stand-in for the servers the app talks to (feedback and reports, remote config, events, attribution), which can't
// be had here. One small HTTP server on the loopback address at the port of the setting `zone.server` (a system
// property, default http://localhost:8765; the app reads the same setting as its base URL). Every path: a POST's body
// is kept (at most 200 a path, 1 MB each) and answered with {"code":0}; a GET answers what serve(path, body) set for
// that path, else 404.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalServer {
    public static final String SETTING = "zone.server";
    public static final String DEFAULT_URL = "http://localhost:8765";
    private static final int MAX_KEPT = 200;
    private static final int MAX_BODY = 1 << 20;

    private final HttpServer server;
    private final Map<String, List<String>> received = new ConcurrentHashMap<>();
    private final Map<String, String> served = new ConcurrentHashMap<>();

    private LocalServer(HttpServer server) {
        this.server = server;
    }

    /** The base URL the app and this server use. */
    public static String baseUrl() {
        return System.getProperty(SETTING, DEFAULT_URL);
    }

    /** Starts the server on the loopback address, at the port of the base URL. */
    public static LocalServer start() throws IOException {
        int port = URI.create(baseUrl()).getPort();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 16);
        LocalServer local = new LocalServer(http);
        http.createContext("/", local::handle);
        http.start();
        return local;
    }

    public void stop() {
        server.stop(0);
    }

    /** What a GET of this path answers. */
    public LocalServer serve(String path, String body) {
        served.put(path, body);
        return this;
    }

    /** The bodies posted to each path, oldest first. */
    public Map<String, List<String>> received() {
        return new java.util.TreeMap<>(received);
    }

    /** The bodies posted to this path, oldest first. */
    public List<String> received(String path) {
        List<String> list = received.get(path);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        String answer;
        if ("POST".equals(exchange.getRequestMethod())) {
            String body = read(exchange.getRequestBody());
            List<String> list = received.computeIfAbsent(path, k -> new ArrayList<>());
            synchronized (list) {
                if (list.size() == MAX_KEPT) {
                    list.remove(0);
                }
                list.add(body);
            }
            answer = "{\"code\":0}";
        } else {
            answer = served.get(path);
            if (answer == null) {
                status = 404;
                answer = "";
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            if (out.size() + n > MAX_BODY) {
                throw new IOException("body over " + MAX_BODY + " bytes");
            }
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
