/*
 * Stand-in for the network suggestion service (the suggest url of the search config): GET
 * /suggest?wd=<query> answers window.baidu.sug({q:"<query>",p:false,s:[...]}); with the words of
 * stubs/data/suggest-words.txt (one a line) that contain the query, in file order.
 */
package com.lenovo.search.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class SuggestEndpoints {

    public static final File WORDS = new File(StubServer.DATA, "suggest-words.txt");

    public static void register(HttpServer server) {
        server.createContext("/suggest", SuggestEndpoints::suggest);
    }

    private static void suggest(HttpExchange ex) throws IOException {
        String query = "";
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.startsWith("wd=")) {
                    query = URLDecoder.decode(pair.substring(3), "UTF-8");
                }
            }
        }
        StringBuilder words = new StringBuilder();
        if (!query.isEmpty()) {
            for (String word : Files.readAllLines(WORDS.toPath(), StandardCharsets.UTF_8)) {
                word = word.trim();
                if (!word.isEmpty() && word.contains(query)) {
                    words.append(words.length() == 0 ? "" : ",").append(quote(word));
                }
            }
        }
        String body = "window.baidu.sug({q:" + quote(query) + ",p:false,s:[" + words + "]});";
        ex.getResponseHeaders().set("Content-Type", "text/javascript; charset=utf-8");
        StubServer.reply(ex, 200, body.getBytes(StandardCharsets.UTF_8));
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
