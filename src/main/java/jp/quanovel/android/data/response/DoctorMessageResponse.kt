/*
 * Reply of getDoctorMessage, carrying one WeeklyNote or null.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.WeeklyNote

class DoctorMessageResponse {

    val doctorMessage: WeeklyNote? = null
}
