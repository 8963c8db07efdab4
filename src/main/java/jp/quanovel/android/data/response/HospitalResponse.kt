/*
 * Reply of getHospital, with the hospital given as a nullable Location.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.Location

class HospitalResponse(
        val hospital: Location?
)
