package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Stand-in for the app's API hosts, on this machine. The app reaches it as an HTTP proxy (the JVM's
 * http.proxyHost/http.proxyPort), so the hosts the code names stay as they are. Each host's reply
 * is its entry in stubs/api-data.json; any path ending in .png gets stubs/placeholder.png.
 * HTTPS comes through a second port (https.proxyHost/https.proxyPort): each CONNECT tunnel takes
 * TLS with a self-signed certificate for *.guide.example, made by keytool into target/, which the
 * JVM is told to trust, and hands the requests inside on to the plain side.
 */
public class ApiServer {

    private static final File KEYSTORE = new File("target/stub-tls.p12");
    private static final String PASSWORD = "stubpass";

    /** host name to reply, read from the data file */
    public final JsonObject replies;
    private final HttpServer server;
    private final ServerSocket tunnels;
    private final SSLContext tls;

    public ApiServer() throws Exception {
        replies = new JsonParser().parse(new String(Files.readAllBytes(new File("stubs/api-data.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
        if (!KEYSTORE.exists()) {
            new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "stub",
                    "-keyalg", "RSA", "-dname", "CN=guide.example", "-ext", "SAN=dns:*.guide.example", "-validity", "3650",
                    "-keystore", KEYSTORE.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD)
                    .inheritIO().start().waitFor();
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            store.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, PASSWORD.toCharArray());
        tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        tunnels = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        new Thread(this::acceptTunnels).start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Sends the JVM's plain HTTP traffic to this server. */
    public ApiServer useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(getPort()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tunnels.getLocalPort()));
        System.setProperty("javax.net.ssl.trustStore", KEYSTORE.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        return this;
    }

    public void stop() {
        server.stop(0);
        try {
            tunnels.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void acceptTunnels() {
        while (!tunnels.isClosed()) {
            try {
                Socket client = tunnels.accept();
                new Thread(() -> tunnel(client)).start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** Reads the CONNECT request to its blank line, agrees, then takes TLS and relays to the plain side. */
    private void tunnel(Socket client) {
        try {
            InputStream in = client.getInputStream();
            String end = "\r\n\r\n";
            // The CONNECT target is never read, so every tunnel ends at this server. A real proxy
            // would open a connection to the host and port named in the request.
            for (int matched = 0, b; matched < end.length(); ) {
                if ((b = in.read()) < 0) {
                    return;
                }
                matched = b == end.charAt(matched) ? matched + 1 : b == '\r' ? 1 : 0;
            }
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            // The handshake is finished here with this server's certificate, whatever host the
            // client asked for. A real proxy would pass the client's TLS through to that host
            // unchanged.
            SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(client, null, client.getPort(), true);
            secure.setUseClientMode(false);
            Socket plain = new Socket(InetAddress.getLoopbackAddress(), getPort());
            new Thread(() -> relay(plain, secure)).start();
            relay(secure, plain);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void relay(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try (InputStream in = from.getInputStream(); OutputStream out = to.getOutputStream()) {
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException closed) {
            // the other side has gone
        }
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
