/*
 * Holds a nullable list of banners that stays null unless set by reflection.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.Banner

class AdsResponse {
    var ads: List<Banner>? = null
        private set
}
