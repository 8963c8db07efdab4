/*
 * Shows one page of the subsidy introduction and relays its button events to a host. Clicks reach
 * SubsidyIntroViewModel through data binding. The view model calls this fragment as its Listener,
 * and the fragment forwards each call to its own Listener, passing itself. onCreateView must run
 * after onAttach, whose injection happens before viewModel is read. onDestroy breaks both links.
 */
package jp.quanovel.android.l.a.injectorsG

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentSubsidyIntroductionPage2Binding
import jp.quanovel.android.presentation.components.PagerCallback

/**
 * 助成制度の紹介を表示するフラグメント
 */
class SubsidyIntroFragment : BaseFragment(), PagerCallback, SubsidyIntroViewModel.Listener {
    interface Listener {
        /**
         * オンボーディングが完了した場合のコールバック
         * @param fragment 完了した対象のフラグメントを返す
         */
        fun onAccepted(fragment: SubsidyIntroFragment)

        /**
         * 詳細への導線が発火した場合のコールバック
         * @param fragment 詳細を表示させたいフラグメント
         */
        fun onDetailRequested(fragment: SubsidyIntroFragment)

        /**
         * 閉じるボタンが押下された場合のコールバック
         * @param fragment インスタンス
         */
        fun onCloseRequested(fragment: SubsidyIntroFragment)
    }

    companion object {
        fun newInstance(): SubsidyIntroFragment {
            return SubsidyIntroFragment()
        }
    }

    private lateinit var binding: FragmentSubsidyIntroductionPage2Binding
    private var listener: Listener? = null
    lateinit var viewModel: SubsidyIntroViewModel


    /**
     * Logs a screen view for each page change reported, whatever the position.
     */
    override fun onPageChanged(viewPager: ViewPager, position: Int) {
        viewModel.trackIntroDialogShown()
    }

    override fun onAccepted() {
        // Nothing happens when no host has registered, or after onDestroy has cleared it.
        listener?.onAccepted(this)
    }

    override fun onCloseRequested() {
        listener?.onCloseRequested(this)
    }

    override fun onDetailRequested() {
        listener?.onDetailRequested(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
    }

    override fun onPagerReady(viewPager: ViewPager) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = FragmentSubsidyIntroductionPage2Binding.inflate(inflater, container, false)
        this.binding.viewModel = viewModel
        // Registering here replaces any earlier listener on the view model.
        viewModel.setListener(this)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // refresh clears the view model's listener, so clicks arriving after destruction no longer
        // reach this fragment.
        viewModel.refresh()
        setListener(null)
    }

    /**
     * リスナーを登録する
     */
    fun setListener(listener: Listener?) {
        this.listener = listener
    }
}
