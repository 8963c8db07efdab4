/*
 * Wraps one note under the field name review, which only reflection can read.
 */
package jp.quanovel.android.request

import jp.quanovel.android.model.Note

class ReviewRequest(
        review: Note) {

    private val review = review
}
