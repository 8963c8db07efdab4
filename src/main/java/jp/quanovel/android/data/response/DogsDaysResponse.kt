/*
 * Reply of getDogsDays, holding the DogsDay list or null.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.DogsDay

class DogsDaysResponse {

    val dogsDays: List<DogsDay>? = null
}
