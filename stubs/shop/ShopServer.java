// Stand-in for the shop server: HTTP on localhost:8089, answers computed from stubs/shop.json, refusals
// as 400 with a message.
package shop;

import static java.util.Collections.singletonMap;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ShopServer {
    private static HttpServer server;
    private static Shop shop;

    static class Shop {
        List<Map<String, String>> users;
        List<Map<String, String>> categories;
        List<Map<String, String>> goods;
    }

    public static void main(String[] args) throws IOException {
        start();
    }

    public static synchronized void start() throws IOException {
        if (server == null) {
            shop = new Gson().fromJson(new FileReader("stubs/shop.json"), Shop.class);
            server = HttpServer.create(new InetSocketAddress("localhost", 8089), 0);
            server.createContext("/", ShopServer::handle);
            server.start();
        }
    }

    public static synchronized void stop() {
        server.stop(0);
        server = null;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String raw = "POST".equals(exchange.getRequestMethod())
                ? new String(exchange.getRequestBody().readAllBytes(), "UTF-8") : exchange.getRequestURI().getRawQuery();
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        int status = 200;
        String answer;
        try {
            answer = new Gson().toJson(answer(exchange.getRequestURI().getPath(), q));
        } catch (IllegalArgumentException refusal) {
            status = 400;
            answer = refusal.getMessage();
        }
        byte[] body = answer.getBytes("UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static Object answer(String path, Map<String, String> q) {
        switch (path) {
            case "/home":
                return singletonMap("list", shop.categories);
            case "/goods":
                return singletonMap("list", goods(q));
            case "/details":
                if (shop.users.stream().noneMatch(u -> u.get("id").equals(q.get("mid")))) {
                    throw new IllegalArgumentException("Please log in first");
                }
                return shop.goods.stream().filter(g -> g.get("id").equals(q.get("id"))).findFirst()
                        .orElseThrow(() -> new IllegalArgumentException("No such goods"));
            case "/login":
                Map<String, String> user = shop.users.stream()
                        .filter(u -> u.get("account").equals(q.get("account")) && u.get("password").equals(q.get("password")))
                        .findFirst().orElseThrow(() -> new IllegalArgumentException("Wrong account or password"));
                return singletonMap("data", singletonMap("id", user.get("id")));
            default:
                throw new IllegalArgumentException("Unknown call " + path);
        }
    }

    /** Filtered by the flags set to "1" and by category id, best selling or cheapest first, in pages of 4. */
    private static List<Map<String, String>> goods(Map<String, String> q) {
        boolean bySales = "salesreal".equals(q.get("order"));
        return shop.goods.stream()
                .filter(g -> !"1".equals(q.get("isrecommand")) || "1".equals(g.get("isrecommand")))
                .filter(g -> !"1".equals(q.get("ishot")) || "1".equals(g.get("ishot")))
                .filter(g -> !q.containsKey("id") || q.get("id").equals(g.get("category")))
                .sorted(Comparator.comparingDouble(g -> bySales ? -Double.parseDouble(g.get("salesreal")) : Double.parseDouble(g.get("minprice"))))
                .skip((Integer.parseInt(q.getOrDefault("page", "1")) - 1) * 4L)
                .limit(4)
                .collect(Collectors.toList());
    }
}
