// Stand-in for the app's content server: a small HTTP server on localhost that answers the app's
// requests from content.json beside it and serves the bundles/ files. It filters, pages and counts
// for real; it cannot know the real api_auth or app code, and checks neither.
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public final class ContentServer implements HttpHandler {

    public static final Path DIR = Path.of("stubs/test");
    public static final int PAGE_SIZE = 2;
    public static final int TRENDING_SIZE = 3;

    // The last params each path received, and what the counters and token store hold.
    public final Map<String, Map<String, String>> received = new ConcurrentHashMap<>();
    public final Map<String, Integer> views = new ConcurrentHashMap<>();
    public final Map<String, Integer> downloads = new ConcurrentHashMap<>();
    public final Map<String, String> tokens = new ConcurrentHashMap<>();

    private final JsonObject data;
    private final HttpServer server;

    public ContentServer() throws IOException {
        data = JsonParser.parseString(Files.readString(DIR.resolve("content.json"))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this);
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        if (path.startsWith("/bundles/")) {
            body = Files.readAllBytes(DIR.resolve("bundles").resolve(Path.of(path).getFileName()));
        } else {
            Map<String, String> params = new ConcurrentHashMap<>();
            // Volley sends "a=1&b=2&".
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] keyValue = pair.split("=", 2);
                if (keyValue.length == 2) {
                    params.put(keyValue[0], URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
                }
            }
            received.put(path, params);
            body = answer(path, params, "http://" + exchange.getRequestHeaders().getFirst("Host")).toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private JsonElement answer(String path, Map<String, String> params, String base) {
        JsonObject out = new JsonObject();
        out.addProperty("message", "success");
        String type = params.getOrDefault("data_type", params.get("search_category"));
        if (path.equals("/json/app-config")) {
            return data.get("config");
        } else if (path.equals("/json/data-type")) {
            JsonArray categories = new JsonArray();
            for (JsonObject category : categories(type)) {
                JsonObject copy = category.deepCopy();
                copy.add("packs", withBundleUrls(packs(category), base));
                categories.add(copy);
            }
            out.add("data", categories);
            List<JsonObject> byViews = packs(type, pack -> true);
            byViews.sort(Comparator.comparing(pack -> -views.getOrDefault(pack.get("unique_id").getAsString(), 0)));
            out.add("trending", withBundleUrls(byViews.subList(0, Math.min(TRENDING_SIZE, byViews.size())), base));
            out.add("featured", withBundleUrls(packs(type, pack -> pack.has("featured")), base));
        } else if (path.startsWith("/json/view-data/")) {
            List<JsonObject> inCategory = packs(type, pack -> pack.get("category_id").getAsString().equals(params.get("category_id")));
            int from = Math.min(Integer.parseInt(path.substring("/json/view-data/".length())), inCategory.size());
            out.add("data", withBundleUrls(inCategory.subList(from, Math.min(from + PAGE_SIZE, inCategory.size())), base));
        } else if (path.equals("/json/search")) {
            String query = params.get("search_query").toLowerCase();
            List<JsonObject> found = packs(type, pack -> (pack.get("data_name").getAsString() + " " + pack.get("data_description").getAsString()).toLowerCase().contains(query));
            if (found.isEmpty()) {
                out.addProperty("message", "No data found");
            }
            out.add("data", withBundleUrls(found, base));
        } else if (path.equals("/json/view-count")) {
            out.addProperty("count", views.merge(params.get("unique_id"), 1, Integer::sum));
        } else if (path.equals("/json/download-count")) {
            out.addProperty("count", downloads.merge(params.get("unique_id"), 1, Integer::sum));
        } else if (path.equals("/json/device-token")) {
            tokens.put(params.get("device_string"), params.get("token_string"));
        } else {
            out.addProperty("message", "Unknown request " + path);
        }
        return out;
    }

    private List<JsonObject> categories(String type) {
        List<JsonObject> categories = new ArrayList<>();
        for (JsonElement category : data.getAsJsonArray("categories")) {
            if (category.getAsJsonObject().get("data_type").getAsString().equalsIgnoreCase(type)) {
                categories.add(category.getAsJsonObject());
            }
        }
        return categories;
    }

    private static List<JsonObject> packs(JsonObject category) {
        List<JsonObject> packs = new ArrayList<>();
        category.getAsJsonArray("packs").forEach(pack -> packs.add(pack.getAsJsonObject()));
        return packs;
    }

    private List<JsonObject> packs(String type, Predicate<JsonObject> filter) {
        List<JsonObject> packs = new ArrayList<>();
        for (JsonObject category : categories(type)) {
            packs(category).stream().filter(filter).forEach(packs::add);
        }
        return packs;
    }

    // The data file names each bundle; the app is handed its full address on this server.
    private static JsonArray withBundleUrls(List<JsonObject> packs, String base) {
        JsonArray array = new JsonArray();
        for (JsonObject pack : packs) {
            JsonObject copy = pack.deepCopy();
            copy.addProperty("data_bundle", base + "/bundles/" + pack.get("data_bundle").getAsString());
            array.add(copy);
        }
        return array;
    }
}
