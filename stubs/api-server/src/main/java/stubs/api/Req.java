package stubs.api;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the pharmacy API server used by tests and the start command: one parsed request
 * (query string and form body merged, repeated names kept) and the error that answers it with a
 * business HTTP code.
 */
final class Req {
    final String method;
    final String path;
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final Map<String, String> headers;

    Req(String method, String path, String query, String form, Map<String, String> headers) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        decode(query);
        decode(form);
    }

    private void decode(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    /** First value of a parameter, trimmed; "" when absent. */
    String str(String name) {
        List<String> v = params.get(name);
        return v == null || v.isEmpty() ? "" : v.get(0).trim();
    }

    List<String> all(String name) {
        return params.getOrDefault(name, List.of());
    }

    /** A required non-empty parameter; 460 when missing. */
    String need(String name) {
        String v = str(name);
        if (v.isEmpty()) throw new ApiError(460, "missing " + name);
        return v;
    }

    /** An integer parameter, or null when absent; 460 when it is not a number. */
    Integer intOrNull(String name) {
        String v = str(name);
        if (v.isEmpty() || v.equals("null")) return null;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new ApiError(460, "bad " + name);
        }
    }

    int intOr(String name, int def) {
        Integer v = intOrNull(name);
        return v == null ? def : v;
    }

    /** A 0/1 flag. */
    boolean flag(String name) {
        return intOr(name, 0) == 1;
    }

    String header(String name) {
        String v = headers.get(name.toLowerCase());
        return v == null ? "" : v.trim();
    }

    /** Answered with the HTTP status code {@link #code} and a small JSON body. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
