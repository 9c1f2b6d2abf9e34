/*
 * Stand-in for the voice recognition server ("lasf") inside the stub server. POST /lasf/connect logs a
 * device in (form dtp, ver, dev, stm, did, key, the key signed as the app's SignUtil does) and answers
 * its uid. POST /lasf/asr takes one piece of a segment (multipart: "param-data" url-encoded form,
 * "voice-data" 16-bit PCM at the rate "auf" names), checks sign, uid and piece order, collects the
 * pieces, and on the last one (over=1) answers the text heard: a plain stand-in for a recogniser that
 * reads each steady tone in the audio as one digit, d for a tone of 500 + 100 * d Hz.
 */
package com.lenovo.search.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class VoiceEndpoints {

    /** Logins answered so far. */
    public static final AtomicInteger LOGINS = new AtomicInteger();

    private static final int LEVEL = 1000;
    private static final Map<String, ByteArrayOutputStream> SEGMENTS = new ConcurrentHashMap<>();
    private static final Map<String, Integer> NEXT_PIECE = new ConcurrentHashMap<>();

    public static void register(HttpServer server) {
        server.createContext("/lasf/connect", VoiceEndpoints::connect);
        server.createContext("/lasf/asr", VoiceEndpoints::asr);
    }

    private static void connect(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (!"POST".equals(ex.getRequestMethod()) || type == null
                || !type.startsWith("application/x-www-form-urlencoded")) {
            answer(ex, 400, "{\"status\":\"bad request\"}");
            return;
        }
        List<String[]> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (value(form, "dtp") == null || value(form, "ver") == null || value(form, "dev") == null) {
            answer(ex, 400, "{\"status\":\"missing field\"}");
            return;
        }
        if (!signed(form)) {
            answer(ex, 403, "{\"status\":\"bad sign\"}");
            return;
        }
        LOGINS.incrementAndGet();
        answer(ex, 200, "{\"status\":\"success\",\"uid\":" + uidOf(value(form, "did")) + "}");
    }

    private static void asr(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0 || !"POST".equals(ex.getRequestMethod()) || !type.startsWith("multipart/form-data")
                || ex.getRequestHeaders().getFirst("Content-Length") == null) {
            answer(ex, 400, "{\"status\":\"bad request\"}");
            return;
        }
        String boundary = type.substring(b + 9).split(";")[0].trim();
        Map<String, byte[]> parts = parseMultipart(ex.getRequestBody().readAllBytes(), boundary);
        byte[] param = parts.get("param-data");
        byte[] voice = parts.get("voice-data");
        if (param == null || voice == null) {
            answer(ex, 400, "{\"status\":\"missing part\"}");
            return;
        }
        List<String[]> form = parseForm(new String(param, StandardCharsets.UTF_8));
        String auf = value(form, "auf");
        String ixid = value(form, "ixid");
        String pidx = value(form, "pidx");
        String over = value(form, "over");
        String uid = value(form, "uid");
        if (auf == null || !auf.startsWith("audio/L16;rate=") || ixid == null || pidx == null || over == null
                || !"lenovo.rt.urc.sdk".equals(value(form, "dev"))) {
            answer(ex, 400, "{\"status\":\"missing field\"}");
            return;
        }
        if (!signed(form) || !String.valueOf(uidOf(value(form, "did"))).equals(uid)) {
            answer(ex, 403, "{\"status\":\"bad sign\"}");
            return;
        }
        String key = uid + "/" + ixid;
        int piece = Integer.parseInt(pidx);
        if (piece == 1) {
            SEGMENTS.put(key, new ByteArrayOutputStream());
        } else if (!Integer.valueOf(piece).equals(NEXT_PIECE.get(key))) {
            answer(ex, 400, "{\"status\":\"piece out of order\"}");
            return;
        }
        NEXT_PIECE.put(key, piece + 1);
        ByteArrayOutputStream audio = SEGMENTS.get(key);
        audio.write(voice, 0, voice.length);
        if (!"1".equals(over)) {
            answer(ex, 200, "{\"status\":\"success\"}");
            return;
        }
        SEGMENTS.remove(key);
        NEXT_PIECE.remove(key);
        String text = digits(audio.toByteArray(), Integer.parseInt(auf.substring(15)));
        answer(ex, 200, text.isEmpty() ? "{\"status\":\"nomatch\",\"rawText\":\"\"}"
                : "{\"status\":\"success\",\"rawText\":\"" + text + "\",\"confidence\":90}");
    }

    /** Reads each run of loud 10 ms frames as a tone and its frequency (by zero crossings) as a digit. */
    static String digits(byte[] pcm, int rate) {
        int frame = rate / 100;
        int samples = pcm.length / 2;
        StringBuilder text = new StringBuilder();
        int start = -1;
        for (int f = 0; f * frame <= samples; f++) {
            boolean loud = false;
            if ((f + 1) * frame <= samples) {
                long sum = 0;
                for (int i = f * frame; i < (f + 1) * frame; i++) {
                    sum += Math.abs(sample(pcm, i));
                }
                loud = sum / frame >= LEVEL;
            }
            if (loud && start < 0) {
                start = f * frame;
            } else if (!loud && start >= 0) {
                int end = f * frame;
                if (end - start >= 5 * frame) {
                    int crossings = 0;
                    for (int i = start + 1; i < end; i++) {
                        if ((sample(pcm, i) < 0) != (sample(pcm, i - 1) < 0)) {
                            crossings++;
                        }
                    }
                    long digit = Math.round((crossings / 2.0 * rate / (end - start) - 500) / 100);
                    if (digit >= 0 && digit <= 9) {
                        text.append(digit);
                    }
                }
                start = -1;
            }
        }
        return text.toString();
    }

    private static int sample(byte[] pcm, int i) {
        return (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
    }

    /** The sign the app computes: MD5 of did + the last (last digit of stm) digits of stm + stm, in hex. */
    private static boolean signed(List<String[]> form) {
        String stm = value(form, "stm");
        String did = value(form, "did");
        String key = value(form, "key");
        if (stm == null || key == null || stm.length() <= 10) {
            return false;
        }
        int tail = stm.charAt(stm.length() - 1) - '0';
        return key.equals(StubServer.md5((did + stm.substring(stm.length() - tail) + stm)
                .getBytes(StandardCharsets.UTF_8)));
    }

    private static long uidOf(String did) {
        return (String.valueOf(did).hashCode() & 0x7fffffffL) + 1000;
    }

    /** The last value of the field (the app repeats stm, did and key; the last ones carry the sign). */
    private static String value(List<String[]> form, String name) {
        String v = null;
        for (String[] pair : form) {
            if (pair[0].equals(name)) {
                v = pair[1];
            }
        }
        return v;
    }

    private static List<String[]> parseForm(String body) {
        List<String[]> form = new ArrayList<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            form.add(new String[] {URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(v, StandardCharsets.UTF_8)});
        }
        return form;
    }

    private static Map<String, byte[]> parseMultipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new ConcurrentHashMap<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int from = at + delimiter.length;
            if (from + 2 > body.length || body[from] == '-') {
                break;
            }
            int next = indexOf(body, delimiter, from);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), from);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, from, headersEnd - from, StandardCharsets.ISO_8859_1);
            int n = headers.indexOf("name=\"");
            if (n >= 0) {
                String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
                int dataStart = headersEnd + 4;
                byte[] data = new byte[Math.max(0, next - 2 - dataStart)];
                System.arraycopy(body, dataStart, data, 0, data.length);
                parts.put(name, data);
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i + what.length <= data.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void answer(HttpExchange ex, int code, String json) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        StubServer.reply(ex, code, json.getBytes(StandardCharsets.UTF_8));
    }
}
