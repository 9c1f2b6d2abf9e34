/*
 * Stand-in for the app's servers (search config, hot words, suggestions, cards, notifications, the
 * update service and the voice recognition server): one small HTTP server on 127.0.0.1, at the
 * address of the manifest's SERVER_ADDR_URI setting. GET /x serves the data file stubs/data/x; GET
 * /x.md5 serves the MD5 of stubs/data/x when no such file exists. Endpoints that compute their
 * answer are added with handle(path, handler). Run it alone with its main().
 */
package com.lenovo.search.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    public static final File DATA = new File("stubs/data");

    private static HttpServer server;

    /** The address the app is set to use (the manifest's SERVER_ADDR_URI). */
    public static URI address() {
        try {
            String manifest = new String(Files.readAllBytes(new File("src/main/AndroidManifest.xml").toPath()),
                    StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("\"SERVER_ADDR_URI\"\\s+android:value=\"([^\"]+)\"").matcher(manifest);
            m.find();
            return URI.create(m.group(1));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the server once; later calls return the running one. Each Robolectric sandbox loads
     * this class anew, so the running server is kept in the system properties, and a sandbox whose
     * server is not the running one stops that and starts its own.
     */
    public static synchronized HttpServer start() throws IOException {
        Object running = System.getProperties().get(StubServer.class.getName());
        if (server == null || running != server) {
            URI uri = address();
            if (running instanceof HttpServer) {
                ((HttpServer) running).stop(0);
            }
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 0);
            server.createContext("/", StubServer::serveFile);
            // endpoints that compute their answer
            VoiceEndpoints.register(server);
            SuggestEndpoints.register(server);
            server.start();
            System.getProperties().put(StubServer.class.getName(), server);
        }
        return server;
    }

    public static synchronized void handle(String path, HttpHandler handler) throws IOException {
        HttpServer s = start();
        try {
            s.removeContext(path);
        } catch (IllegalArgumentException ignored) {
            // not registered yet
        }
        s.createContext(path, handler);
    }

    public static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void serveFile(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        File f = new File(DATA, path);
        byte[] body;
        if (f.isFile()) {
            body = Files.readAllBytes(f.toPath());
        } else if (path.endsWith(".md5") && new File(DATA, path.substring(0, path.length() - 4)).isFile()) {
            body = md5(Files.readAllBytes(new File(DATA, path.substring(0, path.length() - 4)).toPath()))
                    .getBytes(StandardCharsets.UTF_8);
        } else {
            reply(ex, 404, "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        reply(ex, 200, body);
    }

    public static void reply(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stub server on " + address());
    }
}
