/*
 * Hosts a single description fragment on a screen needing no extras; other screens' help actions
 * start it through the intent built in the companion.
 */
package jp.quanovel.android.presentation.screens.medical_check.description

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import jp.quanovel.android.core.base.SingleFragmentActivity

class MedicalCheckDescriptionActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment = MedicalCheckDescriptionFragment.createFragment()

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, MedicalCheckDescriptionActivity::class.java)
        }
    }
}
