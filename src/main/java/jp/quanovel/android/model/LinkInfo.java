/*
 * Holds a single URL string, exposed read-only through getUrl.
 */
package jp.quanovel.android.model;

public class LinkInfo {
    private String url;

    public String getUrl() {
        return url;
    }
}
