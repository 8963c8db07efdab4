/*
 * Opens the BMI check result page; newIntent adds no extras, and createFragment builds a fresh
 * BmiCheckResultFragment without arguments.
 */
package jp.quanovel.android.presentation.screens.body_weight.bmi_check

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

/**
 * Hosts the BMI check result page.
 */
class BmiCheckActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        return BmiCheckResultFragment.newInstance()
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, BmiCheckActivity::class.java)
        }
    }
}
