// Stand-in for the app's backend server: the read-only content (articles, topics, questions,
// messages, ads, campaigns, announcements, places...) from content.json, filtered and paged by the
// app's query parameters. Keys starting with "_" in content.json are for filtering and are never sent;
// _from.._to is the range of the user's week of pregnancy (postpartum messages: days since the birth)
// that an item of the home's lists is for.
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.HttpError;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class ContentApi {

    /** Page size where the app sends no limit. */
    static final int PAGE = 4;

    private final BackendServer server;
    private final JsonObject content;

    ContentApi(BackendServer server) {
        this.server = server;
        this.content = server.content;
    }

    void register() {
        server.route("GET", "/api/topics", c -> c.ok(page(c, "topics", list("topics", x -> true), "updatedAt", "max_updated_at", true)));
        server.route("GET", "/api/featured_topics", c -> c.ok(wrap("topics", list("topics", x -> x.has("_featured")))));
        server.route("GET", "/api/topics/(\\d+)", c -> c.ok(wrap("topic", required("topics", c.intParam(0)))));
        server.route("GET", "/api/dogs_days", this::dogsDays);
        server.route("GET", "/api/prefectures", c -> c.ok(wrap("prefectures", list("prefectures", x -> true))));
        server.route("GET", "/api/prefectures/(\\d+)/cities", c -> c.ok(wrap("cities", list("cities", x -> is(x, "_prefectureId", c.intParam(0))))));
        server.route("GET", "/api/cities/(\\d+)/hospitals", c -> c.ok(wrap("hospitals", list("hospitals", x -> is(x, "_cityId", c.intParam(0))))));
        server.route("GET", "/api/hospitals/(\\d+)", this::hospital);
        server.route("GET", "/api/announcements", this::announcements);
        server.route("GET", "/api/baby_states", c -> c.ok(wrap("babyStates", inRange("babyStates", week(c)))));
        server.route("GET", "/api/baby_messages", c -> c.ok(wrap("babyMessages", inRange("babyMessages", week(c)))));
        server.route("GET", "/api/postpartum_messages", c -> c.ok(wrap("postpartumMessages", inRange("postpartumMessages", daysSinceBirth(c)))));
        server.route("GET", "/api/baby_videos", c -> c.ok(wrap("babyVideos", inRange("babyVideos", week(c)))));
        server.route("GET", "/api/background_images", this::backgroundImages);
        server.route("GET", "/api/ad_spots/(\\d+)/ads", this::ads);
        server.route("GET", "/api/articles", this::articles);
        server.route("GET", "/api/campaigns", c -> c.ok(page(c, "campaigns", list("campaigns", x -> true), "order", "min_order", false)));
        server.route("GET", "/api/recommended_articles", this::recommendedArticles);
        server.route("GET", "/api/campaign_card", c -> c.ok(wrap("campaignCard", pub(content.getAsJsonObject("campaignCard")))));
        server.route("GET", "/api/categories", this::categories);
        server.route("GET", "/api/questions", this::questions);
        server.route("GET", "/api/doctor_message", this::doctorMessage);
        server.route("GET", "/api/hospital_announcements", this::hospitalAnnouncements);
        server.route("GET", "/api/icon_messages", c -> c.ok(wrap("iconMessages", inRange("iconMessages", week(c)))));
    }

    // ----- helpers -----

    /** A copy without the "_" keys. */
    static JsonObject pub(JsonObject item) {
        if (item == null) return null;
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : item.entrySet()) {
            if (!e.getKey().startsWith("_")) copy.add(e.getKey(), e.getValue().deepCopy());
        }
        return copy;
    }

    static List<JsonObject> all(JsonObject content, String key) {
        List<JsonObject> items = new ArrayList<>();
        JsonArray array = content.getAsJsonArray(key);
        if (array != null) for (JsonElement e : array) items.add(e.getAsJsonObject());
        return items;
    }

    /** The item of content[key] whose id (number or string) is id. */
    static JsonObject find(JsonObject content, String key, Object id) {
        for (JsonObject item : all(content, key)) {
            if (item.has("id") && item.get("id").getAsString().equals(String.valueOf(id))) return item;
        }
        return null;
    }

    private JsonObject required(String key, Object id) {
        JsonObject item = find(content, key, id);
        if (item == null) throw new HttpError(404, 404, key + " " + id + " not found");
        return pub(item);
    }

    private List<JsonObject> list(String key, Predicate<JsonObject> filter) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : all(content, key)) if (filter.test(item)) items.add(item);
        return items;
    }

    /** The items whose range _from.._to holds value; an item without _to has no upper bound. */
    private List<JsonObject> inRange(String key, long value) {
        return list(key, x -> num(x, "_from") <= value && (!x.has("_to") || value <= num(x, "_to")));
    }

    private JsonObject pregnancy(Call call) {
        return call.user == null ? null : server.store.group(call.user).pregnancy;
    }

    /** The user's week of pregnancy today; 0 when unknown. */
    private int week(Call call) {
        JsonObject pregnancy = pregnancy(call);
        return pregnancy == null ? 0 : RecordApi.pregnancyDays(pregnancy, LocalDate.now().toString()) / 7;
    }

    /** Days from the birth (the pregnancy's finish date) to today; 0 when unknown. */
    private long daysSinceBirth(Call call) {
        JsonObject pregnancy = pregnancy(call);
        return pregnancy == null || !pregnancy.has("finishDate") ? 0
                : ChronoUnit.DAYS.between(LocalDate.parse(pregnancy.get("finishDate").getAsString()), LocalDate.now());
    }

    private static boolean is(JsonObject item, String key, int value) {
        JsonElement e = item.get(key);
        return e != null && !e.isJsonNull() && e.getAsInt() == value;
    }

    private static long num(JsonObject item, String key) {
        JsonElement e = item;
        for (String part : key.split("\\.")) {
            e = e.getAsJsonObject().get(part);
            if (e == null || e.isJsonNull()) return 0;
        }
        return e.getAsLong();
    }

    private static JsonObject wrap(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof List) {
            JsonArray array = new JsonArray();
            for (Object item : (List<?>) value) array.add(pub((JsonObject) item));
            o.add(key, array);
        } else {
            o.add(key, (JsonElement) value);
        }
        return o;
    }

    /**
     * Pages items by a numeric field: sorted by it, from the cursor parameter on (inclusive), limit
     * items (query "limit", else PAGE); links.next carries the cursor of the first item left out and
     * the other query parameters.
     */
    private static JsonObject page(Call call, String key, List<JsonObject> items, String field, String cursor, boolean descending) {
        Comparator<JsonObject> order = Comparator.comparingLong(x -> num(x, field));
        items.sort(descending ? order.reversed() : order);
        int total = items.size();
        Long from = call.qLong(cursor);
        if (from != null) items.removeIf(x -> descending ? num(x, field) > from : num(x, field) < from);
        int limit = call.q("limit") == null ? PAGE : Integer.parseInt(call.q("limit"));
        JsonObject reply = wrap(key, items.subList(0, Math.min(limit, items.size())));
        JsonObject links = new JsonObject();
        if (items.size() > limit) {
            Map<String, Object> query = new LinkedHashMap<>(call.query);
            query.put(cursor, num(items.get(limit), field));
            links.addProperty("next", call.link(query));
        }
        reply.add("links", links);
        reply.addProperty("totalCount", total);
        return reply;
    }

    // ----- handlers -----

    /**
     * Days of the dog (inu no hi) from..to: every twelfth day, when the day's earthly branch in the
     * sixty-day cycle is the dog. The six-day label is left out (it needs the lunar calendar).
     */
    private void dogsDays(Call call) throws IOException {
        LocalDate from = LocalDate.parse(call.q("from"));
        LocalDate to = LocalDate.parse(call.q("to"));
        JsonArray days = new JsonArray();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            long julianDay = d.toEpochDay() + 2440588;
            if (Math.floorMod(julianDay - 11, 60) % 12 != 10) continue;
            JsonObject day = new JsonObject();
            day.addProperty("id", d.toEpochDay());
            day.addProperty("date", d.toString());
            days.add(day);
        }
        JsonObject reply = new JsonObject();
        reply.add("dogsDays", days);
        call.ok(reply);
    }

    /** A hospital with its city and prefecture (the app's Location). */
    private void hospital(Call call) throws IOException {
        JsonObject hospital = find(content, "hospitals", call.intParam(0));
        if (hospital == null) throw new HttpError(404, 404, "hospital not found");
        JsonObject city = find(content, "cities", hospital.get("_cityId").getAsInt());
        JsonObject location = pub(hospital);
        location.add("city", pub(city));
        location.add("prefecture", pub(find(content, "prefectures", city.get("_prefectureId").getAsInt())));
        call.ok(wrap("hospital", location));
    }

    /** Newest first, paged by max_id; min_created_at asks for those created since then. */
    private void announcements(Call call) throws IOException {
        Long since = call.qLong("min_created_at");
        call.ok(page(call, "announcements", list("announcements", x -> since == null || num(x, "createdAt") >= since),
                "id", "max_id", true));
    }

    /** The images whose month-day range (_from.._to, MMdd) holds the date of datetime (yyyyMMddTHHmmss+zone). */
    private void backgroundImages(Call call) throws IOException {
        String datetime = call.q("datetime");
        String monthDay = datetime == null || datetime.length() < 8 ? LocalDate.now().toString().substring(5).replace("-", "")
                : datetime.substring(4, 8);
        call.ok(wrap("backgroundImages", list("backgroundImages",
                x -> x.get("_from").getAsString().compareTo(monthDay) <= 0 && monthDay.compareTo(x.get("_to").getAsString()) <= 0)));
    }

    private void ads(Call call) throws IOException {
        List<JsonObject> ads = list("ads", x -> is(x, "_adSpotId", call.intParam(0)));
        int limit = call.q("limit") == null ? ads.size() : Integer.parseInt(call.q("limit"));
        call.ok(wrap("ads", ads.subList(0, Math.min(limit, ads.size()))));
    }

    /** True when the item's category is categoryId or one of its children. */
    private boolean inCategory(JsonObject item, String categoryId) {
        if (categoryId == null) return true;
        int wanted = Integer.parseInt(categoryId);
        if (!item.has("category")) return false;
        int id = item.getAsJsonObject("category").get("id").getAsInt();
        if (id == wanted) return true;
        JsonObject category = find(content, "categories", id);
        return category != null && is(category, "_parentId", wanted);
    }

    private void articles(Call call) throws IOException {
        String categoryId = call.q("category_id");
        String chapterId = call.q("chapter_id");
        call.ok(page(call, "articles", list("articles", x -> inCategory(x, categoryId)
                && (chapterId == null || x.has("chapter") && num(x, "chapter.id") == Long.parseLong(chapterId))),
                "order", "min_order", false));
    }

    private void recommendedArticles(Call call) throws IOException {
        JsonObject recommended = content.getAsJsonObject("recommendedArticles");
        List<JsonObject> articles = new ArrayList<>();
        for (JsonElement id : recommended.getAsJsonArray("_articleIds")) articles.add(find(content, "articles", id.getAsInt()));
        JsonObject reply = wrap("articles", articles);
        reply.add("recommendTitle", recommended.get("recommendTitle"));
        call.ok(reply);
    }

    /**
     * Children of parent_id (top-level ones without it); filter has_articles / has_questions keeps
     * those with articles / questions in them or in their children.
     */
    private void categories(Call call) throws IOException {
        String parentId = call.q("parent_id");
        String filter = call.q("filter");
        String listKey = "has_articles".equals(filter) ? "articles" : "has_questions".equals(filter) ? "questions" : null;
        call.ok(wrap("categories", list("categories", x -> {
            boolean placed = parentId == null ? !x.has("_parentId") : is(x, "_parentId", Integer.parseInt(parentId));
            if (!placed || listKey == null) return placed;
            String id = x.get("id").getAsString();
            return all(content, listKey).stream().anyMatch(item -> inCategory(item, id));
        })));
    }

    private void questions(Call call) throws IOException {
        String categoryId = call.q("category_id");
        call.ok(page(call, "questions", list("questions", x -> inCategory(x, categoryId)), "id", "max_id", true));
    }

    /** The message for the user's week of pregnancy: the last one whose week is not past it. */
    private void doctorMessage(Call call) throws IOException {
        int week = week(call);
        List<JsonObject> messages = all(content, "doctorMessages");
        JsonObject chosen = messages.isEmpty() ? null : messages.get(0);
        for (JsonObject m : messages) if (num(m, "week") <= week) chosen = m;
        call.ok(wrap("doctorMessage", pub(chosen)));
    }

    /** Announcements of the user's hospital, newest first; available tells if the hospital sends any. */
    private void hospitalAnnouncements(Call call) throws IOException {
        JsonObject pregnancy = pregnancy(call);
        int hospitalId = pregnancy != null && pregnancy.has("hospitalId") ? pregnancy.get("hospitalId").getAsInt() : -1;
        JsonObject hospital = find(content, "hospitals", hospitalId);
        Long since = call.qLong("min_started_at");
        JsonObject reply = page(call, "hospitalAnnouncements", list("hospitalAnnouncements",
                x -> is(x, "_hospitalId", hospitalId) && (since == null || num(x, "startedAt") >= since)),
                "startedAt", "max_started_at", true);
        reply.addProperty("available", hospital != null && hospital.has("_announcements"));
        call.ok(reply);
    }
}
