// Stand-in for the app's backend service (not served here): a small HTTP server on this machine
// that answers every BambooApi endpoint through BambooBackend, serves the user agreement and
// privacy pages, generated placeholder media (solid PNGs, silent WAVs) and the files uploaded to it.
// Start: java -cp target/classes:<gson jar> com.calvedex.bambooreading.server.BambooServer [port] [data file]
package com.calvedex.bambooreading.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class BambooServer {
    public static final String DEFAULT_DATA = "stubs/server/bamboo-data.json";
    /** Placeholder colours, picked by the media name so different things look different. */
    private static final int[] COLOURS = {0x4CAF50, 0x2196F3, 0xFF9800, 0x9C27B0, 0xF44336, 0x009688, 0x795548, 0x3F51B5};

    private final HttpServer http;
    private final BambooBackend backend;

    private BambooServer(HttpServer http, BambooBackend backend) {
        this.http = http;
        this.backend = backend;
    }

    /** Starts on 127.0.0.1:port (0 = a free port) over the given data file. */
    public static BambooServer start(int port, File data) throws IOException {
        BambooBackend backend = new BambooBackend(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BambooServer server = new BambooServer(http, backend);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BambooServer server = start(port, new File(args.length > 1 ? args[1] : DEFAULT_DATA));
        System.out.println("[bamboo-server] listening on " + server.url());
    }

    /** The base URL the app's setting should name, ending with "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public BambooBackend backend() {
        return backend;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + http.getAddress().getPort()) + "/";
            if (path.startsWith("media/")) {
                boolean audio = path.endsWith(".wav") || path.endsWith(".mp3");
                send(exchange, 200, audio ? "audio/wav" : "image/png", audio ? wav() : png(path));
                return;
            }
            if (path.startsWith("uploads/")) {
                byte[] bytes = backend.upload(path.substring("uploads/".length()));
                send(exchange, bytes == null ? 404 : 200, "application/octet-stream", bytes == null ? new byte[0] : bytes);
                return;
            }
            String lower = path.toLowerCase(Locale.ROOT);
            if (lower.startsWith("admin/common/show/id/") && lower.endsWith(".html")) {
                String page = backend.page(path.substring("admin/common/show/id/".length(), path.length() - 5));
                send(exchange, page == null ? 404 : 200, "text/html; charset=utf-8",
                        (page == null ? "Not found" : page).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> form = new HashMap<>();
            Map<String, BambooBackend.Upload> files = new LinkedHashMap<>();
            readBody(exchange, form, files);
            JsonObject reply = backend.call(path, form, files, base);
            if (reply == null) {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Form fields from an urlencoded or multipart body; file parts go to files (a repeated name as name#2, ...). */
    private static void readBody(HttpExchange exchange, Map<String, String> form, Map<String, BambooBackend.Upload> files)
            throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
        }
        byte[] body = buffer.toByteArray();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            String boundary = type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            multipart(body, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), form, files);
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
    }

    private static void multipart(byte[] body, byte[] delimiter, Map<String, String> form,
                                  Map<String, BambooBackend.Upload> files) {
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int end = indexOf(body, delimiter, headersStart);
            if (end < 0) break;
            String part = new String(body, headersStart, Math.max(0, end - headersStart), StandardCharsets.ISO_8859_1);
            int split = part.indexOf("\r\n\r\n");
            if (split >= 0) {
                String headers = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                String name = headers.replaceFirst("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
                int from = headersStart + split + 4;
                byte[] content = new byte[Math.max(0, end - 2 - from)];
                System.arraycopy(body, from, content, 0, content.length);
                if (headers.contains("filename=")) {
                    String key = name;
                    for (int i = 2; files.containsKey(key); i++) key = name + "#" + i;
                    files.put(key, new BambooBackend.Upload(headers.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"), content));
                } else {
                    form.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            start = end;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** A 32x32 PNG of one colour, chosen by the name. */
    static byte[] png(String name) throws IOException {
        int size = 32;
        int rgb = COLOURS[Math.abs(name.hashCode() % COLOURS.length)];
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] chunk = new byte[1024];
        while (!deflater.finished()) idat.write(chunk, 0, deflater.deflate(chunk));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(int32(data.length));
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(int32((int) crc.getValue()));
    }

    private static byte[] int32(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    /** Half a second of silence: 8 kHz, 8-bit mono WAV. */
    static byte[] wav() {
        int samples = 4000;
        byte[] wav = new byte[44 + samples];
        byte[] header = ("RIFF----WAVEfmt ").getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(header, 0, wav, 0, header.length);
        le(wav, 4, 36 + samples);
        le(wav, 16, 16);
        le(wav, 20, 1 | 1 << 16);          // PCM, mono
        le(wav, 24, 8000);                 // sample rate
        le(wav, 28, 8000);                 // byte rate
        le(wav, 32, 1 | 8 << 16);          // block align 1, 8 bits
        System.arraycopy("data".getBytes(StandardCharsets.US_ASCII), 0, wav, 36, 4);
        le(wav, 40, samples);
        for (int i = 44; i < wav.length; i++) wav[i] = (byte) 0x80;
        return wav;
    }

    private static void le(byte[] b, int at, int v) {
        for (int i = 0; i < 4; i++) b[at + i] = (byte) (v >> (8 * i));
    }
}
