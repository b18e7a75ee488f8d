// Stand-in for a BrAPI v2 server (the app's BrAPI link), which can't be had here: a small one on
// this machine's loopback, on a free port. It keeps what is posted to a list (POST /crosses,
// /crossingprojects, ...), answers GETs of a list and POST /search/<list> from what it holds, in
// BrAPI's paged envelope, and answers 404 for other paths and 400 for a body that isn't JSON.
// Point the app's BrAPI base URL preference (ComponentScope.BASE_URL_KEY) at url().
package brapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LocalBrapiServer {
    private static final String ROOT = "/brapi/v2/";
    /** The id field the server gives each posted item that has none, by list. */
    private static final Map<String, String> ID_FIELDS = Map.of("crosses", "crossDbId",
            "crossingprojects", "crossingProjectDbId", "germplasm", "germplasmDbId", "plannedcrosses", "plannedCrossDbId",
            "programs", "programDbId", "studies", "studyDbId", "trials", "trialDbId");

    private final HttpServer server;
    private final Map<String, List<JsonObject>> lists = new HashMap<>();
    private int lastId;

    public LocalBrapiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(ROOT, this::handle);
        server.start();
    }

    /** The base URL to give the app, e.g. http://127.0.0.1:41234/brapi/v2. */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/brapi/v2";
    }

    public void stop() {
        server.stop(0);
    }

    /** Stores the items of a JSON array in a list, as a POST to /list does, and returns them. */
    public synchronized JsonArray store(String list, JsonArray items) {
        List<JsonObject> held = lists.computeIfAbsent(list, k -> new ArrayList<>());
        String idField = ID_FIELDS.getOrDefault(list, "dbId");
        JsonArray stored = new JsonArray();
        for (JsonElement item : items) {
            JsonObject object = item.getAsJsonObject().deepCopy();
            if (!object.has(idField)) {
                object.addProperty(idField, String.valueOf(++lastId));
            }
            held.add(object);
            stored.add(object);
        }
        return stored;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String list = exchange.getRequestURI().getPath().substring(ROOT.length());
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        try {
            String method = exchange.getRequestMethod();
            boolean search = list.startsWith("search/");
            if (list.replaceFirst("^search/", "").contains("/") || !(method.equals("GET") || method.equals("POST"))) {
                answer(exchange, 404, error("No such call: " + method + " " + list));
            } else if (method.equals("GET")) {
                answer(exchange, 200, page(held(list, null), query.get("page"), query.get("pageSize")));
            } else if (search) {
                JsonObject body = read(exchange).getAsJsonObject();
                answer(exchange, 200, page(held(list.substring("search/".length()), body),
                        string(body.get("page")), string(body.get("pageSize"))));
            } else {
                answer(exchange, 200, page(toList(store(list, read(exchange).getAsJsonArray())), null, null));
            }
        } catch (JsonParseException | IllegalStateException e) {
            answer(exchange, 400, error("Bad request body: " + e.getMessage()));
        }
    }

    private static JsonElement read(HttpExchange exchange) {
        return JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
    }

    /** The items of a list; with a search, only those whose field is one of each list of values asked ("programDbIds" names field "programDbId"). */
    private synchronized List<JsonObject> held(String list, JsonObject search) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : lists.getOrDefault(list, new ArrayList<>())) {
            boolean matches = true;
            if (search != null) {
                for (Map.Entry<String, JsonElement> entry : search.entrySet()) {
                    String key = entry.getKey();
                    if (entry.getValue().isJsonArray() && entry.getValue().getAsJsonArray().size() > 0 && key.endsWith("s")) {
                        JsonElement value = item.get(key.substring(0, key.length() - 1));
                        matches &= value != null && entry.getValue().getAsJsonArray().contains(value);
                    }
                }
            }
            if (matches) {
                found.add(item);
            }
        }
        return found;
    }

    private static List<JsonObject> toList(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private static String string(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /** BrAPI's envelope: metadata.pagination (pages from 0) and result.data, the page asked. */
    private static JsonObject page(List<JsonObject> items, String page, String pageSize) {
        int size = pageSize == null ? 1000 : Integer.parseInt(pageSize);
        int current = page == null ? 0 : Integer.parseInt(page);
        JsonArray data = new JsonArray();
        for (int i = current * size; i < Math.min(items.size(), (current + 1) * size); i++) {
            data.add(items.get(i));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("currentPage", current);
        pagination.addProperty("pageSize", size);
        pagination.addProperty("totalCount", items.size());
        pagination.addProperty("totalPages", (items.size() + size - 1) / size);
        JsonObject metadata = new JsonObject();
        metadata.add("datafiles", new JsonArray());
        metadata.add("status", new JsonArray());
        metadata.add("pagination", pagination);
        JsonObject result = new JsonObject();
        result.add("data", data);
        JsonObject envelope = new JsonObject();
        envelope.add("metadata", metadata);
        envelope.add("result", result);
        return envelope;
    }

    private static JsonObject error(String message) {
        JsonObject status = new JsonObject();
        status.addProperty("message", message);
        status.addProperty("messageType", "ERROR");
        JsonArray statuses = new JsonArray();
        statuses.add(status);
        JsonObject metadata = new JsonObject();
        metadata.add("status", statuses);
        JsonObject envelope = new JsonObject();
        envelope.add("metadata", metadata);
        return envelope;
    }

    private static void answer(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
