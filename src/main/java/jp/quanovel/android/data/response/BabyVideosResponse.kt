/*
 * Holds a nullable list of baby video link info, set only by reflection.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.LinkInfo

class BabyVideosResponse {
    var babyVideos: List<LinkInfo>? = null
        private set
}
