package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the app's API hosts, on this machine. The app reaches it as an HTTP proxy (the JVM's
 * http.proxyHost/http.proxyPort), so the hosts the code names stay as they are. Each host's reply
 * is its entry in stubs/api-data.json; any path ending in .png gets stubs/placeholder.png.
 */
public class ApiServer {

    /** host name to reply, read from the data file */
    public final JsonObject replies;
    private final HttpServer server;

    public ApiServer() throws IOException {
        replies = new JsonParser().parse(new String(Files.readAllBytes(new File("stubs/api-data.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Sends the JVM's plain HTTP traffic to this server. */
    public ApiServer useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(getPort()));
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host").split(":")[0];
        byte[] body;
        if (exchange.getRequestURI().getPath().endsWith(".png")) {
            body = Files.readAllBytes(new File("stubs/placeholder.png").toPath());
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        } else if (replies.has(host)) {
            body = replies.get(host).toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else {
            body = new byte[0];
        }
        exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
