/*
 * Holds the previous and next page link strings and derives a numeric paging value from the next
 * link's query parameters.
 */
package jp.quanovel.android.model;

import android.net.Uri;
import android.text.TextUtils;

public class PageLinks {
    private static final String TAG = "Links";

    private String previous;
    private String next;

    public String getPrevious() {
        return previous;
    }

    public String getNext() {
        return next;
    }

    /**
     * Tries max_id, then min_order, then max_started_at, and returns the first non-empty one
     * parsed as an int; for a next link ending in ?min_order=40 it gives 40. It returns null when
     * next is empty or none of the three is present.
     */
    public Integer getNextId() {
        if (TextUtils.isEmpty(next)) return null;
        try {
            Uri uri = Uri.parse(next);
            String maxId = uri.getQueryParameter("max_id");
            if (!TextUtils.isEmpty(maxId)) return Integer.parseInt(maxId);
            String minOrder = uri.getQueryParameter("min_order");
            if (!TextUtils.isEmpty(minOrder)) return Integer.parseInt(minOrder);
            String maxStartedAt = uri.getQueryParameter("max_started_at");
            if (!TextUtils.isEmpty(maxStartedAt)) return Integer.parseInt(maxStartedAt);
        } catch (NullPointerException e) {
            timber.log.Timber.tag(TAG).d(e, "Occurred exception");
        } catch (UnsupportedOperationException e) {
            timber.log.Timber.tag(TAG).d(e, "Occurred exception");
        } catch (NumberFormatException e) {
            timber.log.Timber.tag(TAG).d(e, "Occurred exception");
        }
        return null;
    }

    /**
     * Package-private, so only code in this package can set the next link.
     */
    void setNext(String next) {
        this.next = next;
    }
}
