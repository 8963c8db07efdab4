/*
 * Hosts the announcements fragment and passes a launch flag from its intent extra into the
 * fragment's arguments.
 */
package jp.quanovel.android.presentation.screens.hospital_announcements

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class HospitalAnnouncementsActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        // Defaults to false when the activity is started without the extra.
        val fromFcm =
            intent.getBooleanExtra("INTENT_EXTRA_NAME_FROM_FCM", false)

        return HospitalAnnouncementsArgs.newBuilder(fromFcm, false).build()
    }

    companion object {
        fun createIntent(context: Context, fromFcm: Boolean): Intent {
            val intent = Intent(context, HospitalAnnouncementsActivity::class.java)
            // This key must match the one createFragment reads.
            intent.putExtra("INTENT_EXTRA_NAME_FROM_FCM", fromFcm)
            return intent
        }
    }
}
