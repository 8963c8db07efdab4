// Stand-in for the app's backend server: users, pregnancies, credentials, app sharing with
// relatives and their permissions, device transfer and device tokens.
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.HttpError;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.Map;

final class AccountApi {

    private final BackendServer server;
    private final Store store;

    AccountApi(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("GET", "/api/user", this::getUser);
        server.route("POST", "/api/pregnancies", this::createPregnancy);
        server.route("PUT", "/api/pregnancies/(\\d+)", this::updatePregnancy);
        server.route("PUT", "/api/credentials/([^/]+)", this::updateCredential);
        server.route("POST", "/api/sharing_codes", this::createSharingCode);
        server.route("POST", "/api/app_sharing", this::createAppSharing);
        server.route("DELETE", "/api/app_sharing", this::deleteAppSharing);
        server.route("GET", "/api/permission", this::getPermission);
        server.route("PUT", "/api/permission", this::updatePermission);
        server.route("POST", "/api/device_transfer_code", this::createTransferCode);
        server.route("PUT", "/api/device_transfer_code", this::updateTransferCode);
        server.route("POST", "/api/device_transfer", this::transfer);
        server.route("POST", "/api/device_tokens", this::createDeviceToken);
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], v instanceof JsonElement ? (JsonElement) v : BackendServer.GSON.toJsonTree(v));
        }
        return o;
    }

    private void getUser(Call call) throws java.io.IOException {
        Store.User user = call.user();
        Store.Group group = store.group(user);
        JsonArray permissions = new JsonArray();
        for (Store.User member : store.members(group)) {
            if (member.role == 0) continue;
            permissions.add(obj("permission", store.permission(group, member.role), "role", member.role));
        }
        call.ok(obj("user", store.userJson(user), "group", store.groupJson(group),
                "pregnancy", group.pregnancy, "userPermissions", permissions));
    }

    /** First registration (no token): a new mother, her group and a credential. */
    private void createPregnancy(Call call) throws java.io.IOException {
        JsonObject pregnancy = call.json().getAsJsonObject("pregnancy");
        if (pregnancy == null) throw new HttpError(400, 400, "pregnancy is required");
        checkDates(pregnancy);
        Store.User user = call.user;
        Store.Credential credential = call.credential;
        if (user == null) {
            user = store.newUser(store.newGroup(), 0);
            credential = store.newCredential(user);
        }
        pregnancy.addProperty("id", store.nextId());
        store.group(user).pregnancy = pregnancy;
        call.ok(obj("user", store.userJson(user), "credential", credential, "pregnancy", pregnancy));
    }

    /** Sets the keys sent; a JSON null (from the null-writing Gson) clears a key. */
    private void updatePregnancy(Call call) throws java.io.IOException {
        Store.Group group = store.group(call.user());
        if (group.pregnancy == null || group.pregnancy.get("id").getAsInt() != call.intParam(0)) {
            throw new HttpError(404, 404, "no such pregnancy");
        }
        JsonObject pregnancy = group.pregnancy.deepCopy();
        JsonObject changes = call.json().getAsJsonObject("pregnancy");
        if (changes != null) {
            // One date sent alone replaces both: the other is derived from it again.
            if (changes.has("dueDate") && !changes.has("lastMenstrualPeriodStartDate")) pregnancy.remove("lastMenstrualPeriodStartDate");
            if (changes.has("lastMenstrualPeriodStartDate") && !changes.has("dueDate")) pregnancy.remove("dueDate");
            for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
                if (e.getKey().equals("id")) continue;
                if (e.getValue().isJsonNull()) pregnancy.remove(e.getKey());
                else pregnancy.add(e.getKey(), e.getValue());
            }
        }
        checkDates(pregnancy);
        group.pregnancy = pregnancy;
        group.updatedAt = Store.now();
        call.ok(obj("pregnancy", pregnancy));
    }

    /**
     * A pregnancy registered by the start of the last period gets the due date 280 days later, and
     * one registered by the due date the period start 280 days before. A due date more than 280 days ahead, or a period start in the future, answers 1005.
     * A pregnancy with a birth (finish) date is finished.
     */
    private static void checkDates(JsonObject pregnancy) {
        pregnancy.addProperty("finished", pregnancy.has("finishDate"));
        try {
            if (!pregnancy.has("dueDate") && pregnancy.has("lastMenstrualPeriodStartDate")) {
                LocalDate start = LocalDate.parse(pregnancy.get("lastMenstrualPeriodStartDate").getAsString());
                if (start.isAfter(LocalDate.now())) throw new DateTimeException("period start in the future");
                pregnancy.addProperty("dueDate", start.plusDays(280).toString());
            }
            if (pregnancy.has("dueDate") && !pregnancy.has("lastMenstrualPeriodStartDate")) {
                LocalDate due = LocalDate.parse(pregnancy.get("dueDate").getAsString());
                pregnancy.addProperty("lastMenstrualPeriodStartDate", due.minusDays(280).toString());
            }
            if (pregnancy.has("dueDate") && LocalDate.parse(pregnancy.get("dueDate").getAsString()).isAfter(LocalDate.now().plusDays(280))) {
                throw new DateTimeException("due date too far ahead");
            }
        } catch (DateTimeException e) {
            throw new HttpError(400, 1005, e.getMessage());
        }
    }

    /** The path names the old access token (expired or not); the body must carry its refresh token. */
    private void updateCredential(Call call) throws java.io.IOException {
        Store.Credential old = store.credentials.get(call.param(0));
        JsonObject sent = call.json().getAsJsonObject("credential");
        String refreshToken = sent == null || !sent.has("refreshToken") ? null : sent.get("refreshToken").getAsString();
        if (old == null || !old.refreshToken.equals(refreshToken)) {
            throw new HttpError(401, 1004, "invalid refresh token");
        }
        store.credentials.remove(old.accessToken);
        call.ok(obj("credential", store.newCredential(store.users.get(old.userId))));
    }

    private void createSharingCode(Call call) throws java.io.IOException {
        Store.User user = call.user();
        JsonObject sent = call.json().getAsJsonObject("sharingCode");
        Store.SharingCode code = new Store.SharingCode();
        do {
            code.sharingId = Store.digits(8);
        } while (store.sharingCodes.containsKey(code.sharingId));
        code.password = sent.get("password").getAsString();
        code.role = sent.get("role").getAsInt();
        code.groupId = user.groupId;
        code.createdAt = Store.now();
        store.sharingCodes.put(code.sharingId, code);
        call.ok(obj("sharingCode", obj("sharingId", code.sharingId, "createdAt", code.createdAt, "updatedAt", code.createdAt)));
    }

    /**
     * A relative's phone joins the group of the code; one member per role, so an earlier one
     * leaves. The permission the mother set for the role when inviting stays.
     */
    private void createAppSharing(Call call) throws java.io.IOException {
        JsonObject sent = call.json().getAsJsonObject("sharingCode");
        Store.SharingCode code = store.sharingCodes.get(sent.get("sharingId").getAsString());
        if (code == null) throw new HttpError(400, 1015, "sharing code is unknown or expired");
        if (!code.password.equals(sent.get("password").getAsString())) {
            throw new HttpError(400, 1010, "パスワードが正しくありません");
        }
        store.sharingCodes.remove(code.sharingId);
        Store.Group group = store.groups.get(code.groupId);
        removeMembers(group, code.role);
        Store.User user = store.newUser(group, code.role);
        Store.Credential credential = store.newCredential(user);
        JsonObject reply = obj("user", store.userJson(user), "group", store.groupJson(group), "credential", credential,
                "pregnancy", group.pregnancy);
        addPlace(reply, group.pregnancy);
        call.ok(reply);
    }

    private void deleteAppSharing(Call call) throws java.io.IOException {
        Store.User user = call.user();
        Store.Group group = store.group(user);
        String role = call.q("role");
        if (role == null) throw new HttpError(400, 400, "role is required");
        removeMembers(group, Integer.parseInt(role));
        group.permissions.remove(Integer.parseInt(role));
        call.ok(obj("group", store.groupJson(group), "user", store.userJson(user)));
    }

    private void removeMembers(Store.Group group, int role) {
        if (role == 0) throw new HttpError(400, 400, "the mother cannot be removed");
        for (Store.User member : store.members(group)) {
            if (member.role != role) continue;
            store.dropCredentials(member, true);
            store.users.remove(member.id);
        }
        group.updatedAt = Store.now();
    }

    private void getPermission(Call call) throws java.io.IOException {
        Store.User user = call.user();
        call.ok(obj("permission", store.permission(store.group(user), user.role)));
    }

    private void updatePermission(Call call) throws java.io.IOException {
        Store.Group group = store.group(call.user());
        JsonObject permission = call.json().getAsJsonObject("permission");
        int role = permission.remove("role").getAsInt();
        group.permissions.put(role, permission);
        call.ok(obj("permission", store.permission(group, role)));
    }

    /** The old phone backs up its kicks and birth pains and gets a code for the new phone. */
    private void createTransferCode(Call call) throws java.io.IOException {
        Store.User user = call.user();
        store.transferCodes.values().removeIf(c -> c.userId == user.id);
        Store.TransferCode code = new Store.TransferCode();
        code.id = store.nextId();
        do {
            code.code = Store.digits(10);
        } while (store.transferCodes.containsKey(code.code));
        code.userId = user.id;
        code.createdAt = Store.now();
        saveTransferCode(call, user, code);
    }

    private void updateTransferCode(Call call) throws java.io.IOException {
        Store.User user = call.user();
        Store.TransferCode code = store.transferCodes.values().stream().filter(c -> c.userId == user.id).findFirst()
                .orElseThrow(() -> new HttpError(404, 404, "no device transfer code"));
        saveTransferCode(call, user, code);
    }

    private void saveTransferCode(Call call, Store.User user, Store.TransferCode code) throws java.io.IOException {
        JsonObject body = call.json();
        Store.Group group = store.group(user);
        code.password = body.getAsJsonObject("deviceTransferCode").get("unencryptedPassword").getAsString();
        code.updatedAt = Store.now();
        if (body.has("babyKicks") && body.get("babyKicks").isJsonArray()) {
            RecordApi.replace(store, group.babyKicks, body.getAsJsonArray("babyKicks"));
        }
        if (body.has("birthPains") && body.get("birthPains").isJsonArray()) {
            RecordApi.replace(store, group.birthPains, body.getAsJsonArray("birthPains"));
        }
        JsonObject finished = body.has("pregnancy") && body.get("pregnancy").isJsonObject() ? body.getAsJsonObject("pregnancy") : null;
        if (finished != null && finished.has("finished") && group.pregnancy != null) {
            group.pregnancy.add("finished", finished.get("finished"));
        }
        store.transferCodes.put(code.code, code);
        call.ok(obj("deviceTransferCode", obj("id", code.id, "code", code.code, "createdAt", code.createdAt,
                "updatedAt", code.updatedAt)));
    }

    /** The new phone takes over the user of the code: the old phone's credentials stop working. */
    private void transfer(Call call) throws java.io.IOException {
        JsonObject body = call.json();
        JsonObject sent = body.getAsJsonObject("deviceTransferCode");
        Store.TransferCode code = store.transferCodes.get(sent.get("code").getAsString());
        // A wrong code or password answers 1007; after five wrong passwords the code is locked (1008).
        if (code == null) throw new HttpError(400, 1007, "wrong code or password");
        if (code.failures >= 5) throw new HttpError(400, 1008, "too many wrong passwords");
        if (!code.password.equals(sent.get("unencryptedPassword").getAsString())) {
            code.failures++;
            throw new HttpError(400, 1007, "wrong code or password");
        }
        store.transferCodes.remove(code.code);
        Store.User user = store.users.get(code.userId);
        Store.Group group = store.group(user);
        store.dropCredentials(user, false);
        JsonObject device = body.getAsJsonObject("device");
        if (device != null && device.has("uuid")) user.uuid = device.get("uuid").getAsString();
        user.updatedAt = Store.now();
        JsonObject transfer = obj("user", store.userJson(user), "group", store.groupJson(group),
                "credential", store.newCredential(user), "pregnancy", group.pregnancy);
        addPlace(transfer, group.pregnancy);
        transfer.add("babyKicks", BackendServer.GSON.toJsonTree(group.babyKicks));
        transfer.add("birthPains", BackendServer.GSON.toJsonTree(group.birthPains));
        transfer.add("bodyWeights", BackendServer.GSON.toJsonTree(group.bodyWeights.values()));
        transfer.addProperty("mieQuestionsAnswered", group.mieQuestion != null);
        call.ok(obj("deviceTransfer", transfer));
    }

    /** Adds prefecture, city and hospital of the pregnancy's hospitalId. */
    private void addPlace(JsonObject reply, JsonObject pregnancy) {
        if (pregnancy == null || !pregnancy.has("hospitalId")) return;
        JsonObject hospital = ContentApi.find(server.content, "hospitals", pregnancy.get("hospitalId").getAsInt());
        if (hospital == null) return;
        JsonObject city = ContentApi.find(server.content, "cities", hospital.get("_cityId").getAsInt());
        reply.add("hospital", ContentApi.pub(hospital));
        reply.add("city", ContentApi.pub(city));
        reply.add("prefecture", ContentApi.pub(ContentApi.find(server.content, "prefectures", city.get("_prefectureId").getAsInt())));
    }

    private void createDeviceToken(Call call) throws java.io.IOException {
        Store.User user = call.user();
        JsonObject token = call.json().getAsJsonObject("deviceToken");
        long now = Store.now();
        JsonElement deviceId = token.get("deviceId");
        user.deviceTokens.removeIf(t -> deviceId != null && deviceId.equals(t.get("deviceId")));
        token.addProperty("createdAt", now);
        token.addProperty("updatedAt", now);
        user.deviceTokens.add(token);
        call.ok(obj("deviceToken", token));
    }
}
