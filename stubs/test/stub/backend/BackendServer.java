// Backend stand-in: the app's server, which can't be had, answering the base module's protocol,
// config and feedback requests from the data files beside it. Test class path only.
package stub.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Answers JSON {"code", "msg", "data"}, code 0 on success: GET /api/protocol (protocol.json),
 * GET /api/config (config.json, "{base}" replaced by this server's address), POST /api/feedback
 * (form content and phone; kept in feedbacks; an empty content is refused), and GET /files/name.
 */
public class BackendServer {
    public final List<Map<String, String>> feedbacks = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final String base;

    /**
     * Serves on 127.0.0.1 at the port of url, such as "http://127.0.0.1:18080/".
     */
    public BackendServer(String url) throws IOException {
        base = url;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(url).getPort()), 0);
        server.createContext("/api/protocol", exchange -> answer(exchange, 0, "", text("protocol.json")));
        server.createContext("/api/config", exchange -> answer(exchange, 0, "", text("config.json").replace("{base}", base)));
        server.createContext("/api/feedback", this::feedback);
        server.createContext("/files/", exchange -> {
            byte[] file = read(exchange.getRequestURI().getPath().substring("/files/".length()));
            send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file);
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void feedback(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
        }
        if (form.getOrDefault("content", "").trim().isEmpty()) {
            answer(exchange, 1, "反馈内容不能为空", "null");
        } else {
            feedbacks.add(form);
            answer(exchange, 0, "", "null");
        }
    }

    private static void answer(HttpExchange exchange, int code, String msg, String data) throws IOException {
        String json = "{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"data\":" + data + "}";
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String text(String name) throws IOException {
        return new String(read(name), StandardCharsets.UTF_8);
    }

    private static byte[] read(String name) throws IOException {
        if (name.contains("/") || name.contains("..")) return null;
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            return in == null ? null : readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
