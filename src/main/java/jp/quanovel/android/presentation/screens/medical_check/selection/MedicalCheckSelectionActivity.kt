/*
 * Hosts the selection fragment. When it is opened for a specific period rather than as the top
 * screen, it also shows that period as the toolbar subtitle. Launch arguments travel as intent
 * extras built by newIntent and are read both when creating the fragment and in onCreate. The
 * injected presenter is given this activity as its view, fetches a period summary off the main
 * thread and reports back through onFetchMedicalChecks. onDestroy disposes its subscriptions.
 */
package jp.quanovel.android.presentation.screens.medical_check.selection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.model.CheckPeriod
import jp.quanovel.android.model.PeriodSummary
import jp.quanovel.android.presentation.screens.medical_check.description.MedicalCheckDescriptionActivity

class MedicalCheckSelectionActivity : SingleFragmentActivity(), MedicalCheckSelectionPresenter.MedicalCheckSelectionView {

    @Inject
    lateinit var viewModel: MedicalCheckSelectionPresenter

    override fun createFragment(): Fragment {
        // A missing extra yields null here, since newIntent leaves it out when no period is given.
        val medicalCheckType = intent.getSerializableExtra(INTENT_EXTRA_NAME_MEDICAL_CHECK_TYPE) as? CheckPeriod
        val isTop = intent.getBooleanExtra(INTENT_EXTRA_NAME_MEDICAL_CHECK_IS_TOP, true)
        return MedicalCheckSelectionFragmentBuilder.newBuilder(isTop)
                .medicalCheckType(medicalCheckType)
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        // The view must be attached before loading, or the fetched summary would have no receiver.
        viewModel.view = this
        val isTop = intent.getBooleanExtra(INTENT_EXTRA_NAME_MEDICAL_CHECK_IS_TOP, true)
        // The top screen, which is the default when the extra is absent, shows no subtitle; only a
        // non-top screen with a period loads one.
        if (!isTop) {
            val medicalCheckType = intent.getSerializableExtra(INTENT_EXTRA_NAME_MEDICAL_CHECK_TYPE) as? CheckPeriod
            if (medicalCheckType != null) {
                viewModel.loadMedicalChecks(medicalCheckType)
                // The subtitle stays empty until the summary arrives and onFetchMedicalChecks
                // fills it in.
                supportActionBar?.subtitle = null
            }
        }
    }

    override fun onFetchMedicalChecks(medicalChecks: PeriodSummary) {
        supportActionBar?.subtitle = getString(R.string.medical_check_selection_title_format, medicalChecks.period)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        return when (itemId) {
            R.id.action_help -> {
                startActivity(MedicalCheckDescriptionActivity.createIntent(this))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {

        private const val INTENT_EXTRA_NAME_MEDICAL_CHECK_TYPE = "INTENT_EXTRA_NAME_MEDICAL_CHECK_TYPE"
        private const val INTENT_EXTRA_NAME_MEDICAL_CHECK_IS_TOP = "INTENT_EXTRA_NAME_MEDICAL_CHECK_IS_TOP"

        fun newIntent(context: Context, medicalCheckType: CheckPeriod?, isTop: Boolean): Intent {
            val intent = Intent(context, MedicalCheckSelectionActivity::class.java)
            if (medicalCheckType != null) {
                intent.putExtra(INTENT_EXTRA_NAME_MEDICAL_CHECK_TYPE, medicalCheckType)
            }
            intent.putExtra(INTENT_EXTRA_NAME_MEDICAL_CHECK_IS_TOP, isTop)
            return intent
        }
    }
}
