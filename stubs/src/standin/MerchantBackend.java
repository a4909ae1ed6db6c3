// Stand-in for the servers the merchant app talks to but that can't be had here: the merchant API
// (POST /api/2.0/app/...), the invoice host (printInvoice, a PDF), the shop's wallet payment page,
// Google's directions and distance-matrix services and the Firebase realtime database (its REST form,
// under /firebase). One JDK HTTP server keeps all state in memory, seeded from seed.txt beside it.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class MerchantBackend {
    public static final int REFUSED = 0, SUCCESS = 1, LOGOUT = 2, PAGE_SIZE = 10;
    public static final String CURRENCY = "$";
    private static final double SPEED = 30 / 3.6; // assumed driving speed in m/s
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US);
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.US);

    public static class User {
        public int id, userType;
        public String email, password, name;
        public long subscriptionUntil;
        public final Wallet wallet = new Wallet();
    }
    public static class Restaurant {
        public int id, ownerId, deliveryBy, active, online;
        public String name, email, phone, description, address;
        public double lat, lng;
        public final Wallet wallet = new Wallet();
    }
    public static class Driver { public int id, restaurantId, active; public String name; }
    public static class Order {
        public String id, customer, address, zipcode, staffId, paymentMethod, paymentStatus, notes, cancelReason;
        public int restaurantId, deliveryType, processStatus, deliveryStatus;
        public long date;
        public final List<Line> lines = new ArrayList<>();
        public final Map<Integer, Double> charges = new LinkedHashMap<>();
    }
    /** An ordered product (opId is its own id) or one of its addons (opId is the product's). */
    public static class Line { public int id, opId, qty; public boolean addon; public String name, size; public double price; }
    public static class Product {
        public int id, restaurantId, active, outOfStock, veg, spicy;
        public String menu, name, description;
        public double price;
    }
    /** abuse is "" (not reported), "0" pending, "1" approved or "2" declined; reply and replyId are "" without a reply. */
    public static class Review {
        public int id, restaurantId;
        public double rating;
        public long date, replyDate;
        public String orderId, customer, title, content, abuse = "", abuseId = "", reply = "", replyId = "";
    }
    public static class Notification {
        public int id, userId, type, read;
        public long date;
        public String title, text, orderId, restaurantId, driverId;
    }
    public static class Wallet { public double balance; public final List<Txn> transactions = new ArrayList<>(); }
    /** type 1 is a credit, 2 a debit; balance is the wallet's balance after it. */
    public static class Txn { public int id, type; public double amount, balance; public long date; public String description, orderId; }
    /** mode "0" is PayPal (number is the e-mail), "1" a bank transfer. */
    public static class Withdrawal {
        public int id, userId, restaurantId;
        public double amount;
        public long date;
        public String mode, phone, number, name, bankName, address, branch, ifsc;
    }
    public static class DeviceToken { public int userId; public String session, token, deviceType, userAgent; }
    private static class Session {
        final int userId;
        int restaurantId;
        Session(int userId, int restaurantId) { this.userId = userId; this.restaurantId = restaurantId; }
    }

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, Restaurant> restaurants = new LinkedHashMap<>();
    private final List<Driver> drivers = new ArrayList<>();
    private final Map<Integer, String[]> chargeTypes = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<Integer, Product> products = new LinkedHashMap<>();
    private final Map<Integer, Review> reviews = new LinkedHashMap<>();
    private final Map<Integer, Notification> notifications = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final List<Withdrawal> withdrawals = new ArrayList<>();
    private final List<DeviceToken> deviceTokens = new ArrayList<>();
    private Object firebase;
    private boolean nextPaymentPaid;
    private int seq = 500;
    /** Requests whose path ends with this get a page that is not JSON, as from a broken gateway; null for none. */
    public volatile String brokenPath;
    private final HttpServer server;
    private ExecutorService executor;

    public MerchantBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
        seed();
    }

    public void start() {
        executor = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "merchant-backend"); t.setDaemon(true); return t; });
        server.setExecutor(executor);
        server.start();
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() {
        server.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    /** Drops all state and loads the seed again, so each test starts from the same data. */
    public synchronized void reset() throws IOException {
        users.clear(); restaurants.clear(); drivers.clear(); chargeTypes.clear(); orders.clear(); products.clear(); reviews.clear();
        notifications.clear(); sessions.clear(); withdrawals.clear(); deviceTokens.clear();
        firebase = null; nextPaymentPaid = false; seq = 500; brokenPath = null;
        seed();
    }

    /** The only way a payment is ever paid: the next wallet payment succeeds, then the flag resets. */
    public synchronized void setNextPaymentPaid(boolean paid) { nextPaymentPaid = paid; }

    public synchronized User user(int id) { return users.get(id); }
    public synchronized Restaurant restaurant(int id) { return restaurants.get(id); }
    public synchronized Order order(String id) { return orders.get(id); }
    public synchronized Product product(int id) { return products.get(id); }
    public synchronized Review review(int id) { return reviews.get(id); }
    public synchronized Notification notification(int id) { return notifications.get(id); }
    public synchronized List<Withdrawal> withdrawals() { return new ArrayList<>(withdrawals); }
    public synchronized List<DeviceToken> deviceTokens() { return new ArrayList<>(deviceTokens); }
    public synchronized boolean sessionAlive(String token) { return token != null && sessions.containsKey(token); }
    /** The current restaurant of a session, 0 when the session is unknown. */
    public synchronized int currentRestaurant(String token) { Session s = token == null ? null : sessions.get(token); return s == null ? 0 : s.restaurantId; }
    /** Writes a JSON value at a path of the Firebase tree, as an HTTP PUT would. */
    public synchronized void putFirebase(String path, String json) { firebase = put(firebase, segments(path), 0, new Json(json).value()); }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/"), method = ex.getRequestMethod();
            String host = "http://" + (ex.getRequestHeaders().getFirst("Host") != null ? ex.getRequestHeaders().getFirst("Host") : "localhost:" + port());
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            if (brokenPath != null && path.endsWith(brokenPath)) { send(ex, 200, "text/html; charset=utf-8", html("Bad gateway", "Try again later.")); return; }
            synchronized (this) {
                if (method.equals("POST") && path.startsWith("/api/2.0/app/")) {
                    Map<String, Object> reply = api(path.substring(13), form(body), host, ex.getRequestHeaders().getFirst("User-Agent"));
                    if (reply != null) { send(ex, 200, "application/json; charset=utf-8", json(reply)); return; }
                } else if (method.equals("GET") && path.endsWith("/api/2.0/app/printInvoice")) {
                    // The app asks for <invoice url>//api/...; the JDK server refuses a target that starts with "//",
                    // so the invoice setting carries a path (e.g. http://localhost:<port>/invoice).
                    invoice(ex, query); return;
                } else if (method.equals("GET") && path.equals("/maps/api/directions/json")) {
                    send(ex, 200, "application/json; charset=utf-8", json(directions(query))); return;
                } else if (method.equals("GET") && path.equals("/maps/api/distancematrix/json")) {
                    send(ex, 200, "application/json; charset=utf-8", json(distanceMatrix(query))); return;
                } else if (path.startsWith("/firebase/") && path.endsWith(".json") && (method.equals("GET") || method.equals("PUT"))) {
                    // Only GET and PUT of Firebase's REST API are served here. Its POST, PATCH and
                    // DELETE fall through to the 404 below, and query parameters such as auth,
                    // shallow or orderBy are not read.
                    List<String> segs = segments(path.substring(10, path.length() - 5));
                    // This reader is more lenient than Firebase: commas between items may be left
                    // out and text after the first value is ignored, where Firebase answers 400. A
                    // body it can't parse, an empty one among them, throws, and the catch below
                    // answers 500 rather than Firebase's 400.
                    if (method.equals("PUT")) firebase = put(firebase, segs, 0, new Json(body).value());
                    send(ex, 200, "application/json; charset=utf-8", json(get(firebase, segs))); return;
                } else if (method.equals("POST") && path.equals("/api/2.0/wallet/inWallet")) {
                    payment(ex, form(body), host); return;
                } else if (method.equals("GET") && path.equals("/checkout/done")) {
                    send(ex, 200, "text/html; charset=utf-8", html("Payment complete", "The money was added to your wallet.")); return;
                } else if (method.equals("GET") && path.matches("/images/(user|customer)/\\d+\\.png")) {
                    int id = Integer.parseInt(path.replaceAll("\\D", ""));
                    String name = path.startsWith("/images/user/") ? (users.containsKey(id) ? users.get(id).name : null) : (reviews.containsKey(id) ? reviews.get(id).customer : null);
                    if (name != null) { send(ex, 200, "image/png", png(name)); return; }
                }
                send(ex, 404, "text/plain; charset=utf-8", ("No such resource: " + method + " " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        try {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return map;
    }

    // ---- merchant API ----

    private Map<String, Object> api(String name, Map<String, String> f, String host, String userAgent) {
        if (name.equals("login")) {
            for (User u : users.values())
                if (u.email.equalsIgnoreCase(f.getOrDefault("user_email", "").trim()) && u.password.equals(f.get("user_password"))) {
                    String token = UUID.randomUUID().toString().replace("-", "");
                    sessions.put(token, new Session(u.id, owned(u).get(0).id));
                    return ok("Welcome back, " + u.name, "data", obj("token", token, "user_name", u.name, "user_id", u.id));
                }
            return refuse("The e-mail address or the password is wrong");
        }
        String token = f.get("token");
        Session s = token == null ? null : sessions.get(token);
        if (s == null) return obj("status", LOGOUT, "msg", "Your session has expired, please log in again");
        User u = users.get(s.userId);
        Restaurant current = restaurants.get(s.restaurantId), r;
        Order o;
        Review rv;
        switch (name) {
            case "checkSubscription":
                return u.subscriptionUntil > now() ? ok("Subscription active until " + format(DAY, u.subscriptionUntil))
                        : refuse("Your subscription expired on " + format(DAY, u.subscriptionUntil));
            case "logout":
                sessions.remove(token);
                return ok("You have been logged out");
            case "saveMerchantToken": {
                String apiToken = f.getOrDefault("api_token", "");
                if (apiToken.isEmpty()) return refuse("No device token was given");
                DeviceToken d = null;
                for (DeviceToken t : deviceTokens) if (t.token.equals(apiToken)) d = t;
                if (d == null) deviceTokens.add(d = new DeviceToken());
                d.userId = u.id; d.session = token; d.token = apiToken; d.deviceType = f.get("device_type"); d.userAgent = userAgent;
                return ok("Device registered for notifications");
            }
            case "dashboard": {
                List<Order> today = orders(current.id, true);
                int[] n = new int[5];
                double sale = 0;
                for (Order x : today) { n[x.processStatus]++; if (x.processStatus == 3) sale += total(x); }
                return ok("Dashboard of " + current.name, "current_restaurant", current.id, "merchant_restaurants", restaurantRows(u),
                        "data", obj("user_type", u.userType, "user_name", u.name, "wallet_balance", CURRENCY + money(current.wallet.balance),
                                "reports", obj("currency_symbol", CURRENCY, "sale", money(sale), "order", String.valueOf(today.size()),
                                        "total_preparing_order", (double) n[1], "total_completed_order", (double) n[3],
                                        "total_cancelled_order", (double) n[4], "total_pending_order", (double) n[0]),
                                "order_list", orderRows(today)));
            }
            case "switchRestaurant":
                if ((r = own(u, f.get("restaurant_id"))) == null) return refuse("Restaurant not found");
                s.restaurantId = r.id;
                return ok("You are now managing " + r.name);
            case "markRestauarntOpen":
            case "markRestauarntClose":
                if ((r = own(u, f.get("restaurant_id"))) == null) return refuse("Restaurant not found");
                r.online = name.equals("markRestauarntOpen") ? 1 : 0;
                return ok(r.name + (r.online == 1 ? " is now open for orders" : " is now closed"));
            case "orderListing":
                return ok("Today's orders of " + current.name, "current_restaurant", current.id, "data", obj("order_list", orderRows(orders(current.id, true))));
            case "allOrderListing":
                if ((r = own(u, f.get("restaurant_id"))) == null) return refuse("Restaurant not found");
                return ok("Orders of " + r.name, "current_restaurant", current.id, "data", obj("order_list", orderRows(page(orders(r.id, false), f.get("page")))));
            case "viewOrder":
                if ((o = ownOrder(u, f.get("order_id"))) == null) return refuse("Order not found");
                return ok("Order #" + o.id, "data", orderDetail(o));
            case "changeOrderStatus":
                if ((o = ownOrder(u, f.get("order_id"))) == null) return refuse("Order not found");
                if ("1".equals(f.get("order_status"))) {
                    if (o.processStatus != 0) return refuse("Order #" + o.id + " can't be accepted, it is " + state(o));
                    o.processStatus = 1; o.deliveryStatus = 0;
                    return ok("Order #" + o.id + " accepted");
                } else if ("3".equals(f.get("order_status"))) {
                    if (o.processStatus != 1 || o.deliveryStatus != 6) return refuse("Order #" + o.id + " can't be marked delivered now, it is " + state(o));
                    if (o.deliveryType == 2 && !o.staffId.equals(String.valueOf(u.id))) return refuse("Order #" + o.id + " is handed over by its driver");
                    o.processStatus = 3; o.deliveryStatus = 2;
                    return ok("Order #" + o.id + " delivered");
                }
                return refuse("Unknown order status");
            case "changeOrderStatusCancel": {
                if ((o = ownOrder(u, f.get("order_id"))) == null) return refuse("Order not found");
                String reason = f.getOrDefault("order_cancel_reason", "").trim();
                if (!"4".equals(f.get("order_status"))) return refuse("Unknown order status");
                if (o.processStatus != 0 && o.processStatus != 1) return refuse("Order #" + o.id + " can't be cancelled, it is " + state(o));
                if (o.deliveryStatus == 7) return refuse("Order #" + o.id + " can't be cancelled, the driver is on the way");
                if (reason.isEmpty()) return refuse("Please give a reason");
                String done = o.processStatus == 0 ? " rejected" : " cancelled";
                o.processStatus = 4; o.deliveryStatus = 3; o.cancelReason = reason;
                return ok("Order #" + o.id + done);
            }
            case "changeOrderDeliveryStatus":
                if ((o = ownOrder(u, f.get("order_id"))) == null) return refuse("Order not found");
                if (!"6".equals(f.get("order_status"))) return refuse("Unknown delivery status");
                if (o.processStatus != 1) return refuse("The meal of order #" + o.id + " can't be marked ready, it is " + state(o));
                if (Arrays.asList(2, 3, 6, 7).contains(o.deliveryStatus)) return refuse("The meal of order #" + o.id + " was already marked ready");
                if (o.deliveryType == 2 && o.staffId.equals("0")) return refuse("Assign a driver to order #" + o.id + " first");
                o.deliveryStatus = 6;
                return ok("The meal of order #" + o.id + " is ready");
            case "getRestaurantDeliveryStaff": {
                if ((r = own(u, f.get("restaurant_id"))) == null) return refuse("Restaurant not found");
                List<Object> list = new ArrayList<>();
                list.add(obj("user_id", u.id, "user_name", u.name, "user_active", 1, "restaurant_id", r.id));
                for (Driver d : drivers) if (d.restaurantId == r.id) list.add(obj("user_id", d.id, "user_name", d.name, "user_active", d.active, "restaurant_id", d.restaurantId));
                return ok("Delivery staff of " + r.name, "data", obj("listing", list));
            }
            case "changeDeliveryStaff": {
                if ((o = ownOrder(u, f.get("order_id"))) == null) return refuse("Order not found");
                if (o.deliveryType != 2) return refuse("Order #" + o.id + " is picked up by the customer");
                if (o.processStatus != 1 || Arrays.asList(2, 3, 7).contains(o.deliveryStatus)) return refuse("Order #" + o.id + " can't get a driver now, it is " + state(o));
                String staff = f.getOrDefault("staff_id", ""), staffName = staff.equals(String.valueOf(u.id)) ? u.name : null;
                for (Driver d : drivers) if (d.restaurantId == o.restaurantId && String.valueOf(d.id).equals(staff)) staffName = d.name;
                if (staffName == null) return refuse("Driver not found");
                o.staffId = staff;
                return ok("Order #" + o.id + " assigned to " + staffName);
            }
            case "reviewsLists": {
                List<Review> list = new ArrayList<>();
                for (Review x : reviews.values()) if (x.restaurantId == current.id) list.add(x);
                list.sort(Comparator.comparingLong((Review x) -> x.date).reversed());
                List<Object> rows = new ArrayList<>();
                for (Review x : page(list, f.get("page"))) rows.add(reviewRow(x, host));
                return ok("Reviews of " + current.name, "data", obj("reviews", rows, "canEditReview", 1));
            }
            case "saveReply": {
                if ((rv = ownReview(u, f.get("review_parent_id"))) == null) return refuse("Review not found");
                String text = f.getOrDefault("review_content", "").trim();
                if (text.isEmpty()) return refuse("Please write a reply");
                boolean created = rv.replyId.isEmpty();
                if (created) rv.replyId = String.valueOf(seq++);
                rv.reply = text; rv.replyDate = now();
                return ok(created ? "Your reply was posted" : "Your reply was updated");
            }
            case "deleteReply":
                for (Review x : reviews.values())
                    if (!x.replyId.isEmpty() && x.replyId.equals(f.get("comment_id")) && restaurants.get(x.restaurantId).ownerId == u.id) {
                        x.reply = ""; x.replyId = "";
                        return ok("Your reply was deleted");
                    }
                return refuse("Reply not found");
            case "markAsAbuse":
                if ((rv = ownReview(u, f.get("review_id"))) == null) return refuse("Review not found");
                if (!rv.abuse.isEmpty()) return refuse("This review has already been reported");
                rv.abuse = "0"; rv.abuseId = String.valueOf(seq++);
                return ok("The review was reported, we will look into it");
            case "menu": {
                if ((r = own(u, f.get("restaurant_id"))) == null) return refuse("Restaurant not found");
                List<Product> list = new ArrayList<>();
                for (Product p : products.values()) if (p.restaurantId == r.id) list.add(p);
                List<Object> rows = new ArrayList<>();
                for (Product p : page(list, f.get("page")))
                    rows.add(obj("menu_name", p.menu, "product_active", p.active, "product_desc", p.description, "product_id", p.id, "product_name", p.name,
                            "product_out_of_stock", p.outOfStock, "product_price", money(p.price), "product_spicy", p.spicy, "product_veg_status", p.veg));
                return ok("Menu of " + r.name, "data", obj("menu_items", rows), "merchant_restaurants", restaurantRows(u));
            }
            case "markMenuInStock":
            case "markMenuOutOfStock": {
                Product p = products.get(number(f.get("product_id")));
                if (p == null || restaurants.get(p.restaurantId).ownerId != u.id) return refuse("Product not found");
                p.outOfStock = name.equals("markMenuOutOfStock") ? 1 : 0;
                return ok(p.name + (p.outOfStock == 1 ? " is marked out of stock" : " is back in stock"));
            }
            case "listNotificationsForApp": {
                List<Notification> list = new ArrayList<>();
                for (Notification n : notifications.values()) if (n.userId == u.id) list.add(n);
                list.sort(Comparator.comparingLong((Notification n) -> n.date).reversed());
                List<Object> rows = new ArrayList<>();
                for (Notification n : page(list, f.get("page")))
                    rows.add(obj("appnotification_id", n.id, "appnotification_user_id", String.valueOf(n.userId), "appnotification_type", n.type,
                            "appnotification_message", n.text, "appnotification_params", obj("text", n.text, "title", n.title, "type", n.type,
                                    "order_id", n.orderId, "restaurant_id", n.restaurantId, "driver_id", n.driverId),
                            "appnotification_date", format(STAMP, n.date), "appnotification_is_read", n.read));
                return ok("Notifications", "data", rows);
            }
            case "markReadPushNotificationForApp": {
                Notification n = notifications.get(number(f.get("notification_id")));
                if (n == null || n.userId != u.id) return refuse("Notification not found");
                n.read = 1;
                return ok("Notification marked as read");
            }
            case "myAccount": {
                List<Object> recent = new ArrayList<>();
                for (Restaurant x : owned(u)) {
                    List<Order> list = orders(x.id, false);
                    recent.add(obj("restaurant_name", x.name, "restaurant_id", String.valueOf(x.id), "restaurant_orders", orderRows(list.subList(0, Math.min(3, list.size())))));
                }
                return ok("Profile of " + u.name, "current_restaurant", current.id, "data", obj("user_name", u.name, "user_email", u.email,
                        "user_image", host + "/images/user/" + u.id + ".png", "wallet_balance", CURRENCY + money(u.wallet.balance),
                        "restaurant_wallet_balance", CURRENCY + money(current.wallet.balance), "order_list", recent));
            }
            case "restaurantWalletHistory": {
                List<Txn> list = new ArrayList<>(current.wallet.transactions);
                Collections.reverse(list);
                List<Object> rows = new ArrayList<>();
                for (Txn t : page(list, f.get("page")))
                    rows.add(obj("wtran_id", String.valueOf(t.id), "wtran_datetime", format(STAMP, t.date), "wtran_desc", t.description, "wtran_amount", money(t.amount),
                            "wtran_balance", money(t.balance), "wtran_type", t.type, "wtran_order_id", t.orderId));
                return ok("Wallet of " + current.name, "data", obj("wallet_listing", rows));
            }
            case "withdrawRequestAction": {
                double amount = decimal(f.get("walletaccount_amount"));
                String mode = f.getOrDefault("walletaccount_mode", "");
                if (u.userType == 0) return refuse("Your account can't request withdrawals");
                if (!(amount > 0)) return refuse("Please enter a valid amount");
                if (!mode.equals("0") && !mode.equals("1")) return refuse("Unknown withdrawal method");
                if (cents(amount) > current.wallet.balance) return refuse("You can withdraw at most " + CURRENCY + money(current.wallet.balance));
                Withdrawal w = new Withdrawal();
                w.id = seq++; w.userId = u.id; w.restaurantId = current.id; w.amount = cents(amount); w.date = now(); w.mode = mode;
                w.phone = f.get("walletaccount_phone"); w.number = f.get("walletaccount_number"); w.name = f.get("walletaccount_name");
                w.bankName = f.get("walletaccount_bank_name"); w.address = f.get("walletaccount_address"); w.branch = f.get("walletaccount_branch");
                w.ifsc = f.get("walletaccount_ifsc_code");
                withdrawals.add(w);
                book(current.wallet, 2, w.amount, (mode.equals("1") ? "Withdrawal to bank account " : "Withdrawal to PayPal ") + w.number, "", w.date);
                return ok("Your request to withdraw " + CURRENCY + money(w.amount) + " was received");
            }
            default:
                return null;
        }
    }

    private static Map<String, Object> ok(String msg, Object... kv) {
        Map<String, Object> m = obj("status", SUCCESS, "msg", msg);
        m.putAll(obj(kv));
        return m;
    }

    private static Map<String, Object> refuse(String msg) { return obj("status", REFUSED, "msg", msg); }

    private List<Restaurant> owned(User u) {
        List<Restaurant> list = new ArrayList<>();
        for (Restaurant r : restaurants.values()) if (r.ownerId == u.id) list.add(r);
        return list;
    }

    private Restaurant own(User u, String id) {
        Restaurant r = restaurants.get(number(id));
        return r != null && r.ownerId == u.id ? r : null;
    }

    private Order ownOrder(User u, String id) {
        Order o = id == null ? null : orders.get(id);
        return o != null && restaurants.get(o.restaurantId).ownerId == u.id ? o : null;
    }

    private Review ownReview(User u, String id) {
        Review r = reviews.get(number(id));
        return r != null && restaurants.get(r.restaurantId).ownerId == u.id ? r : null;
    }

    /** Orders of a restaurant, newest first; today's only when asked. */
    private List<Order> orders(int restaurantId, boolean today) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values())
            if (o.restaurantId == restaurantId && (!today || Instant.ofEpochSecond(o.date).atZone(ZoneId.systemDefault()).toLocalDate().equals(LocalDate.now())))
                list.add(o);
        list.sort(Comparator.comparingLong((Order o) -> o.date).reversed());
        return list;
    }

    private static <T> List<T> page(List<T> all, String page) {
        int from = (Math.max(1, number(page)) - 1) * PAGE_SIZE;
        return from >= all.size() ? Collections.<T>emptyList() : all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    private static String state(Order o) {
        if (o.processStatus == 1) return o.deliveryStatus == 6 ? "ready" : o.deliveryStatus == 7 ? "on the way" : "being prepared";
        return new String[]{"waiting to be accepted", "", "", "delivered", "cancelled"}[o.processStatus];
    }

    private double total(Order o) {
        double t = 0;
        for (Line l : o.lines) t += l.price * l.qty;
        for (double c : o.charges.values()) t += c;
        return cents(t);
    }

    private String staffName(Order o) {
        for (User u : users.values()) if (String.valueOf(u.id).equals(o.staffId)) return u.name;
        for (Driver d : drivers) if (String.valueOf(d.id).equals(o.staffId)) return d.name;
        return "";
    }

    private List<Object> restaurantRows(User u) {
        List<Object> rows = new ArrayList<>();
        for (Restaurant r : owned(u))
            rows.add(obj("restaurant_id", r.id, "restaurant_name", r.name, "restaurant_email", r.email, "restaurant_phone", r.phone,
                    "restaurant_description", r.description, "restaurant_address", r.address, "restaurant_delivery_by", r.deliveryBy,
                    "restaurant_active", r.active, "restaurant_is_online", r.online, "restaurant_latitude", r.lat, "restaurant_longitude", r.lng));
        return rows;
    }

    private List<Object> orderRows(List<Order> list) {
        List<Object> rows = new ArrayList<>();
        for (Order o : list) {
            StringBuilder names = new StringBuilder();
            for (Line l : o.lines) if (!l.addon) names.append(names.length() > 0 ? "+" : "").append(l.name);
            rows.add(obj("order_id", o.id, "customer_name", o.customer, "order_date", o.date, "order_amount", CURRENCY + money(total(o)),
                    "products_name", names.toString(), "order_shipping_type", o.deliveryType, "payment_status", o.paymentStatus,
                    "order_zipcode", o.zipcode, "order_address", o.address, "delivery_staff_id", o.staffId, "delivery_type", o.deliveryType,
                    "process_status", o.processStatus, "delivery_status", o.deliveryStatus));
        }
        return rows;
    }

    private Map<String, Object> orderDetail(Order o) {
        List<Object> products = new ArrayList<>(), addons = new ArrayList<>(), charges = new ArrayList<>(), types = new ArrayList<>();
        for (Line l : o.lines)
            if (l.addon) addons.add(obj("opadd_id", String.valueOf(l.id), "opadd_op_id", l.opId, "opadd_name", l.name, "opadd_qty", l.qty, "opadd_unit_price", l.price));
            else products.add(obj("op_id", l.opId, "name", l.name, "unit_price", l.price, "qty", l.qty, "product_size", l.size));
        for (Map.Entry<Integer, Double> c : o.charges.entrySet())
            charges.add(obj("ordercharge_id", o.id + "-" + c.getKey(), "ordercharge_order_id", o.id, "ordercharge_code", chargeTypes.get(c.getKey())[0],
                    "ordercharge_desc", chargeTypes.get(c.getKey())[1], "ordercharge_amount", money(c.getValue()), "ordercharge_type", c.getKey()));
        for (Map.Entry<Integer, String[]> t : chargeTypes.entrySet()) types.add(obj("key", t.getKey(), "value", t.getValue()[1]));
        return obj("order_date", o.date, "order_id", o.id, "customer_name", o.customer, "address", o.address, "restaurant_name", restaurants.get(o.restaurantId).name,
                "amount", money(total(o)), "order_payment_status", o.paymentStatus, "order_payment_method", o.paymentMethod, "delivery_staff", staffName(o),
                "currency_symbol", CURRENCY, "order_shipping_type", o.deliveryType, "delivery_type", o.deliveryType, "order_notes", o.notes,
                "product_lists", products, "addon", addons, "extra_charges", charges, "ordercharge_type_arr", types);
    }

    private static Map<String, Object> reviewRow(Review r, String host) {
        return obj("comment_id", r.replyId, "review_id", r.id, "review_order_id", r.orderId, "review_date", format(DAY, r.date),
                "comment_date", r.replyId.isEmpty() ? "" : format(DAY, r.replyDate), "user_image", host + "/images/customer/" + r.id + ".png",
                "user_name", r.customer, "review_rating", r.rating, "review_title", r.title, "abreport_taken_care", r.abuse,
                "review_content", r.content, "comment", r.reply, "review_parent_id", 0, "review_active", 1, "abreport_id", r.abuseId);
    }

    private void book(Wallet w, int type, double amount, String description, String orderId, long date) {
        Txn t = new Txn();
        t.id = seq++; t.type = type; t.amount = cents(amount); t.date = date; t.description = description; t.orderId = orderId;
        w.balance = t.balance = cents(w.balance + (type == 1 ? t.amount : -t.amount));
        w.transactions.add(t);
    }

    // ---- invoice, payment page, images ----

    private void invoice(HttpExchange ex, Map<String, String> query) throws IOException {
        Session s = sessions.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
        if (s == null) { send(ex, 401, "application/json; charset=utf-8", json(obj("status", LOGOUT, "msg", "Your session has expired, please log in again"))); return; }
        Order o = ownOrder(users.get(s.userId), query.get("order_id"));
        if (o == null) { send(ex, 404, "application/json; charset=utf-8", json(refuse("Order not found"))); return; }
        List<String> text = new ArrayList<>(Arrays.asList(restaurants.get(o.restaurantId).name, "Invoice for order #" + o.id, "Date: " + format(STAMP, o.date),
                "Customer: " + o.customer, o.deliveryType == 1 ? "Pickup" : "Delivery to " + o.address + " " + o.zipcode, ""));
        double subtotal = 0;
        for (Line l : o.lines) {
            if (l.addon) continue;
            text.add(l.qty + " x " + l.name + " (" + l.size + ")   " + CURRENCY + money(l.price * l.qty));
            for (Line a : o.lines) if (a.addon && a.opId == l.opId) text.add("      + " + a.qty + " x " + a.name + "   " + CURRENCY + money(a.price * a.qty));
        }
        for (Line l : o.lines) subtotal += l.price * l.qty;
        text.add("");
        text.add("Subtotal: " + CURRENCY + money(subtotal));
        for (Map.Entry<Integer, Double> c : o.charges.entrySet()) text.add(chargeTypes.get(c.getKey())[1] + ": " + CURRENCY + money(c.getValue()));
        text.add("Total: " + CURRENCY + money(total(o)));
        text.add("Payment: " + o.paymentMethod + " (" + o.paymentStatus + ")");
        ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + o.id + ".pdf\"");
        send(ex, 200, "application/pdf", pdf(text));
    }

    private static byte[] pdf(List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 12 Tf 16 TL 50 790 Td\n");
        for (String l : lines) content.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        content.append("ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                "<< /Length " + content.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.US, "%010d 00000 n \n", out.toString().getBytes(StandardCharsets.ISO_8859_1).length));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        out.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private void payment(HttpExchange ex, Map<String, String> f, String host) throws IOException {
        Session s = sessions.get(String.valueOf(f.get("token")));
        double amount = decimal(f.get("amount_to_load"));
        String why;
        if (s == null) why = "Your session has expired, please log in again.";
        else if (!(amount > 0)) why = "The amount to load is not valid.";
        else if (!nextPaymentPaid) why = "The payment of " + CURRENCY + money(amount) + " was not completed. Nothing was charged and your wallet is unchanged.";
        else {
            nextPaymentPaid = false;
            Wallet w = "1".equals(f.get("user_type")) ? restaurants.get(s.restaurantId).wallet : users.get(s.userId).wallet;
            book(w, 1, amount, "Money added to wallet", "", now());
            ex.getResponseHeaders().set("Location", host + "/checkout/done");
            send(ex, 302, "text/html; charset=utf-8", new byte[0]);
            return;
        }
        send(ex, 200, "text/html; charset=utf-8", html("Payment not completed", why));
    }

    private static byte[] html(String title, String text) {
        return ("<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head><body><h2>"
                + title + "</h2><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** A 48x48 avatar: a disc in a colour picked from the name, on white. */
    private static byte[] png(String name) throws IOException {
        int[] palette = {0x2E7D32, 0x1565C0, 0xC62828, 0x6A1B9A, 0xEF6C00, 0x00838F};
        int rgb = palette[Math.abs(name.hashCode() % palette.length)], size = 48;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < size; y++) {
                z.write(0);
                for (int x = 0; x < size; x++) {
                    int dx = 2 * x + 1 - size, dy = 2 * y + 1 - size, c = dx * dx + dy * dy <= size * size ? rgb : 0xFFFFFF;
                    z.write(c >> 16); z.write(c >> 8 & 255); z.write(c & 255);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        d.writeInt(data.length);
        d.writeBytes(type);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    // ---- maps ----

    private static Map<String, Object> directions(Map<String, String> q) {
        double[] a = latLng(q.get("origin")), b = latLng(q.get("destination"));
        if (a == null || b == null) return obj("status", "INVALID_REQUEST", "error_message", "origin and destination must be lat,lng", "routes", new ArrayList<>());
        // The route is the straight line in latitude and longitude cut into four equal steps,
        // offered for any valid pair even where no road joins them. The Directions service follows
        // roads, answers ZERO_RESULTS when there is no route, and honours mode, units and
        // waypoints; this method reads none of them and always gives metric text.
        int n = 4;
        double[][] points = new double[n + 1][];
        for (int i = 0; i <= n; i++) // rounded as the polyline rounds them, so the decoded points equal the step locations
            points[i] = new double[]{Math.round((a[0] + (b[0] - a[0]) * i / n) * 1e5) / 1e5, Math.round((a[1] + (b[1] - a[1]) * i / n) * 1e5) / 1e5};
        List<Object> steps = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            double d = haversine(points[i], points[i + 1]);
            // Steps carry no html_instructions, which each step from the Directions service has.
            steps.add(obj("distance", distance(d, false), "duration", duration(d), "start_location", location(points[i]), "end_location", location(points[i + 1]),
                    "polyline", obj("points", polyline(Arrays.copyOfRange(points, i, i + 2))), "travel_mode", "DRIVING"));
        }
        double d = haversine(a, b);
        // start_address and end_address echo the query text, where the Directions service gives
        // geocoded street addresses.
        Map<String, Object> leg = obj("distance", distance(d, false), "duration", duration(d), "start_address", q.get("origin"), "end_address", q.get("destination"),
                "start_location", location(a), "end_location", location(b), "steps", steps);
        return obj("status", "OK", "routes", Collections.singletonList(obj("summary", "Straight route", "legs", Collections.singletonList(leg),
                "overview_polyline", obj("points", polyline(points)))));
    }

    private static Map<String, Object> distanceMatrix(Map<String, String> q) {
        // A missing origins or destinations parameter becomes one empty entry, giving a NOT_FOUND
        // element under an OK status, where the Distance Matrix service answers INVALID_REQUEST.
        // Only "lat,lng" entries are measured; an address, which the service would geocode, also
        // gives NOT_FOUND here.
        String[] origins = q.getOrDefault("origins", "").split("\\|"), destinations = q.getOrDefault("destinations", "").split("\\|");
        // Metric unless units=imperial. When units is not given, the Distance Matrix service uses
        // the unit system of the origin's country or region.
        boolean imperial = "imperial".equals(q.get("units"));
        List<Object> rows = new ArrayList<>();
        for (String o : origins) {
            List<Object> elements = new ArrayList<>();
            for (String t : destinations) {
                double[] a = latLng(o), b = latLng(t);
                // Distance is the haversine straight-line distance, and duration is that distance
                // at the fixed SPEED: 5 km gives 600 s, shown as "10 mins". The Distance Matrix
                // service measures the road route and its driving time.
                elements.add(a == null || b == null ? obj("status", "NOT_FOUND")
                        : obj("status", "OK", "distance", distance(haversine(a, b), imperial), "duration", duration(haversine(a, b))));
            }
            rows.add(obj("elements", elements));
        }
        // These echo the query text, where the Distance Matrix service gives formatted addresses.
        return obj("status", "OK", "origin_addresses", Arrays.asList(origins), "destination_addresses", Arrays.asList(destinations), "rows", rows);
    }

    private static double[] latLng(String s) {
        String[] p = s == null ? new String[0] : s.split(",");
        if (p.length != 2) return null;
        double lat = decimal(p[0].trim()), lng = decimal(p[1].trim());
        return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[]{lat, lng} : null;
    }

    private static double haversine(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static Map<String, Object> distance(double m, boolean imperial) {
        String text = imperial ? (m < 160.9 ? Math.round(m * 3.28084) + " ft" : String.format(Locale.US, "%.1f mi", m / 1609.344))
                : (m < 1000 ? Math.round(m) + " m" : String.format(Locale.US, "%.1f km", m / 1000));
        return obj("text", text, "value", Math.round(m));
    }

    private static Map<String, Object> duration(double m) {
        long s = Math.round(m / SPEED), min = Math.max(1, Math.round(s / 60.0));
        String text = min < 60 ? min + (min == 1 ? " min" : " mins") : min / 60 + (min < 120 ? " hour " : " hours ") + min % 60 + " mins";
        return obj("text", text, "value", s);
    }

    private static Map<String, Object> location(double[] p) { return obj("lat", p[0], "lng", p[1]); }

    /** Google's encoded polyline format: deltas of the E5-rounded coordinates in 5-bit chunks. */
    private static String polyline(double[][] points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            for (long delta : new long[]{lat - lastLat, lng - lastLng}) {
                long v = delta < 0 ? ~(delta << 1) : delta << 1;
                for (; v >= 0x20; v >>= 5) out.append((char) ((0x20 | (v & 0x1f)) + 63));
                out.append((char) (v + 63));
            }
            lastLat = lat; lastLng = lng;
        }
        return out.toString();
    }

    // ---- Firebase tree ----

    private static List<String> segments(String path) {
        List<String> segs = new ArrayList<>();
        // Segments are not checked, whereas Firebase refuses keys containing '.', '#', '$', '[' or
        // ']' with a 400.
        for (String s : path.split("/")) if (!s.isEmpty()) segs.add(s);
        return segs;
    }

    @SuppressWarnings("unchecked")
    private static Object get(Object node, List<String> segs) {
        // Only maps are walked, so a path into a stored JSON array gives null here. Firebase keeps
        // arrays as objects keyed by index, so a GET of <path>/0 there gives the first item.
        for (String s : segs) node = node instanceof Map ? ((Map<String, Object>) node).get(s) : null;
        return node;
    }

    /** Sets the value at segs[i..] below node and returns the new node; null removes, empty parents go too. */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> segs, int i, Object value) {
        // An empty object or array reaches this return and is stored as it is, so a later GET
        // gives {} or []. Firebase stores nothing for an empty object or array, and a GET there
        // gives null.
        if (i == segs.size()) return value;
        // A node that is not a map, a stored array among them, is replaced by a new map when
        // something is written below it, which drops its old value. Firebase would keep the
        // array's other entries, which it holds keyed by index.
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new LinkedHashMap<>();
        Object child = put(map.get(segs.get(i)), segs, i + 1, value);
        if (child == null) map.remove(segs.get(i)); else map.put(segs.get(i), child);
        return map.isEmpty() ? null : map;
    }

    // ---- JSON ----

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static byte[] json(Object v) {
        StringBuilder b = new StringBuilder();
        write(b, v);
        return b.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void write(StringBuilder b, Object v) {
        if (v instanceof String) {
            b.append('"');
            for (char c : ((String) v).toCharArray())
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            b.append('"');
        } else if (v instanceof Map) {
            b.append('{');
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                if (b.charAt(b.length() - 1) != '{') b.append(',');
                write(b, String.valueOf(e.getKey()));
                b.append(':');
                write(b, e.getValue());
            }
            b.append('}');
        } else if (v instanceof List) {
            b.append('[');
            for (Object o : (List<?>) v) {
                if (b.charAt(b.length() - 1) != '[') b.append(',');
                write(b, o);
            }
            b.append(']');
        } else b.append(v); // numbers, booleans, null
    }

    /** A small JSON reader: objects become LinkedHashMaps, arrays Lists, numbers Long or Double. */
    private static final class Json {
        private final String s;
        private int i;

        Json(String s) { this.s = s.trim(); }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                for (skip(); s.charAt(i) != '}'; skip()) {
                    String key = (String) value();
                    skip(); expect(':');
                    m.put(key, value());
                    skip();
                    if (s.charAt(i) == ',') i++;
                }
                i++;
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                for (skip(); s.charAt(i) != ']'; skip()) {
                    l.add(value());
                    skip();
                    if (s.charAt(i) == ',') i++;
                }
                i++;
                return l;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                for (i++; s.charAt(i) != '"'; i++) {
                    char ch = s.charAt(i);
                    if (ch != '\\') { b.append(ch); continue; }
                    ch = s.charAt(++i);
                    if (ch == 'u') { b.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16)); i += 4; }
                    else b.append("\"\\/\b\f\n\r\t".charAt("\"\\/bfnrt".indexOf(ch)));
                }
                i++;
                return b.toString();
            }
            for (String word : new String[]{"true", "false", "null"})
                if (s.startsWith(word, i)) { i += word.length(); return word.equals("null") ? null : Boolean.valueOf(word); }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String num = s.substring(start, i);
            if (num.isEmpty()) throw new IllegalArgumentException("Bad JSON at " + start + ": " + s);
            return num.matches("-?\\d+") ? (Object) Long.valueOf(num) : (Object) Double.valueOf(num);
        }

        private void skip() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

        private void expect(char c) {
            if (s.charAt(i) != c) throw new IllegalArgumentException("Expected " + c + " at " + i + ": " + s);
            i++;
        }
    }

    // ---- numbers and times ----

    private static int number(String s) {
        try { return Integer.parseInt(s == null ? "" : s.trim()); } catch (NumberFormatException e) { return 0; }
    }

    private static double decimal(String s) {
        try { return Double.parseDouble(s == null ? "" : s.trim()); } catch (NumberFormatException e) { return Double.NaN; }
    }

    private static double cents(double v) { return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue(); }

    /** Amounts as shown to the user: whole amounts without decimals ("0", "150"), others with two ("12.50"). */
    private static String money(double v) {
        BigDecimal d = BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP);
        return d.remainder(BigDecimal.ONE).signum() == 0 ? d.setScale(0, RoundingMode.UNNECESSARY).toPlainString() : d.toPlainString();
    }

    private static long now() { return Instant.now().getEpochSecond(); }

    private static String format(DateTimeFormatter f, long seconds) { return f.format(Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault())); }

    /** Seed times: "<n>m" is n minutes ago but always today, "<n>d<hh>:<mm>" is n days ago at that time. */
    private static long when(String w) {
        ZonedDateTime now = ZonedDateTime.now();
        Matcher m = Pattern.compile("(\\d+)m|(\\d+)d(\\d+):(\\d+)").matcher(w);
        if (!m.matches()) throw new IllegalArgumentException("Bad seed time: " + w);
        if (m.group(1) != null) {
            long minutes = Long.parseLong(m.group(1)), sinceMidnight = now.toEpochSecond() - now.truncatedTo(ChronoUnit.DAYS).toEpochSecond();
            return now.toEpochSecond() - Math.min(minutes * 60, sinceMidnight * minutes / 1440);
        }
        return now.minusDays(Long.parseLong(m.group(2))).withHour(Integer.parseInt(m.group(3))).withMinute(Integer.parseInt(m.group(4))).withSecond(0).toEpochSecond();
    }

    // ---- seed ----

    private void seed() throws IOException {
        InputStream in = MerchantBackend.class.getResourceAsStream("seed.txt");
        if (in == null) throw new IOException("standin/seed.txt is not on the classpath");
        Pattern item = Pattern.compile("(\\d+) x (.+?)(?: \\((.+)\\))? @ ([\\d.]+)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.trim().isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split("\\|", -1);
                switch (f[0]) {
                    case "merchant": {
                        User u = new User();
                        u.id = number(f[1]); u.email = f[2]; u.password = f[3]; u.name = f[4]; u.userType = number(f[5]);
                        u.subscriptionUntil = now() + number(f[6]) * 86400L;
                        users.put(u.id, u);
                        break;
                    }
                    case "restaurant": {
                        Restaurant r = new Restaurant();
                        r.id = number(f[1]); r.ownerId = number(f[2]); r.name = f[3]; r.email = f[4]; r.phone = f[5]; r.description = f[6]; r.address = f[7];
                        r.deliveryBy = number(f[8]); r.active = number(f[9]); r.online = number(f[10]); r.lat = decimal(f[11]); r.lng = decimal(f[12]);
                        restaurants.put(r.id, r);
                        break;
                    }
                    case "driver": {
                        Driver d = new Driver();
                        d.id = number(f[1]); d.restaurantId = number(f[2]); d.name = f[3]; d.active = number(f[4]);
                        drivers.add(d);
                        break;
                    }
                    case "chargetype":
                        chargeTypes.put(number(f[1]), new String[]{f[2], f[3]});
                        break;
                    case "order": {
                        Order o = new Order();
                        o.id = f[1]; o.restaurantId = number(f[2]); o.date = when(f[3]); o.customer = f[4]; o.address = f[5]; o.zipcode = f[6];
                        o.deliveryType = number(f[7]); o.processStatus = number(f[8]); o.deliveryStatus = number(f[9]); o.staffId = f[10];
                        o.paymentMethod = f[11]; o.paymentStatus = f[12]; o.notes = f[13]; o.cancelReason = f[14];
                        int op = 0;
                        for (String product : f[15].split(";")) {
                            String[] parts = product.trim().split(" \\+ ");
                            for (int k = 0; k < parts.length; k++) {
                                Matcher m = item.matcher(parts[k].trim());
                                if (!m.matches()) throw new IOException("Bad order item: " + parts[k]);
                                Line l = new Line();
                                l.addon = k > 0;
                                l.id = seq++; l.opId = l.addon ? op : ++op; l.qty = number(m.group(1)); l.name = m.group(2);
                                l.size = m.group(3) == null ? "Regular" : m.group(3); l.price = decimal(m.group(4));
                                o.lines.add(l);
                            }
                        }
                        for (String c : f[16].split(";"))
                            if (!c.isEmpty()) o.charges.put(number(c.split("=")[0]), decimal(c.split("=")[1]));
                        orders.put(o.id, o);
                        break;
                    }
                    case "product": {
                        Product p = new Product();
                        p.id = number(f[1]); p.restaurantId = number(f[2]); p.menu = f[3]; p.name = f[4]; p.description = f[5]; p.price = decimal(f[6]);
                        p.active = number(f[7]); p.outOfStock = number(f[8]); p.veg = number(f[9]); p.spicy = number(f[10]);
                        products.put(p.id, p);
                        break;
                    }
                    case "review": {
                        Review r = new Review();
                        r.id = number(f[1]); r.restaurantId = number(f[2]); r.orderId = f[3]; r.date = when(f[4]); r.customer = f[5]; r.rating = decimal(f[6]);
                        r.title = f[7]; r.content = f[8]; r.abuse = f[9]; r.reply = f[10];
                        if (!r.abuse.isEmpty()) r.abuseId = String.valueOf(seq++);
                        if (!r.reply.isEmpty()) { r.replyId = String.valueOf(seq++); r.replyDate = when(f[11]); }
                        reviews.put(r.id, r);
                        break;
                    }
                    case "notification": {
                        Notification n = new Notification();
                        n.id = number(f[1]); n.userId = number(f[2]); n.type = number(f[3]); n.date = when(f[4]); n.read = number(f[5]);
                        n.title = f[6]; n.text = f[7]; n.orderId = f[8]; n.restaurantId = f[9]; n.driverId = f[10];
                        notifications.put(n.id, n);
                        break;
                    }
                    case "txn": {
                        String[] w = f[1].split(":");
                        book(w[0].equals("user") ? users.get(number(w[1])).wallet : restaurants.get(number(w[1])).wallet, number(f[3]), decimal(f[4]), f[5], f[6], when(f[2]));
                        break;
                    }
                    case "firebase":
                        firebase = put(firebase, segments(f[1]), 0, new Json(f[2]).value());
                        break;
                    default:
                        throw new IOException("Unknown seed record: " + line);
                }
            }
        }
    }
}
