package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's server, which is not here: a plain JDK HTTP server on this machine that
 * loads its items from a JSON file (an array of items, each with a "type" code) and answers
 *   POST /api/resExt/list {"param":{"type":T},"page":N,"size":M} - the items of type T, page N of
 *        M items when page and size are given, else all of them;
 *   POST /api/feedback {"content":C} - keeps C.
 * Each answer is {"code":…,"msg":…,"data":…}. Run: java standin.ApiServer PORT DATA_FILE
 */
public class ApiServer {
    private final HttpServer server;
    private final JsonArray items;
    private final List<String> feedback = new CopyOnWriteArrayList<>();

    private ApiServer(int port, Path dataFile) throws IOException {
        items = new JsonParser().parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/resExt/list", exchange -> reply(exchange, 200, "成功", list(body(exchange))));
        server.createContext("/api/feedback", exchange -> {
            JsonElement content = body(exchange).get("content");
            if (content == null || content.getAsString().trim().isEmpty()) {
                reply(exchange, 400, "反馈内容不能为空", null);
            } else {
                feedback.add(content.getAsString());
                reply(exchange, 200, "反馈成功", null);
            }
        });
    }

    public static ApiServer start(int port, Path dataFile) throws IOException {
        ApiServer apiServer = new ApiServer(port, dataFile);
        apiServer.server.start();
        return apiServer;
    }

    public static void main(String[] args) throws IOException {
        ApiServer apiServer = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("server stand-in on http://127.0.0.1:" + apiServer.getPort() + "/ with " + apiServer.items.size() + " items");
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public List<String> getFeedback() {
        return feedback;
    }

    private JsonArray list(JsonObject request) {
        JsonObject param = request.getAsJsonObject("param");
        String type = param == null || param.get("type").isJsonNull() ? null : param.get("type").getAsString();
        JsonArray ofType = new JsonArray();
        for (JsonElement item : items) {
            JsonElement itemType = item.getAsJsonObject().get("type");
            if (itemType != null && itemType.getAsString().equals(type)) {
                ofType.add(item);
            }
        }
        if (!request.has("page") || !request.has("size")) {
            return ofType;
        }
        int size = request.get("size").getAsInt();
        int from = (request.get("page").getAsInt() - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, ofType.size()); i++) {
            page.add(ofType.get(i));
        }
        return page;
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement body = new JsonParser().parse(reader);
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    private static void reply(HttpExchange exchange, int code, String msg, JsonElement data) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", data);
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
