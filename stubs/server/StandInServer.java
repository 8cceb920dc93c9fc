// Stand-in for the app's back-end server (no registry serves it): a small HTTP server on 127.0.0.1
// answering POST api/<call> (the calls of app.network.ApiEndpoints) from state kept in memory:
// users, OTP sessions, tokens, wallet, markets, game types and settings, bids, results, deposits,
// withdrawals, passbook, bank accounts and their history, user and app settings. It also serves the
// support chat's configuration and page (chat/config, chat/page) and the charts page (charts).
// Requests come with snake_case fields, answers go out in the envelope the app reads (camelCase).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class StandInServer {
    /** A refusal: HTTP code, message and error code. */
    static final class Refusal extends RuntimeException {
        final int code;
        final String errorCode;

        Refusal(int code, String errorCode, String message) {
            super(message);
            this.code = code;
            this.errorCode = errorCode;
        }
    }

    static final class User {
        int id;
        String mobile, username, mpin;
        double walletBalance;
        final Map<String, String> settings = new LinkedHashMap<>();
        final List<Map<String, Object>> passbook = new ArrayList<>();
        final List<Map<String, Object>> deposits = new ArrayList<>();
        final List<Map<String, Object>> withdrawals = new ArrayList<>();
        final List<Map<String, Object>> banks = new ArrayList<>();
        final List<Map<String, Object>> bankHistory = new ArrayList<>();
        final List<Map<String, Object>> bids = new ArrayList<>();
    }

    static final class OtpSession {
        String id, mobile, code;
        boolean verified, used;
    }

    static final class Market {
        int id;
        String name, open, close; // HH:mm: open bids until open, close bids until close
    }

    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("hh:mm a");
    private static final String[][] GAME_TYPES = {
        {"SINGLE_DIGIT", "Single Digit"}, {"DOUBLE_DIGIT", "Double Digit"}, {"SINGLE_PANA", "Single Pana"},
        {"DOUBLE_PANA", "Double Pana"}, {"TRIPPLE_PANA", "Tripple Pana"}, {"HALF_SANGAM_A", "Half Sangam A"},
        {"HALF_SANGAM_B", "Half Sangam B"}, {"FULL_SANGAM", "Full Sangam"}, {"SP_MOTOR", "SP Motor"},
        {"DP_MOTOR", "DP Motor"}, {"PANEL_GROUP", "Panel Group"}, {"ODD_EVEN", "Odd Even"}};

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Random random = new Random();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, OtpSession> otpSessions = new HashMap<>();
    private final List<Market> markets = new ArrayList<>();
    private final Map<String, Map<String, Object>> pendingDeposits = new HashMap<>();
    /** The app settings the fetch call returns; tests may change them. */
    public final Map<String, Object> appSettings = new LinkedHashMap<>();
    private int nextId = 1;
    private HttpServer http;
    /** This server's own address, http://127.0.0.1:<port>/. */
    private String base;

    public StandInServer() {
        addMarket("Morning Star", "10:00", "11:00");
        addMarket("Day Market", "13:00", "15:00");
        addMarket("Evening Market", "17:00", "19:00");
        addMarket("Night Market", "21:00", "23:00");
        addMarket("All Day", "23:59", "23:59");
        appSettings.put("noticeText", "Welcome. Results are declared after each market closes.");
        appSettings.put("whatsappNumber", "9999999999");
        appSettings.put("telegramName", "bids_support");
        appSettings.put("linksEnabled", true);
        appSettings.put("depositActive", true);
        appSettings.put("minDeposit", 100);
        appSettings.put("maxDeposit", 50000);
        appSettings.put("withdrawActive", true);
        appSettings.put("minWithdraw", 500);
        appSettings.put("bidActive", true);
        appSettings.put("rulesHtml", "<p>Bids close at the times shown for each market.</p>");
        appSettings.put("withdrawRulesHtml", "<p>Withdrawals are paid to the active bank account.</p>");
        appSettings.put("chartsUrl", ""); // this server's charts page, once it runs
        List<Map<String, Object>> rates = new ArrayList<>();
        rates.add(row("name", "Single Digit", "value", "10-95", "group", "ALL"));
        rates.add(row("name", "Jodi Digit", "value", "10-950", "group", "ALL"));
        rates.add(row("name", "Single Pana", "value", "10-1400", "group", "ALL"));
        rates.add(row("name", "Starline Single Digit", "value", "10-95", "group", "STARLINE"));
        rates.add(row("name", "Jackpot Jodi", "value", "10-950", "group", "JACKPOT"));
        appSettings.put("gameRates", rates);
        // Version name -> its download, successor and force flag (login's update check reads this).
        Map<String, Object> versions = new LinkedHashMap<>();
        versions.put("1.0", row("url", "", "next_version", "1.1", "is_force_update", false));
        versions.put("1.1", row("url", "", "next_version", "", "is_force_update", false));
        appSettings.put("appVersions", versions);
    }

    private void addMarket(String name, String open, String close) {
        Market m = new Market();
        m.id = markets.size() + 1;
        m.name = name;
        m.open = open;
        m.close = close;
        markets.add(m);
    }

    /** Starts on 127.0.0.1; port 0 = a free port. Returns the port. */
    @SuppressWarnings("unchecked")
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::handle);
        http.createContext("/chat/", this::chat);
        http.createContext("/charts", this::charts);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        appSettings.put("chartsUrl", base + "charts");
        ((Map<String, Map<String, Object>>) appSettings.get("appVersions")).get("1.1").put("url", base + "files/bids-1.1.apk");
        return http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new StandInServer().start(port);
        System.out.println("stand-in server on http://127.0.0.1:" + port + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        String call = ex.getRequestURI().getPath().substring("/api/".length());
        int code = 200;
        Object body;
        try {
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement parsed = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
            JsonObject req = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            synchronized (this) {
                body = answer(call, req, ex.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (Refusal r) {
            code = r.code;
            body = refusal(r);
        } catch (RuntimeException e) {
            code = 400;
            body = refusal(new Refusal(400, "BAD_REQUEST", "Bad request: " + e.getMessage()));
        }
        send(ex, code, "application/json", gson.toJson(body));
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> out = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        for (String pair : q == null ? new String[0] : q.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String html(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** chat/config?license=: the chat page address for any chat account; chat/page: the page for its visitor and group. */
    private void chat(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex);
        String path = ex.getRequestURI().getPath();
        if (path.equals("/chat/config") && !q.getOrDefault("license", "").isBlank()) {
            send(ex, 200, "application/json", gson.toJson(row("chat_url", base + "chat/page?license={%license%}&group={%group%}")));
        } else if (path.equals("/chat/page")) {
            send(ex, 200, "text/html", "<html><body><h1>Support chat</h1><p>Visitor: " + html(q.get("name"))
                    + "</p><p>Group: " + html(q.get("group")) + "</p><p>Write to us here; support answers in this window.</p></body></html>");
        } else {
            send(ex, 404, "text/plain", "Not found");
        }
    }

    /** charts: the declared results of the last seven days, a row per date and market. */
    private void charts(HttpExchange ex) throws IOException {
        StringBuilder rows = new StringBuilder();
        synchronized (this) {
            for (int d = 0; d < 7; d++) {
                LocalDate date = LocalDate.now().minusDays(d);
                for (Market m : markets) {
                    String r = result(m, date);
                    if (r != null) rows.append("<tr><td>").append(date).append("</td><td>").append(html(m.name))
                            .append("</td><td>").append(r).append("</td></tr>");
                }
            }
        }
        send(ex, 200, "text/html", "<html><body><h1>Charts</h1><table border=\"1\"><tr><th>Date</th><th>Market</th>"
                + "<th>Result</th></tr>" + rows + "</table></body></html>");
    }

    // ---- envelope ----
    private static Map<String, Object> ok(String message, Object data, int rowCount) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", true);
        m.put("message", message);
        m.put("errorCode", "");
        m.put("error", null);
        m.put("meta", row("rowCount", rowCount, "serverTimeStamp", OffsetDateTime.now().toString()));
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> ok(String message, Object data) {
        return ok(message, data, data instanceof List ? ((List<?>) data).size() : 1);
    }

    private static Map<String, Object> refusal(Refusal r) {
        Map<String, Object> payload = row("errors", List.of(r.getMessage()));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", false);
        m.put("message", r.getMessage());
        m.put("errorCode", r.errorCode);
        m.put("error", row("errorsPayload", payload, "error", row("code", r.errorCode, "errorsPayload", payload), "errorCode", r.errorCode));
        m.put("meta", null);
        m.put("data", null);
        return m;
    }

    private static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Refusal refuse(String message) {
        return new Refusal(422, "VALIDATION_ERROR", message);
    }

    // ---- request fields ----
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static long num(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s.isEmpty() ? 0 : Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw refuse("Invalid " + key);
        }
    }

    private static String mobile(String s) {
        String digits = s.replaceAll("[^0-9]", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    private static List<String> csv(String s) {
        List<String> out = new ArrayList<>();
        for (String p : s.split(",")) if (!p.isBlank()) out.add(p.trim());
        return out;
    }

    private User byMobile(String m) {
        for (User u : users.values()) if (u.mobile.equals(m)) return u;
        return null;
    }

    private User byToken(String auth) {
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        User u = tokens.get(token);
        if (u == null) throw new Refusal(401, "UNAUTHORIZED", "Session expired");
        return u;
    }

    private String newToken(User u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u);
        return token;
    }

    private Map<String, Object> profile(User u) {
        return row("userId", u.id, "username", u.username, "mobile", u.mobile, "walletBalance", u.walletBalance);
    }

    private void passbook(User u, String particulars, double change) {
        double before = u.walletBalance;
        u.walletBalance = before + change;
        u.passbook.add(0, row("particulars", particulars, "previousAmount", before, "transactionAmount", change,
                "currentAmount", u.walletBalance, "createdAt", OffsetDateTime.now().toString()));
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, JsonObject req) {
        int perPage = (int) Math.max(1, num(req, "per_page") == 0 ? 10 : num(req, "per_page"));
        int pageNo = (int) Math.max(1, num(req, "page_number"));
        int from = Math.min(all.size(), (pageNo - 1) * perPage);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + perPage)));
    }

    // ---- markets and games ----
    private Map<String, Object> marketRow(Market m) {
        LocalTime now = LocalTime.now();
        boolean openActive = now.isBefore(LocalTime.parse(m.open, HM));
        boolean closeActive = now.isBefore(LocalTime.parse(m.close, HM));
        String status = openActive ? "RUNNING" : closeActive ? "RUNNING_FOR_CLOSE" : "CLOSED_FOR_TODAY";
        String statusStr = openActive ? "Running now" : closeActive ? "Running for Close" : "Closed for today";
        String result = result(m, LocalDate.now());
        String day = LocalDate.now().toString() + "T00:00:00Z";
        Map<String, Object> r = row("id", m.id, "name", m.name, "category", "MAIN", "active", true, "holiday", false);
        r.putAll(row("saturdayOpen", true, "sundayOpen", true,
                "marketOpenTime", LocalTime.parse(m.open, HM).minusHours(1).format(SHOWN),
                "openBidTime", LocalTime.parse(m.open, HM).format(SHOWN), "closeBidTime", LocalTime.parse(m.close, HM).format(SHOWN),
                "openBidPaymentCloseTime", LocalTime.parse(m.open, HM).format(SHOWN),
                "closeBidPaymentCloseTime", LocalTime.parse(m.close, HM).format(SHOWN),
                "isOpenBidActive", openActive, "isCloseBidActive", closeActive, "currentStatus", status,
                "currentStatusStr", statusStr, "result", result == null ? "***-**-***" : result,
                "createdAt", day, "updatedAt", day));
        return r;
    }

    /** The declared result of a market on a date (after its close time), derived from both. */
    private static String result(Market m, LocalDate date) {
        if (!date.isBefore(LocalDate.now()) && LocalTime.now().isBefore(LocalTime.parse(m.close, HM))) return null;
        Random r = new Random(date.toEpochDay() * 31 + m.id);
        List<String> panas = panas(1);
        String open = panas.get(r.nextInt(panas.size())), close = panas.get(r.nextInt(panas.size()));
        return open + "-" + digitOf(open) + digitOf(close) + "-" + close;
    }

    private static int digitOf(String pana) {
        int s = 0;
        for (char c : pana.toCharArray()) s += c - '0';
        return s % 10;
    }

    /** Panas in the usual order (0 counts as 10): kind 1 single, 2 double, 3 triple. */
    private static List<String> panas(int kind) {
        List<String> out = new ArrayList<>();
        int[] order = {1, 2, 3, 4, 5, 6, 7, 8, 9, 0};
        for (int a = 0; a < 10; a++)
            for (int b = a; b < 10; b++)
                for (int c = b; c < 10; c++) {
                    int same = (a == b ? 1 : 0) + (b == c ? 1 : 0);
                    int k = same == 0 ? 1 : same == 1 ? 2 : 3;
                    if (k == kind) out.add("" + order[a] + order[b] + order[c]);
                }
        return out;
    }

    private static List<String> range(int n, int width) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < n; i++) out.add(String.format("%0" + width + "d", i));
        return out;
    }

    private static List<String> options(String type) {
        switch (type) {
            case "SINGLE_DIGIT": case "ODD_EVEN": return range(10, 1);
            case "DOUBLE_DIGIT": return range(100, 2);
            case "SINGLE_PANA": case "SP_MOTOR": case "PANEL_GROUP": return panas(1);
            case "DOUBLE_PANA": case "DP_MOTOR": return panas(2);
            case "TRIPPLE_PANA": return panas(3);
            case "HALF_SANGAM_A": case "HALF_SANGAM_B": case "FULL_SANGAM": {
                List<String> all = new ArrayList<>(panas(1));
                all.addAll(panas(2));
                all.addAll(panas(3));
                return all;
            }
            default: throw new Refusal(404, "NOT_FOUND", "Unknown game type");
        }
    }

    private static boolean validDigit(String type, String digit) {
        if (type.contains("SANGAM")) {
            String[] parts = digit.split("-");
            if (parts.length != 2) return false;
            for (String p : parts) if (!range(10, 1).contains(p) && !options("FULL_SANGAM").contains(p)) return false;
            return true;
        }
        return options(type).contains(digit);
    }

    private Market market(long id) {
        for (Market m : markets) if (m.id == id) return m;
        throw new Refusal(404, "NOT_FOUND", "Market not found");
    }

    private static String bankName(String ifsc) {
        String p = ifsc.length() >= 4 ? ifsc.substring(0, 4).toUpperCase() : ifsc.toUpperCase();
        switch (p) {
            case "SBIN": return "State Bank of India";
            case "HDFC": return "HDFC Bank";
            case "ICIC": return "ICICI Bank";
            case "UTIB": return "Axis Bank";
            case "PUNB": return "Punjab National Bank";
            case "BARB": return "Bank of Baroda";
            case "KKBK": return "Kotak Mahindra Bank";
            default: return p + " Bank";
        }
    }

    private static int adler32(String s) {
        int low = 1, high = 0;
        for (int i = 0; i < s.length(); i++) {
            low = (s.charAt(i) + low) % 65521;
            high = (high + low) % 65521;
        }
        return high << 16 | low;
    }

    // ---- the calls ----
    private Object answer(String call, JsonObject req, String auth) {
        switch (call) {
            case "verifyUserMobile": {
                String m = mobile(str(req, "mobile"));
                if (m.length() != 10) throw refuse("Enter a valid mobile number");
                OtpSession s = new OtpSession();
                s.id = UUID.randomUUID().toString();
                s.mobile = m;
                s.code = String.format("%04d", random.nextInt(10000));
                otpSessions.put(s.id, s);
                return ok("OTP sent", row("otpSessionId", s.id, "otp", s.code));
            }
            case "verifyOtp": {
                OtpSession s = otpSessions.get(str(req, "otp_session_id"));
                if (s == null || s.used || !s.mobile.equals(mobile(str(req, "mobile"))) || !s.code.equals(str(req, "otp")))
                    throw refuse("Invalid OTP");
                s.verified = true;
                return ok("OTP verified", null);
            }
            case "userMobileTaken":
                if (byMobile(mobile(str(req, "mobile"))) != null)
                    throw new Refusal(409, "MOBILE_TAKEN", "Mobile number already registered");
                return ok("Mobile number is available", null);
            case "checkUserName": {
                String name = str(req, "username");
                if (name.isEmpty()) throw refuse("Enter a username");
                for (User u : users.values())
                    if (u.username.equalsIgnoreCase(name)) throw new Refusal(409, "USERNAME_TAKEN", "Username already taken");
                return ok("Username is available", null);
            }
            case "register": {
                String m = mobile(str(req, "mobile"));
                OtpSession s = otpSessions.get(str(req, "otp_session_id"));
                if (s == null || s.used || !s.mobile.equals(m) || !(s.verified || s.code.equals(str(req, "otp"))))
                    throw refuse("Invalid OTP");
                String mpin = str(req, "mpin");
                if (!mpin.matches("\\d{4}")) throw refuse("MPIN must be 4 digits");
                User u = byMobile(m);
                if (u == null) {
                    String name = str(req, "username");
                    if (name.isEmpty()) throw refuse("Enter a username");
                    for (User o : users.values())
                        if (o.username.equalsIgnoreCase(name)) throw new Refusal(409, "USERNAME_TAKEN", "Username already taken");
                    u = new User();
                    u.id = nextId++;
                    u.mobile = m;
                    u.username = name;
                    u.settings.put("ACTIVE_LANGUAGE", "0");
                    u.settings.put("GAME_NOTIFICATION", "1");
                    u.settings.put("MAIN_NOTIFICATION", "1");
                    users.put(u.id, u);
                }
                u.mpin = mpin;
                s.used = true;
                Map<String, Object> data = profile(u);
                data.put("token", newToken(u));
                return ok("Registered", data);
            }
            case "loginWithMpin": {
                User u = byMobile(mobile(str(req, "mobile")));
                if (u == null) throw new Refusal(404, "NOT_FOUND", "Mobile number not registered");
                if (!u.mpin.equals(str(req, "mpin"))) throw refuse("Invalid MPIN");
                Map<String, Object> data = profile(u);
                data.put("token", newToken(u));
                return ok("Logged in", data);
            }
            case "getMarketGameTypes": {
                market(num(req, "market_id"));
                List<Map<String, Object>> types = new ArrayList<>();
                for (int i = 0; i < GAME_TYPES.length; i++)
                    types.add(row("id", i + 1, "name", GAME_TYPES[i][1], "key", GAME_TYPES[i][0]));
                return ok("Game types", types);
            }
            case "getMarketGameSettings": {
                String type = str(req, "game_type");
                List<List<String>> groups = new ArrayList<>();
                if (type.equals("PANEL_GROUP"))
                    for (int d = 0; d < 10; d++) {
                        List<String> g = new ArrayList<>();
                        for (String p : options(type)) if (digitOf(p) == d) g.add(p);
                        groups.add(g);
                    }
                return ok("Game settings", row("gameType", type, "options", options(type), "panelGroups", groups));
            }
            default:
                return tokenCall(call, req, byToken(auth), auth);
        }
    }

    private Object tokenCall(String call, JsonObject req, User u, String auth) {
        switch (call) {
            case "logout":
                tokens.values().removeIf(t -> t == u);
                return ok("Logged out", null);
            case "fetch":
                return ok("Settings", appSettings);
            case "getAllRequestsForDevice":
                return ok("Profile", profile(u));
            case "marketList": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Market m : markets) rows.add(marketRow(m));
                if (str(req, "order_by").equals("open_time"))
                    rows.sort((a, b) -> markets.get((int) a.get("id") - 1).open.compareTo(markets.get((int) b.get("id") - 1).open));
                return ok("Markets", rows);
            }
            case "getBidGameResults": {
                LocalDate date = LocalDate.parse(str(req, "date"));
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Market m : markets) {
                    String r = result(m, date);
                    if (r != null) rows.add(row("marketName", m.name, "result", r,
                            "openTime", LocalTime.parse(m.open, HM).format(SHOWN), "closeTime", LocalTime.parse(m.close, HM).format(SHOWN)));
                }
                return ok("Results", rows);
            }
            case "placeBid": {
                if (!Boolean.TRUE.equals(appSettings.get("bidActive"))) throw refuse("Bid placing is not active");
                Market m = market(num(req, "market_id"));
                Map<String, Object> status = marketRow(m);
                String type = str(req, "market_game_type");
                List<Map<String, Object>> placed = new ArrayList<>();
                long total = 0;
                for (JsonElement e : req.getAsJsonArray("bid_list")) {
                    JsonObject b = e.getAsJsonObject();
                    long point = num(b, "point");
                    String session = str(b, "market_game_session"), digit = str(b, "digit");
                    if (point <= 0) throw refuse("Enter the points of every bid");
                    if (!validDigit(type, digit)) throw refuse("Invalid number " + digit + " for this game");
                    boolean open = session.equalsIgnoreCase("Open");
                    if (!Boolean.TRUE.equals(status.get(open ? "isOpenBidActive" : "isCloseBidActive")))
                        throw refuse(m.name + " is closed for " + session + " bids");
                    total += point;
                    placed.add(row("marketId", m.id, "marketName", m.name, "gameType", type, "digit", digit,
                            "point", point, "session", session, "status", "Pending",
                            "createdAt", OffsetDateTime.now().toString()));
                }
                if (placed.isEmpty()) throw refuse("Add at least one bid");
                if (total != num(req, "total_bid_amount")) throw refuse("Total bid amount does not match the bids");
                if (total > u.walletBalance) throw refuse("Insufficient wallet balance");
                List<Integer> ids = new ArrayList<>();
                for (Map<String, Object> b : placed) {
                    int id = nextId++;
                    b.put("bidId", id);
                    ids.add(id);
                    u.bids.add(0, b);
                }
                passbook(u, "Bid placed: " + m.name + " " + type, -total);
                return ok("Bid placed successfully", row("walletBalance", u.walletBalance, "bidIds", ids));
            }
            case "getBidList": {
                List<String> states = csv(str(req, "bid_status")), sessions = csv(str(req, "session")), ids = csv(str(req, "market_id"));
                List<Map<String, Object>> all = new ArrayList<>();
                for (Map<String, Object> b : u.bids)
                    if ((states.isEmpty() || states.contains(b.get("status"))) && (sessions.isEmpty() || sessions.contains(b.get("session")))
                            && (ids.isEmpty() || ids.contains(String.valueOf(b.get("marketId"))))) all.add(b);
                return ok("Bids", page(all, req), all.size());
            }
            case "deposit": {
                long amount = num(req, "amount");
                if (!Boolean.TRUE.equals(appSettings.get("depositActive"))) throw refuse("Deposits are not active");
                long min = ((Number) appSettings.get("minDeposit")).longValue(), max = ((Number) appSettings.get("maxDeposit")).longValue();
                if (amount < min || amount > max) throw refuse("Amount must be between " + min + " and " + max);
                String txn = "TXN" + System.currentTimeMillis() + nextId++;
                Map<String, Object> d = row("orderId", nextId++, "transactionId", txn, "amount", amount, "createdAt",
                        OffsetDateTime.now().toString(), "mode", "UPI", "requestType", "DEPOSIT", "status", "PENDING");
                u.deposits.add(0, d);
                pendingDeposits.put(txn, d);
                return ok("Deposit created", row("transactionId", txn, "amount", amount, "status", "PENDING",
                        "payUri", "upi://pay?pa=standin@upi&pn=Bids&tr=" + txn + "&am=" + amount + "&cu=INR", "walletBalance", u.walletBalance));
            }
            case "updatePaymentStatus": {
                String txn = str(req, "transaction_id"), status = str(req, "status");
                Map<String, Object> d = pendingDeposits.get(txn);
                if (d == null || !u.deposits.contains(d)) throw new Refusal(404, "NOT_FOUND", "Transaction not found");
                long amount = num(req, "amount");
                if (amount != ((Number) d.get("amount")).longValue()) throw refuse("Amount does not match the transaction");
                String signed = u.username + u.mobile + txn + amount + status + auth;
                if (num(req, "request_id") != adler32(signed)) throw refuse("Request could not be verified");
                pendingDeposits.remove(txn);
                boolean success = status.equalsIgnoreCase("SUCCESS");
                d.put("status", success ? "SUCCESS" : "FAILED");
                if (success) passbook(u, "Deposit " + txn, amount);
                return ok(success ? "Payment successful" : "Payment failed", row("transactionId", txn, "amount", amount,
                        "status", d.get("status"), "payUri", null, "walletBalance", u.walletBalance));
            }
            case "depositStatus": {
                String txn = str(req, "transaction_id");
                for (Map<String, Object> d : u.deposits)
                    if (txn.equals(d.get("transactionId")))
                        return ok("Deposit status", row("transactionId", txn, "amount", d.get("amount"), "status", d.get("status"),
                                "payUri", null, "walletBalance", u.walletBalance));
                throw new Refusal(404, "NOT_FOUND", "Transaction not found");
            }
            case "depositHistory":
                return ok("Deposits", page(u.deposits, req), u.deposits.size());
            case "withId":
                return ok("Passbook", page(u.passbook, req), u.passbook.size());
            case "submitRequest":
                return ok("Withdrawals", page(u.withdrawals, req), u.withdrawals.size());
            case "withdraw": {
                long amount = num(req, "amount");
                if (!Boolean.TRUE.equals(appSettings.get("withdrawActive"))) throw refuse("Withdrawals are not active");
                long min = ((Number) appSettings.get("minWithdraw")).longValue();
                if (amount < min) throw refuse("Minimum withdraw amount is " + min);
                if (amount > u.walletBalance) throw refuse("Insufficient wallet balance");
                Map<String, Object> bank = null;
                for (Map<String, Object> b : u.banks) if (Boolean.TRUE.equals(b.get("active"))) bank = b;
                if (bank == null) throw refuse("Add a bank account first");
                int id = nextId++;
                u.withdrawals.add(0, row("fundId", id, "amount", amount, "createdAt", OffsetDateTime.now().toString(), "mode", "BANK",
                        "requestType", "WITHDRAW", "status", "PENDING", "name", bank.get("name"), "account", bank.get("account"),
                        "bankName", bank.get("bankName"), "ifsc", bank.get("ifsc")));
                passbook(u, "Withdraw request " + id, -amount);
                return ok("Withdraw request sent", row("requestId", id, "amount", amount, "status", "PENDING", "walletBalance", u.walletBalance));
            }
            case "loadData":
                return ok("Settings", u.settings);
            case "saveSettings": {
                String name = str(req, "setting_name"), value = str(req, "setting_value");
                if (!u.settings.containsKey(name)) throw refuse("Unknown setting " + name);
                if (!value.equals("0") && !value.equals("1")) throw refuse("Invalid setting value");
                u.settings.put(name, value);
                return ok("Settings saved", null);
            }
            case "loadDetails":
                return ok("Bank details", u.banks);
            case "addBankDetails":
            case "updateRequest": {
                String name = str(req, "name"), account = str(req, "account"), ifsc = str(req, "ifsc").toUpperCase();
                if (name.isEmpty() || !account.matches("\\d{6,18}") || !ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}"))
                    throw refuse("Enter a valid name, account number and IFSC code");
                if (call.equals("updateRequest") && u.banks.isEmpty()) throw refuse("No bank account to change");
                for (Map<String, Object> b : u.banks) b.put("active", false);
                String now = OffsetDateTime.now().toString();
                Map<String, Object> bank = row("id", nextId++, "name", name, "account", account, "ifsc", ifsc, "bankName", bankName(ifsc), "active", true);
                u.banks.add(0, bank);
                u.bankHistory.add(0, row("id", bank.get("id"), "userId", u.id, "name", name, "account", account, "ifsc", ifsc,
                        "bankName", bank.get("bankName"), "active", true, "createdAt", now, "updatedAt", now));
                for (int i = 1; i < u.bankHistory.size(); i++) u.bankHistory.get(i).put("active", false);
                return ok(call.equals("addBankDetails") ? "Bank details added" : "Bank details changed", u.banks);
            }
            case "getBankChangesHistory":
                return ok("Bank changes", u.bankHistory);
            default:
                throw new Refusal(404, "NOT_FOUND", "Unknown call " + call);
        }
    }
}
