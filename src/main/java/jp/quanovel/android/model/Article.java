/*
 * Holds one article's fields for reading only: ids, text, links, a list of authors, a category and
 * two long timestamps. No setters or constructors are declared here, so the getters are the only
 * access, and each returns its field as stored.
 */
package jp.quanovel.android.model;

import java.util.List;

public class Article {

    private int id;

    private String title;

    private String description;

    private String url;

    private String authorsImageUrl;

    private List<Author> authors;

    private Category category;

    private long createdAt;

    private long updatedAt;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getAuthorsImageUrl() {
        return authorsImageUrl;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that changes it changes this
     * article's authors.
     */
    public List<Author> getAuthors() {
        return authors;
    }

    public Category getCategory() {
        return category;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }
}
