/* Stand-in for the shop server api.shop.example: answers from shop.json as the JVM's http proxy. */
package example.shop;

import com.google.gson.*;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.util.*;

public class ShopServer {
    public static HttpServer start() throws IOException {
        JsonObject shop = new Gson().fromJson(new FileReader("stubs/example/shop/shop.json"), JsonObject.class);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/api/", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), "UTF-8").split("&")) {
                form.put(pair.split("=")[0], URLDecoder.decode(pair.split("=")[1], "UTF-8"));
            }
            JsonArray data = shop.getAsJsonArray("class");
            if (exchange.getRequestURI().getPath().equals("/api/search")) {
                data = new JsonArray();
                for (JsonElement item : shop.getAsJsonObject("goods").getAsJsonArray(form.get("cid"))) {
                    if (item.getAsJsonObject().get("title").getAsString().contains(form.get("q"))) {
                        data.add(item);
                    }
                }
            }
            byte[] body = new Gson().toJson(Map.of("errcode", 200, "msg", "ok", "data", data)).getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
        return server;
    }
}
