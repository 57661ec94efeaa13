package dralalio.launcher.niagarald;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the program's account backend, which can't be had: a local HTTP server on
 * 127.0.0.1 at a port it picks. It keeps accounts by email address. POST v1/auth {email, device}
 * creates an unknown address unverified and answers 403 until its link (GET v1/verify?email=...)
 * is opened, 401 for a blocked account, else 200 {token, email} with a new token.
 */
public final class AccountServer {
    /** An account as the server keeps it. */
    public static final class Account {
        public boolean verified;
        public boolean blocked;
        public String token;
        public final List<String> devices = new ArrayList<>();
    }

    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final HttpServer server;

    public AccountServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/auth", this::authenticate);
        server.createContext("/v1/verify", this::verify);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void authenticate(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        String email = request.get("email").getAsString();
        Account account = accounts.computeIfAbsent(email, key -> new Account());
        JsonObject answer = new JsonObject();
        int status;
        if (account.blocked) {
            status = 401;
            answer.addProperty("error", "access_denied");
        } else if (!account.verified) {
            status = 403;
            answer.addProperty("error", "email_not_verified");
        } else {
            status = 200;
            account.token = UUID.randomUUID().toString();
            account.devices.add(request.get("device").getAsString());
            answer.addProperty("token", account.token);
            answer.addProperty("email", email);
        }
        send(exchange, status, answer);
    }

    private void verify(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        Account account = query == null || !query.startsWith("email=") ? null : accounts.get(query.substring(6));
        if (account != null) account.verified = true;
        send(exchange, account == null ? 404 : 200, new JsonObject());
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
