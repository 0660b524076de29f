package policyserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in for the policy server (the real one can't be had): POST /api/getPolicyInfo answers the
 * page address of the form's umengid, or code 404 for an unknown one.
 * Start: java -cp target/classes policyserver.PolicyServer [port, 8089 unless given]
 */
public final class PolicyServer {
    private static final Map<String, String> PAGES = Map.of(
            "umengid=pstpmei.top.cnidl", "privacy.html",
            "umengid=pstpmei.top.cnidl.UserRule", "agreement.html");

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/getPolicyInfo", exchange -> {
            String page = null;
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String field : form.split("&")) {
                page = page != null ? page : PAGES.get(URLDecoder.decode(field, StandardCharsets.UTF_8));
            }
            byte[] body = (page == null ? "{\"code\":404}" : "{\"code\":200,\"obj\":{\"pageUrl\":\"" + page + "\"}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
    }
}
