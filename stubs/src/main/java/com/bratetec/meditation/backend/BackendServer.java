// A small stand-in for the app's REST backend, which can't be had: it serves the same JSON API
// from seed data plus in-memory state, for local runs and tests. Binds to 127.0.0.1 only.
package com.bratetec.meditation.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {
    private static final String JSON = "application/json; charset=utf-8";
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final int MAX_BODY = 20 << 20;
    private static final Pattern BOUNDARY = Pattern.compile("(?i);\\s*boundary=(?:\"([^\"]+)\"|([^;\\s]+))");
    private static final Pattern DISPOSITION = Pattern.compile("(?i)(?:^|;)\\s*(name|filename)\\s*=\\s*(?:\"([^\"]*)\"|([^;]*))");
    private static final Map<String, String> TYPES = Map.of("png", "image/png", "jpg", "image/jpeg",
            "jpeg", "image/jpeg", "wav", "audio/wav", "mp3", "audio/mpeg");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> courses = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> reviews = new HashMap<>();
    private final Map<String, String> usersByGuid = new HashMap<>();
    private final Map<String, String> usersByToken = new HashMap<>();
    private final Map<String, List<Favorite>> favorites = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private record Reply(int status, String type, byte[] body) {}
    private record Favorite(String id, String userId, String courseId, String createdDate) {}
    private record Upload(String type, byte[] data) {}
    private record Part(String name, String filename, String type, byte[] data) {}

    private static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private BackendServer(int port) throws IOException {
        loadSeed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server with a fresh store built from the seed; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend listening on http://localhost:" + server.port() + "/");
        Thread.currentThread().join();
    }

    private void loadSeed() throws IOException {
        InputStream in = Objects.requireNonNull(BackendServer.class.getResourceAsStream("/backend/seed.json"),
                "/backend/seed.json is missing from the class path");
        try (Reader reader = new InputStreamReader(in, UTF_8)) {
            for (JsonElement e : gson.fromJson(reader, JsonObject.class).getAsJsonArray("courses")) {
                JsonObject course = e.getAsJsonObject();
                List<JsonObject> list = new ArrayList<>();
                JsonElement seeded = course.remove("reviews");
                if (seeded != null) seeded.getAsJsonArray().forEach(r -> list.add(r.getAsJsonObject()));
                list.sort(Comparator.comparing((JsonObject r) -> r.get("createdDate").getAsString()).reversed());
                String id = course.get("_id").getAsString();
                courses.put(id, course);
                reviews.put(id, list);
            }
        }
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body = ex.getRequestBody().readNBytes(MAX_BODY + 1);
            if (body.length > MAX_BODY) throw new ApiError(413, "Request body is too large");
            synchronized (this) {
                reply = route(ex, body);
            }
        } catch (ApiError e) {
            reply = error(e.status, e.getMessage());
        } catch (RuntimeException e) {
            reply = error(500, "Internal server error: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body());
        }
    }

    private Reply route(HttpExchange ex, byte[] body) {
        String m = ex.getRequestMethod();
        String[] p = Arrays.stream(ex.getRequestURI().getPath().split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
        Map<String, String> query = params(ex.getRequestURI().getRawQuery());
        int n = p.length;
        switch (n == 0 ? "" : p[0]) {
            case "accounts":
                if (n == 2 && p[1].equals("signin")) {
                    allow(m, "POST");
                    return json(signIn(params(new String(body, UTF_8)).get("guid")));
                }
                break;
            case "users":
                if (n == 2 && p[1].equals("profile")) {
                    allow(m, "GET");
                    String token = token(ex);
                    return json(session(token));
                }
                break;
            case "courses":
                if (n == 1 || n == 2 && p[1].equals("filter")) {
                    allow(m, "GET");
                    return json(page(query, n == 2));
                }
                if (n == 2) {
                    allow(m, "GET");
                    return json(courseView(course(p[1])));
                }
                if (n == 3 && p[2].equals("reviews")) {
                    allow(m, "GET", "POST");
                    return json(m.equals("GET") ? reviewsOf(p[1]) : addReview(p[1], jsonBody(body)));
                }
                break;
            case "favorites":
                if (n == 1) {
                    allow(m, "GET", "POST");
                    String user = user(ex);
                    return json(m.equals("GET") ? favoritesOf(user) : addFavorite(user, jsonBody(body)));
                }
                if (n == 2) {
                    allow(m, "DELETE");
                    return json(deleteFavorite(user(ex), p[1]));
                }
                if (n == 3 && p[1].equals("check")) {
                    allow(m, "GET");
                    return json(favoriteView(findFavorite(user(ex), p[2])));
                }
                break;
            case "files":
                if (n == 1) {
                    allow(m, "POST");
                    return json(upload(ex.getRequestHeaders().getFirst("Content-Type"), body));
                }
                if (n == 2) {
                    allow(m, "GET");
                    return file(p[1]);
                }
                break;
            case "subscription":
                if (n == 2 && p[1].equals("android")) {
                    allow(m, "PUT");
                    user(ex);
                    jsonBody(body);
                    throw new ApiError(400, "The purchase could not be verified");
                }
                break;
            default:
        }
        throw new ApiError(404, "Cannot " + m + " " + ex.getRequestURI().getPath());
    }

    private static void allow(String method, String... allowed) {
        if (!Arrays.asList(allowed).contains(method)) throw new ApiError(405, "Method " + method + " is not allowed here");
    }

    private String token(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        String token = header != null && header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : null;
        if (token == null || !usersByToken.containsKey(token)) throw new ApiError(401, "Missing or invalid access token");
        return token;
    }

    private String user(HttpExchange ex) {
        return usersByToken.get(token(ex));
    }

    private Reply json(Object value) {
        JsonElement element = value instanceof JsonElement ? (JsonElement) value : gson.toJsonTree(value);
        return new Reply(200, JSON, gson.toJson(element).getBytes(UTF_8));
    }

    private Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", status);
        o.addProperty("message", message);
        return new Reply(status, JSON, gson.toJson(o).getBytes(UTF_8));
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        try {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8);
                map.putIfAbsent(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "Malformed URL encoding");
        }
        return map;
    }

    private JsonObject jsonBody(byte[] body) {
        String text = new String(body, UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = gson.fromJson(text, JsonElement.class);
            if (e != null && e.isJsonObject()) return e.getAsJsonObject();
        } catch (JsonParseException ignored) {
        }
        throw new ApiError(400, "The request body must be a JSON object");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonPrimitive()) throw new ApiError(400, key + " must be a string");
        return e.getAsString();
    }

    private static int intParam(Map<String, String> q, String key, int min, int max) {
        try {
            int v = Integer.parseInt(Objects.requireNonNull(q.get(key)).trim());
            if (v >= min && v <= max) return v;
        } catch (RuntimeException ignored) {
        }
        throw new ApiError(400, key + " must be an integer from " + min + " to " + max);
    }

    private String newId() {
        return String.format("%08x", Instant.now().getEpochSecond()) + hex(8);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String now() {
        return ISO.format(Instant.now());
    }

    // ---- Accounts ----

    private JsonObject signIn(String guid) {
        if (guid == null || guid.isBlank()) throw new ApiError(400, "guid is required");
        String user = usersByGuid.computeIfAbsent(guid.trim(), g -> newId());
        String token = hex(32);
        usersByToken.put(token, user);
        return session(token);
    }

    private static JsonObject session(String token) {
        JsonObject sub = new JsonObject();
        sub.addProperty("isPremium", false);
        sub.addProperty("isTrial", false);
        sub.add("premiumExpireDate", JsonNull.INSTANCE);
        sub.add("premiumType", JsonNull.INSTANCE);
        sub.add("transactionIds", new JsonArray());
        sub.add("trialExpireDate", JsonNull.INSTANCE);
        JsonObject s = new JsonObject();
        s.addProperty("token", token);
        s.add("subscription", sub);
        return s;
    }

    // ---- Courses and reviews ----

    private JsonObject course(String id) {
        JsonObject c = courses.get(id);
        if (c == null) throw new ApiError(404, "Course " + id + " not found");
        return c;
    }

    private JsonObject courseView(JsonObject course) {
        JsonObject v = course.deepCopy();
        JsonArray list = reviewsOf(course.get("_id").getAsString());
        v.add("reviews", list);
        v.addProperty("totalReviews", list.size());
        v.addProperty("totalSessions", v.getAsJsonArray("sessions").size());
        return v;
    }

    private JsonObject page(Map<String, String> q, boolean filter) {
        int page = intParam(q, "page", 1, Integer.MAX_VALUE);
        int size = intParam(q, "pageSize", 1, 100);
        int category = filter ? intParam(q, "category", 0, 3) : 0;
        List<JsonObject> all = courses.values().stream()
                .filter(c -> category == 0 || c.get("category").getAsInt() == category).toList();
        JsonArray list = new JsonArray();
        all.stream().skip((long) (page - 1) * size).limit(size).forEach(c -> list.add(courseView(c)));
        JsonObject o = new JsonObject();
        o.add("courses", list);
        o.addProperty("page", page);
        o.addProperty("pageSize", size);
        o.addProperty("totalCourses", all.size());
        return o;
    }

    private JsonArray reviewsOf(String courseId) {
        course(courseId);
        JsonArray list = new JsonArray();
        reviews.get(courseId).forEach(list::add);
        return list;
    }

    private JsonObject addReview(String courseId, JsonObject in) {
        course(courseId);
        String username = str(in, "username"), content = str(in, "content");
        if (username == null || username.isBlank() || content == null || content.isBlank()) {
            throw new ApiError(400, "username and content are required");
        }
        JsonObject r = new JsonObject();
        r.addProperty("_id", newId());
        r.addProperty("courseId", courseId);
        r.addProperty("username", username);
        r.addProperty("content", content);
        r.addProperty("photo", str(in, "photo"));
        r.addProperty("createdDate", now());
        r.addProperty("__v", 0);
        reviews.get(courseId).add(0, r);
        return r;
    }

    // ---- Favorites ----

    private JsonObject favoriteView(Favorite f) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", f.id());
        o.addProperty("userId", f.userId());
        o.add("course", courseView(course(f.courseId())));
        o.addProperty("createdDate", f.createdDate());
        return o;
    }

    private JsonArray favoritesOf(String user) {
        JsonArray list = new JsonArray();
        favorites.getOrDefault(user, List.of()).forEach(f -> list.add(favoriteView(f)));
        return list;
    }

    private Favorite findFavorite(String user, String courseId) {
        return favorites.getOrDefault(user, List.of()).stream().filter(f -> f.courseId().equals(courseId)).findFirst()
                .orElseThrow(() -> new ApiError(404, "Course " + courseId + " is not a favorite"));
    }

    private JsonObject addFavorite(String user, JsonObject in) {
        String courseId = str(in, "courseId");
        if (courseId == null || courseId.isBlank()) throw new ApiError(400, "courseId is required");
        course(courseId);
        List<Favorite> list = favorites.computeIfAbsent(user, u -> new ArrayList<>());
        Favorite f = list.stream().filter(x -> x.courseId().equals(courseId)).findFirst().orElse(null);
        if (f == null) {
            f = new Favorite(newId(), user, courseId, now());
            list.add(0, f);
        }
        return favoriteView(f);
    }

    private boolean deleteFavorite(String user, String favoriteId) {
        if (!favorites.getOrDefault(user, new ArrayList<>()).removeIf(f -> f.id().equals(favoriteId))) {
            throw new ApiError(404, "Favorite " + favoriteId + " not found");
        }
        return true;
    }

    // ---- Files ----

    private JsonObject upload(String contentType, byte[] body) {
        String ct = contentType == null ? "" : contentType;
        Matcher b = BOUNDARY.matcher(ct);
        if (!ct.toLowerCase(Locale.ROOT).startsWith("multipart/form-data") || !b.find()) {
            throw new ApiError(400, "Expected multipart/form-data with a boundary");
        }
        Part part = multipart(body, b.group(1) != null ? b.group(1) : b.group(2)).stream()
                .filter(x -> "file".equals(x.name())).findFirst()
                .orElseThrow(() -> new ApiError(400, "A multipart part named 'file' is required"));
        String original = part.filename() == null ? "file" : part.filename();
        int dot = original.lastIndexOf('.');
        String ext = dot >= 0 ? original.substring(dot).toLowerCase(Locale.ROOT) : "";
        String name = hex(12) + (ext.matches("\\.[a-z0-9]{1,8}") ? ext : "");
        String type = part.type() == null ? "application/octet-stream" : part.type();
        uploads.put(name, new Upload(type, part.data()));
        JsonObject o = new JsonObject();
        o.addProperty("fileName", "files/" + name);
        o.addProperty("mimeType", type);
        o.addProperty("originalName", original);
        o.addProperty("size", part.data().length);
        return o;
    }

    /** Splits a multipart body at "--boundary" lines; binary-safe, part data ends before CRLF--boundary. */
    private static List<Part> multipart(byte[] body, String boundary) {
        byte[] first = ("--" + boundary).getBytes(ISO_8859_1), next = ("\r\n--" + boundary).getBytes(ISO_8859_1);
        byte[] crlf = {'\r', '\n'}, blank = {'\r', '\n', '\r', '\n'}, dashes = {'-', '-'};
        ApiError malformed = new ApiError(400, "Malformed multipart body");
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, first, 0);
        if (pos < 0) throw malformed;
        pos += first.length;
        while (true) {
            if (at(body, dashes, pos)) return parts;
            while (pos < body.length && (body[pos] == ' ' || body[pos] == '\t')) pos++;
            if (!at(body, crlf, pos)) throw malformed;
            pos += 2;
            int headEnd = at(body, crlf, pos) ? pos - 2 : indexOf(body, blank, pos);
            if (headEnd < 0) throw malformed;
            String headers = headEnd < pos ? "" : new String(body, pos, headEnd - pos, UTF_8);
            int start = headEnd + 4, end = indexOf(body, next, start);
            if (end < 0) throw malformed;
            String name = null, filename = null, type = null;
            for (String line : headers.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT), value = line.substring(colon + 1).trim();
                if (key.equals("content-type")) type = value;
                if (!key.equals("content-disposition")) continue;
                Matcher d = DISPOSITION.matcher(value);
                while (d.find()) {
                    String v = d.group(2) != null ? d.group(2) : d.group(3).trim();
                    if (d.group(1).equalsIgnoreCase("name")) name = v;
                    else filename = v;
                }
            }
            parts.add(new Part(name, filename, type, Arrays.copyOfRange(body, start, end)));
            pos = end + next.length;
        }
    }

    private static boolean at(byte[] data, byte[] pattern, int pos) {
        return pos >= 0 && pos + pattern.length <= data.length
                && Arrays.equals(data, pos, pos + pattern.length, pattern, 0, pattern.length);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private Reply file(String name) {
        if (name.contains("/") || name.contains("\\") || name.contains("..")) throw new ApiError(400, "Invalid file name");
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null : TYPES.get(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        Upload upload = uploads.get(name);
        if (upload != null) return new Reply(200, type != null ? type : upload.type(), upload.data());
        if (type != null) {
            try (InputStream in = BackendServer.class.getResourceAsStream("/backend/files/" + name)) {
                if (in != null) return new Reply(200, type, in.readAllBytes());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        throw new ApiError(404, "File " + name + " not found");
    }
}
