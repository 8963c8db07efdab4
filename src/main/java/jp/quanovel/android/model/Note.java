/*
 * Holds a note body and an Integer id; the body constructor leaves id null.
 */
package jp.quanovel.android.model;

public class Note {

    private Integer id;
    private String body;

    public Note() {
    }

    public Note(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public Integer getId() {
        return id;
    }
}
