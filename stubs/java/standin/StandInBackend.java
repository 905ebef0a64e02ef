// Stand-in for the app's backend API (https://api.example/v1/, also answered for
// api.music-app.example), not reachable here: the routes of mvvm/Api.kt over in-memory users,
// tokens, follows, blocks, beats, jams, claps, comments, notifications and referral codes.
// Served by StandInServer; lists are paged as {results, page, limit, totalPages, totalResults}.
package standin;

import static java.util.stream.Collectors.toList;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import standin.StandInServer.Fail;

final class StandInBackend {
    private static final long REFRESH_TTL = 30L * 24 * 3600 * 1000;
    private static final int MAX_CLAPS = 50;
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final Pattern MENTION = Pattern.compile("@([\\w.\\-]+)");
    private static final Map<String, String> PROVIDER_ID = Map.of("google", "googleId", "fb", "facebookId", "snapchat", "snapchatId");
    private static final Map<String, String> TITLES = Map.of("Follow", "New fan", "Likes", "New claps", "Comment", "New comment",
            "Jam", "New jam", "Beats", "Your beat was used");

    long accessTtl = 30 * 60 * 1000;
    final List<Map<String, Object>> reports = new ArrayList<>();
    private final StandInServer server;
    private final SecureRandom random = new SecureRandom();
    private long seq;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Beat> beats = new LinkedHashMap<>();
    private final Map<String, Jam> jams = new LinkedHashMap<>();
    private final Map<String, Comment> comments = new LinkedHashMap<>();
    private final Map<String, Follow> follows = new LinkedHashMap<>();
    private final List<Notice> notices = new ArrayList<>();
    private final Set<String> blocks = new HashSet<>();
    private final Map<String, Grant> access = new HashMap<>(), refresh = new HashMap<>();
    private final List<User> seedUsers = new ArrayList<>();
    private final List<Beat> seedBeats = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();

    static final class User {
        String id, name = "", email = "", jamId = "", bio = "", avatar, phone = "", fcmToken, provider, externalId, code, createdAt,
                referredBy;
        boolean premiumUser, isCodeUsed;
        List<String> interests = new ArrayList<>();
        int maxLayers = 2;
    }

    static final class Beat {
        String id, name, url, coverUrl, genre, key = "", scale, userId, type = "Beat", createdAt;
        Integer bpm, duration;
        JsonElement metadata;
        List<String> tags = new ArrayList<>(), moods = new ArrayList<>(), interests = new ArrayList<>();
    }

    static final class Jam {
        String id, userId, beatId, url, coverUrl, caption, visibility, name, createdAt, updatedAt;
        Integer duration;
        JsonElement metadata, layers;
        List<String> interests = new ArrayList<>();
        int likes;
        final Map<String, Integer> claps = new HashMap<>();
    }

    static final class Comment {
        String id, jamId, userId, content, createdAt;
        final Set<String> likedBy = new LinkedHashSet<>();
    }

    static final class Follow {
        String id, followerId, followedId, createdAt;
    }

    static final class Notice {
        String id, userId, actorId, type, content, clickId, createdAt;
        List<String> images;
        boolean read;
    }

    private record Grant(String userId, long expires) {}

    private record Route(String method, String[] path, boolean open, Function<Call, Object> fn) {}

    static final class Call {
        final String method, contentType, auth;
        final Map<String, String> query;
        final byte[] body;
        final List<String> params = new ArrayList<>();
        String me;

        Call(String method, Map<String, String> query, byte[] body, String contentType, String auth) {
            this.method = method;
            this.query = query;
            this.body = body;
            this.contentType = contentType;
            this.auth = auth;
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (JsonParseException ignored) {
                // answered below
            }
            throw new Fail(400, "Expected a JSON object");
        }

        String q(String key) { return query.get(key); }

        String param(int i) { return params.get(i); }
    }

    StandInBackend(StandInServer server) {
        this.server = server;
        open("POST social/login/{}", this::socialLogin);
        open("POST auth/refresh-tokens", c -> {
            Grant g = refresh.remove(orEmpty(str(c.json(), "refreshToken")));
            if (g == null || g.expires() <= System.currentTimeMillis() || !users.containsKey(g.userId())) {
                throw new Fail(401, "Please authenticate");
            }
            return issue(g.userId());
        });
        open("POST auth/logout", c -> {
            if (refresh.remove(orEmpty(str(c.json(), "refreshToken"))) == null) throw new Fail(404, "Not found");
            return m("status", true);
        });
        open("POST auth/forgot-password", c -> {
            String email = orEmpty(str(c.json(), "email"));
            if (email.isEmpty() || users.values().stream().noneMatch(u -> u.email.equalsIgnoreCase(email))) {
                throw new Fail(404, "No users found with this email");
            }
            return m("otp", String.format("%06d", random.nextInt(1_000_000)));
        });
        on("POST users/check/jamid", c -> {
            String problem = jamIdProblem(str(c.json(), "jamId"), c.me);
            return m("available", problem == null, "message", problem == null ? "Jam ID is available" : problem);
        });
        on("POST users/avatar/upload", c -> upload(c, "avatar"));
        on("GET users/{}", c -> userInfo(user(c.param(0)), c.me));
        on("PATCH users/{}", this::updateUser);
        on("GET users", this::searchUsers);
        on("POST block/user", this::block);
        on("POST user/report", c -> report(c, "user"));

        on("POST follow", this::follow);
        on("DELETE follow/{}", c -> {
            Follow f = follows.get(c.param(0));
            if (f == null) throw new Fail(404, "Follow not found");
            if (!f.followerId.equals(c.me)) throw new Fail(403, "Forbidden");
            follows.remove(f.id);
            return m("status", true);
        });
        on("GET follow", c -> page(c, follows.values().stream()
                .filter(f -> isBlank(c.q("followedId")) || f.followedId.equals(c.q("followedId")))
                .filter(f -> isBlank(c.q("followerId")) || f.followerId.equals(c.q("followerId"))).collect(toList()), this::followView));
        on("GET follow/followers/{}", c -> people(c, true));
        on("GET follow/following/{}", c -> people(c, false));

        on("GET jam/private", c -> page(c, newestFirst(jams.values()).stream()
                .filter(j -> j.userId.equals(c.me) && "Private".equals(j.visibility)).collect(toList()), this::jamView));
        on("GET jam/claps/{}", c -> {
            String owner = user(c.param(0)).id;
            return m("totalClaps", jams.values().stream().filter(j -> j.userId.equals(owner)).mapToInt(j -> j.likes).sum());
        });
        on("GET jam/{}", c -> jamView(visibleJam(c.param(0), c.me)));
        on("GET jam", c -> page(c, newestFirst(jams.values()).stream()
                .filter(j -> "Public".equals(j.visibility) && !blocked(c.me, j.userId))
                .filter(j -> isBlank(c.q("userId")) || j.userId.equals(c.q("userId")))
                .filter(j -> isBlank(c.q("beatId")) || c.q("beatId").equals(j.beatId)).collect(toList()), this::jamView));
        on("POST jam/upload", c -> upload(c, "jam"));
        on("POST jam/report", c -> report(c, "jam"));
        on("POST jam", this::publish);
        on("PATCH jam/likes/{}", this::clap);
        on("PATCH jam/{}", this::editJam);
        on("DELETE jam/{}", c -> {
            Jam j = own(jams.get(c.param(0)), j2 -> j2.userId, c.me, "Jam");
            jams.remove(j.id);
            comments.values().removeIf(x -> x.jamId.equals(j.id));
            notices.removeIf(n -> j.id.equals(n.clickId));
            return m("status", 1);
        });

        on("GET comment", c -> {
            Jam j = visibleJam(orEmpty(c.q("jamId")), c.me);
            return page(c, newestFirst(comments.values()).stream().filter(x -> x.jamId.equals(j.id)).collect(toList()),
                    x -> commentView(x, c.me));
        });
        on("POST comment/report", c -> report(c, "comment"));
        on("POST comment", this::comment);
        on("DELETE comment/{}", c -> {
            Comment x = comment(c.param(0));
            Jam j = jams.get(x.jamId);
            if (!x.userId.equals(c.me) && (j == null || !j.userId.equals(c.me))) throw new Fail(403, "Forbidden");
            comments.remove(x.id);
            return m("status", true);
        });
        on("PATCH comment/like/{}", c -> {
            Comment x = comment(c.param(0));
            if (!x.likedBy.remove(c.me)) x.likedBy.add(c.me);
            return m("status", x.likedBy.contains(c.me));
        });
        on("GET comment/users/{}", c -> page(c, comment(c.param(0)).likedBy.stream().map(users::get)
                .filter(u -> u != null).collect(toList()), this::brief));

        on("GET beat", this::beatList);
        on("GET beat/{}", c -> beatView(beat(c.param(0))));
        on("POST beat/upload", c -> upload(c, "track"));
        on("POST beat/cover/upload", c -> upload(c, "cover"));
        on("POST beat", this::addBeat);
        on("PATCH beat/{}", c -> {
            setBeat(own(beats.get(c.param(0)), b -> b.userId, c.me, "Beat"), c.json());
            return m("status", 1);
        });
        on("DELETE beat/{}", c -> {
            beats.remove(own(beats.get(c.param(0)), b -> b.userId, c.me, "Beat").id);
            return m("status", true);
        });

        on("GET notification", c -> {
            self(c.q("userId"), c.me);
            return page(c, newestFirst(notices).stream().filter(n -> n.userId.equals(c.me)).collect(toList()), this::noticeView);
        });
        on("POST notification/markasread", c -> {
            self(str(c.json(), "userId"), c.me);
            int marked = 0;
            for (Notice n : notices) {
                if (n.userId.equals(c.me) && !n.read) {
                    n.read = true;
                    marked++;
                }
            }
            return m("status", true, "modified", marked);
        });
        on("PATCH notification/{}", c -> {
            Notice n = notices.stream().filter(x -> x.id.equals(c.param(0))).findFirst()
                    .orElseThrow(() -> new Fail(404, "Notification not found"));
            own(n, x -> x.userId, c.me, "Notification");
            JsonObject body = c.json();
            if (body.has("read")) n.read = Boolean.parseBoolean(str(body, "read"));
            return noticeView(n);
        });

        on("POST referral/addlayer", this::addLayer);
        on("GET referral", c -> {
            User u = user(orEmpty(c.q("userId")));
            self(u.id, c.me);
            long used = users.values().stream().filter(x -> u.id.equals(x.referredBy)).count();
            return page(c, List.of(u), x -> m("id", x.id, "code", x.code, "userId", x.id, "used", used, "maxLayers", x.maxLayers));
        });
        on("GET data/home", c -> {
            int hour = LocalTime.now().getHour();
            String title = hour < 12 ? "Good morning" : hour < 17 ? "Good afternoon" : "Good evening";
            String name = users.get(c.me).name.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
            return m("title", title, "subtitle", title + ", <b>" + name + "</b>! What will you jam today?");
        });
        seed();
    }

    // ---- dispatch and tokens ----

    private void on(String spec, Function<Call, Object> fn) { route(spec, false, fn); }

    private void open(String spec, Function<Call, Object> fn) { route(spec, true, fn); }

    private void route(String spec, boolean open, Function<Call, Object> fn) {
        String[] parts = spec.split(" ");
        routes.add(new Route(parts[0], parts[1].split("/"), open, fn));
    }

    Object handle(Call c, String path) {
        String[] segments = path.split("/");
        for (Route r : routes) {
            if (!r.method().equals(c.method) || r.path().length != segments.length) continue;
            c.params.clear();
            boolean match = true;
            for (int i = 0; i < segments.length && match; i++) {
                if (r.path()[i].equals("{}")) c.params.add(segments[i]);
                else match = r.path()[i].equals(segments[i]);
            }
            if (!match) continue;
            if (!r.open()) c.me = userFor(c.auth);
            return r.fn().apply(c);
        }
        throw new Fail(404, "Not found");
    }

    String userFor(String authorization) {
        Grant g = authorization != null && authorization.startsWith("Bearer ") ? access.get(authorization.substring(7).trim()) : null;
        if (g == null || g.expires() <= System.currentTimeMillis() || !users.containsKey(g.userId())) {
            throw new Fail(401, "Please authenticate");
        }
        return g.userId();
    }

    Map<String, Object> issue(String userId) {
        if (!users.containsKey(userId)) throw new IllegalArgumentException("No user " + userId);
        long now = System.currentTimeMillis();
        String accessToken = token(), refreshToken = token();
        access.put(accessToken, new Grant(userId, now + accessTtl));
        refresh.put(refreshToken, new Grant(userId, now + REFRESH_TTL));
        return m("access", m("token", accessToken, "expires", ISO.format(Instant.ofEpochMilli(now + accessTtl))),
                "refresh", m("token", refreshToken, "expires", ISO.format(Instant.ofEpochMilli(now + REFRESH_TTL))));
    }

    void expireAccessTokens() { access.replaceAll((token, g) -> new Grant(g.userId(), 0)); }

    Map<String, Object> userView(String id) { return users.containsKey(id) ? userInfo(users.get(id), id) : null; }

    String userIdByJamId(String jamId) {
        User u = byJamId(jamId);
        return u == null ? null : u.id;
    }

    private String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    // ---- users ----

    private Object socialLogin(Call c) {
        String provider = c.param(0);
        if (!PROVIDER_ID.containsKey(provider)) throw new Fail(404, "Not found");
        JsonObject body = c.json();
        JsonObject profile = body.get("profile") instanceof JsonObject ? body.getAsJsonObject("profile") : new JsonObject();
        String externalId = str(profile, "externalId"), given = orEmpty(str(profile, "email")).trim();
        if (isBlank(str(body, "accessToken")) || isBlank(externalId)) {
            throw new Fail(400, "\"accessToken\" and \"profile.externalId\" are required");
        }
        // a Facebook sign-in sends no email: the token's account has it
        String email = given.isEmpty() && provider.equals("fb") ? server.facebookEmail(str(body, "accessToken")) : given;
        User u = users.values().stream().filter(x -> provider.equals(x.provider) && externalId.equals(x.externalId)
                || !email.isEmpty() && email.equalsIgnoreCase(x.email)).findFirst().orElse(null);
        if (u == null) u = newUser(orEmpty(str(profile, "name")).trim(), email, "", provider, externalId);
        if (u.avatar == null && !isBlank(str(profile, "photos"))) u.avatar = str(profile, "photos");
        return m("user", userInfo(u, u.id), "tokens", issue(u.id));
    }

    private User newUser(String name, String email, String jamId, String provider, String externalId) {
        User u = new User();
        u.id = id();
        u.name = name;
        u.email = email;
        u.jamId = jamId;
        u.provider = provider;
        u.externalId = externalId;
        u.createdAt = now();
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        do {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 9; i++) code.append(letters.charAt(random.nextInt(letters.length())));
            u.code = code.toString();
        } while (users.values().stream().anyMatch(x -> x.code.equals(u.code)));
        users.put(u.id, u);
        return u;
    }

    private Object updateUser(Call c) {
        User u = own(users.get(c.param(0)), x -> x.id, c.me, "User");
        JsonObject b = c.json();
        String name = str(b, "name"), email = str(b, "email"), jamId = str(b, "jamId");
        if (name != null && name.isBlank()) throw new Fail(400, "\"name\" is not allowed to be empty");
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "\"email\" must be a valid email");
        if (email != null && users.values().stream().anyMatch(x -> x != u && x.email.equalsIgnoreCase(email))) {
            throw new Fail(400, "Email already taken");
        }
        String problem = jamId == null ? null : jamIdProblem(jamId, u.id);
        if (problem != null) throw new Fail(400, problem);
        if (name != null) u.name = name.trim();
        if (email != null) u.email = email;
        if (jamId != null) u.jamId = jamId;
        if (b.has("bio")) u.bio = orEmpty(str(b, "bio"));
        if (b.has("avatar")) u.avatar = isBlank(str(b, "avatar")) ? null : str(b, "avatar");
        if (b.has("interests")) u.interests = strings(b, "interests");
        if (b.has("fcmToken")) u.fcmToken = str(b, "fcmToken");
        if (b.has("phone")) u.phone = orEmpty(str(b, "phone"));
        if (b.has("premiumUser")) u.premiumUser = Boolean.parseBoolean(str(b, "premiumUser"));
        return userInfo(u, c.me);
    }

    private String jamIdProblem(String jamId, String selfId) {
        if (jamId == null || jamId.length() < 4) return "Jam ID must have at least 4 characters";
        if (!jamId.matches("[a-z0-9._]+")) return "Jam ID can only have lowercase letters, numbers, '.' and '_'";
        User owner = byJamId(jamId);
        return owner != null && !owner.id.equals(selfId) ? "Jam ID is already taken" : null;
    }

    private Object searchUsers(Call c) {
        String q = orEmpty(c.q("jamId")).trim().toLowerCase(Locale.ROOT);
        boolean exact = "yes".equalsIgnoreCase(c.q("exact"));
        List<User> found = users.values().stream().filter(u -> !u.jamId.isEmpty() && !blocked(c.me, u.id))
                .filter(u -> exact ? u.jamId.equalsIgnoreCase(q)
                        : u.jamId.toLowerCase(Locale.ROOT).contains(q) || u.name.toLowerCase(Locale.ROOT).contains(q))
                .sorted(Comparator.comparingInt((User u) -> u.jamId.equalsIgnoreCase(q) ? 0
                        : u.jamId.toLowerCase(Locale.ROOT).startsWith(q) ? 1 : 2).thenComparing(u -> u.jamId))
                .collect(toList());
        return page(c, found, u -> userInfo(u, c.me));
    }

    private Object block(Call c) {
        JsonObject b = c.json();
        String by = str(b, "blockedBy"), whom = user(orEmpty(str(b, "blockedUserId"))).id;
        self(by, c.me);
        if (whom.equals(by)) throw new Fail(400, "You cannot block yourself");
        blocks.add(by + ">" + whom);
        follows.values().removeIf(f -> f.followerId.equals(by) && f.followedId.equals(whom)
                || f.followerId.equals(whom) && f.followedId.equals(by));
        return b;
    }

    private Object report(Call c, String kind) {
        JsonObject b = c.json();
        reports.add(m("kind", kind, "by", c.me, "body", b));
        return b;
    }

    private Object follow(Call c) {
        JsonObject b = c.json();
        String follower = str(b, "followerId"), followed = user(orEmpty(str(b, "followedId"))).id;
        self(follower, c.me);
        if (followed.equals(follower)) throw new Fail(400, "You cannot follow yourself");
        if (blocked(follower, followed)) throw new Fail(403, "Forbidden");
        Follow f = followOf(follower, followed);
        if (f == null) {
            f = new Follow();
            f.id = id();
            f.followerId = follower;
            f.followedId = followed;
            f.createdAt = now();
            follows.put(f.id, f);
            notify(followed, follower, "Follow", follower, "@" + users.get(follower).jamId + " started following you");
        }
        return followView(f);
    }

    /** Fans (followers) or followed users of the user, each with the caller's own follow id for them. */
    private Object people(Call c, boolean fans) {
        String id = user(c.param(0)).id;
        List<User> list = newestFirst(follows.values()).stream().filter(f -> (fans ? f.followedId : f.followerId).equals(id))
                .map(f -> users.get(fans ? f.followerId : f.followedId)).filter(u -> u != null).collect(toList());
        return page(c, list, u -> {
            Map<String, Object> v = brief(u);
            Follow mine = followOf(c.me, u.id);
            v.put("followId", mine == null ? null : mine.id);
            return v;
        });
    }

    private Object addLayer(Call c) {
        JsonObject b = c.json();
        self(str(b, "userId"), c.me);
        String code = orEmpty(str(b, "code")).trim().toUpperCase(Locale.ROOT);
        User me = users.get(c.me), owner = users.values().stream().filter(u -> u.code.equals(code)).findFirst().orElse(null);
        String problem = owner == null ? "Invalid referral code" : owner == me ? "You can't use your own referral code"
                : me.isCodeUsed ? "You have already used a referral code" : null;
        if (problem != null) return m("valid", false, "msg", problem);
        owner.maxLayers++;
        me.isCodeUsed = true;
        me.referredBy = owner.id;
        return m("valid", true, "msg", owner.name);
    }

    // ---- jams and comments ----

    Jam visibleJam(String id, String me) {
        Jam j = jams.get(id);
        if (j == null || !j.userId.equals(me) && (!"Public".equals(j.visibility) || blocked(me, j.userId))) {
            throw new Fail(404, "Jam not found");
        }
        return j;
    }

    private Object publish(Call c) {
        JsonObject b = c.json();
        Jam j = new Jam();
        j.url = str(b, "url");
        j.visibility = isBlank(str(b, "visibility")) ? "Public" : str(b, "visibility");
        if (isBlank(j.url)) throw new Fail(400, "\"url\" is required");
        checkVisibility(j.visibility);
        j.id = id();
        j.userId = c.me;
        j.caption = str(b, "caption");
        j.name = str(b, "name");
        j.duration = integer(b, "duration");
        j.metadata = b.get("metadata");
        j.layers = b.get("layers");
        j.interests = strings(b, "interests");
        j.createdAt = j.updatedAt = now();
        if (j.layers != null && j.layers.isJsonArray()) {
            for (JsonElement layer : j.layers.getAsJsonArray()) {
                if (j.beatId == null && layer.isJsonObject() && !isBlank(str(layer.getAsJsonObject(), "beatId"))) {
                    j.beatId = str(layer.getAsJsonObject(), "beatId");
                }
            }
        }
        File video = server.localFile(j.url);
        j.coverUrl = video == null ? null : server.thumbnail(j.id, video);
        jams.put(j.id, j);
        String who = "@" + users.get(c.me).jamId;
        Beat beat = beats.get(j.beatId);
        if (beat != null) notify(beat.userId, c.me, "Beats", j.id, who + " made a jam with your beat " + beat.name);
        if (j.visibility.equals("Public")) {
            for (Follow f : follows.values()) {
                if (f.followedId.equals(c.me)) notify(f.followerId, c.me, "Jam", j.id, who + " published a new jam");
            }
        }
        return jamView(j);
    }

    private Object editJam(Call c) {
        Jam j = own(jams.get(c.param(0)), x -> x.userId, c.me, "Jam");
        JsonObject b = c.json();
        String visibility = str(b, "visibility");
        if (visibility != null) checkVisibility(visibility);
        if (b.has("caption")) j.caption = str(b, "caption");
        if (visibility != null) j.visibility = visibility;
        j.updatedAt = now();
        return jamView(j);
    }

    private Object clap(Call c) {
        Jam j = visibleJam(c.param(0), c.me);
        Integer likes = integer(c.json(), "likes");
        if (likes == null || likes < 0) throw new Fail(400, "\"likes\" must be a number of at least 0");
        int mine = j.claps.getOrDefault(c.me, 0), added = Math.min(likes, MAX_CLAPS - mine);
        if (added > 0) {
            j.claps.put(c.me, mine + added);
            j.likes += added;
            notify(j.userId, c.me, "Likes", j.id, "@" + users.get(c.me).jamId + " clapped for your jam");
        }
        return m("likes", j.likes, "jamId", j.id);
    }

    private Object comment(Call c) {
        JsonObject b = c.json();
        String content = orEmpty(str(b, "content")).trim();
        if (str(b, "userId") != null) self(str(b, "userId"), c.me);
        Jam j = visibleJam(orEmpty(str(b, "jamId")), c.me);
        if (content.isEmpty()) throw new Fail(400, "\"content\" is not allowed to be empty");
        Comment x = new Comment();
        x.id = id();
        x.jamId = j.id;
        x.userId = c.me;
        x.content = content;
        x.createdAt = now();
        comments.put(x.id, x);
        String who = "@" + users.get(c.me).jamId;
        notify(j.userId, c.me, "Comment", j.id, who + " commented: " + content);
        Set<User> mentioned = new LinkedHashSet<>();
        for (Matcher m = MENTION.matcher(content); m.find(); ) mentioned.add(byJamId(m.group(1)));
        for (User u : mentioned) {
            if (u != null && !u.id.equals(j.userId)) notify(u.id, c.me, "Comment", j.id, who + " mentioned you: " + content);
        }
        return commentView(x, c.me);
    }

    private Comment comment(String id) {
        Comment x = comments.get(id);
        if (x == null) throw new Fail(404, "Comment not found");
        return x;
    }

    // ---- beats ----

    private Object beatList(Call c) {
        String userId = c.q("userId"), name = orEmpty(c.q("name")).trim().toLowerCase(Locale.ROOT), sortBy = c.q("sortBy");
        Set<String> genres = Arrays.stream(orEmpty(c.q("genre")).split(",")).map(g -> g.trim().toLowerCase(Locale.ROOT))
                .filter(g -> !g.isEmpty()).collect(Collectors.toSet());
        List<Beat> list = newestFirst(beats.values()).stream()
                .filter(b -> isBlank(userId) || userId.equals(b.userId))
                .filter(b -> b.name.toLowerCase(Locale.ROOT).contains(name))
                .filter(b -> genres.isEmpty() || b.genre != null && genres.contains(b.genre.toLowerCase(Locale.ROOT)))
                .collect(toList());
        if (!isBlank(sortBy)) {
            String[] field = sortBy.split(":");
            Comparator<Beat> order;
            switch (field[0]) {
                case "BeatCount": order = Comparator.comparingLong(this::jamsWith); break;
                case "name": order = Comparator.comparing(b -> b.name.toLowerCase(Locale.ROOT)); break;
                case "bpm": order = Comparator.comparingInt(b -> b.bpm == null ? 0 : b.bpm); break;
                case "createdAt": order = Comparator.comparing(b -> b.id); break;
                default: throw new Fail(400, "Cannot sort by " + field[0]);
            }
            list.sort(field.length > 1 && field[1].equalsIgnoreCase("desc") ? order.reversed() : order);
        }
        return page(c, list, this::beatView);
    }

    private Object addBeat(Call c) {
        JsonObject b = c.json();
        if (str(b, "userId") != null) self(str(b, "userId"), c.me);
        if (isBlank(str(b, "name")) || isBlank(str(b, "url"))) throw new Fail(400, "\"name\" and \"url\" are required");
        Beat x = new Beat();
        x.id = id();
        x.userId = c.me;
        x.createdAt = now();
        if (!isBlank(str(b, "type"))) x.type = str(b, "type");
        setBeat(x, b);
        beats.put(x.id, x);
        return beatView(x);
    }

    private void setBeat(Beat x, JsonObject b) {
        if (b.has("name") && isBlank(str(b, "name"))) throw new Fail(400, "\"name\" is not allowed to be empty");
        if (b.has("name")) x.name = str(b, "name").trim();
        if (b.has("url")) x.url = str(b, "url");
        if (b.has("coverUrl")) x.coverUrl = str(b, "coverUrl");
        if (b.has("genre")) x.genre = str(b, "genre");
        if (b.has("key")) x.key = orEmpty(str(b, "key"));
        if (b.has("scale")) x.scale = str(b, "scale");
        if (b.has("bpm")) x.bpm = integer(b, "bpm");
        if (b.has("duration")) x.duration = integer(b, "duration");
        if (b.has("metadata")) x.metadata = b.get("metadata");
        if (b.has("tags")) x.tags = strings(b, "tags");
        if (b.has("moods")) x.moods = strings(b, "moods");
        if (b.has("interests")) x.interests = strings(b, "interests");
    }

    private Beat beat(String id) {
        Beat b = beats.get(id);
        if (b == null) throw new Fail(404, "Beat not found");
        return b;
    }

    private long jamsWith(Beat b) { return jams.values().stream().filter(j -> b.id.equals(j.beatId)).count(); }

    // ---- seed data ----

    private void seed() {
        String[][] people = {{"Ava Stone", "avastone"}, {"Ben Carter", "benbeats"}, {"Cleo Park", "cleojams"}};
        String[][] tracks = {{"Sunny Loop", "Pop", "C major", "96"}, {"Night Drive", "Hip-hop & Rap", "A minor", "88"},
                {"Floor Filler", "Dance & EDM", "F# minor", "124"}};
        for (int i = 0; i < 3; i++) {
            User u = newUser(people[i][0], people[i][1] + "@example.com", people[i][1], "google", "google-" + people[i][1]);
            u.avatar = server.mediaUrl("avatar" + (i + 1) + ".png");
            u.bio = "Jamming since day one";
            seedUsers.add(u);
            Beat b = new Beat();
            b.id = id();
            b.userId = u.id;
            b.name = tracks[i][0];
            b.genre = tracks[i][1];
            b.key = tracks[i][2];
            b.bpm = Integer.valueOf(tracks[i][3]);
            b.duration = 90_000;
            b.url = server.mediaUrl("beat" + (i + 1) + ".mp3");
            b.coverUrl = server.mediaUrl("cover" + (i + 1) + ".jpg");
            b.metadata = StandInServer.GSON.toJsonTree(m("artist", u.jamId));
            b.createdAt = now();
            beats.put(b.id, b);
            seedBeats.add(b);
        }
        seedJams(3);
    }

    List<String> seedJams(int n) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            int k = jams.size();
            User u = seedUsers.get(k % seedUsers.size());
            Beat b = seedBeats.get(k % seedBeats.size());
            Jam j = new Jam();
            j.id = id();
            j.userId = u.id;
            j.beatId = b.id;
            j.url = server.mediaUrl("jam.mp4");
            j.coverUrl = server.mediaUrl("jam.jpg");
            j.caption = "Jam " + (k + 1) + " on " + b.name;
            j.visibility = "Public";
            j.duration = 3000;
            j.metadata = StandInServer.GSON.toJsonTree(m("artist", u.jamId));
            j.layers = StandInServer.GSON.toJsonTree(List.of(m("duration", 60_000, "beatId", b.id, "id", 1, "filters", List.of(), "bpm", b.bpm)));
            j.createdAt = j.updatedAt = now();
            jams.put(j.id, j);
            ids.add(j.id);
        }
        return ids;
    }

    // ---- views ----

    private Map<String, Object> brief(User u) {
        return m("id", u.id, "userId", u.id, "name", u.name, "jamId", u.jamId, "userName", u.jamId, "avatar", u.avatar);
    }

    private Map<String, Object> userInfo(User u, String me) {
        Map<String, Object> v = brief(u);
        v.putAll(m("bio", u.bio, "role", "user", "premiumUser", u.premiumUser, "isCodeUsed", u.isCodeUsed,
                "interests", u.interests, "createdAt", u.createdAt,
                "fans", String.valueOf(follows.values().stream().filter(f -> f.followedId.equals(u.id)).count()),
                "following", String.valueOf(follows.values().stream().filter(f -> f.followerId.equals(u.id)).count()),
                "totalLikes", jams.values().stream().filter(j -> j.userId.equals(u.id)).mapToInt(j -> j.likes).sum(),
                "isFollowing", me != null && followOf(me, u.id) != null));
        if (u.id.equals(me)) {
            v.putAll(m("email", u.email, "phone", u.phone, "fcmToken", u.fcmToken, "country", "", "country_code", "",
                    PROVIDER_ID.get(u.provider), u.externalId, "maxLayers", u.maxLayers));
        }
        return v;
    }

    private Map<String, Object> followView(Follow f) {
        return m("id", f.id, "_id", f.id, "followerId", f.followerId, "followedId", f.followedId, "createdAt", f.createdAt);
    }

    private Map<String, Object> jamView(Jam j) {
        User u = users.get(j.userId);
        Beat b = beats.get(j.beatId);
        User beatOwner = b == null ? null : users.get(b.userId);
        return m("_id", j.id, "id", j.id, "type", "Jam", "userId", j.userId, "url", j.url, "coverUrl", j.coverUrl,
                "caption", j.caption, "visibility", j.visibility, "name", j.name, "duration", j.duration,
                "metadata", j.metadata, "layers", j.layers, "interests", j.interests, "likes", j.likes,
                "comments", comments.values().stream().filter(x -> x.jamId.equals(j.id)).count(),
                "createdAt", j.createdAt, "updatedAt", j.updatedAt, "jammer", u == null ? null : brief(u),
                "beatDetails", b == null ? List.of() : List.of(m("id", b.id, "_id", b.id, "name", b.name, "coverImage", b.coverUrl,
                        "url", b.url, "beatUserId", b.userId, "username", beatOwner == null ? null : beatOwner.jamId)));
    }

    private Map<String, Object> commentView(Comment x, String me) {
        User u = users.get(x.userId);
        return m("id", x.id, "_id", x.id, "jamId", x.jamId, "userId", x.userId, "content", x.content,
                "likes", x.likedBy.size(), "isliked", x.likedBy.contains(me), "avatar", u == null ? null : u.avatar,
                "name", u == null ? null : u.name, "userJamId", u == null ? null : u.jamId, "createdAt", x.createdAt);
    }

    private Map<String, Object> beatView(Beat b) {
        User u = users.get(b.userId);
        long used = jamsWith(b);
        return m("id", b.id, "_id", b.id, "name", b.name, "url", b.url, "coverUrl", b.coverUrl, "duration", b.duration,
                "bpm", b.bpm, "key", b.key, "scale", b.scale, "genre", b.genre, "metadata", b.metadata, "userId", b.userId,
                "username", u == null ? null : u.jamId, "tags", b.tags, "moods", b.moods, "interests", b.interests,
                "type", b.type, "BeatCount", used, "noOfJams", used, "createdAt", b.createdAt);
    }

    private Map<String, Object> noticeView(Notice n) {
        return m("id", n.id, "_id", n.id, "userId", n.userId, "type", n.type, "title", TITLES.get(n.type),
                "content", n.content, "images", n.images, "read", n.read, "clickId", m("id", n.clickId), "createdAt", n.createdAt);
    }

    // ---- helpers ----

    /** A notice for `to` about what `from` did; a new clap notice replaces the unread one from the same clapper. */
    private void notify(String to, String from, String type, String clickId, String content) {
        if (to.equals(from) || !users.containsKey(to)) return;
        notices.removeIf(n -> type.equals("Likes") && n.type.equals(type) && !n.read && n.userId.equals(to)
                && n.actorId.equals(from) && n.clickId.equals(clickId));
        Notice n = new Notice();
        n.id = id();
        n.userId = to;
        n.actorId = from;
        n.type = type;
        n.clickId = clickId;
        n.content = content;
        n.createdAt = now();
        String avatar = users.get(from).avatar;
        n.images = avatar == null ? List.of() : List.of(avatar);
        notices.add(n);
    }

    private <T> Map<String, Object> page(Call c, List<T> all, Function<T, Object> view) {
        int limit = Math.max(1, StandInServer.intOr(c.q("limit"), 10)), page = Math.max(1, StandInServer.intOr(c.q("page"), 1));
        int from = (int) Math.min(all.size(), (long) (page - 1) * limit), to = (int) Math.min(all.size(), (long) page * limit);
        return m("results", all.subList(from, to).stream().map(view).collect(toList()), "page", page, "limit", limit,
                "totalPages", (all.size() + limit - 1) / limit, "totalResults", all.size());
    }

    private static <T> List<T> newestFirst(Collection<T> items) {
        List<T> list = new ArrayList<>(items);
        Collections.reverse(list);
        return list;
    }

    private User user(String id) {
        User u = users.get(id);
        if (u == null) throw new Fail(404, "User not found");
        return u;
    }

    private User byJamId(String jamId) {
        return users.values().stream().filter(u -> !u.jamId.isEmpty() && u.jamId.equalsIgnoreCase(jamId)).findFirst().orElse(null);
    }

    private Follow followOf(String follower, String followed) {
        return follows.values().stream().filter(f -> f.followerId.equals(follower) && f.followedId.equals(followed))
                .findFirst().orElse(null);
    }

    private boolean blocked(String a, String b) { return blocks.contains(a + ">" + b) || blocks.contains(b + ">" + a); }

    private static <T> T own(T item, Function<T, String> owner, String me, String what) {
        if (item == null) throw new Fail(404, what + " not found");
        if (!owner.apply(item).equals(me)) throw new Fail(403, "Forbidden");
        return item;
    }

    /** A user id in a body or query must be the caller's own, when given. */
    private static void self(String userId, String me) {
        if (userId != null && !userId.equals(me)) throw new Fail(403, "Forbidden");
    }

    private static void checkVisibility(String visibility) {
        if (!visibility.equals("Public") && !visibility.equals("Private")) {
            throw new Fail(400, "\"visibility\" must be Public or Private");
        }
    }

    private Object upload(Call c, String part) {
        Object[] file = StandInServer.multipart(c.body, c.contentType).get(part);
        if (file == null) throw new Fail(400, "Expected a file in the part \"" + part + "\"");
        try {
            return m("url", server.store(id(), (String) file[0], (byte[]) file[1]));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private String id() { return String.format("%024x", ++seq); }

    private static String now() { return ISO.format(Instant.now()); }

    static Map<String, Object> m(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static Integer integer(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s == null ? null : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Fail(400, "\"" + key + "\" must be a number");
        }
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) list.add(x.getAsString());
        return list;
    }

    private static String orEmpty(String s) { return s == null ? "" : s; }

    private static boolean isBlank(String s) { return s == null || s.isBlank(); }
}
