// Stand-in for the app's REST server (the Retrofit services under /api/1.4/ at base_url http://localhost:8089/):
// answers every endpoint the app calls from an in-memory store seeded from stubs/server/seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.DateTimeException;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {
    static final String API = "/api/1.4/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Pages the app's strings name beside the API: chat_bot_url, privacy_policy_url, ar_tutorial_prize_para_3. */
    private static final Map<String, String> PAGES = Map.of("/chat", "Chat", "/privacy", "Privacy policy", "/prize-terms", "Prize terms");

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);
    private final Store store;
    private final boolean log;

    record Part(String name, String filename, String type, byte[] data) {}

    /** Usage: ApiServer [port] (default 8089, or -Dserver.port); -Dserver.seed=path picks another seed file. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8089);
        ApiServer s = start(port, true);
        System.out.println("API stand-in listening on http://localhost:" + s.port() + API);
    }

    /** Starts on localhost; port 0 picks a free port (see port()). */
    public static ApiServer start(int port) throws IOException {
        return start(port, false);
    }

    static ApiServer start(int port, boolean log) throws IOException {
        String seed = Files.readString(Paths.get(System.getProperty("server.seed", "stubs/server/seed.json")));
        return new ApiServer(port, JsonParser.parseString(seed).getAsJsonObject(), log);
    }

    private ApiServer(int port, JsonObject seed, boolean log) throws IOException {
        this.store = new Store(seed);
        this.log = log;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Mails the server has "sent" (confirmation and password links, invitations), oldest first. */
    public List<String> mails() {
        synchronized (store) {
            return new ArrayList<>(store.mails);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        String path = ex.getRequestURI().getRawPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "localhost:" + port());
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Object res;
            synchronized (store) {
                if (path.startsWith("/media/")) res = store.media(path.substring(7));
                else if (path.startsWith(API)) res = route(new Req(ex, path.substring(API.length()), body, base));
                else if (PAGES.containsKey(path)) res = ("<html><body><h1>" + PAGES.get(path) + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
                else res = null;
            }
            if (res == null) throw new ApiError(404, "Not found");
            if (res instanceof byte[]) {
                out = (byte[]) res;
                type = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg" : path.endsWith(".mp4") ? "video/mp4"
                        : path.endsWith(".pdf") ? "application/pdf" : "text/html; charset=utf-8";
            } else if (res instanceof String) {
                out = ((String) res).getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=utf-8";
            } else {
                out = json((JsonElement) res, base);
            }
        } catch (ApiError e) {
            status = e.status;
            out = error(status, e.getMessage(), base);
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | ClassCastException
                 | NumberFormatException | DateTimeException e) {
            status = 400;
            out = error(status, "Malformed request: " + e.getMessage(), base);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = error(status, "Server error: " + e, base);
        }
        if (log) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Stored media paths ("/media/...") go out as absolute URLs on the host the client called. */
    private static byte[] json(JsonElement e, String base) {
        return GSON.toJson(e).replace("\"/media/", "\"" + base + "/media/").getBytes(StandardCharsets.UTF_8);
    }

    /** 401 answers say "Unauthorized": BaseApiController treats that message as an expired session. */
    private static byte[] error(int status, String message, String base) {
        JsonObject o = Store.ok(message);
        o.addProperty("status_code", status);
        return json(o, base);
    }

    private Object route(Req r) throws IOException {
        List<Integer> n = new ArrayList<>();
        StringBuilder key = new StringBuilder(r.method).append(' ');
        for (int x = 0; x < r.seg.size(); x++) {
            String s = r.seg.get(x);
            boolean num = s.matches("\\d{1,9}");
            if (num) n.add(Integer.parseInt(s));
            key.append(x > 0 ? "/" : "").append(num ? "#" : s);
        }
        Store st = store;
        boolean on = r.method.equals("PUT");
        if (r.seg.size() == 2 && r.seg.get(0).equals("mail") && r.method.equals("GET")) return st.followMailLink(r.seg.get(1));
        return switch (key.toString()) {
            case "GET ar/news_ar_enabled" -> st.newsAr();
            case "GET ar/mappings" -> st.mappings();
            case "GET is_in_china" -> st.region();
            case "GET languages" -> st.languagesList();
            case "POST register" -> st.register(r);
            case "POST check_email" -> st.checkEmail(r);
            case "POST login" -> st.login(r);
            case "POST login_social" -> st.loginSocial(r);
            case "POST connect_social" -> st.connectSocial(r);
            case "GET logout" -> st.logout(r);
            case "POST forgotpassword" -> st.forgotPassword(r);
            case "POST resendconfirmation" -> st.resendConfirmation(r);
            case "GET profile", "GET profile/details" -> st.profile(r);
            case "POST profile" -> st.updateProfile(r);
            case "GET profile/#/details" -> st.userProfile(r, n.get(0));
            case "PUT profile/devices" -> st.updateDevice(r);
            case "POST profile/picture" -> st.profilePicture(r);
            case "GET profile/goals_collected" -> st.goalsCollected(r);
            case "POST profile/goals_collected" -> st.updateGoalsCollected(r);
            case "GET profile/activity/#/#" -> st.userActivity(r, n.get(0), n.get(1));
            case "GET profile/activity/count" -> st.userActivityCount(r);
            case "GET goals" -> st.goalsList(r);
            case "GET goals/#" -> st.goal(r, n.get(0));
            case "PUT goals/#/like", "DELETE goals/#/like" -> st.likeContent(r, st.goals, "goal", n.get(0), on);
            case "PUT goals/#/share" -> st.shareContent(r, st.goals, "goal", n.get(0));
            case "GET news/#/#" -> st.newsList(r, n.get(0), n.get(1));
            case "GET news/#" -> st.newsItem(r, n.get(0));
            case "PUT news/#/like", "DELETE news/#/like" -> st.likeContent(r, st.news, "news", n.get(0), on);
            case "PUT news/#/share" -> st.shareContent(r, st.news, "news", n.get(0));
            case "GET partners" -> st.partnersList(r);
            case "PUT partners/#/like", "DELETE partners/#/like" -> st.likeContent(r, st.partners, "partner", n.get(0), on);
            case "PUT partners/#/share" -> st.shareContent(r, st.partners, "partner", n.get(0));
            case "GET actions/#/#" -> st.actionsList(r, n.get(0), n.get(1), null);
            case "GET actions/#/#/me" -> st.actionsList(r, n.get(0), n.get(1), "me");
            case "GET actions/#/#/#" -> st.actionsList(r, n.get(0), n.get(1), String.valueOf(n.get(2)));
            case "GET actions/#" -> st.actionItem(r, n.get(0));
            case "POST actions/create" -> st.createAction(r);
            case "POST actions/#/edit" -> st.editAction(r, n.get(0));
            case "PUT actions/#/join" -> st.joinAction(r, n.get(0));
            case "PUT actions/#/like", "DELETE actions/#/like" -> st.likeAction(r, n.get(0), on);
            case "PUT actions/#/share" -> st.shareAction(r, n.get(0));
            case "POST actions/#/invite" -> st.inviteUsers(r, n.get(0));
            case "PUT actions/#/invite", "DELETE actions/#/invite" -> st.answerInvite(r, n.get(0), on);
            default -> null;
        };
    }

    static List<Part> multipart(byte[] body, String contentType) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(String.valueOf(contentType));
        if (!m.find()) throw new ApiError(400, "A multipart/form-data body is required");
        byte[] all = new byte[body.length + 2];
        all[0] = '\r';
        all[1] = '\n';
        System.arraycopy(body, 0, all, 2, body.length);
        byte[] delim = ("\r\n--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        for (int at = indexOf(all, delim, 0); at >= 0; ) {
            int start = at + delim.length;
            if (start + 1 < all.length && all[start] == '-' && all[start + 1] == '-') break;
            int next = indexOf(all, delim, start), head = indexOf(all, blank, start);
            if (next < 0 || head < 0 || head > next) throw new ApiError(400, "Malformed multipart body");
            String h = new String(all, start, head - start, StandardCharsets.UTF_8);
            parts.add(new Part(header(h, "(?<![A-Za-z])name=\"([^\"]*)\""), header(h, "filename=\"([^\"]*)\""),
                    header(h, "(?im)^content-type:\\s*(\\S+)"), Arrays.copyOfRange(all, head + 4, next)));
            at = next;
        }
        return parts;
    }

    private static String header(String headers, String regex) {
        Matcher m = Pattern.compile(regex).matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
