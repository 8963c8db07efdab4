/*
 * Holds a nullable list of notes under the name reviews, set only by reflection.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.Note

class ReviewsResponse {
    var reviews: List<Note>? = null
        private set
}
