/*
 * Holds one guide entry: id, title, url, body, image url, order, and start and finish times as
 * long values. It has getters only. No constructor or setter in the class assigns the fields, so
 * they keep Java defaults (0 or null) unless they are filled from outside its methods.
 */
package jp.quanovel.android.model;

public class Guide {

    private int id;
    private String title;
    private String url;
    private String body;
    private String imageUrl;
    private int order;
    private long startedAt;
    private long finishedAt;

    public String getBody() {
        return body;
    }

    public long getFinishedAt() {
        return finishedAt;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getOrder() {
        return order;
    }

    public long getStartedAt() {
        return startedAt;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
