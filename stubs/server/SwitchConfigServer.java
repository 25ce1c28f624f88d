// Stand-in for the maker's switch-config and log server, which can't be had (JDK only). It serves
// GET /v3/qingli/tt?pn=&versionCode= with the config kept in switch_config.json beside this file
// (read on every request), and records every POST /v1/log/action body. It listens on port 8081 of
// this machine. Start it with: java stubs/server/SwitchConfigServer.java [port] [config file]
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SwitchConfigServer {
    public static final int PORT = 8081;

    private final HttpServer server;
    private final List<String> logs = Collections.synchronizedList(new ArrayList<>());

    public SwitchConfigServer(int port, Path config) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v3/qingli/tt", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            if (!"GET".equals(exchange.getRequestMethod()) || query == null || !query.contains("pn=")) {
                respond(exchange, 400, "{}");
                return;
            }
            respond(exchange, 200, Files.readString(config));
        });
        server.createContext("/v1/log/action", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                respond(exchange, 405, "{}");
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            logs.add(body);
            System.out.println("log received: " + body);
            respond(exchange, 200, "{}");
        });
    }

    private static void respond(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The log bodies received so far.
     */
    public List<String> getLogs() {
        return logs;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        Path config = Paths.get(args.length > 1 ? args[1] : "stubs/server/switch_config.json");
        new SwitchConfigServer(port, config).start();
        System.out.println("switch-config server on port " + port + ", config " + config);
    }
}
