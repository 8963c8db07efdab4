// Stand-in for the app's backend server: the family's records (kick sessions, birth pains, body
// weights, schedules, diaries with photos) and what the user sends (questionnaire, feedback, reviews).
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.HttpError;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class RecordApi {

    private static final int DIARY_PAGE = 10;

    private final BackendServer server;
    private final Store store;

    RecordApi(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        records("/api/baby_kicks", "babyKicks", g -> g.babyKicks);
        records("/api/birth_pains", "birthPains", g -> g.birthPains);
        server.route("POST", "/api/counts", this::counts);
        server.route("POST", "/api/body_weights", this::bodyWeights);
        server.route("GET", "/api/schedules", this::getSchedules);
        server.route("POST", "/api/schedules", c -> saveSchedule(c, null));
        server.route("PUT", "/api/schedules/(\\d+)", c -> saveSchedule(c, c.intParam(0)));
        server.route("DELETE", "/api/schedules/(\\d+)", c -> delete(c, store.group(c.user()).schedules, c.intParam(0)));
        server.route("GET", "/api/diaries", this::getDiaries);
        server.route("POST", "/api/diaries", c -> saveDiary(c, null));
        server.route("PUT", "/api/diaries/(\\d+)", c -> saveDiary(c, c.intParam(0)));
        server.route("DELETE", "/api/diaries/(\\d+)", this::deleteDiary);
        server.route("GET", "/images/diaries/(\\d+)/\\d+", this::diaryImage);
        server.route("POST", "/api/mie_questions", this::mieQuestion);
        server.route("POST", "/api/user_feedbacks", this::feedback);
        server.route("POST", "/api/reviews", this::review);
    }

    private interface ListOf {
        List<JsonObject> get(Store.Group group);
    }

    /** GET lists, POST replaces the list with the one sent (the app backs up its whole list, as to /api/counts), DELETE clears. */
    private void records(String path, String key, ListOf list) {
        server.route("GET", path, c -> {
            JsonObject reply = new JsonObject();
            reply.add(key, BackendServer.GSON.toJsonTree(list.get(store.group(c.user()))));
            c.ok(reply);
        });
        server.route("POST", path, c -> {
            List<JsonObject> records = list.get(store.group(c.user()));
            replace(store, records, c.json().getAsJsonArray(key));
            JsonObject reply = new JsonObject();
            reply.add(key, BackendServer.GSON.toJsonTree(records));
            c.ok(reply);
        });
        server.route("DELETE", path, c -> {
            list.get(store.group(c.user())).clear();
            c.noContent();
        });
    }

    /** Adds a record with a new id, or replaces the one with the id it carries. */
    static JsonObject save(Store store, List<JsonObject> records, JsonObject record) {
        JsonElement id = record.get("id");
        if (id != null && !id.isJsonNull()) {
            for (int i = 0; i < records.size(); i++) {
                if (records.get(i).get("id").getAsInt() == id.getAsInt()) {
                    records.set(i, record);
                    return record;
                }
            }
        }
        record.addProperty("id", store.nextId());
        records.add(record);
        return record;
    }

    /** Replaces all records with those sent. */
    static void replace(Store store, List<JsonObject> records, JsonArray sent) {
        records.clear();
        for (JsonElement e : sent) save(store, records, e.getAsJsonObject());
    }

    private void counts(Call call) throws IOException {
        Store.Group group = store.group(call.user());
        JsonObject body = call.json();
        if (body.has("babyKicks") && body.get("babyKicks").isJsonArray()) replace(store, group.babyKicks, body.getAsJsonArray("babyKicks"));
        if (body.has("birthPains") && body.get("birthPains").isJsonArray()) replace(store, group.birthPains, body.getAsJsonArray("birthPains"));
        call.noContent();
    }

    /** One weight a day: a new value for a date replaces the old one. */
    private void bodyWeights(Call call) throws IOException {
        Store.Group group = store.group(call.user());
        for (JsonElement e : call.json().getAsJsonArray("bodyWeights")) {
            JsonObject weight = e.getAsJsonObject();
            group.bodyWeights.put(weight.get("date").getAsString(), weight);
        }
        call.noContent();
    }

    private static long date(JsonObject schedule) {
        return schedule.has("date") ? schedule.get("date").getAsLong() : 0;
    }

    /** Schedules whose date (epoch seconds) is within from..to. */
    private void getSchedules(Call call) throws IOException {
        Long from = call.qLong("from");
        Long to = call.qLong("to");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : store.group(call.user()).schedules) {
            if ((from == null || date(s) >= from) && (to == null || date(s) <= to)) found.add(s);
        }
        found.sort(Comparator.comparingLong(RecordApi::date));
        JsonObject reply = new JsonObject();
        reply.add("schedules", BackendServer.GSON.toJsonTree(found));
        call.ok(reply);
    }

    private void saveSchedule(Call call, Integer id) throws IOException {
        List<JsonObject> schedules = store.group(call.user()).schedules;
        JsonObject schedule = call.json().getAsJsonObject("schedule");
        if (id != null) {
            if (find(schedules, id) == null) throw new HttpError(404, 404, "no such schedule");
            schedule.addProperty("id", id);
        } else {
            schedule.remove("id");
        }
        JsonObject reply = new JsonObject();
        reply.add("schedule", save(store, schedules, schedule));
        call.ok(reply);
    }

    private static JsonObject find(List<JsonObject> records, int id) {
        for (JsonObject r : records) if (r.get("id").getAsInt() == id) return r;
        return null;
    }

    private void delete(Call call, List<JsonObject> records, int id) throws IOException {
        if (!records.remove(find(records, id))) throw new HttpError(404, 404, "not found");
        call.noContent();
    }

    // ----- diaries -----

    /** Newest first by (date, updatedAt); max_* and min_* are inclusive cursors from links. */
    private static int compare(JsonObject d, String date, String updatedAt) {
        int c = d.get("date").getAsString().compareTo(date);
        if (c != 0 || updatedAt == null) return c;
        return Long.compare(d.get("updatedAt").getAsLong(), Long.parseLong(updatedAt));
    }

    private void getDiaries(Call call) throws IOException {
        String maxDate = call.q("max_date");
        String maxUpdatedAt = call.q("max_updated_at");
        String minDate = call.q("min_date");
        String minUpdatedAt = call.q("min_updated_at");
        int limit = call.q("limit") == null ? DIARY_PAGE : Integer.parseInt(call.q("limit"));
        List<JsonObject> all = new ArrayList<>(store.group(call.user()).diaries);
        Comparator<JsonObject> newestFirst = Comparator.<JsonObject, String>comparing(d -> d.get("date").getAsString())
                .thenComparingLong(d -> d.get("updatedAt").getAsLong()).thenComparingInt(d -> d.get("id").getAsInt()).reversed();
        all.sort(newestFirst);
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject d : all) {
            if (maxDate != null && compare(d, maxDate, maxUpdatedAt) > 0) continue;
            if (minDate != null && compare(d, minDate, minUpdatedAt) < 0) continue;
            matching.add(d);
        }
        // Only a min cursor: the page is the oldest ones above it (paging towards newer diaries).
        boolean towardsNewer = minDate != null && maxDate == null;
        int from = towardsNewer ? Math.max(0, matching.size() - limit) : 0;
        int to = Math.min(matching.size(), from + limit);
        List<JsonObject> page = matching.subList(from, to);
        JsonObject links = new JsonObject();
        int older = all.indexOf(page.isEmpty() ? null : page.get(page.size() - 1)) + 1;
        int newer = page.isEmpty() ? -1 : all.indexOf(page.get(0)) - 1;
        if (!page.isEmpty() && older < all.size() && (towardsNewer || to < matching.size())) {
            links.addProperty("next", call.link(cursor("max", all.get(older), limit)));
        }
        if (newer >= 0) links.addProperty("previous", call.link(cursor("min", all.get(newer), limit)));
        JsonObject reply = new JsonObject();
        reply.add("diaries", BackendServer.GSON.toJsonTree(page));
        reply.add("links", links);
        reply.addProperty("totalCount", all.size());
        call.ok(reply);
    }

    private static Map<String, Object> cursor(String side, JsonObject diary, int limit) {
        Map<String, Object> q = new LinkedHashMap<>();
        q.put(side + "_date", diary.get("date").getAsString());
        q.put(side + "_updated_at", diary.get("updatedAt").getAsLong());
        q.put("limit", limit);
        return q;
    }

    /** Multipart parts diary[body], diary[date] and the photo diary[image]. */
    private void saveDiary(Call call, Integer id) throws IOException {
        Store.Group group = store.group(call.user());
        Map<String, Part> parts = multipart(call);
        JsonObject diary = id == null ? new JsonObject() : find(group.diaries, id);
        if (diary == null) throw new HttpError(404, 404, "no such diary");
        long now = Store.now();
        if (id == null) {
            diary.addProperty("id", store.nextId());
            diary.addProperty("createdAt", now);
            group.diaries.add(diary);
        }
        int diaryId = diary.get("id").getAsInt();
        if (parts.containsKey("diary[body]")) diary.addProperty("body", parts.get("diary[body]").text());
        if (parts.containsKey("diary[date]")) diary.addProperty("date", parts.get("diary[date]").text());
        if (!diary.has("date")) diary.addProperty("date", LocalDate.now().toString());
        diary.addProperty("updatedAt", now);
        Part image = parts.get("diary[image]");
        if (image != null && image.data.length > 0) {
            group.diaryImages.put(diaryId, image.data);
            group.diaryImageTypes.put(diaryId, image.type);
            diary.addProperty("imageUrl", server.url() + "/images/diaries/" + diaryId + "/" + now);
        }
        diary.addProperty("pregnancyDays", pregnancyDays(group.pregnancy, diary.get("date").getAsString()));
        JsonObject reply = new JsonObject();
        reply.add("diary", diary);
        call.ok(reply);
    }

    /** Days since the start of the pregnancy (280 days before the due date); 0 when unknown. */
    static int pregnancyDays(JsonObject pregnancy, String date) {
        try {
            LocalDate due = LocalDate.parse(pregnancy.get("dueDate").getAsString());
            return 280 - (int) ChronoUnit.DAYS.between(LocalDate.parse(date), due);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private void deleteDiary(Call call) throws IOException {
        Store.Group group = store.group(call.user());
        group.diaryImages.remove(call.intParam(0));
        group.diaryImageTypes.remove(call.intParam(0));
        delete(call, group.diaries, call.intParam(0));
    }

    private void diaryImage(Call call) throws IOException {
        for (Store.Group group : store.groups.values()) {
            byte[] data = group.diaryImages.get(call.intParam(0));
            if (data != null) {
                call.send(200, group.diaryImageTypes.get(call.intParam(0)), data);
                return;
            }
        }
        throw new HttpError(404, 404, "no such image");
    }

    static final class Part {
        String type = "application/octet-stream";
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

    /** Splits a multipart/form-data body into its parts by name. */
    static Map<String, Part> multipart(Call call) throws IOException {
        String contentType = call.exchange.getRequestHeaders().getFirst("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) throw new HttpError(400, 400, "multipart body expected");
        String boundary = contentType.substring(at + 9).replace("\"", "");
        byte[] body = call.body();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2; // past the CRLF (or "--" at the end)
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            Part part = new Part();
            int dataEnd = next - 2; // the CRLF before the delimiter
            part.data = java.util.Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, dataEnd));
            String name = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    Matcher m = NAME.matcher(line);
                    if (m.find()) name = m.group(1);
                } else if (lower.startsWith("content-type:")) {
                    part.type = line.substring(13).trim();
                }
            }
            if (name != null) parts.put(name, part);
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ----- what the user sends -----

    private void mieQuestion(Call call) throws IOException {
        store.group(call.user()).mieQuestion = call.json().getAsJsonObject("mieQuestion");
        call.noContent();
    }

    private void feedback(Call call) throws IOException {
        JsonObject feedback = call.json().getAsJsonObject("userFeedback");
        feedback.addProperty("createdAt", Store.now());
        save(store, store.group(call.user()).feedbacks, feedback);
        call.noContent();
    }

    private void review(Call call) throws IOException {
        List<JsonObject> reviews = store.group(call.user()).reviews;
        save(store, reviews, call.json().getAsJsonObject("review"));
        JsonObject reply = new JsonObject();
        reply.add("reviews", BackendServer.GSON.toJsonTree(reviews));
        call.ok(reply);
    }
}
