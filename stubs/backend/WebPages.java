// Stand-in for the app's backend server: the plain HTML pages that the app's web views open
// (terms, FAQ, articles, questions, subsidies, weekly newsletters, weight-management guides, ...),
// written from content.json.
package backend;

import backend.BackendServer.Call;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

import javax.imageio.ImageIO;

final class WebPages {

    /** Item pages: /{path}/{id} shows the item of that content list. */
    private static final Map<String, String> ITEMS = Map.of(
            "articles", "articles", "topics", "topics", "questions", "questions", "campaigns", "campaigns",
            "announcements", "announcements", "admin_articles", "adminArticles", "subsidies", "subsidies",
            "medical_checks", "medicalChecks", "postpartum", "postpartumContents", "icon_messages", "iconMessages");

    private final BackendServer server;

    WebPages(BackendServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "/images/([\\w-]+)\\.png", this::image);
        // Registered last: any GET that no API route took.
        server.route("GET", "(/.*)", this::page);
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String text(JsonObject item, String... keys) {
        for (String key : keys) {
            JsonElement e = item.get(key);
            if (e != null && e.isJsonPrimitive()) return e.getAsString();
        }
        return "";
    }

    private void page(Call call) throws IOException {
        String path = call.path.length() > 1 && call.path.endsWith("/") ? call.path.substring(0, call.path.length() - 1) : call.path;
        JsonObject pages = server.content.getAsJsonObject("pages");
        JsonObject page = pages.has(path) ? pages.getAsJsonObject(path) : null;
        if (page == null) {
            int slash = path.lastIndexOf('/');
            String list = slash > 0 ? ITEMS.get(path.substring(1, slash)) : null;
            page = list == null ? null : ContentApi.find(server.content, list, Call.decode(path.substring(slash + 1)));
        }
        if (page == null) {
            call.send(404, "text/html; charset=utf-8", html("ページが見つかりません", "<p>" + escape(path) + "</p>")
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return;
        }
        String title = text(page, "title", "name", "ballonTitle");
        StringBuilder body = new StringBuilder();
        String bodyHtml = text(page, "bodyHtml");
        if (!bodyHtml.isEmpty()) {
            body.append(bodyHtml);
        } else {
            for (String paragraph : text(page, "body", "text", "ballonText", "description", "_body").split("\n")) {
                if (!paragraph.isEmpty()) body.append("<p>").append(escape(paragraph)).append("</p>\n");
            }
        }
        // A page with "_list" links to the items of that content list.
        if (page.has("_list")) {
            String list = page.get("_list").getAsString();
            String itemPath = ITEMS.entrySet().stream().filter(e -> e.getValue().equals(list)).findFirst().get().getKey();
            body.append("<ul>\n");
            for (JsonObject item : ContentApi.all(server.content, list)) {
                body.append(link(server.url() + '/' + itemPath + '/' + text(item, "id"), text(item, "title", "name", "ballonTitle")));
            }
            body.append("</ul>\n");
        }
        // "_links" ({title, url}) lead to the app's screens (quanovel://...) or to other pages.
        if (page.has("_links")) {
            body.append("<ul>\n");
            for (JsonElement e : page.getAsJsonArray("_links")) {
                body.append(link(text(e.getAsJsonObject(), "url"), text(e.getAsJsonObject(), "title")));
            }
            body.append("</ul>\n");
        }
        call.html(html(title, body.toString()));
    }

    private static String link(String url, String title) {
        return "<li><a href=\"" + escape(url) + "\">" + escape(title) + "</a></li>\n";
    }

    /** A plain picture for the content's image URLs: one colour taken from the name. */
    private void image(Call call) throws IOException {
        BufferedImage picture = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x808080 | (call.param(0).hashCode() & 0x7f7f7f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) picture.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", out);
        call.send(200, "image/png", out.toByteArray());
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html>\n<html lang=\"ja\">\n<head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + escape(title) + "</title></head>\n<body>\n<h1>" + escape(title) + "</h1>\n"
                + body + "</body>\n</html>\n";
    }
}
