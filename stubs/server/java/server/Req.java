// Stand-in for the app's REST server: one request to /api/1.4/, with its session, language, query and body.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

final class Req {
    final String method, token, lang, base, contentType;
    final List<String> seg;
    final Map<String, List<String>> query = new HashMap<>();
    final byte[] body;

    Req(HttpExchange ex, String path, byte[] body, String base) {
        method = ex.getRequestMethod().toUpperCase();
        seg = Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).map(s -> URLDecoder.decode(s, StandardCharsets.UTF_8)).toList();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            if (eq <= 0) continue;
            query.computeIfAbsent(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), k -> new ArrayList<>())
                    .add(URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        token = ex.getRequestHeaders().getFirst("Authentication-Token");
        String l = ex.getRequestHeaders().getFirst("Accept-Language");
        lang = l == null || l.length() < 2 ? null : l.substring(0, 2).toLowerCase();
        contentType = ex.getRequestHeaders().getFirst("Content-Type");
        this.body = body;
        this.base = base;
    }

    String q(String k) {
        List<String> v = query.get(k);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** All values of a query key, repeated or comma separated. */
    List<String> qs(String k) {
        List<String> out = new ArrayList<>();
        for (String v : query.getOrDefault(k, List.of()))
            for (String t : v.split(",")) if (!t.isBlank()) out.add(t.trim());
        return out;
    }

    List<Integer> ints(String k) {
        List<Integer> out = new ArrayList<>();
        for (String t : qs(k)) out.add(Integer.parseInt(t));
        return out;
    }

    JsonObject json() {
        if (body.length == 0) throw new ApiError(400, "A JSON body is required");
        JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        if (!e.isJsonObject()) throw new ApiError(400, "A JSON object is required");
        return e.getAsJsonObject();
    }

    List<ApiServer.Part> parts() { return ApiServer.multipart(body, contentType); }
}
