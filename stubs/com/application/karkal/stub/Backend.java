// Stand-in for the app's REST backend (Constants.BASE_URL + Api/ApiService.kt), for running and testing here.
package com.application.karkal.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

/** Serves every endpoint of Api/ApiService.kt under /new/api/, and the payment QR images, from in-memory state seeded by seed.json. */
public final class Backend {
    static class Country { int id; String name, code, image; }
    static class State { int id, country_id; String name; }
    static class City { int id, state_id; String name; }
    static class Method { int id; String type, code, qr; }
    static class Cost { int id, paymentmethod_id, duration, is_pro; String amount; }
    static class Pkg { int id; String title, description; boolean gold; List<Cost> costs; }
    static class Signal { int id, package_id, is_free, is_admin, is_paid; String content, description1, description2, comment, image, created_at; }
    static class Seed { List<Country> countries; List<State> states; List<City> cities; List<Method> paymentmethods; List<Pkg> packages; List<Signal> signals; }

    static class User {
        int id; Integer referredBy; String fname, lname, mobile, email, password, country, state, city, experience, referralCode, firebaseToken, token;
        final Set<Integer> viewed = new LinkedHashSet<>();
    }
    static class Purchase { int id, userId, status; Pkg pkg; Cost cost; boolean wallet; String note, whatsapp, screenshot; LocalDateTime at; }
    static class Withdrawal { int userId, method; String walletType, amount, upiId, mobile, notes; LocalDateTime at; }

    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    private static final DateTimeFormatter PLAIN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
    private static final List<String> WALLETS = List.of("upi_wallet", "dollar_wallet", "bitcoin_wallet");
    private static final BigDecimal SHARE = new BigDecimal("0.10");

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    final Seed seed;
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>(), lastCodes = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    private final List<String> outbox = new ArrayList<>();
    final List<Purchase> purchases = new ArrayList<>();
    private final List<Withdrawal> withdrawals = new ArrayList<>();
    private final List<Map<String, Object>> contacts = new ArrayList<>();
    private HttpServer server;

    private Backend() {
        try (var in = new InputStreamReader(Objects.requireNonNull(Backend.class.getResourceAsStream("seed.json"), "seed.json"), StandardCharsets.UTF_8)) {
            seed = gson.fromJson(in, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Signal s : seed.signals) s.is_paid = s.is_free == 0 && s.is_admin == 0 ? 1 : 0;
    }

    public static Backend start() throws IOException {
        Backend b = new Backend();
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        b.server.createContext("/new/api/", b::handle);
        b.server.createContext("/new/public/qr/", b::qr);
        b.server.start();
        return b;
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/new/"; }

    public void stop() { server.stop(0); }

    /** Every message "sent" so far, oldest first. */
    public synchronized List<String> outbox() { return new ArrayList<>(outbox); }

    /** The last one-time code sent to this e-mail, or null. */
    public synchronized String lastCode(String email) { return lastCodes.get(email.trim().toLowerCase()); }

    /** Ids of the screenshot purchases waiting for a check. */
    public synchronized List<Integer> pendingPurchases() {
        return purchases.stream().filter(p -> p.status == 0).map(p -> p.id).collect(Collectors.toList());
    }

    /** The payment QR images: a one-colour placeholder PNG for each payment method's qr file, 404 for any other. */
    private void qr(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/new/public/qr/".length());
        if (seed.paymentmethods.stream().noneMatch(m -> m.qr.equals(name))) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.DARK_GRAY);
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream os = ex.getResponseBody()) { png.writeTo(os); }
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object out;
        try {
            Map<String, String> q = params(ex);
            synchronized (this) {
                out = route(ex.getRequestMethod(), ex.getRequestURI().getPath().substring("/new/api/".length()), q, ex.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (Fail f) {
            code = f.code;
            out = Map.of("message", f.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            out = Map.of("message", String.valueOf(e));
        }
        byte[] body = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** Query parameters, overlaid with the fields of a JSON body. */
    private Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!body.isBlank()) {
            JsonElement json;
            try { json = JsonParser.parseString(body); } catch (RuntimeException e) { throw new Fail(400, "The request body is not valid JSON."); }
            if (json.isJsonObject()) for (var e : json.getAsJsonObject().entrySet())
                if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
        }
        return p;
    }

    private Object route(String method, String path, Map<String, String> q, String auth) {
        switch (method + " " + path) {
            case "POST registerUser": return register(q);
            case "POST userLogin": return login(q);
            case "POST mailVerification": return mail(q);
            case "POST otpVerification": {
                String email = lower(q.get("email"));
                boolean ok = codes.containsKey(email) && codes.get(email).equals(q.getOrDefault("otp", "").trim());
                if (ok) { codes.remove(email); verified.add(email); }
                return m("status", ok, "message", ok ? "OTP verified." : "The OTP is invalid.");
            }
            case "GET removeOtp": codes.remove(lower(q.get("email"))); return m("message", "OTP removed.");
            case "POST confirm_password": {
                String email = lower(q.get("email"));
                if (!verified.contains(email)) throw new Fail(403, "Verify the OTP sent to this e-mail first.");
                checkPassword(q);
                userByEmail(email).password = q.get("password");
                verified.remove(email);
                return m("message", "Password updated successfully.");
            }
            case "GET country": return m("countrie", seed.countries);
            case "GET state": return m("states", seed.states.stream().filter(s -> String.valueOf(s.country_id).equals(q.get("country_id"))).collect(Collectors.toList()));
            case "GET city": return m("cities", seed.cities.stream().filter(c -> String.valueOf(c.state_id).equals(q.get("state_id"))).collect(Collectors.toList()));
            case "GET paymentmethod": return m("paymentmethods", seed.paymentmethods);
            default: return userRoute(method, path, q, user(auth));
        }
    }

    private Object userRoute(String method, String path, Map<String, String> q, User u) {
        switch (method + " " + path) {
            case "POST userLogout": tokens.remove(u.token); u.token = null; return m("message", "Logged out.");
            case "GET Package": {
                Method pm = methodById(q.get("paymentmethod_id"));
                return m("packages", seed.packages.stream().map(p -> pkg(u, p, pm)).collect(Collectors.toList()));
            }
            case "GET packagewithoutgold": return m("packages", seed.packages.stream().filter(p -> !p.gold).map(p -> pkg(u, p, null)).collect(Collectors.toList()));
            case "GET packageDetail": {
                Pkg p = pkgById(q.get("package_id"));
                return m("packageDetail", m("id", p.id, "title", p.title, "packagecost", costs(p, methodById(q.get("paymentmethod_id")))));
            }
            case "GET buyingprocess": {
                Pkg p = pkgById(q.get("package_id"));
                return m("package_details", m("id", p.id, "title", p.title, "packagecost", costs(p, null)), "status", true);
            }
            case "POST buyPackage": return buy(u, q);
            case "GET checkWallet": {
                Cost c = seed.packages.stream().flatMap(p -> p.costs.stream()).filter(x -> String.valueOf(x.id).equals(q.get("package_cost_id")))
                        .findFirst().orElseThrow(() -> new Fail(404, "The selected plan does not exist."));
                return m("ability", balance(u, c.paymentmethod_id).compareTo(new BigDecimal(c.amount)) >= 0 ? 1 : 0);
            }
            case "GET packageDetails": {
                List<Object> list = new ArrayList<>();
                for (Purchase p : purchases) if (p.userId == u.id && p.status == 1) {
                    List<Integer> ids = signalsOf(p.pkg.id).stream().map(s -> s.id).collect(Collectors.toList());
                    list.add(m("package_id", p.pkg.id, "package_name", p.pkg.title, "amount", p.cost.amount, "count", ids.size(),
                            "currentCount", (int) u.viewed.stream().filter(ids::contains).count(), "is_pro", p.cost.is_pro,
                            "expiry_date", expiry(p).format(PLAIN), "paymentmethod", methodOf(p.cost)));
                }
                return m("packageDetails", list.isEmpty() ? null : list, "referral_code", u.referralCode, "upi_wallet", plain(balance(u, 1)),
                        "dollar_wallet", plain(balance(u, 2)), "bitcoin_wallet", plain(balance(u, 3)), "status", "true");
            }
            case "GET signal": {
                Set<Integer> held = held(u);
                Set<Integer> expired = purchases.stream().filter(p -> p.userId == u.id && p.status == 1 && !held.contains(p.pkg.id))
                        .map(p -> p.pkg.id).collect(Collectors.toCollection(TreeSet::new));
                List<Signal> list = seed.signals.stream().filter(s -> s.is_admin == 0 && held.contains(s.package_id)).collect(Collectors.toList());
                return m("data", m("status", held.isEmpty() ? "false" : "true", "expiredPackages", expired, "signals", list));
            }
            case "GET freesignals": return m("signals", seed.signals.stream().filter(s -> s.is_free == 1).collect(Collectors.toList()));
            case "GET adminsignals": return m("signals", seed.signals.stream().filter(s -> s.is_admin == 1).collect(Collectors.toList()));
            case "GET viwedSignals": {
                List<Object> list = new ArrayList<>();
                for (int id : u.viewed) list.add(m("signal", signalById(String.valueOf(id))));
                return m("signals", list, "status", "true");
            }
            case "GET buyedpackages": {
                List<Object> list = new ArrayList<>();
                for (Purchase p : purchases) if (p.userId == u.id)
                    list.add(m("id", p.id, "package_id", p.pkg.id, "package_name", p.pkg.title, "amount", p.cost.amount, "duration", p.cost.duration,
                            "is_pro", p.cost.is_pro, "paymentmethod_id", p.cost.paymentmethod_id, "via_wallet", p.wallet ? 1 : 0, "status", p.status,
                            "created_at", p.at.format(ISO), "expiry_date", expiry(p).format(PLAIN)));
                return m("purchases", list);
            }
            case "GET transaction/history": {
                List<Object> list = new ArrayList<>();
                for (Purchase p : earnings(u)) {
                    User buyer = users.get(p.userId - 1);
                    list.add(m("receiver", m("fname", buyer.fname, "lname", buyer.lname), "amount", plain(share(p)),
                            "paymentmethod_id", p.cost.paymentmethod_id, "created_at", p.at.format(ISO)));
                }
                return m("transactions", list);
            }
            case "POST withdraw": return withdraw(u, q);
            case "GET withdraw": {
                List<Object> list = new ArrayList<>();
                for (Withdrawal w : withdrawals) if (w.userId == u.id)
                    list.add(m("wallet_type", w.walletType, "amount", w.amount, "paymentmethod_id", w.method, "upi_id", w.upiId, "status", 0, "created_at", w.at.format(ISO)));
                return m("withdraws", list);
            }
            case "GET referrals": {
                List<Object> list = new ArrayList<>();
                for (User r : users) if (Objects.equals(r.referredBy, u.id)) list.add(m("fname", r.fname, "lname", r.lname, "mobile", r.mobile));
                return m("referrals", list, "status", true);
            }
            case "POST contact": {
                required(q, "name", "mobile", "email", "address");
                contacts.add(m("user_id", u.id, "name", q.get("name"), "mobile", q.get("mobile"), "email", q.get("email"), "address", q.get("address")));
                return m("message", "Thank you, your message has been received.");
            }
        }
        if (method.equals("GET") && path.startsWith("signal/")) {
            Signal s = signalById(path.substring("signal/".length()));
            if (s.is_free == 0 && s.is_admin == 0 && !held(u).contains(s.package_id)) throw new Fail(403, "Buy the package to view this signal.");
            u.viewed.add(s.id);
            return m("signal_deatils", s, "status", "true");
        }
        throw new Fail(404, "Not found.");
    }

    private Object register(Map<String, String> q) {
        required(q, "fname", "lname", "mobile", "email", "password", "password_confirmation", "country", "state", "city");
        String email = lower(q.get("email"));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(422, "The email must be a valid email address.");
        if (users.stream().anyMatch(x -> x.email.equals(email))) throw new Fail(422, "The email has already been taken.");
        if (users.stream().anyMatch(x -> x.mobile.equals(q.get("mobile").trim()))) throw new Fail(422, "The mobile has already been taken.");
        checkPassword(q);
        Country country = seed.countries.stream().filter(c -> String.valueOf(c.id).equals(q.get("country"))).findFirst()
                .orElseThrow(() -> new Fail(422, "The selected country is invalid."));
        State state = seed.states.stream().filter(s -> s.country_id == country.id && String.valueOf(s.id).equals(q.get("state"))).findFirst()
                .orElseThrow(() -> new Fail(422, "The selected state is invalid."));
        if (seed.cities.stream().noneMatch(c -> c.state_id == state.id && String.valueOf(c.id).equals(q.get("city"))))
            throw new Fail(422, "The selected city is invalid.");
        String ref = q.getOrDefault("referrence", "").trim();
        User referrer = ref.isEmpty() ? null : users.stream().filter(x -> x.referralCode.equalsIgnoreCase(ref)).findFirst()
                .orElseThrow(() -> new Fail(422, "The referral code is invalid."));
        User u = new User();
        u.id = users.size() + 1;
        u.fname = q.get("fname").trim(); u.lname = q.get("lname").trim(); u.mobile = q.get("mobile").trim(); u.email = email;
        u.password = q.get("password"); u.country = q.get("country"); u.state = q.get("state"); u.city = q.get("city");
        u.experience = q.get("experience"); u.firebaseToken = q.get("firebase_token");
        u.referredBy = referrer == null ? null : referrer.id;
        do u.referralCode = "KK" + (100000 + random.nextInt(900000)); while (users.stream().anyMatch(x -> x.referralCode.equals(u.referralCode)));
        users.add(u);
        return m("message", "Registered successfully.");
    }

    private Object login(Map<String, String> q) {
        required(q, "password");
        String email = lower(q.get("email")), cc = q.getOrDefault("country_code", "").replace("+", "").trim(), mobile = q.getOrDefault("mobile", "").trim();
        if (email.isEmpty() && mobile.isEmpty()) throw new Fail(422, "Enter your e-mail or mobile number.");
        User u = users.stream().filter(x -> !email.isEmpty() ? x.email.equals(email)
                        : !mobile.isEmpty() && x.mobile.equals(mobile) && countryCode(x).equals(cc))
                .findFirst().orElse(null);
        if (u == null || !u.password.equals(q.get("password"))) throw new Fail(422, "These credentials do not match our records.");
        if (u.token != null) {
            if (!"1".equals(q.get("clear_token"))) throw new Fail(409, "Another user is already logged in with these credentials");
            tokens.remove(u.token);
        }
        byte[] b = new byte[24];
        random.nextBytes(b);
        u.token = u.id + "|" + HexFormat.of().formatHex(b);
        tokens.put(u.token, u);
        if (q.get("firebase_token") != null) u.firebaseToken = q.get("firebase_token");
        return m("token", u.token);
    }

    private Object mail(Map<String, String> q) {
        String email = lower(q.get("email"));
        userByEmail(email);
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(email, code);
        lastCodes.put(email, code);
        verified.remove(email);
        String msg = "To: " + email + "\nSubject: Your verification code\n\nYour one-time code is " + code + ".";
        outbox.add(msg);
        System.out.println("[stand-in mail]\n" + msg);
        return m("message", "A verification code has been sent to your e-mail.");
    }

    private Object buy(User u, Map<String, String> q) {
        Pkg p = pkgById(q.get("package_id"));
        required(q, "amount", "duration", "is_pro", "paymentmethod_id");
        Cost c = p.costs.stream().filter(x -> String.valueOf(x.paymentmethod_id).equals(q.get("paymentmethod_id")) && String.valueOf(x.duration).equals(q.get("duration"))
                        && String.valueOf(x.is_pro).equals(q.get("is_pro")) && sameAmount(x.amount, q.get("amount")))
                .findFirst().orElseThrow(() -> new Fail(422, "The selected plan does not match this package's prices."));
        boolean wallet = "1".equals(q.get("via_wallet"));
        if (!wallet && q.getOrDefault("screenshot", "").isBlank()) throw new Fail(422, "The screenshot field is required.");
        if (c.is_pro == 1 && q.getOrDefault("whatsapp_number", "").isBlank()) throw new Fail(422, "The whatsapp number field is required.");
        if (wallet && balance(u, c.paymentmethod_id).compareTo(new BigDecimal(c.amount)) < 0) throw new Fail(422, "Your wallet balance is not enough for this plan.");
        Purchase b = new Purchase();
        b.id = purchases.size() + 1; b.userId = u.id; b.pkg = p; b.cost = c; b.wallet = wallet; b.status = wallet ? 1 : 0;
        b.note = q.get("note"); b.whatsapp = q.get("whatsapp_number"); b.screenshot = q.get("screenshot"); b.at = now();
        purchases.add(b);
        return m("id", b.id, "message", wallet ? "Package purchased from your wallet." : "Your payment has been submitted and is waiting for approval.");
    }

    private Object withdraw(User u, Map<String, String> q) {
        required(q, "wallet_type", "amount", "upi_id");
        int method = WALLETS.indexOf(q.get("wallet_type")) + 1;
        if (method == 0) throw new Fail(422, "The selected wallet type is invalid.");
        BigDecimal amount;
        try { amount = new BigDecimal(q.get("amount").trim()); } catch (NumberFormatException e) { throw new Fail(422, "The amount must be a number."); }
        if (amount.signum() <= 0) throw new Fail(422, "The amount must be greater than 0.");
        if (balance(u, method).compareTo(amount) < 0) throw new Fail(422, "Insufficient balance in your wallet.");
        Withdrawal w = new Withdrawal();
        w.userId = u.id; w.method = method; w.walletType = q.get("wallet_type"); w.amount = plain(amount);
        w.upiId = q.get("upi_id"); w.mobile = q.get("mobile"); w.notes = q.get("notes"); w.at = now();
        withdrawals.add(w);
        return m("message", "Your withdrawal request has been submitted.", "status", true);
    }

    private Map<String, Object> pkg(User u, Pkg p, Method pm) {
        return m("id", p.id, "title", p.title, "description", p.description, "checkstatus", held(u).contains(p.id) ? 1 : 0, "packagecost", costs(p, pm));
    }

    private List<Object> costs(Pkg p, Method pm) {
        return p.costs.stream().filter(c -> pm == null || c.paymentmethod_id == pm.id)
                .map(c -> m("id", c.id, "package_id", p.id, "amount", c.amount, "duration", c.duration, "is_pro", c.is_pro,
                        "paymentmethod_id", c.paymentmethod_id, "paymentmethod", methodOf(c)))
                .collect(Collectors.toList());
    }

    /** Packages the user holds an approved, unexpired purchase of. */
    private Set<Integer> held(User u) {
        LocalDateTime now = now();
        return purchases.stream().filter(p -> p.userId == u.id && p.status == 1 && now.isBefore(expiry(p))).map(p -> p.pkg.id).collect(Collectors.toSet());
    }

    /** Approved purchases of the users this user referred. */
    private List<Purchase> earnings(User u) {
        return purchases.stream().filter(p -> p.status == 1 && Objects.equals(users.get(p.userId - 1).referredBy, u.id)).collect(Collectors.toList());
    }

    private BigDecimal balance(User u, int method) {
        BigDecimal b = BigDecimal.ZERO;
        for (Purchase p : earnings(u)) if (p.cost.paymentmethod_id == method) b = b.add(share(p));
        for (Purchase p : purchases) if (p.userId == u.id && p.wallet && p.cost.paymentmethod_id == method) b = b.subtract(new BigDecimal(p.cost.amount));
        for (Withdrawal w : withdrawals) if (w.userId == u.id && w.method == method) b = b.subtract(new BigDecimal(w.amount));
        return b;
    }

    private static BigDecimal share(Purchase p) { return new BigDecimal(p.cost.amount).multiply(SHARE); }

    private static LocalDateTime expiry(Purchase p) { return p.at.plusDays(p.cost.duration); }

    private static LocalDateTime now() { return LocalDateTime.now(ZoneOffset.UTC); }

    private static String plain(BigDecimal b) { return b.signum() == 0 ? "0" : b.stripTrailingZeros().toPlainString(); }

    private static boolean sameAmount(String a, String b) {
        try { return new BigDecimal(a).compareTo(new BigDecimal(b.trim())) == 0; } catch (NumberFormatException e) { return false; }
    }

    private User user(String auth) {
        User u = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7).trim()) : null;
        if (u == null) throw new Fail(401, "Unauthenticated.");
        return u;
    }

    private User userByEmail(String email) {
        return users.stream().filter(x -> x.email.equals(email)).findFirst().orElseThrow(() -> new Fail(404, "No account was found with this e-mail."));
    }

    private String countryCode(User u) {
        return seed.countries.stream().filter(c -> String.valueOf(c.id).equals(u.country)).map(c -> c.code).findFirst().orElse("");
    }

    private Method methodById(String id) {
        return seed.paymentmethods.stream().filter(x -> String.valueOf(x.id).equals(id)).findFirst().orElseThrow(() -> new Fail(422, "The selected payment method is invalid."));
    }

    private Method methodOf(Cost c) { return methodById(String.valueOf(c.paymentmethod_id)); }

    private Pkg pkgById(String id) {
        return seed.packages.stream().filter(x -> String.valueOf(x.id).equals(id)).findFirst().orElseThrow(() -> new Fail(404, "The selected package does not exist."));
    }

    private Signal signalById(String id) {
        return seed.signals.stream().filter(x -> String.valueOf(x.id).equals(id)).findFirst().orElseThrow(() -> new Fail(404, "The signal does not exist."));
    }

    private List<Signal> signalsOf(int packageId) {
        return seed.signals.stream().filter(s -> s.is_admin == 0 && s.package_id == packageId).collect(Collectors.toList());
    }

    private static void checkPassword(Map<String, String> q) {
        required(q, "password", "password_confirmation");
        if (q.get("password").length() < 8) throw new Fail(422, "The password must be at least 8 characters.");
        if (!q.get("password").equals(q.get("password_confirmation"))) throw new Fail(422, "The password confirmation does not match.");
    }

    private static void required(Map<String, String> q, String... keys) {
        for (String k : keys) if (q.get(k) == null || q.get(k).isBlank()) throw new Fail(422, "The " + k.replace('_', ' ') + " field is required.");
    }

    private static String lower(String s) { return s == null ? "" : s.trim().toLowerCase(); }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }
}
