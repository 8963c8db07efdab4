/*
 * Hosts one fragment, supplied by the subclass, in a shared layout with an optional toolbar.
 * onCreate sets the layout, runs injection, then either installs the toolbar as the action bar or
 * hides it. Last, it places the fragment in the content view.
 */
package jp.quanovel.android.core.base

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import jp.quanovel.android.R
import jp.quanovel.android.databinding.ActivitySingleFragmentBinding

/**
 * フラグメントを表示する1つのContainerViewを持つ[Activity].
 */
abstract class SingleFragmentActivity : BaseActivity() {

    /**
     * 表示するフラグメントを生成して返します。
     */
    protected abstract fun createFragment(): Fragment

    /**
     * ツールバーを表示するか返します。
     */
    protected open fun shouldShowToolbar(): Boolean {
        return true
    }

    private lateinit var binding: ActivitySingleFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned here, before the toolbar is read below; setContentView also
        // attaches the layout to this activity.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_fragment)
        activityComponent.inject(this)
        if (shouldShowToolbar()) {
            setSupportActionBar(binding.toolbar)
        } else {
            // GONE takes the toolbar out of the layout, so it leaves no empty band above the
            // content.
            binding.toolbar.visibility = View.GONE
        }
        // createFragment runs on every onCreate, including re-creation when savedInstanceState is
        // non-null.
        showFragment(createFragment(), R.id.content_view)
    }

}
