package com.valvora.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Stand-in for the servers the code talks to, which are placeholders no machine answers: the app's
 * {@code android.php} (form field {@code param}, see {@link AppApi}), the SDK's "sdkserver" ({@code /<endpoint>/1?msg=},
 * see {@link SdkApi}) and the Weibo OAuth/upload calls of the SDK's share. It also serves what their answers point at:
 * APK-like downloads ({@code files/}), images ({@code img/}) and web pages ({@code page/}).
 * JDK HttpServer on 127.0.0.1, in-memory state seeded from {@code seed.json} beside this file; every answer is
 * computed from the request and that state. Each decoded request is logged in one line.
 * The app and the SDK are pointed at it by the system properties set in {@link #setProperties()}.
 */
public class StubServer {
    public static final String SEED = "stubs/com/valvora/stubserver/seed.json";

    final JsonObject seed;
    private final HttpServer http;
    public final AppApi app;
    public final SdkApi sdk;

    public StubServer(int port, File seedFile) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        String text = new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8);
        seed = new JsonParser().parse(text.replace("{base}", url())).getAsJsonObject();
        app = new AppApi(this);
        sdk = new SdkApi(this);
        http.createContext("/", this::handle);
    }

    /** Starts a server on a free loopback port with the seed of the source tree. */
    public static StubServer start() throws IOException {
        StubServer server = new StubServer(0, new File(SEED));
        server.http.start();
        log("listening on " + server.url());
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Points the app's base URL, the SDK's server root and the Weibo hosts at this server. */
    public void setProperties() {
        System.setProperty("valvora.api", url());
        System.setProperty("vj.api", url());
        System.setProperty("weibo.api", url());
        System.setProperty("weibo.upload", url());
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, new File(SEED));
        server.http.start();
        log("listening on " + server.url());
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    /** One request: its path, its text parameters (query, form body, multipart fields) and its uploaded files. */
    static class Request {
        String method, path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        String range;
    }

    static class Response {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Response(JsonElement json) {
            body = json.toString().getBytes(StandardCharsets.UTF_8);
        }

        Response(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Response res;
        try {
            Request req = read(ex);
            String p = req.path;
            if (p.endsWith("android.php")) {
                res = app.handle(req);
            } else if (p.startsWith("/oauth2/") || p.startsWith("/2/statuses/")) {
                res = sdk.weibo(req);
            } else if (p.startsWith("/files/")) {
                res = file(p.substring(7), req.range);
            } else if (p.startsWith("/img/")) {
                res = image(p.substring(5));
            } else if (p.startsWith("/page/")) {
                res = page(p.substring(6));
            } else {
                res = sdk.handle(req);
            }
        } catch (Exception e) {
            log("error " + ex.getRequestURI() + ": " + e);
            res = new Response(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        res.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.getResponseHeaders().set("Content-Type", res.type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(res.body.length));
        ex.sendResponseHeaders(res.code, head || res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(res.body);
        }
    }

    private static Request read(HttpExchange ex) throws IOException {
        Request req = new Request();
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getPath();
        req.range = ex.getRequestHeaders().getFirst("Range");
        parseForm(ex.getRequestURI().getRawQuery(), req.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.params);
        }
        return req;
    }

    /** Splits {@code k=v&k=v} (URL-encoded), keeping the first value of a repeated key. */
    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = urlDecode(eq < 0 ? pair : pair.substring(0, eq));
            into.putIfAbsent(k, eq < 0 ? "" : urlDecode(pair.substring(eq + 1)));
        }
    }

    static String urlDecode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Request req) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                req.files.put(name.group(1), bytes);
            } else {
                req.params.putIfAbsent(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** An APK-like file: a zip whose manifest entry names the package and whose assets carry its tag, with Range support for resumed downloads. */
    private Response file(String name, String range) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("package=" + name.replaceAll("\\.apk$", "") + "\n").getBytes(StandardCharsets.UTF_8));
            // The folder whose name carries the package's tag, as the app's TaskUtils.checkApkTag reads it.
            zip.putNextEntry(new ZipEntry("assets/valvora_"
                    + com.valvora.android.api.ParamEncoder.encodeParamVariant(name.replaceAll("\\.apk$", ""), false) + "/"));
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(new byte[64 * 1024]);
        }
        byte[] all = bytes.toByteArray();
        int from = range != null && range.matches("bytes=\\d+-\\d*") ? Integer.parseInt(range.replaceAll("\\D*(\\d+)-.*", "$1")) : 0;
        Response res = new Response(from > 0 ? 206 : 200, "application/vnd.android.package-archive",
                java.util.Arrays.copyOfRange(all, Math.min(from, all.length), all.length));
        if (from > 0) res.headers.put("Content-Range", "bytes " + from + "-" + (all.length - 1) + "/" + all.length);
        log("file " + name + " from " + from + " (" + all.length + " bytes)");
        return res;
    }

    /** A small solid-coloured PNG whose colour follows the name, so different pictures tell apart. */
    private static Response image(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Response(200, "image/png", out.toByteArray());
    }

    private static Response page(String name) {
        String html = "<html><body><h1>" + name.replaceAll("[^\\w.-]", "") + "</h1></body></html>";
        return new Response(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** Money is kept in fen and written as yuan with two decimals. */
    static String yuan(long fen) {
        return String.format(java.util.Locale.US, "%d.%02d", fen / 100, Math.abs(fen % 100));
    }

    static long fen(String yuan) {
        try {
            return Math.round(Double.parseDouble(yuan) * 100);
        } catch (Exception e) {
            return 0;
        }
    }
}
