package jp.quanovel.android.model

import java.util.Calendar

/**
 * The birth (finish) date of a pregnancy update, written as DueDateInfo writes its date; a null
 * calendar clears it.
 */
class PregnancyRegisterRequest(calendar: Calendar?) : ContentMarker {
    val finishDate: String? = DueDateInfo(calendar).dueDate
}
