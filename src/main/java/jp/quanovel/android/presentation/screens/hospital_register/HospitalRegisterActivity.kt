/*
 * Hosts the hospital registration fragment without a toolbar, passing an optional Pregnancy from
 * the launching intent into the fragment's arguments.
 */
package jp.quanovel.android.presentation.screens.hospital_register

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.model.Pregnancy

class HospitalRegisterActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        // The extra can be null because createIntent accepts a null pregnancy, and the builder
        // then receives null.
        val pregnancy = intent?.getParcelableExtra<Pregnancy>(INTENT_EXTRA_NAME_PREGNANCY)
        return HospitalRegisterArgs.newBuilder()
            .pregnancy(pregnancy)
            .build()
    }

    override fun shouldShowToolbar() = false

    companion object {

        private const val INTENT_EXTRA_NAME_PREGNANCY = "INTENT_EXTRA_NAME_PREGNANCY"

        /**
         * Callers build the intent here so the private extra key always matches the one
         * createFragment reads.
         */
        fun createIntent(context: Context, pregnancy: Pregnancy?): Intent {
            val registerHospitalIntent = Intent(context, HospitalRegisterActivity::class.java)
            registerHospitalIntent.putExtra(INTENT_EXTRA_NAME_PREGNANCY, pregnancy)
            return registerHospitalIntent
        }
    }

}
