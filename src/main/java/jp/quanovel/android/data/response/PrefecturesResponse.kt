/*
 * Holds a nullable list of prefectures, set only by reflection.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.Prefecture

class PrefecturesResponse {
    var prefectures: List<Prefecture>? = null
        private set
}
