/*
 * Answers the app's pharmacy API from a data file loaded through Catalog, using routes keyed as
 * "METHOD /path" that the constructor fills in. Each request goes to exchange, which collapses
 * repeated slashes in the path and drops a trailing one, lowercases the header names, and looks up
 * the route, answering 404 when there is none. Except for /auth and /auth-refresh, a request must
 * carry a Bearer access token that is known and not past its one-hour expiry. The token check and
 * the handler run together while holding the server's lock, so handlers share the token, account,
 * question, booking and error-report state one at a time. Failures become a JSON error body:
 * ApiError keeps its own code, NumberFormatException gives 460 and any other RuntimeException
 * gives 500.
 */
package stubs.api;

import static stubs.api.Catalog.obj;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Stand-in for the pharmacy API server used by tests and the start command. A plain JDK HTTP
 * server on a free loopback port answering the endpoints of the app's ApiService and
 * RefreshTokenApiService from its own data file; accounts, questions, bookings and error reports
 * live in memory for the life of the server. E-mail codes are kept for the caller
 * ({@link #lastCodeFor}) instead of being mailed.
 */
public final class PharmacyApiServer {
    private static final int MAX_BODY = 64 * 1024;
    private static final int QA_PAGE = 10;
    private static final long TOKEN_TTL_MS = 60 * 60 * 1000L;
    private static final Pattern BOOKED_ITEM = Pattern.compile("ls\\[(\\d+)]\\[(\\w+)]");

    private interface Route { Object handle(Req r); }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final Catalog data = Catalog.load(gson);
    private final Clock clock;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Long> accessTokens = new HashMap<>();   // token -> expiry (ms)
    private final Set<Long> refreshTokens = new HashSet<>();
    private final List<Map<String, String>> bookings = new ArrayList<>();
    private final List<Map<String, String>> errorReports = new ArrayList<>();
    private HttpServer server;
    private ExecutorService pool;
    private String baseUrl;

    public PharmacyApiServer() {
        this(Clock.systemDefaultZone());
    }

    /** The clock decides which pharmacies are open now. */
    public PharmacyApiServer(Clock clock) {
        this.clock = clock;
        routes.put("GET /auth", this::auth);
        routes.put("GET /auth-refresh", this::refresh);
        routes.put("GET /regions/list", r -> data.regions());
        routes.put("GET /regions/composite/list", r -> data.compositeRegions());
        routes.put("GET /pharmacies/list", r -> data.pharmacyList(Math.max(0, longOr(r.str("ts")))));
        routes.put("GET /search/autocomplete", r -> data.autocomplete(r.str("q"), Math.min(r.intOr("limit", 10), 50)));
        routes.put("GET /search/drugs", r -> data.searchDrugs(r.need("ls"), r.intOrNull("region")));
        routes.put("GET /search/noclass", r -> data.searchNoclass(r.need("ls"), r.intOrNull("region"),
            limit(r, 50), Math.max(r.intOr("page", 1), 1)));
        routes.put("GET /drugs/info", r -> data.drugInfo(Integer.parseInt(r.need("ls_num"))));
        routes.put("GET /search/apt", r -> data.drugPharmacies(r.intOr("ls_num", 0), r.intOrNull("region"),
            r.intOrNull("limit"), r.intOrNull("page"), now()));
        routes.put("GET /search/apt-multi", this::multi);
        routes.put("GET /user/get-kit-drugs", r -> data.kitDrugs(account(r.need("user_key")), r.intOrNull("region")));
        routes.put("GET /qa", this::questions);
        routes.put("POST /qa", this::ask);
        routes.put("POST /user/signup", this::signUp);
        routes.put("POST /user/auth", this::login);
        routes.put("GET /user/get-key", this::userKey);
        routes.put("GET /user/email-verif", this::verify);
        routes.put("GET /user/resend-code", this::resend);
        routes.put("GET /user", this::userAccount);
        routes.put("POST /user", this::saveAccount);
        routes.put("DELETE /user", this::deleteAccount);
        routes.put("GET /user/save-error-info", this::reportError);
        routes.put("GET /reservation/service/getprice", r -> data.bookingPrices(Integer.parseInt(r.need("apt")), ids(r.need("ls"))));
        routes.put("POST /reservation/service/advance", r -> book(r, true));
        routes.put("POST /reservation/service/advance/test", r -> book(r, false));
        routes.put("POST /reservation", r -> book(r, true));
        routes.put("GET /pharmacies/price/class", r -> assortment(r, true));
        routes.put("GET /pharmacies/price/noclass", r -> assortment(r, false));
    }

    /**
     * Binds 127.0.0.1 on a free port and returns the base URL, "http://127.0.0.1:port"; after stop() it
     * comes back on the same port.
     */
    public synchronized String start() throws IOException {
        if (server != null) return baseUrl;
        int port = baseUrl == null ? 0 : Integer.parseInt(baseUrl.substring(baseUrl.lastIndexOf(':') + 1));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 32);
        server.createContext("/", this::exchange);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "pharmacy-api-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        return baseUrl;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
    }

    public synchronized String baseUrl() {
        return baseUrl;
    }

    /** The e-mail code last issued for the address, or null when none is pending. */
    public synchronized String lastCodeFor(String email) {
        Catalog.Account a = byEmail(email);
        return a == null ? null : a.code;
    }

    /** Lets every access token expire, so the next call answers 461 and the app refreshes. */
    public synchronized void expireAccessTokens() {
        accessTokens.replaceAll((k, v) -> 0L);
    }

    /** Saved bookings, one map of form fields each. */
    public synchronized List<Map<String, String>> bookings() {
        return new ArrayList<>(bookings);
    }

    public synchronized List<Map<String, String>> errorReports() {
        return new ArrayList<>(errorReports);
    }

    public static void main(String[] args) throws Exception {
        PharmacyApiServer s = new PharmacyApiServer();
        System.out.println(s.start());
        Thread.currentThread().join();
    }

    // ---- HTTP plumbing

    private void exchange(HttpExchange ex) throws IOException {
        int code = 200;
        Object body;
        try {
            String path = ("/" + ex.getRequestURI().getRawPath()).replaceAll("/+", "/");
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
            Req r = new Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), readBody(ex.getRequestBody()), headers);
            Route route = routes.get(r.method + " " + path);
            if (route == null) throw new Req.ApiError(404, "no endpoint " + r.method + " " + path);
            synchronized (this) {
                if (!path.equals("/auth") && !path.equals("/auth-refresh")) checkBearer(r);
                body = route.handle(r);
            }
        } catch (Req.ApiError e) {
            code = e.code;
            body = obj("error", e.code, "message", e.getMessage());
        } catch (NumberFormatException e) {
            code = 460;
            body = obj("error", 460, "message", "bad number: " + e.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            body = obj("error", 500, "message", String.valueOf(e));
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            if (buf.size() + n > MAX_BODY) throw new Req.ApiError(413, "request body too large");
            buf.write(chunk, 0, n);
        }
        return buf.toString(StandardCharsets.UTF_8);
    }

    private LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    private static long longOr(String s) {
        return s.isEmpty() || s.equals("null") ? 0 : Long.parseLong(s);
    }

    private static int limit(Req r, int def) {
        return Math.min(Math.max(r.intOr("limit", def), 1), 100);
    }

    /** "1, 2, 3" -> [1, 2, 3]. */
    private static List<Integer> ids(String list) {
        return Arrays.stream(list.split(",")).map(String::trim).filter(s -> !s.isEmpty())
            .map(Integer::parseInt).distinct().collect(Collectors.toList());
    }

    private static List<Object> ok(Object... extra) {
        Map<String, Object> m = obj("status", 1);
        m.putAll(obj(extra));
        return List.of(m);
    }

    private String stamp() {
        return now().format(Catalog.DATE_TIME);
    }

    // ---- tokens

    private Object auth(Req r) {
        String login = r.header("user_name"), password = r.header("user_pswd");
        if (login.isEmpty() || password.isEmpty()) throw new Req.ApiError(460, "missing credentials");
        if (!login.equals(data.client.login) || !password.equals(data.client.password)) throw new Req.ApiError(403, "bad credentials");
        return issueTokens();
    }

    private Object refresh(Req r) {
        // Refresh tokens stay valid, so requests that hit 461 together can all refresh.
        if (!refreshTokens.contains(longOr(r.header("refresh_token")))) throw new Req.ApiError(461, "unknown refresh token");
        return issueTokens();
    }

    private List<Object> issueTokens() {
        String access = UUID.randomUUID().toString().replace("-", "");
        long refresh = random.nextLong() & Long.MAX_VALUE;
        accessTokens.put(access, System.currentTimeMillis() + TOKEN_TTL_MS);
        refreshTokens.add(refresh);
        return List.of(obj("access_token", access, "refresh_token", refresh));
    }

    private void checkBearer(Req r) {
        String h = r.header("Authorization");
        String token = h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : "";
        Long expiry = accessTokens.get(token);
        if (expiry == null || expiry < System.currentTimeMillis()) throw new Req.ApiError(461, "access token unknown or expired");
    }

    // ---- accounts

    private Catalog.Account byEmail(String email) {
        return data.accounts.stream().filter(a -> a.email.equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }

    private Catalog.Account account(String key) {
        return data.accounts.stream().filter(a -> a.key.equals(key)).findFirst()
            .orElseThrow(() -> new Req.ApiError(466, "unknown user"));
    }

    private Catalog.Account accountOrNull(String key) {
        return key.isEmpty() ? null : data.accounts.stream().filter(a -> a.key.equals(key)).findFirst().orElse(null);
    }

    private String newCode(Catalog.Account a) {
        a.code = String.format("%06d", random.nextInt(1_000_000));
        return a.code;
    }

    private Object signUp(Req r) {
        String name = r.need("user_name"), email = r.need("user_email"), password = r.need("user_pswd");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Req.ApiError(460, "bad e-mail");
        if (byEmail(email) != null) throw new Req.ApiError(480, "e-mail taken");
        Catalog.Account a = new Catalog.Account();
        a.key = UUID.randomUUID().toString().replace("-", "");
        a.name = name;
        a.email = email;
        a.password = password;
        newCode(a);
        data.accounts.add(a);
        return List.of(obj("user_key", a.key));
    }

    private Object login(Req r) {
        Catalog.Account a = byEmail(r.need("user_email"));
        if (a == null) throw new Req.ApiError(466, "unknown user");
        if (!a.password.equals(r.str("user_pswd"))) throw new Req.ApiError(468, "wrong password");
        if (a.verified != 1) throw new Req.ApiError(467, "e-mail not verified");
        return List.of(obj("user_key", a.key));
    }

    private Object userKey(Req r) {
        Catalog.Account a = byEmail(r.need("user_email"));
        if (a == null) throw new Req.ApiError(466, "unknown user");
        return List.of(obj("user_key", a.key, "email_verification", a.verified, "status", 10));
    }

    private Object verify(Req r) {
        Catalog.Account a = account(r.need("user_key"));
        boolean match = a.code != null && a.code.equals(r.need("user_code"));
        if (match) {
            a.verified = 1;
            a.code = null;
        }
        return List.of(obj("email_verification", a.verified, "status", match ? 10 : 0, "user_key", a.key));
    }

    private Object resend(Req r) {
        Catalog.Account a = account(r.need("user_key"));
        if (a.verified == 1) throw new Req.ApiError(460, "e-mail already verified");
        newCode(a);
        return ok();
    }

    private Object userAccount(Req r) {
        Catalog.Account a = account(r.need("user_key"));
        return List.of(obj("email", a.email, "email_verification", a.verified,
            "kit", obj("drugs", a.kit.drugs, "list", a.kit.list, "pharms", a.kit.pharms),
            "phone", a.phone, "social_auth", List.of(), "username", a.name));
    }

    private Object saveAccount(Req r) {
        Catalog.Account a = account(r.need("user_key"));
        a.name = r.str("user_name");
        a.phone = r.str("user_phone");
        a.kit.drugs = clean(r.all("kit_drugs[]"));
        a.kit.pharms = clean(r.all("kit_pharms[]"));
        a.kit.list = clean(r.all("kit_list[]"));
        return ok();
    }

    private static List<String> clean(List<String> values) {
        return values.stream().map(String::trim).filter(s -> !s.isEmpty()).distinct().collect(Collectors.toList());
    }

    private Object deleteAccount(Req r) {
        data.accounts.remove(account(r.need("user_key")));
        return ok();
    }

    // ---- questions and answers

    private Map<String, Object> questionDto(Catalog.Question q, int pageNum, List<Object> addons) {
        Map<String, Object> m = obj("answer", q.answer, "date_add", q.added, "date_answer", q.answered,
            "id", String.valueOf(q.id), "page_num", String.valueOf(pageNum), "parent_id", String.valueOf(q.parent),
            "question", q.question, "user_name", q.hide == 1 ? "" : q.user);
        if (addons != null) m.put("addon_query", addons);
        return m;
    }

    /** Answered questions (and the caller's own), newest first, filtered by text, 0-based pages. */
    private Object questions(Req r) {
        String filter = r.str("filter"), qaId = r.str("qa_id"), key = r.str("user_key");
        int page = Math.max(r.intOr("page", 0), 0);
        List<Catalog.Question> top = data.questions.stream()
            .filter(q -> q.parent == 0 && (!q.answer.isEmpty() || (!key.isEmpty() && q.userKey.equals(key))))
            .filter(q -> qaId.isEmpty() || String.valueOf(q.id).equals(qaId))
            .filter(q -> filter.isEmpty() || Catalog.contains(q.question, filter) || Catalog.contains(q.answer, filter))
            .sorted(Comparator.comparingInt((Catalog.Question q) -> q.id).reversed())
            .collect(Collectors.toList());
        List<Object> out = new ArrayList<>();
        for (Catalog.Question q : Catalog.page(top, QA_PAGE, page)) {
            List<Object> addons = data.questions.stream().filter(c -> c.parent == q.id)
                .filter(c -> !c.answer.isEmpty() || (!key.isEmpty() && c.userKey.equals(key)))
                .sorted(Comparator.comparingInt(c -> c.id)).map(c -> questionDto(c, page, null)).collect(Collectors.toList());
            out.add(questionDto(q, page, addons));
        }
        return List.of(obj("count_page", Catalog.pages(top.size(), QA_PAGE), "data", out, "page", page));
    }

    private Object ask(Req r) {
        Catalog.Account a = account(r.need("user_key"));
        String text = r.need("query");
        int parent = r.intOr("parent_query_id", 0);
        if (parent != 0 && data.questions.stream().noneMatch(q -> q.id == parent && q.parent == 0)) {
            throw new Req.ApiError(460, "no question " + parent);
        }
        boolean duplicate = data.questions.stream().anyMatch(q -> q.parent == parent
            && q.question.trim().equalsIgnoreCase(text) && (q.userKey.equals(a.key) || q.parent == 0 && !q.answer.isEmpty()));
        if (duplicate) throw new Req.ApiError(486, "the same question was already asked");
        Catalog.Question q = new Catalog.Question();
        q.id = data.questions.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        q.parent = parent;
        q.hide = r.flag("is_hide") ? 1 : 0;
        q.user = a.name;
        q.userKey = a.key;
        q.question = text;
        q.added = stamp();
        data.questions.add(q);
        return ok("id", q.id);
    }

    // ---- search, kit, assortment

    private Object multi(Req r) {
        Catalog.Account user = accountOrNull(r.str("user_key"));
        List<Integer> ls = ids(r.need("ls_num"));
        return data.multiPharmacies(user, r.intOrNull("region"), limit(r, 20), Math.max(r.intOr("page", 1), 1),
            r.str("sort"), ls, r.flag("is_open"), r.flag("is_order"), r.flag("is_reserv"), r.flag("is_delivery"), now());
    }

    private Object assortment(Req r, boolean classified) {
        return data.assortment(Integer.parseInt(r.need("apt_id")), classified, r.str("filter"), r.str("sort"),
            limit(r, 50), Math.max(r.intOr("page", 1), 1));
    }

    // ---- bookings and error reports

    /** Checks a booking against the pharmacy's stock; saves it unless it is only a test. */
    private Object book(Req r, boolean save) {
        int apt = Integer.parseInt(r.need("apt_id"));
        Catalog.Pharmacy p = data.pharmacy(apt);
        if (p == null || p.reservation != 1) throw new Req.ApiError(460, "pharmacy " + apt + " takes no bookings here");
        r.need("user_name");
        if (r.str("user_email").isEmpty() && r.str("user_phone").isEmpty()) throw new Req.ApiError(460, "missing contact");
        Map<String, Map<String, String>> items = new TreeMap<>();
        r.params.forEach((k, v) -> {
            Matcher m = BOOKED_ITEM.matcher(k);
            if (m.matches()) items.computeIfAbsent(m.group(1), x -> new TreeMap<>()).put(m.group(2), v.get(0).trim());
        });
        if (items.isEmpty()) throw new Req.ApiError(460, "no drugs");
        List<String> lines = new ArrayList<>();
        for (Map<String, String> item : items.values()) {
            int ls = Integer.parseInt(item.getOrDefault("ls_num", ""));
            double amount = Double.parseDouble(item.getOrDefault("amount", ""));
            double inStock = data.offersAt(apt, ls).stream().mapToDouble(s -> s.amount).sum();
            if (amount <= 0 || amount > inStock) throw new Req.ApiError(460, "drug " + ls + ": " + amount + " of " + inStock);
            lines.add(ls + "x" + Catalog.num(amount));
        }
        lines.sort(null);
        Map<String, String> booking = new TreeMap<>();
        booking.put("apt_id", String.valueOf(apt));
        for (String f : List.of("user_key", "user_name", "user_email", "user_phone")) booking.put(f, r.str(f));
        booking.put("items", String.join(";", lines));
        boolean duplicate = bookings.stream().anyMatch(b -> b.get("apt_id").equals(booking.get("apt_id"))
            && b.get("items").equals(booking.get("items")) && b.get("user_key").equals(booking.get("user_key"))
            && b.get("user_email").equalsIgnoreCase(booking.get("user_email")) && b.get("user_phone").equals(booking.get("user_phone")));
        if (duplicate) throw new Req.ApiError(487, "booking already saved");
        if (!save) return ok();
        booking.put("id", String.valueOf(bookings.size() + 1));
        booking.put("date", stamp());
        bookings.add(booking);
        return ok("id", bookings.size());
    }

    private Object reportError(Req r) {
        int apt = Integer.parseInt(r.need("apt_id"));
        if (data.pharmacy(apt) == null) throw new Req.ApiError(460, "no pharmacy " + apt);
        Map<String, String> report = new TreeMap<>();
        for (String f : List.of("user_key", "user_email", "apt_id", "ls_num", "error_type", "price_error", "price_var", "ls_name")) {
            report.put(f, r.str(f));
        }
        report.put("date", stamp());
        errorReports.add(report);
        return ok();
    }
}
