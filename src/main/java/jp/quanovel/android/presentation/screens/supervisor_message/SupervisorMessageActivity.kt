/*
 * Activity whose only content is a new SupervisorMessageFragment created each time createFragment
 * is called; its companion object is empty.
 */
package jp.quanovel.android.presentation.screens.supervisor_message

import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.presentation.fragment.supervisor.SupervisorMessageFragment

class SupervisorMessageActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        return SupervisorMessageFragment()
    }

    companion object
}
