/*
 * Stand-in for the object storage (Aliyun OSS) that the app uploads pictures to, which can't be
 * had: a small HTTP server on a free loopback port that the served OSS SDK is pointed at through
 * the app's setting OssClientUtil.SP_OSS_ENDPOINT. It keeps each PUT object under its request path
 * (the SDK's bucket and key) and serves it back on GET. Signatures are not checked.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ObjectStore {
    private final HttpServer server;
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    private ObjectStore() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
    }

    /** Binds 127.0.0.1 on a free port and starts answering. */
    public static ObjectStore start() {
        try {
            ObjectStore store = new ObjectStore();
            store.server.start();
            return store;
        } catch (IOException e) {
            throw new IllegalStateException("the object store stand-in cannot start", e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The object stored under a path ending in "/" + key, or null. */
    public byte[] object(String key) {
        for (Map.Entry<String, byte[]> e : objects.entrySet()) {
            if (e.getKey().endsWith("/" + key)) {
                return e.getValue();
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        if ("PUT".equals(ex.getRequestMethod())) {
            byte[] body = ex.getRequestBody().readAllBytes();
            objects.put(path, body);
            ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return;
        }
        byte[] body = objects.get(path);
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String md5(byte[] body) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(body)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
