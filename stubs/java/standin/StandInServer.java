// Stand-in for the app's backend (api.example, api.music-app.example) and the other hosts its code
// names (api.share-host.example, api.beatservice.example, api.giphy.com, media3.giphy.com,
// assets.example) and the Facebook Graph API its sign-in library asks (graph.facebook.com), none reachable here: one in-memory HTTP server, routed on the first path segment
// (<server>/<host>/<path>, see StandInHosts), serving its media under <server>/media/<name>.
// Media (beats, videos, GIFs, images) are made at start with Debian's ffmpeg.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Runs one loopback HTTP server that routes each request on its first path segment to handlers for
 * the app backend, a share host, a beat-trimming service, Giphy, an asset host and the Facebook
 * Graph API, and serves media files by name. The media are made with ffmpeg once per JVM and kept
 * in a name-to-file map, which uploads and thumbnails also add to. Backend calls go to
 * StandInBackend under a lock on it, and every public accessor takes the same lock. A Fail thrown
 * anywhere becomes a JSON {code, message} answer with that status, and any other runtime exception
 * becomes a 500. Tests use the public methods to set the Facebook account and token, change token
 * lifetimes, seed jams and read reports.
 */
public final class StandInServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    // Onboarding GIFs the code downloads from assets.example/gifs/
    private static final List<String> ONBOARDING_GIFS = List.of("Create+-+Beat+list..gif", "Create+-+Beats.gif",
            "Create+-+Play+button.gif", "GIF.gif", "Home+-+Plus.gif", "Jam+Description.gif", "Mixer.gif",
            "Nav+bar+-+GIF.gif", "Next.gif", "Publish.gif", "Record+(1).gif", "Record+button.gif",
            "Save+it+privately.gif", "Time+shift.gif", "Voice+Fx.gif");
    // Giphy library: id, title, tags, ffmpeg source
    private static final String[][] GIFS = {
            {"1pCB5ZbKacxEL4xTBw", "Music beat", "music beat dance", "testsrc2"},
            {"standinGuitar02", "Guitar vibes", "music guitar rock", "rgbtestsrc"},
            {"standinParty03", "Party time", "party dance fun", "smptebars"}};

    private final HttpServer http;
    private final String url;
    private final File uploads;
    private final Map<String, File> media = new ConcurrentHashMap<>();
    private final StandInBackend backend;
    private final Random random = new Random();
    // The Facebook account the Graph API answers for, and the access token its login dialog gave
    // (signInToken stays when the app revokes the token, for the backend's check of the sign-in)
    private volatile Map<String, Object> facebookAccount;
    private volatile String facebookToken, signInToken;

    private StandInServer(int port) throws IOException {
        File seeds = seedMedia();
        for (File f : seeds.listFiles()) if (!f.getName().equals("done")) media.put(f.getName(), f);
        uploads = Files.createTempDirectory("standin-uploads").toFile();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        backend = new StandInBackend(this);
        http.start();
    }

    /** Starts a server on the loopback port (0: a free one), seeded with users, beats and jams. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    /** Usage: [port (8123)] [number of extra seeded jams]; prints the URL to set as wejammin.server. */
    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        if (args.length > 1) server.seedJams(Integer.parseInt(args[1]));
        System.out.println(server.url());
        Thread.currentThread().join();
    }

    public String url() { return url; }

    public void stop() { http.stop(0); }

    public void setAccessTokenLifetime(long millis) { synchronized (backend) { backend.accessTtl = millis; } }

    /** Every access token issued so far gets 401 from now on; refresh tokens still work. */
    public void expireAccessTokens() { synchronized (backend) { backend.expireAccessTokens(); } }

    /** Adds n public jams (owners and beats taken in turn); returns their ids. */
    public List<String> seedJams(int n) { synchronized (backend) { return backend.seedJams(n); } }

    /** The user as its owner reads it from GET users/{id}, or null. */
    public Map<String, Object> user(String id) { synchronized (backend) { return backend.userView(id); } }

    public String userIdByJamId(String jamId) { synchronized (backend) { return backend.userIdByJamId(jamId); } }

    /** Signs the user in: {access:{token,expires}, refresh:{token,expires}}. */
    public Map<String, Object> issueTokens(String userId) { synchronized (backend) { return backend.issue(userId); } }

    /**
     * Signs [account] (id, name, email, gender, birthday, as the run supplies them) in to Facebook
     * for this run: the Graph API answers requests carrying [token], until me/permissions is deleted.
     */
    public void facebookAccount(String token, Map<String, Object> account) {
        facebookAccount = account;
        facebookToken = signInToken = token;
    }

    /** The email of the Facebook account [token] was given for, as the backend checks a sign-in with the Graph API; or "". */
    String facebookEmail(String token) {
        Map<String, Object> account = facebookAccount;
        return account != null && token.equals(signInToken) ? String.valueOf(account.getOrDefault("email", "")) : "";
    }

    /** The reports received: {kind: jam|user|comment, by, body}. */
    public List<Map<String, Object>> reports() { synchronized (backend) { return new ArrayList<>(backend.reports); } }

    // ---- media ----

    String mediaUrl(String name) { return url + "/media/" + name; }

    File localFile(String mediaUrl) {
        String prefix = url + "/media/";
        return mediaUrl != null && mediaUrl.startsWith(prefix) ? media.get(mediaUrl.substring(prefix.length())) : null;
    }

    /** Keeps the bytes as <id>.<ext of fileName> and answers the URL that serves them. */
    String store(String id, String fileName, byte[] bytes) throws IOException {
        Matcher m = Pattern.compile("\\.([A-Za-z0-9]{1,5})$").matcher(fileName == null ? "" : fileName);
        String name = id + "." + (m.find() ? m.group(1).toLowerCase(Locale.ROOT) : "bin");
        File f = new File(uploads, name);
        Files.write(f.toPath(), bytes);
        media.put(name, f);
        return mediaUrl(name);
    }

    /** A still of the video's first frame, served as <id>.jpg; null if ffmpeg can't read it. */
    String thumbnail(String id, File video) {
        File jpg = new File(uploads, id + ".jpg");
        if (!ffmpeg("-i", video.getPath(), "-frames:v", "1", "-vf", "scale=240:-2", jpg.getPath())) return null;
        media.put(jpg.getName(), jpg);
        return mediaUrl(jpg.getName());
    }

    static boolean ffmpeg(String... args) {
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-nostdin", "-y", "-loglevel", "error"));
        cmd.addAll(Arrays.asList(args));
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            File out = new File(args[args.length - 1]);
            return p.waitFor() == 0 && out.length() > 0;
        } catch (IOException | InterruptedException e) {
            return false;
        }
    }

    static double duration(File f) {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0",
                    f.getPath()).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
            return p.waitFor() == 0 ? Double.parseDouble(out) : -1;
        } catch (IOException | InterruptedException | NumberFormatException e) {
            return -1;
        }
    }

    /** The seed media, made once per JVM (the folder is kept in a system property). */
    private static synchronized File seedMedia() throws IOException {
        String kept = System.getProperty("standin.seedMedia");
        if (kept != null && new File(kept, "done").exists()) return new File(kept);
        File dir = Files.createTempDirectory("standin-media").toFile();
        List<String[]> jobs = new ArrayList<>();
        String[] colors = {"tomato", "royalblue", "seagreen"};
        for (int i = 1; i <= 3; i++) {
            jobs.add(new String[]{"-f", "lavfi", "-i", "sine=frequency=" + (110 * (i + 1)) + ":beep_factor=2:duration=90:sample_rate=22050",
                    "-ac", "1", "-b:a", "32k", "beat" + i + ".mp3"});
            jobs.add(new String[]{"-f", "lavfi", "-i", "color=c=" + colors[i - 1] + ":s=128x128", "-frames:v", "1", "cover" + i + ".jpg"});
            jobs.add(new String[]{"-f", "lavfi", "-i", "color=c=" + colors[3 - i] + ":s=64x64", "-frames:v", "1", "avatar" + i + ".png"});
        }
        jobs.add(new String[]{"-f", "lavfi", "-i", "testsrc=size=160x120:rate=15:duration=3", "-f", "lavfi", "-i",
                "sine=frequency=440:duration=3", "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", "-c:a", "aac",
                "-shortest", "jam.mp4"});
        jobs.add(new String[]{"-f", "lavfi", "-i", "testsrc=size=160x120", "-frames:v", "1", "jam.jpg"});
        jobs.add(new String[]{"-f", "lavfi", "-i", "color=c=orange:s=16x16:duration=0.2:rate=5", "onboarding.gif"});
        for (String[] g : GIFS) {
            String src = g[3] + "=size=120x90:rate=10:duration=1";
            jobs.add(new String[]{"-f", "lavfi", "-i", src, "giphy-" + g[0] + ".gif"});
            jobs.add(new String[]{"-f", "lavfi", "-i", src, "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p",
                    "giphy-" + g[0] + ".mp4"});
        }
        List<String> failed = jobs.parallelStream().filter(job -> {
            String[] a = job.clone();
            a[a.length - 1] = new File(dir, a[a.length - 1]).getPath();
            return !ffmpeg(a);
        }).map(job -> job[job.length - 1]).collect(Collectors.toList());
        if (!failed.isEmpty()) throw new IOException("ffmpeg could not make " + failed);
        Files.createFile(new File(dir, "done").toPath());
        System.setProperty("standin.seedMedia", dir.getPath());
        return dir;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath(), raw = ex.getRequestURI().getRawQuery();
            String[] hostAndRest = path.replaceFirst("^/+", "").split("/", 2);
            String rest = hostAndRest.length > 1 ? hostAndRest[1].replaceAll("/+$", "") : "";
            Map<String, String> query = query(raw);
            try {
                switch (hostAndRest[0]) {
                    case "media": sendFile(ex, media.get(rest)); break;
                    case "api.example":
                    case "api.music-app.example": api(ex, rest, query, body); break;
                    case "api.share-host.example": watermarkedJam(ex, rest); break;
                    case "api.beatservice.example": trim(ex, rest, query); break;
                    case "api.giphy.com": giphy(ex, rest, query); break;
                    case "media3.giphy.com":
                        Matcher m = Pattern.compile("media/([^/]+)/giphy\\.(gif|mp4)").matcher(rest);
                        sendFile(ex, m.matches() ? media.get("giphy-" + m.group(1) + "." + m.group(2)) : null);
                        break;
                    case "assets.example": asset(ex, rest); break;
                    case "graph.facebook.com": graph(ex, rest, query); break;
                    default: throw new Fail(404, "Not found");
                }
            } catch (Fail f) {
                json(ex, f.code, Map.of("code", f.code, "message", f.getMessage()));
            } catch (RuntimeException e) {
                json(ex, 500, Map.of("code", 500, "message", String.valueOf(e)));
            }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String rest, Map<String, String> query, byte[] body) throws IOException {
        if (!rest.startsWith("v1/")) throw new Fail(404, "Not found");
        StandInBackend.Call call = new StandInBackend.Call(ex.getRequestMethod(), query, body,
                ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestHeaders().getFirst("Authorization"));
        Object answer;
        synchronized (backend) {
            answer = backend.handle(call, rest.substring(3));
        }
        json(ex, 200, answer);
    }

    private void watermarkedJam(HttpExchange ex, String rest) throws IOException {
        Matcher m = Pattern.compile("v1/jam/watermarkedjam/([^/]+)").matcher(rest);
        if (!m.matches() || !ex.getRequestMethod().equals("GET")) throw new Fail(404, "Not found");
        File video;
        synchronized (backend) {
            String me = backend.userFor(ex.getRequestHeaders().getFirst("Authorization"));
            video = localFile(backend.visibleJam(m.group(1), me).url);
        }
        sendFile(ex, video);
    }

    /** A 60 s cut of one of the beats served here, from start (seconds), in the beat's format. */
    private void trim(HttpExchange ex, String rest, Map<String, String> query) throws IOException {
        if (!rest.equals("v1/beat/trimanddownload")) throw new Fail(404, "Not found");
        String source = query.getOrDefault("url", "");
        File in = localFile(source);
        if (in == null) throw new Fail(404, "Beat not found");
        int start;
        try {
            start = Integer.parseInt(query.getOrDefault("start", "0"));
        } catch (NumberFormatException e) {
            throw new Fail(400, "start must be a number of seconds");
        }
        if (start < 0 || start >= duration(in)) throw new Fail(400, "start is outside the beat");
        boolean wav = source.contains(".wav");
        File out = File.createTempFile("trim", wav ? ".wav" : ".mp3", uploads);
        try {
            if (!ffmpeg("-ss", String.valueOf(start), "-i", in.getPath(), "-t", "60", "-vn", "-c:a",
                    wav ? "pcm_s16le" : "libmp3lame", out.getPath())) throw new Fail(500, "Could not trim the beat");
            sendFile(ex, out);
        } finally {
            out.delete();
        }
    }

    private void giphy(HttpExchange ex, String rest, Map<String, String> query) throws IOException {
        if (query.getOrDefault("api_key", "").isEmpty()) throw new Fail(401, "No API key found in request");
        boolean search = rest.equals("v1/gifs/search");
        if (!search && !rest.equals("v1/gifs/random")) throw new Fail(404, "Not found");
        String words = query.getOrDefault(search ? "q" : "tag", "").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> found = new ArrayList<>();
        for (String[] g : GIFS) {
            String text = (g[1] + " " + g[2]).toLowerCase(Locale.ROOT);
            // Giphy searches its whole library, but this stub only matches substrings of any query
            // word against the titles and tags of its three fixed GIFs; a blank query matches all
            // three.
            if (words.isBlank() || Arrays.stream(words.split("\\s+")).anyMatch(text::contains)) found.add(gif(g));
        }
        Map<String, Object> meta = Map.of("status", 200, "msg", "OK");
        if (!search) {
            Object one = found.isEmpty() ? gif(GIFS[random.nextInt(GIFS.length)]) : found.get(random.nextInt(found.size()));
            json(ex, 200, Map.of("data", one, "meta", meta));
            return;
        }
        int offset = Math.max(0, intOr(query.get("offset"), 0)), limit = Math.max(1, intOr(query.get("limit"), 25));
        List<Map<String, Object>> data = found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()));
        json(ex, 200, Map.of("data", data, "meta", meta,
                "pagination", Map.of("total_count", found.size(), "count", data.size(), "offset", offset)));
    }

    private Map<String, Object> gif(String[] g) {
        String base = url + "/media3.giphy.com/media/" + g[0] + "/giphy";
        Map<String, Object> image = Map.of("url", base + ".gif", "mp4", base + ".mp4", "width", "120", "height", "90");
        return Map.of("type", "gif", "id", g[0], "title", g[1], "url", base + ".gif", "images", Map.of("original", image,
                "downsized_medium", image, "downsized_small", Map.of("mp4", base + ".mp4", "width", "120", "height", "90")));
    }

    /** Graph API: me with the requested fields, the account's picture, and DELETE me/permissions (signs out). */
    private void graph(HttpExchange ex, String rest, Map<String, String> query) throws IOException {
        String path = rest.replaceFirst("^v\\d+\\.\\d+/", ""), method = query.getOrDefault("method", ex.getRequestMethod());
        Map<String, Object> account = facebookAccount;
        // The Graph API answers {id}/picture with a redirect to the image, but this stub sends the
        // bytes of avatar1.png directly, for the set account's id only, without checking any
        // access token.
        if (account != null && path.equals(account.get("id") + "/picture")) {
            sendFile(ex, media.get("avatar1.png"));
            return;
        }
        if (account == null || !query.getOrDefault("access_token", "").equals(facebookToken)) {
            json(ex, 400, Map.of("error", Map.of("message", "Invalid OAuth access token.", "type", "OAuthException", "code", 190)));
        } else if (path.equals("me") && method.equalsIgnoreCase("GET")) {
            Map<String, Object> me = new LinkedHashMap<>();
            for (String field : query.getOrDefault("fields", "id,name").split(",")) {
                String f = field.trim();
                if (f.startsWith("picture")) {
                    me.put("picture", Map.of("data", Map.of("url", url + "/graph.facebook.com/" + account.get("id") + "/picture",
                            "width", 64, "height", 64, "is_silhouette", false)));
                } else if (account.containsKey(f)) {
                    me.put(f, account.get(f));
                }
            }
            json(ex, 200, me);
        } else if (path.equals("me/permissions") && method.equalsIgnoreCase("DELETE")) {
            facebookToken = null;
            json(ex, 200, Map.of("success", true));
        } else {
            throw new Fail(404, "Not found");
        }
    }

    private void asset(HttpExchange ex, String rest) throws IOException {
        if (rest.startsWith("gifs/") && ONBOARDING_GIFS.contains(rest.substring(5))) {
            sendFile(ex, media.get("onboarding.gif"));
        } else if (rest.matches("effects/[^/]+\\.svg")) {
            // one icon per effect name: a disc in a colour taken from the name
            String svg = String.format("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"48\" height=\"48\" viewBox=\"0 0 48 48\">"
                    + "<circle cx=\"24\" cy=\"24\" r=\"22\" fill=\"#%06x\"/></svg>", rest.hashCode() & 0x7f7f7f);
            send(ex, 200, "image/svg+xml", svg.getBytes(StandardCharsets.UTF_8));
        } else {
            throw new Fail(404, "Not found");
        }
    }

    private static void json(HttpExchange ex, int code, Object body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void sendFile(HttpExchange ex, File f) throws IOException {
        if (f == null || !f.isFile()) throw new Fail(404, "Not found");
        String name = f.getName(), ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = Map.of("mp3", "audio/mpeg", "wav", "audio/wav", "mp4", "video/mp4", "gif", "image/gif", "png",
                "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg").getOrDefault(ext, "application/octet-stream");
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, f.length());
        try (OutputStream out = ex.getResponseBody(); InputStream in = Files.newInputStream(f.toPath())) {
            in.transferTo(out);
        }
    }

    /**
     * name=value pairs; a piece without '=' continues the previous value after a literal '&', so an
     * unencoded value such as genre=R&B & Soul,Pop or url=<a URL with its own query> arrives whole.
     */
    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        String last = null;
        for (String piece : raw == null || raw.isEmpty() ? new String[0] : raw.split("&", -1)) {
            int eq = piece.indexOf('=');
            if (eq < 0 && last != null) {
                q.put(last, q.get(last) + "&" + decode(piece));
            } else {
                last = decode(eq < 0 ? piece : piece.substring(0, eq));
                q.put(last, eq < 0 ? "" : decode(piece.substring(eq + 1)));
            }
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static int intOr(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** multipart/form-data parts by name: {fileName, bytes}. */
    static Map<String, Object[]> multipart(byte[] body, String contentType) {
        String type = contentType == null ? "" : contentType;
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!type.startsWith("multipart/") || !b.find()) throw new Fail(400, "Expected multipart/form-data");
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Object[]> parts = new LinkedHashMap<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("(?i)[;:]\\s*name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                parts.put(name.group(1), new Object[]{file.find() ? file.group(1) : null,
                        Arrays.copyOfRange(body, headersEnd + 4, next - 2)});
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** An error answer: {code, message} with that HTTP status. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
