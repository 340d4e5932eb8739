// Stand-in for the tag API server: serves the app's tag endpoints and generated images from catalog.json.
package tagserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class TagServer {

    static final String CATALOG = "stubs/tagserver/catalog.json";
    static final int SECTION_PREVIEW = 6;

    static class Tag {
        String name;
        int count;
        List<String> children = new ArrayList<>();
    }

    static class Catalog {
        Map<String, Tag> tags = new LinkedHashMap<>();
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Catalog catalog;
    private final HttpServer server;
    private final ExecutorService pool;

    private TagServer(Catalog catalog, HttpServer server, ExecutorService pool) {
        this.catalog = catalog;
        this.server = server;
        this.pool = pool;
    }

    public static TagServer start(int port) throws IOException {
        Catalog catalog;
        try (Reader reader = Files.newBufferedReader(Paths.get(CATALOG), StandardCharsets.UTF_8)) {
            catalog = new Gson().fromJson(reader, Catalog.class);
        }
        System.setProperty("java.awt.headless", "true");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4);
        TagServer tagServer = new TagServer(catalog, server, pool);
        server.createContext("/api/tag/", tagServer::handleApi);
        server.createContext("/img/", tagServer::handleImage);
        server.setExecutor(pool);
        server.start();
        return tagServer;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String apiUrl() {
        return baseUrl() + "api/tag/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdown();
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/tag/".length());
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String hashid = query.get("hashid");
        Tag tag = hashid == null ? null : catalog.tags.get(hashid);
        Object data;
        if (tag == null) {
            data = null;
        } else if (path.equals("getChildTagResourceList")) {
            data = sections(tag);
        } else if (path.equals("getTagResourceList")) {
            int page = Integer.parseInt(query.getOrDefault("page", "1"));
            int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
            if (page < 1 || pageSize < 1) {
                sendJson(exchange, 400, error("page and pageSize count from 1"));
                return;
            }
            Map<String, Object> wrapper = new LinkedHashMap<>();
            wrapper.put("list", page(hashid, tag, page, pageSize));
            data = wrapper;
        } else if (path.equals("getChildTagList")) {
            data = childTags(tag);
        } else {
            sendJson(exchange, 404, error("unknown endpoint"));
            return;
        }
        sendJson(exchange, 200, data == null ? error("unknown hashid") : ok(data));
    }

    private List<Map<String, Object>> sections(Tag parent) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (String childId : parent.children) {
            Tag child = catalog.tags.get(childId);
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = 1; i <= Math.min(SECTION_PREVIEW, child.count); i++) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("read_url", imageUrl(childId + "-" + i, false));
                item.put("hashid", childId + "-" + i);
                items.add(item);
            }
            Map<String, Object> resource = new LinkedHashMap<>();
            resource.put("list", items);
            Map<String, Object> section = new LinkedHashMap<>();
            section.put("name", child.name);
            section.put("hashid", childId);
            section.put("resource", resource);
            result.add(section);
        }
        return result;
    }

    private List<Map<String, Object>> page(String hashid, Tag tag, int page, int pageSize) {
        List<Map<String, Object>> list = new ArrayList<>();
        int from = (page - 1) * pageSize + 1;
        int to = Math.min(tag.count, page * pageSize);
        for (int i = from; i <= to; i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("read_url", imageUrl(hashid + "-" + i, false));
            item.put("thumbnail_url", imageUrl(hashid + "-" + i, true));
            item.put("hashid", hashid + "-" + i);
            list.add(item);
        }
        return list;
    }

    private List<Map<String, Object>> childTags(Tag parent) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (String childId : parent.children) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", catalog.tags.get(childId).name);
            item.put("hashid", childId);
            item.put("url", imageUrl(childId + "-1", false));
            result.add(item);
        }
        return result;
    }

    private String imageUrl(String name, boolean small) {
        return baseUrl() + "img/" + name + ".png" + (small ? "?size=small" : "");
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 0);
        body.put("data", data);
        return body;
    }

    private static Map<String, Object> error(String msg) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 1);
        body.put("msg", msg);
        body.put("data", null);
        return body;
    }

    private void handleImage(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/img/".length());
        if (!path.endsWith(".png")) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = path.substring(0, path.length() - ".png".length());
        boolean small = "small".equals(parseQuery(exchange.getRequestURI().getRawQuery()).get("size"));
        int width = small ? 30 : 60;
        int height = small ? 45 : 90;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(name.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        send(exchange, 200, "image/png", bytes.toByteArray());
    }

    private void sendJson(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        TagServer server = start(port);
        System.out.println(server.apiUrl());
    }
}
