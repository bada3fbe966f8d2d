// Stand-in for the app's REST server: the data and rules behind each /api/1.4/ endpoint, kept in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

final class Store {
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);
    static final DateTimeFormatter IN_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS][XXX][XX][X]");
    static final String[] RANKS = {"Newcomer", "Supporter", "Activist", "Champion"};
    static final String[] SOCIAL = {"facebook", "google", "twitter", "wechat"};
    static final Set<String> EDITABLE = Set.of("username", "first_name", "surname", "allow_notifications", "profile_public",
            "locale", "location_latitude", "location_longitude", "location_name", "social_id_facebook", "social_id_google",
            "social_id_twitter", "token_facebook", "token_google", "token_twitter", "website", "partner_id",
            "profile_picture", "goals", "user_category", "work_sector", "device_platform");

    final JsonObject settings;
    final Map<Integer, JsonObject> goals = new TreeMap<>(), partners = new TreeMap<>(), news = new TreeMap<>(),
            users = new TreeMap<>(), actions = new TreeMap<>();
    final List<JsonObject> languages = new ArrayList<>(), events = new ArrayList<>();
    final Map<Integer, String> passwords = new HashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, String[]> mailLinks = new HashMap<>();
    final Map<String, Set<Integer>> likes = new HashMap<>();
    final Map<Integer, Integer> shares = new HashMap<>();
    final Map<Integer, List<JsonObject>> activity = new HashMap<>();
    final Map<Integer, Map<String, JsonObject>> devices = new HashMap<>();
    final Map<Integer, Map<Integer, Set<Integer>>> collected = new HashMap<>();
    final Map<String, byte[]> media = new HashMap<>();
    final List<String> mails = new ArrayList<>();
    final SecureRandom random = new SecureRandom();
    int nextUser = 1, nextAction = 1, nextMedia = 1;

    Store(JsonObject seed) {
        settings = seed.getAsJsonObject("settings");
        for (JsonElement e : seed.getAsJsonArray("languages")) languages.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("events")) events.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("partners")) {
            JsonObject p = e.getAsJsonObject();
            String c = s(p, "background_colour");
            def(p, "logo_url", gen(c)); def(p, "banner_url", gen(c)); def(p, "links", new JsonArray());
            def(p, "like_count", 0); def(p, "share_count", 0);
            partners.put(i(p, "id", 0), p);
        }
        for (JsonElement e : seed.getAsJsonArray("goals")) {
            JsonObject g = e.getAsJsonObject();
            int id = i(g, "id", 0);
            String c = s(g, "background_colour");
            def(g, "localized_id", id); def(g, "name", "Goal " + id); def(g, "title_display", s(g, "title"));
            def(g, "logo", gen(c)); def(g, "links", new JsonArray()); def(g, "extra_blurb", "");
            def(g, "like_count", 0); def(g, "share_count", 0);
            seedGallery(g, List.of(c, c), s(g, "title"));
            goals.put(id, g);
        }
        for (JsonElement e : seed.getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            List<Integer> ids = ints(n.get("goal_ids"));
            seedGallery(n, List.of(goalColour(ids.isEmpty() ? 17 : ids.get(0))), s(n, "title"));
            def(n, "links", new JsonArray()); def(n, "categories", new JsonArray()); def(n, "goal_ids", new JsonArray());
            def(n, "featured", false); def(n, "like_count", 0); def(n, "share_count", 0);
            news.put(i(n, "id", 0), n);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            addUser(u, u.remove("password").getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("actions")) {
            JsonObject a = e.getAsJsonObject();
            JsonArray colours = (JsonArray) a.remove("colours");
            List<String> cs = new ArrayList<>();
            if (colours != null) for (JsonElement c : colours) cs.add(c.getAsString());
            seedGallery(a, cs, s(a, "title"));
            def(a, "approval_status", 2); def(a, "featured", false); def(a, "like_count", 0); def(a, "share_count", 0);
            def(a, "members", new JsonArray()); def(a, "pending_invites", new JsonArray());
            if (!a.has("hashtags")) a.addProperty("hashtags", hashtags(ints(a.get("goal_ids"))));
            int id = i(a, "id", 0);
            actions.put(id, a);
            nextAction = Math.max(nextAction, id + 1);
        }
    }

    // ---- helpers ----

    static ApiError err(int status, String message) { return new ApiError(status, message); }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int i(JsonObject o, String k, int d) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? d : e.getAsInt();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static void def(JsonObject o, String k, Object v) {
        if (o.has(k)) return;
        if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, (String) v);
    }

    /** Integers from a JSON array, or from a string such as "3,7" or "[3, 7]". */
    static List<Integer> ints(JsonElement e) {
        List<Integer> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsInt());
            return out;
        }
        for (String t : e.getAsString().replaceAll("[\\[\\]\\s]", "").split(","))
            if (!t.isEmpty()) out.add(Integer.parseInt(t));
        return out;
    }

    static JsonArray arr(Collection<?> c) {
        JsonArray a = new JsonArray();
        for (Object o : c) {
            if (o instanceof JsonElement) a.add((JsonElement) o);
            else if (o instanceof Number) a.add((Number) o);
            else a.add(String.valueOf(o));
        }
        return a;
    }

    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    static JsonObject data(String message, JsonElement data) {
        JsonObject o = ok(message);
        o.add("data", data);
        return o;
    }

    static <T> List<T> page(List<T> l, int count, int page) {
        if (count < 1 || page < 1) throw err(400, "count and page must be positive");
        int from = (int) Math.min((long) (page - 1) * count, l.size());
        return l.subList(from, Math.min(from + count, l.size()));
    }

    static String now() { return ISO.format(Instant.now()); }

    static long millis(String iso) {
        if (iso == null || iso.isBlank()) return 0;
        TemporalAccessor t = IN_DATE.parseBest(iso.trim().replace(' ', '+'), OffsetDateTime::from, LocalDateTime::from);
        return t instanceof OffsetDateTime ? ((OffsetDateTime) t).toInstant().toEpochMilli()
                : ((LocalDateTime) t).toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    /** A date as the app sends it (with or without offset) in the server's UTC form; "" clears it. */
    static String isoUtc(String in) {
        if (in == null || in.isBlank()) return null;
        try {
            return ISO.format(Instant.ofEpochMilli(millis(in)));
        } catch (RuntimeException e) {
            throw err(400, "Unreadable date: " + in);
        }
    }

    static String md5(String s) {
        try {
            return new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))).toString(16);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha(String s) {
        try {
            return String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String token() { return new BigInteger(130, random).toString(32); }

    static String gen(String colour) { return "/media/gen/" + colour + ".png"; }

    String goalColour(int id) { return goals.containsKey(id) ? s(goals.get(id), "background_colour") : "19486A"; }

    static String hashtags(List<Integer> goalIds) {
        StringBuilder sb = new StringBuilder();
        for (int g : goalIds) sb.append(sb.length() > 0 ? " " : "").append("#Goal").append(g);
        return sb.toString();
    }

    JsonObject galleryItem(String url, String caption) {
        JsonObject g = new JsonObject();
        g.addProperty("id", nextMedia++);
        g.addProperty("image_url", url);
        g.addProperty("large_image_url", url);
        g.addProperty("thumbnail_url", url);
        if (caption != null) g.addProperty("caption", caption);
        return g;
    }

    void seedGallery(JsonObject o, List<String> colours, String caption) {
        if (!o.has("gallery")) {
            JsonArray g = new JsonArray();
            for (String c : colours) g.add(galleryItem(gen(c), caption));
            o.add("gallery", g);
        }
        JsonArray g = o.getAsJsonArray("gallery");
        if (!o.has("featured_gallery_item")) o.add("featured_gallery_item", g.size() > 0 ? g.get(0) : JsonNull.INSTANCE);
    }

    static boolean anyIn(JsonArray a, List<String> wanted) {
        for (JsonElement e : a) for (String w : wanted) if (w.equalsIgnoreCase(e.getAsString())) return true;
        return false;
    }

    static boolean contains(String hay, String needle) { return hay != null && hay.toLowerCase().contains(needle); }

    // ---- media ----

    /** Bytes of a served file: uploads, generated solid-colour PNGs, plain text pages and the files under stubs/server/media. */
    byte[] media(String name) throws IOException {
        byte[] stored = media.get(name);
        if (stored != null) return stored;
        Matcher m = Pattern.compile("gen/([0-9A-Fa-f]{6})\\.png").matcher(name);
        if (m.matches()) {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 96 * 96; x++) img.setRGB(x % 96, x / 96, Integer.parseInt(m.group(1), 16));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            media.put(name, out.toByteArray());
            return out.toByteArray();
        }
        m = Pattern.compile("page/(goal|partner|news)-(\\d+)\\.html").matcher(name);
        if (m.matches()) {
            Map<Integer, JsonObject> src = m.group(1).equals("goal") ? goals : m.group(1).equals("news") ? news : partners;
            JsonObject o = src.get(Integer.parseInt(m.group(2)));
            if (o == null) return null;
            String title = o.has("title") ? s(o, "title") : s(o, "name");
            String text = o.has("introduction") ? s(o, "introduction") + s(o, "targets") : o.has("body") ? s(o, "body") : s(o, "description");
            return ("<html><body><h1>" + title + "</h1>" + text + "</body></html>").getBytes(StandardCharsets.UTF_8);
        }
        Path dir = Paths.get("stubs/server/media"), file = dir.resolve(name).normalize();
        return file.startsWith(dir) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    String storeUpload(ApiServer.Part p) {
        String name = "u/" + nextMedia + (String.valueOf(p.type()).contains("png") ? ".png" : ".jpg");
        media.put(name, p.data());
        return "/media/" + name;
    }

    // ---- users and sessions ----

    Integer me(Req r) { return r.token == null ? null : sessions.get(r.token); }

    int need(Req r) {
        Integer id = me(r);
        if (id == null) throw err(401, "Unauthorized");
        return id;
    }

    Integer byEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : users.values()) if (email.equalsIgnoreCase(s(u, "email"))) return i(u, "id", 0);
        return null;
    }

    Integer byUsername(String name) {
        for (JsonObject u : users.values()) if (name != null && name.equalsIgnoreCase(s(u, "username"))) return i(u, "id", 0);
        return null;
    }

    Integer bySocial(String platform, String id) {
        if (id == null || id.isEmpty()) return null;
        for (JsonObject u : users.values()) if (id.equals(s(u, "social_id_" + platform))) return i(u, "id", 0);
        return null;
    }

    int addUser(JsonObject u, String password) {
        int id = u.has("id") ? i(u, "id", 0) : nextUser;
        nextUser = Math.max(nextUser, id + 1);
        u.addProperty("id", id);
        String base = s(u, "username");
        if (base == null) base = s(u, "email") != null ? s(u, "email").replaceAll("@.*", "") : s(u, "first_name");
        base = String.valueOf(base).toLowerCase().replaceAll("[^a-z0-9_]", "");
        if (base.isEmpty()) base = "user";
        String name = base;
        for (int n = 2; byUsername(name) != null; n++) name = base + n;
        u.addProperty("username", name);
        def(u, "created_at", now()); def(u, "goals", new JsonArray()); def(u, "confirmed_email", false);
        def(u, "verified", false); def(u, "profile_public", true); def(u, "allow_notifications", true);
        def(u, "app_login_count", 0); def(u, "device_platform", "android");
        fullname(u);
        users.put(id, u);
        if (password != null) setPassword(id, password);
        resolveInvites(id);
        return id;
    }

    static void fullname(JsonObject u) {
        String f = s(u, "first_name"), l = s(u, "surname");
        u.addProperty("fullname", ((f == null ? "" : f) + " " + (l == null ? "" : l)).trim());
    }

    void setPassword(int id, String password) {
        String salt = token();
        passwords.put(id, salt + ":" + sha(salt + password));
    }

    boolean checkPassword(int id, String password) {
        String stored = passwords.get(id);
        if (stored == null || password == null) return false;
        String salt = stored.substring(0, stored.indexOf(':'));
        return stored.equals(salt + ":" + sha(salt + password));
    }

    /** The user as the viewer may see them: counts computed, and another person's email only as its MD5. */
    JsonObject userOut(int id, Integer viewer) {
        JsonObject u = users.get(id).deepCopy();
        u.remove("social_id_wechat");
        int acts = 0, joins = 0, liked = 0, shared = shares.getOrDefault(id, 0);
        for (JsonObject a : actions.values()) {
            if (i(a, "creator_id", 0) == id) acts++;
            JsonObject m = member(a, id);
            if (m != null && b(m, "accepted")) joins++;
        }
        for (Set<Integer> s : likes.values()) if (s.contains(id)) liked++;
        int stars = Math.min(3, (acts * 5 + joins * 3 + liked + shared) / 10);
        u.addProperty("action_count", acts);
        u.addProperty("join_count", joins);
        u.addProperty("like_count", liked);
        u.addProperty("share_count", shared);
        u.addProperty("user_stars", stars);
        u.addProperty("user_rank", RANKS[stars]);
        u.add("goals_collected", arr(collectedNow(id)));
        if (viewer == null || viewer != id) {
            if (s(u, "email") != null) u.addProperty("email", md5(s(u, "email")));
            for (String k : List.of("token_facebook", "token_google", "token_twitter", "location_latitude", "location_longitude", "app_login_count"))
                u.remove(k);
        }
        return u;
    }

    JsonObject auth(int id, String message) {
        String session = token();
        sessions.put(session, id);
        JsonObject d = new JsonObject();
        d.add("user", userOut(id, id));
        d.addProperty("session_id", session);
        return data(message, d);
    }

    void mail(String to, String subject, String link) {
        String m = "To: " + to + "\nSubject: " + subject + (link == null ? "" : "\n\n" + link);
        mails.add(m);
        System.out.println("[mail] " + m.replace('\n', ' '));
    }

    String mailLink(Req r, String kind, int user) {
        String t = token();
        mailLinks.put(t, new String[]{kind, String.valueOf(user)});
        return r.base + ApiServer.API + "mail/" + t;
    }

    // ---- accounts ----

    JsonObject register(Req r) {
        JsonObject b = r.json();
        String email = s(b, "email"), pw = s(b, "password");
        checkEmailFree(email);
        if (pw == null || pw.length() < 8) throw err(400, "The password must have at least 8 characters");
        JsonObject u = new JsonObject();
        u.addProperty("email", email.trim());
        u.addProperty("first_name", s(b, "first_name"));
        u.addProperty("surname", s(b, "surname"));
        int id = addUser(u, pw);
        mail(email, "Please confirm your email address", mailLink(r, "confirm", id));
        return auth(id, "Registered. Please confirm your email address.");
    }

    void checkEmailFree(String email) {
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw err(400, "Please enter a valid email address");
        if (byEmail(email.trim()) != null) throw err(409, "This email address is already registered");
    }

    JsonObject checkEmail(Req r) {
        checkEmailFree(s(r.json(), "email"));
        return ok("Email address available");
    }

    JsonObject login(Req r) {
        JsonObject b = r.json();
        String name = s(b, "username");
        Integer id = byEmail(name);
        if (id == null) id = byUsername(name);
        if (id == null || !checkPassword(id, s(b, "password"))) throw err(400, "Incorrect email or password");
        JsonObject u = users.get(id);
        u.addProperty("app_login_count", i(u, "app_login_count", 0) + 1);
        return auth(id, "Logged in");
    }

    JsonObject logout(Req r) {
        int id = need(r);
        sessions.remove(r.token);
        String device = r.q("device_id");
        if (device != null && devices.containsKey(id)) devices.get(id).remove(device);
        return ok("Logged out");
    }

    JsonObject forgotPassword(Req r) {
        String email = s(r.json(), "email");
        Integer id = byEmail(email);
        if (id == null) throw err(404, "No account uses this email address");
        mail(email, "Reset your password", mailLink(r, "reset", id));
        return ok("We have sent you an email to reset your password");
    }

    JsonObject resendConfirmation(Req r) {
        int id = need(r);
        JsonObject u = users.get(id);
        if (b(u, "confirmed_email")) return ok("Your email address is already confirmed");
        mail(s(u, "email"), "Please confirm your email address", mailLink(r, "confirm", id));
        return ok("Confirmation email sent");
    }

    /** Follows a link sent by mail: confirms the address, or sets and shows a new password. */
    String followMailLink(String token) {
        String[] l = mailLinks.remove(token);
        if (l == null) throw err(404, "This link is invalid or was already used");
        int id = Integer.parseInt(l[1]);
        if (l[0].equals("confirm")) {
            users.get(id).addProperty("confirmed_email", true);
            return "Your email address is confirmed. You can log in now.";
        }
        String pw = token().substring(0, 10);
        setPassword(id, pw);
        return "Your new password is: " + pw;
    }

    JsonObject loginSocial(Req r) {
        JsonObject b = r.json();
        String platform = platform(s(b, "platform"));
        Integer id = bySocial(platform, s(b, "social_id"));
        if (id == null) throw err(404, "No account is connected to this " + platform + " account");
        if (s(b, "token") != null) users.get(id).addProperty("token_" + platform, s(b, "token"));
        return auth(id, "Logged in");
    }

    static String platform(String p) {
        for (String s : SOCIAL) if (s.equalsIgnoreCase(p)) return s;
        throw err(400, "Unknown social platform: " + p);
    }

    JsonObject connectSocial(Req r) {
        JsonObject b = r.json();
        String platform = platform(s(b, "social_platform")), sid = s(b, "social_id"), email = s(b, "email");
        if (sid == null || sid.isEmpty()) throw err(400, "social_id is required");
        Integer id = bySocial(platform, sid);
        if (id == null) id = byEmail(email);
        if (id == null) {
            JsonObject u = new JsonObject();
            if (email != null && !email.isEmpty()) u.addProperty("email", email);
            u.addProperty("first_name", s(b, "first_name"));
            u.addProperty("surname", s(b, "surname"));
            u.addProperty("confirmed_email", true);
            if (s(b, "device_platform") != null) u.addProperty("device_platform", s(b, "device_platform"));
            id = addUser(u, null);
        }
        JsonObject u = users.get(id);
        u.addProperty("social_id_" + platform, sid);
        if (s(b, "token") != null) u.addProperty("token_" + platform, s(b, "token"));
        resolveInvites(id);
        return auth(id, "Connected");
    }

    // ---- profile ----

    JsonObject profile(Req r) {
        int id = need(r);
        return data(null, userOut(id, id));
    }

    JsonObject userProfile(Req r, int id) {
        Integer v = me(r);
        if (!users.containsKey(id)) throw err(404, "User not found");
        if (!b(users.get(id), "profile_public") && (v == null || v != id)) throw err(403, "This profile is private");
        return data(null, userOut(id, v));
    }

    JsonObject updateProfile(Req r) {
        int id = need(r);
        JsonObject b = r.json(), u = users.get(id);
        String name = s(b, "username");
        if (name != null) {
            if (!name.matches("[A-Za-z0-9_.]{3,30}")) throw err(400, "A username has 3 to 30 letters, digits, dots or underscores");
            Integer other = byUsername(name);
            if (other != null && other != id) throw err(409, "This username is already taken");
        }
        for (Map.Entry<String, JsonElement> e : b.entrySet())
            if (EDITABLE.contains(e.getKey()) && !e.getValue().isJsonNull()) u.add(e.getKey(), e.getValue());
        fullname(u);
        resolveInvites(id);
        return data("Profile updated", userOut(id, id));
    }

    JsonObject updateDevice(Req r) {
        int id = need(r);
        JsonObject b = r.json();
        if (s(b, "device_id") == null) throw err(400, "device_id is required");
        devices.computeIfAbsent(id, k -> new LinkedHashMap<>()).put(s(b, "device_id"), b);
        return ok("Device saved");
    }

    JsonObject profilePicture(Req r) {
        int id = need(r);
        ApiServer.Part p = r.parts().stream().filter(x -> x.filename() != null).findFirst()
                .orElseThrow(() -> err(400, "An image file is required"));
        String url = storeUpload(p);
        nextMedia++;
        users.get(id).addProperty("profile_picture", url);
        JsonObject d = new JsonObject();
        d.addProperty("picture_url", url);
        return data("Profile picture saved", d);
    }

    /** The event running now, else the next one, else the last one. */
    JsonObject currentEvent() {
        long now = System.currentTimeMillis();
        JsonObject next = null, last = null;
        for (JsonObject e : events) {
            long start = millis(s(e, "start")), end = millis(s(e, "end"));
            if (start <= now && now <= end) return e;
            if (start > now && (next == null || start < millis(s(next, "start")))) next = e;
            if (end < now && (last == null || end > millis(s(last, "end")))) last = e;
        }
        return next != null ? next : last;
    }

    Set<Integer> collectedNow(int user) {
        JsonObject e = currentEvent();
        if (e == null) return Set.of();
        return collected.getOrDefault(user, Map.of()).getOrDefault(i(e, "id", 0), Set.of());
    }

    JsonObject goalsCollected(Req r) {
        return data(null, arr(collectedNow(need(r))));
    }

    JsonObject updateGoalsCollected(Req r) {
        int id = need(r);
        JsonObject b = r.json();
        int event = i(b, "event_id", 0);
        if (events.stream().noneMatch(e -> i(e, "id", 0) == event)) throw err(404, "Unknown event " + event);
        Set<Integer> set = collected.computeIfAbsent(id, k -> new HashMap<>()).computeIfAbsent(event, k -> new TreeSet<>());
        for (int g : ints(b.get("goals"))) if (goals.containsKey(g)) set.add(g);
        return ok(set.size() + " goals collected");
    }

    void note(int target, int actor, JsonObject action, String type) {
        if (target == actor || !users.containsKey(target)) return;
        JsonObject e = new JsonObject();
        e.addProperty("action_id", i(action, "id", 0));
        e.addProperty("action_title", s(action, "title"));
        e.addProperty("type", type);
        e.addProperty("user_id", actor);
        e.addProperty("user_fullname", s(users.get(actor), "fullname"));
        e.addProperty("created_at", now());
        e.addProperty("time", System.currentTimeMillis());
        e.addProperty("unread", true);
        activity.computeIfAbsent(target, k -> new ArrayList<>()).add(0, e);
    }

    JsonObject userActivity(Req r, int count, int page) {
        JsonArray out = new JsonArray();
        for (JsonObject e : page(activity.getOrDefault(need(r), List.of()), count, page)) {
            JsonObject c = e.deepCopy();
            c.remove("time");
            out.add(c);
            e.addProperty("unread", false);
        }
        return data(null, out);
    }

    JsonObject userActivityCount(Req r) {
        List<JsonObject> l = activity.getOrDefault(need(r), List.of());
        String since = r.q("since");
        long t = since == null ? -1 : millis(since);
        int n = 0;
        for (JsonObject e : l) if (t < 0 ? b(e, "unread") : e.get("time").getAsLong() > t) n++;
        JsonObject d = new JsonObject();
        d.addProperty("count", n);
        return data(null, d);
    }

    // ---- content: goals, news, partners, languages, AR, region ----

    boolean liked(String kind, int id, Integer user) {
        return user != null && likes.getOrDefault(kind + ":" + id, Set.of()).contains(user);
    }

    /** Likes or unlikes once per user; answers whether anything changed. */
    boolean like(JsonObject o, String kind, int user, boolean on) {
        Set<Integer> set = likes.computeIfAbsent(kind + ":" + i(o, "id", 0), k -> new HashSet<>());
        boolean changed = on ? set.add(user) : set.remove(user);
        if (changed) o.addProperty("like_count", Math.max(0, i(o, "like_count", 0) + (on ? 1 : -1)));
        return changed;
    }

    void share(JsonObject o, Integer user) {
        o.addProperty("share_count", i(o, "share_count", 0) + 1);
        if (user != null) shares.merge(user, 1, Integer::sum);
    }

    static JsonObject find(Map<Integer, JsonObject> m, int id, String what) {
        JsonObject o = m.get(id);
        if (o == null) throw err(404, what + " not found");
        return o;
    }

    JsonObject out(JsonObject o, String kind, Integer viewer) {
        JsonObject c = o.deepCopy();
        c.addProperty("is_liked", liked(kind, i(o, "id", 0), viewer));
        return c;
    }

    JsonObject goalsList(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject g : goals.values()) a.add(out(g, "goal", me(r)));
        return data(null, a);
    }

    JsonObject goal(Req r, int id) { return data(null, out(find(goals, id, "Goal"), "goal", me(r))); }

    JsonObject likeContent(Req r, Map<Integer, JsonObject> m, String kind, int id, boolean on) {
        JsonObject o = find(m, id, kind);
        like(o, kind, need(r), on);
        return ok(on ? "Liked" : "Unliked");
    }

    JsonObject shareContent(Req r, Map<Integer, JsonObject> m, String kind, int id) {
        share(find(m, id, kind), me(r));
        return ok("Shared");
    }

    JsonObject newsOut(JsonObject n, Integer v) {
        JsonObject c = out(n, "news", v);
        int p = i(n, "partner_id", 0);
        if (partners.containsKey(p)) c.add("partner", out(partners.get(p), "partner", v));
        return c;
    }

    JsonObject newsList(Req r, int count, int page) {
        Integer v = me(r);
        List<String> cats = r.qs("categories");
        List<Integer> gs = r.ints("goals");
        String search = r.q("search"), ord = r.q("ordering"), lang = r.lang;
        int partner = r.q("partner_id") == null ? 0 : Integer.parseInt(r.q("partner_id"));
        boolean prefOnly = "1".equals(r.q("pref_language_only"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : news.values()) {
            if (!cats.isEmpty() && !anyIn(n.getAsJsonArray("categories"), cats)) continue;
            if (!gs.isEmpty() && Collections.disjoint(gs, ints(n.get("goal_ids")))) continue;
            if (partner > 0 && i(n, "partner_id", 0) != partner) continue;
            String nl = s(n, "language");
            if (lang != null && nl != null && !nl.equalsIgnoreCase(lang) && (prefOnly || !nl.equalsIgnoreCase("en"))) continue;
            if (search != null && !search.isBlank() && !textMatch(n, search, "title", "body", "hashtags", "location")) continue;
            l.add(n);
        }
        sort(l, ord, "date");
        JsonArray a = new JsonArray();
        for (JsonObject n : page(l, count, page)) a.add(newsOut(n, v));
        return data(null, a);
    }

    static boolean textMatch(JsonObject o, String search, String... keys) {
        String q = search.trim().toLowerCase();
        for (String k : keys) if (contains(s(o, k), q)) return true;
        return false;
    }

    /** "popularity": most likes and shares first; "oldest": oldest first; otherwise newest first. */
    void sort(List<JsonObject> l, String ordering, String dateKey) {
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject o) -> String.valueOf(s(o, dateKey))).reversed();
        if ("popularity".equalsIgnoreCase(ordering) || "popular".equalsIgnoreCase(ordering))
            l.sort(Comparator.comparingInt((JsonObject o) -> -(i(o, "like_count", 0) + i(o, "share_count", 0) + joinedCount(o))).thenComparing(newest));
        else if ("oldest".equalsIgnoreCase(ordering)) l.sort(newest.reversed());
        else l.sort(newest);
    }

    JsonObject newsItem(Req r, int id) { return data(null, newsOut(find(news, id, "News"), me(r))); }

    JsonObject partnersList(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject p : partners.values()) a.add(out(p, "partner", me(r)));
        return data(null, a);
    }

    JsonObject languagesList() { return data(null, arr(languages)); }

    JsonObject region() {
        JsonObject d = new JsonObject();
        d.addProperty("is_in_china", b(settings, "is_in_china"));
        return data(null, d);
    }

    JsonObject newsAr() {
        JsonObject d = new JsonObject();
        d.addProperty("enabled", b(settings, "news_ar_enabled"));
        return data(null, d);
    }

    JsonObject mappings() {
        JsonObject e = currentEvent();
        if (e == null) throw err(404, "No event");
        return data(null, e);
    }

    // ---- actions ----

    static JsonObject member(JsonObject a, int user) {
        for (JsonElement e : a.getAsJsonArray("members"))
            if (i(e.getAsJsonObject(), "user_id", 0) == user) return e.getAsJsonObject();
        return null;
    }

    static int joinedCount(JsonObject a) {
        int n = 0;
        if (a.has("members")) for (JsonElement e : a.getAsJsonArray("members")) if (b(e.getAsJsonObject(), "accepted")) n++;
        return n;
    }

    static boolean involved(JsonObject a, int user) {
        JsonObject m = member(a, user);
        return i(a, "creator_id", 0) == user || (m != null && b(m, "accepted"));
    }

    static boolean visible(JsonObject a, Integer v) {
        return i(a, "approval_status", 2) == 2 || (v != null && (i(a, "creator_id", 0) == v || member(a, v) != null));
    }

    JsonObject action(Req r, int id) {
        JsonObject a = actions.get(id);
        if (a == null || !visible(a, me(r))) throw err(404, "Action not found");
        return a;
    }

    JsonObject actionOut(JsonObject a, Integer v) {
        JsonObject o = a.deepCopy();
        for (String k : List.of("creator_id", "members", "pending_invites", "guid", "categories")) o.remove(k);
        o.add("creator", userOut(i(a, "creator_id", 0), v));
        JsonArray joined = new JsonArray();
        for (JsonElement e : a.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject(), u = userOut(i(m, "user_id", 0), null); // joined users come with hashed emails, the viewer too, as the app compares them
            u.addProperty("accepted", b(m, "accepted"));
            if (m.has("invited_by_id")) u.add("invited_by_id", m.get("invited_by_id"));
            joined.add(u);
        }
        o.add("joined_users", joined);
        o.addProperty("joined_users_count", joinedCount(a));
        o.addProperty("is_liked", liked("action", i(a, "id", 0), v));
        return o;
    }

    static double distance(JsonObject a, double lat, double lon) {
        if (!a.has("latitude") || a.get("latitude").isJsonNull()) return Double.MAX_VALUE;
        double p1 = Math.toRadians(lat), p2 = Math.toRadians(a.get("latitude").getAsDouble());
        double dl = Math.toRadians(a.get("longitude").getAsDouble() - lon);
        return Math.acos(Math.min(1, Math.sin(p1) * Math.sin(p2) + Math.cos(p1) * Math.cos(p2) * Math.cos(dl))) * 6371;
    }

    /** Language ids from ids, codes or names; tokens naming no language are left out. */
    Set<Integer> languageIds(List<String> tokens) {
        Set<Integer> ids = new HashSet<>();
        for (String t : tokens)
            for (JsonObject l : languages)
                if (t.equals(s(l, "id")) || t.equalsIgnoreCase(s(l, "code")) || t.equalsIgnoreCase(s(l, "name"))) ids.add(i(l, "id", 0));
        return ids;
    }

    /** who: null for the public list (filtered), "me" for the caller's own, or another user's id. */
    JsonObject actionsList(Req r, int count, int page, String who) {
        Integer v = me(r);
        List<JsonObject> l = new ArrayList<>();
        String ord = r.q("ordering");
        boolean nearby = false;
        if ("me".equals(who)) {
            int id = need(r);
            for (JsonObject a : actions.values()) if (involved(a, id)) l.add(a);
            sort(l, null, "created_at");
        } else if (who != null) {
            int id = Integer.parseInt(who);
            if (!users.containsKey(id)) throw err(404, "User not found");
            for (JsonObject a : actions.values()) if (involved(a, id) && visible(a, v)) l.add(a);
            sort(l, null, "created_at");
        } else {
            List<Integer> gs = r.ints("goals");
            Set<Integer> langs = languageIds(r.qs("languages"));
            List<String> cats = r.qs("categories");
            String search = r.q("search");
            Predicate<JsonObject> keep = a -> i(a, "approval_status", 2) == 2
                    && (gs.isEmpty() || !Collections.disjoint(gs, ints(a.get("goal_ids"))))
                    && (langs.isEmpty() || langs.contains(i(a, "language_id", 0)))
                    && (cats.isEmpty() || cats.stream().allMatch(c -> c.equalsIgnoreCase("Featured") ? b(a, "featured") : (a.has("categories") && anyIn(a.getAsJsonArray("categories"), List.of(c)))))
                    && (search == null || search.isBlank() || textMatch(a, search, "title", "body", "hashtags", "location"));
            for (JsonObject a : actions.values()) if (keep.test(a)) l.add(a);
            sort(l, ord, "created_at");
            String lat = r.q("latitude"), lon = r.q("longitude");
            if ("nearby".equalsIgnoreCase(ord)) {
                if (lat == null || lon == null) throw err(400, "nearby ordering needs latitude and longitude");
                double la = Double.parseDouble(lat), lo = Double.parseDouble(lon);
                l.sort(Comparator.comparingDouble(a -> distance(a, la, lo)));
                nearby = true;
            }
        }
        JsonObject d = new JsonObject();
        JsonArray list = new JsonArray(), featured = new JsonArray();
        for (JsonObject a : page(l, count, page)) list.add(actionOut(a, v));
        if (who == null && page == 1 && !nearby) for (JsonObject a : l) if (b(a, "featured")) featured.add(actionOut(a, v));
        d.add("actions", list);
        d.add("featured_actions", featured);
        return data(null, d);
    }

    JsonObject actionItem(Req r, int id) { return data(null, actionOut(action(r, id), me(r))); }

    /** Copies the fields of ActionCreateData / ActionEditData onto the stored action. */
    void applyFields(JsonObject a, JsonObject d, String latKey, String lonKey) {
        if (s(d, "title") != null) a.addProperty("title", s(d, "title").trim());
        if (s(d, "body") != null) a.addProperty("body", s(d, "body"));
        if (i(d, "language_id", 0) > 0) {
            int lang = i(d, "language_id", 0);
            if (languages.stream().noneMatch(l -> i(l, "id", 0) == lang)) throw err(400, "Unknown language " + lang);
            a.addProperty("language_id", lang);
        }
        if (d.has("goals")) {
            List<Integer> gs = ints(d.get("goals"));
            for (int g : gs) if (!goals.containsKey(g)) throw err(400, "Unknown goal " + g);
            if (!gs.isEmpty()) {
                a.add("goal_ids", arr(new TreeSet<>(gs)));
                a.addProperty("hashtags", hashtags(gs));
            }
        }
        if (d.has("action_date")) a.addProperty("action_date", isoUtc(s(d, "action_date")));
        if (d.has("end_date")) a.addProperty("end_datetime", isoUtc(s(d, "end_date")));
        String type = s(d, "repeat_interval_type");
        if (d.has("repeat_interval_type")) a.addProperty("repeat_interval_type", type == null || type.isEmpty() ? null : type);
        if (d.has("repeat_interval_size")) a.addProperty("repeat_interval_size", i(d, "repeat_interval_size", 0));
        if (d.has("repeat_week_days")) a.addProperty("repeat_week_days", s(d, "repeat_week_days"));
        if (d.has("location")) a.addProperty("location", s(d, "location"));
        if (d.has(latKey) && d.has(lonKey)) {
            double la = d.get(latKey).getAsDouble(), lo = d.get(lonKey).getAsDouble();
            a.addProperty("latitude", la == 0 && lo == 0 ? null : la);
            a.addProperty("longitude", la == 0 && lo == 0 ? null : lo);
        }
        if (s(a, "title") == null || s(a, "title").isEmpty()) throw err(400, "An action needs a title");
        if (ints(a.get("goal_ids")).isEmpty()) throw err(400, "Choose at least one goal");
    }

    /** Stores the image parts and YouTube links as gallery items; returns the id the user marked featured, if any. */
    Integer addMedia(JsonObject a, List<ApiServer.Part> parts, JsonObject d) {
        JsonArray g = a.getAsJsonArray("gallery");
        Integer featured = null;
        for (ApiServer.Part p : parts) {
            if (p.filename() == null || p.name().equals("data")) continue;
            JsonObject item = galleryItem(storeUpload(p), null);
            g.add(item);
            if (p.name().equals("featured")) featured = i(item, "id", 0);
        }
        if (d.has("youtube_links") && d.get("youtube_links").isJsonArray()) {
            for (JsonElement e : d.getAsJsonArray("youtube_links")) {
                String url = s(e.getAsJsonObject(), "url");
                Matcher m = Pattern.compile("(?:v=|youtu\\.be/|embed/|shorts/)([\\w-]{6,})").matcher(String.valueOf(url));
                String key = m.find() ? m.group(1) : String.valueOf(url).matches("[\\w-]{6,}") ? url : null;
                if (key == null) throw err(400, "Not a YouTube link: " + url);
                JsonObject item = new JsonObject();
                item.addProperty("id", nextMedia++);
                item.addProperty("youtube_key", key);
                g.add(item);
                if (i(e.getAsJsonObject(), "is_featured", 0) == 1 && featured == null) featured = i(item, "id", 0);
            }
        }
        return featured;
    }

    static void setFeatured(JsonObject a, Integer wanted) {
        JsonArray g = a.getAsJsonArray("gallery");
        JsonElement cur = a.get("featured_gallery_item");
        Integer curId = cur == null || cur.isJsonNull() ? null : i(cur.getAsJsonObject(), "id", 0);
        JsonElement pick = g.size() > 0 ? g.get(0) : JsonNull.INSTANCE;
        for (JsonElement e : g) if (curId != null && i(e.getAsJsonObject(), "id", 0) == curId) pick = e;
        for (JsonElement e : g) if (wanted != null && i(e.getAsJsonObject(), "id", 0) == wanted) pick = e;
        a.add("featured_gallery_item", pick);
    }

    JsonObject createAction(Req r) {
        int v = need(r);
        List<ApiServer.Part> parts = r.parts();
        JsonObject d = dataPart(parts);
        String guid = s(d, "guid");
        for (JsonObject a : actions.values())
            if (guid != null && guid.equals(s(a, "guid")) && i(a, "creator_id", 0) == v) return data("Action created", actionOut(a, v));
        JsonObject a = new JsonObject();
        a.addProperty("id", nextAction);
        a.addProperty("creator_id", v);
        a.addProperty("guid", guid);
        a.addProperty("language_id", 1);
        a.addProperty("created_at", now());
        a.addProperty("approval_status", i(settings, "new_action_approval_status", 0));
        a.addProperty("featured", false);
        a.addProperty("like_count", 0);
        a.addProperty("share_count", 0);
        a.add("gallery", new JsonArray());
        a.add("members", new JsonArray());
        a.add("pending_invites", new JsonArray());
        applyFields(a, d, "lat", "long");
        setFeatured(a, addMedia(a, parts, d));
        actions.put(nextAction++, a);
        if (d.has("invites") && d.get("invites").isJsonArray()) invite(a, v, d.getAsJsonArray("invites"), r);
        return data("Action created", actionOut(a, v));
    }

    static JsonObject dataPart(List<ApiServer.Part> parts) {
        for (ApiServer.Part p : parts)
            if (p.name().equals("data")) return JsonParser.parseString(new String(p.data(), StandardCharsets.UTF_8)).getAsJsonObject();
        throw err(400, "The multipart part \"data\" is missing");
    }

    JsonObject editAction(Req r, int id) {
        int v = need(r);
        JsonObject a = action(r, id);
        if (i(a, "creator_id", 0) != v) throw err(403, "Only the creator can edit this action");
        List<ApiServer.Part> parts = r.parts();
        JsonObject d = dataPart(parts);
        applyFields(a, d, "latitude", "longitude");
        Set<Integer> deleted = new HashSet<>(ints(d.get("deleted_media")));
        JsonArray kept = new JsonArray();
        for (JsonElement e : a.getAsJsonArray("gallery")) if (!deleted.contains(i(e.getAsJsonObject(), "id", 0))) kept.add(e);
        a.add("gallery", kept);
        Integer featured = addMedia(a, parts, d);
        int wanted = i(d, "featured_media_id", 0);
        setFeatured(a, featured != null ? featured : wanted > 0 ? wanted : null);
        return data("Action updated", actionOut(a, v));
    }

    JsonObject likeAction(Req r, int id, boolean on) {
        int v = need(r);
        JsonObject a = action(r, id);
        if (like(a, "action", v, on) && on) note(i(a, "creator_id", 0), v, a, "liked");
        return ok(on ? "Liked" : "Unliked");
    }

    JsonObject shareAction(Req r, int id) {
        JsonObject a = action(r, id);
        Integer v = me(r);
        share(a, v);
        if (v != null) note(i(a, "creator_id", 0), v, a, "shared");
        return ok("Shared");
    }

    JsonObject joinAction(Req r, int id) {
        int v = need(r);
        JsonObject a = action(r, id);
        if (i(a, "creator_id", 0) == v) return ok("You created this action");
        JsonObject m = member(a, v);
        if (m != null && b(m, "accepted")) return ok("You have already joined this action");
        if (m == null) {
            m = new JsonObject();
            m.addProperty("user_id", v);
            a.getAsJsonArray("members").add(m);
        }
        m.addProperty("accepted", true);
        note(i(a, "creator_id", 0), v, a, "joined");
        return ok("Joined");
    }

    JsonObject inviteUsers(Req r, int id) {
        int v = need(r);
        JsonObject a = action(r, id);
        if (!involved(a, v)) throw err(403, "Join this action before inviting others");
        JsonObject b = r.json();
        if (!b.has("invites") || !b.get("invites").isJsonArray()) throw err(400, "invites is required");
        return ok(invite(a, v, b.getAsJsonArray("invites"), r) + " invitation(s) sent");
    }

    Integer contactUser(JsonObject c) {
        Integer id = byEmail(s(c, "email"));
        for (String p : new String[]{"facebook", "twitter", "google"}) if (id == null) id = bySocial(p, s(c, "social_id_" + p));
        return id;
    }

    /** Invites people who have an account at once; others are kept until they sign up with that email or social id. */
    int invite(JsonObject a, int by, JsonArray contacts, Req r) {
        int n = 0;
        for (JsonElement e : contacts) {
            JsonObject c = e.getAsJsonObject();
            Integer uid = contactUser(c);
            if (uid != null) {
                if (uid == i(a, "creator_id", 0) || member(a, uid) != null) continue;
                addInvite(a, uid, by);
            } else {
                JsonObject p = c.deepCopy();
                p.addProperty("invited_by_id", by);
                a.getAsJsonArray("pending_invites").add(p);
                if (s(c, "email") != null)
                    mail(s(c, "email"), s(users.get(by), "fullname") + " invites you to the action \"" + s(a, "title") + "\"", null);
            }
            n++;
        }
        return n;
    }

    void addInvite(JsonObject a, int user, int by) {
        JsonObject m = new JsonObject();
        m.addProperty("user_id", user);
        m.addProperty("accepted", false);
        m.addProperty("invited_by_id", by);
        a.getAsJsonArray("members").add(m);
        note(user, by, a, "invited");
    }

    void resolveInvites(int user) {
        for (JsonObject a : actions.values()) {
            JsonArray pending = a.getAsJsonArray("pending_invites"), rest = new JsonArray();
            for (JsonElement e : pending) {
                JsonObject p = e.getAsJsonObject();
                Integer uid = contactUser(p);
                if (uid != null && uid == user && member(a, user) == null && i(a, "creator_id", 0) != user) addInvite(a, user, i(p, "invited_by_id", 0));
                else if (uid == null || uid != user) rest.add(p);
            }
            a.add("pending_invites", rest);
        }
    }

    JsonObject answerInvite(Req r, int id, boolean accept) {
        int v = need(r);
        JsonObject a = action(r, id), m = member(a, v);
        if (m == null || b(m, "accepted")) throw err(404, "You have no open invitation to this action");
        int by = i(m, "invited_by_id", i(a, "creator_id", 0));
        if (accept) m.addProperty("accepted", true);
        else a.getAsJsonArray("members").remove(m);
        note(by, v, a, accept ? "accepted" : "rejected");
        if (accept && by != i(a, "creator_id", 0)) note(i(a, "creator_id", 0), v, a, "joined");
        return ok(accept ? "Invitation accepted" : "Invitation rejected");
    }
}
