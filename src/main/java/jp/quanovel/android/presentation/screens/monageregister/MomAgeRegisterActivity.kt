/*
 * Hosts the mom-age registration fragment without a toolbar, carrying an optional Pregnancy from
 * the starting Intent into the fragment builder.
 */
package jp.quanovel.android.presentation.screens.monageregister

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.model.Pregnancy

class MomAgeRegisterActivity : SingleFragmentActivity() {

    companion object {
        fun createIntent(context: Context, pregnancy: Pregnancy?): Intent =
            Intent(context, MomAgeRegisterActivity::class.java).apply {
                // The extra is written only for a non-null pregnancy; createFragment reads the
                // same key and gets null when it is absent.
                pregnancy?.let {
                    putExtra("INTENT_EXTRA_NAME_PREGNANCY", it)
                }
            }
    }

    override fun shouldShowToolbar(): Boolean = false

    override fun createFragment(): Fragment =
        MonageRegisterFragmentFactory
            .builder()
            .withPregnancy(intent?.getParcelableExtra("INTENT_EXTRA_NAME_PREGNANCY"))
            .build()
}
