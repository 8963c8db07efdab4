/*
 * Holds a nullable list of hospital topics, set only by reflection.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.HospitalTopic

class HospitalsResponse {
    var hospitals: List<HospitalTopic>? = null
        private set
}
