// Stand-in for the app's backend server: the in-memory store of what the app posts (users, groups,
// credentials, records). BackendServer serialises all access to it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

final class Store {

    /** Access tokens live this long (seconds); the app then renews them with its refresh token. */
    static final long TOKEN_SECONDS = Long.getLong("backend.tokenSeconds", 24 * 60 * 60);

    private static final SecureRandom RANDOM = new SecureRandom();

    /** A member of a group, written as the app's GroupMember. */
    static final class User {
        int id;
        Integer groupId;
        int role;
        long createdAt;
        long updatedAt;
        String uuid;
        final transient List<JsonObject> deviceTokens = new ArrayList<>();
    }

    /** A family: the mother and her relatives share one pregnancy and its records. */
    static final class Group {
        int id;
        long createdAt;
        long updatedAt;
        JsonObject pregnancy;
        final List<JsonObject> babyKicks = new ArrayList<>();
        final List<JsonObject> birthPains = new ArrayList<>();
        final Map<String, JsonObject> bodyWeights = new TreeMap<>();
        final List<JsonObject> schedules = new ArrayList<>();
        final List<JsonObject> diaries = new ArrayList<>();
        final Map<Integer, byte[]> diaryImages = new HashMap<>();
        final Map<Integer, String> diaryImageTypes = new HashMap<>();
        final Map<Integer, JsonObject> permissions = new TreeMap<>();
        final List<JsonObject> feedbacks = new ArrayList<>();
        final List<JsonObject> reviews = new ArrayList<>();
        JsonObject mieQuestion;
    }

    /** Written as the app's AuthToken. */
    static final class Credential {
        String accessToken;
        String refreshToken;
        long expiredAt;
        transient int userId;
    }

    static final class SharingCode {
        String sharingId;
        String password;
        int role;
        int groupId;
        long createdAt;
    }

    static final class TransferCode {
        int id;
        String code;
        String password;
        int userId;
        int failures;
        long createdAt;
        long updatedAt;
    }

    private int lastId;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Group> groups = new HashMap<>();
    final Map<String, Credential> credentials = new HashMap<>();
    final Set<String> cancelledTokens = new HashSet<>();
    final Map<String, SharingCode> sharingCodes = new HashMap<>();
    final Map<String, TransferCode> transferCodes = new HashMap<>();

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    int nextId() {
        return ++lastId;
    }

    static String token(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    Group newGroup() {
        Group g = new Group();
        g.id = nextId();
        g.createdAt = g.updatedAt = now();
        groups.put(g.id, g);
        return g;
    }

    /** A new member with a uuid of its own (the home's banner link carries it). */
    User newUser(Group group, int role) {
        User u = new User();
        u.id = nextId();
        u.groupId = group.id;
        u.role = role;
        u.uuid = UUID.randomUUID().toString();
        u.createdAt = u.updatedAt = now();
        users.put(u.id, u);
        return u;
    }

    /** Issues a fresh credential for the user. */
    Credential newCredential(User user) {
        Credential c = new Credential();
        c.accessToken = token(24);
        c.refreshToken = token(24);
        c.expiredAt = now() + TOKEN_SECONDS;
        c.userId = user.id;
        credentials.put(c.accessToken, c);
        return c;
    }

    /** Drops every credential of the user; cancelled ones answer 1014 from then on. */
    void dropCredentials(User user, boolean cancelled) {
        credentials.values().removeIf(c -> {
            if (c.userId != user.id) return false;
            if (cancelled) cancelledTokens.add(c.accessToken);
            return true;
        });
    }

    Group group(User user) {
        return groups.get(user.groupId);
    }

    List<User> members(Group group) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) if (u.groupId != null && u.groupId == group.id) list.add(u);
        return list;
    }

    /** The mother's permission is full; a relative's is what the mother set (full by default). */
    JsonObject permission(Group group, int role) {
        JsonObject p = group.permissions.get(role);
        if (p != null && role != 0) return p.deepCopy();
        JsonObject full = new JsonObject();
        for (String key : new String[] {"diary", "babyKick", "birthPain", "schedule", "bodyWeight"}) full.addProperty(key, true);
        return full;
    }

    JsonElement userJson(User user) {
        return BackendServer.GSON.toJsonTree(user);
    }

    JsonObject groupJson(Group group) {
        JsonObject o = new JsonObject();
        o.addProperty("id", group.id);
        o.addProperty("createdAt", group.createdAt);
        o.addProperty("updatedAt", group.updatedAt);
        o.add("users", BackendServer.GSON.toJsonTree(members(group)));
        return o;
    }
}
