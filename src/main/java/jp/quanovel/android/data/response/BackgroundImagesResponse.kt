/*
 * Holds a nullable list of background images, set only by reflection.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.BackgroundImage

class BackgroundImagesResponse {
    var backgroundImages: List<BackgroundImage>? = null
        private set
}
