/*
 * Shows a three-page question dialog in a ViewPager and drives a save through
 * MieQuestionDialogViewModel. The inner adapter hands callbacks to each page fragment: page 0
 * leads to page 1, page 1 records a yes/no answer and moves to page 2, and page 2 records an age
 * group and triggers the save. The view model reports back through lambdas set in onCreateView:
 * success dismisses the dialog, while errors and maintenance open separate dialogs. Cancelling,
 * whether by back key, a page button or onClose, notifies any Listener, and onDestroy clears the
 * view model's callbacks and pending work.
 */
package jp.quanovel.android.mie.question

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import jp.quanovel.android.databinding.FragmentMieQuestionDialogBinding
import jp.quanovel.android.presentation.components.PagerCallback
import jp.quanovel.android.presentation.helper.findCallback
import jp.quanovel.android.ui.dialog.BaseDialogFragment
import jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog as ErrorDialogFragment
import jp.quanovel.android.dialog.appsharing.message.MessageDialogArgs as ErrorDialogFragmentCreator
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentCreator

class MieQuestionDialogFragment : BaseDialogFragment(), ViewPager.OnPageChangeListener, ErrorDialogFragment.Listener {

    private lateinit var binding: FragmentMieQuestionDialogBinding

    @Inject
    lateinit var viewModel: MieQuestionDialogViewModel

    companion object {

        fun newInstance(): MieQuestionDialogFragment = MieQuestionDialogFragment()
    }

    interface Listener {
        fun onDismissRequested(dialog: MieQuestionDialogFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Analytics 画面ログの送信
        viewModel.logScreenView()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentMieQuestionDialogBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The adapter gets this fragment so that its page callbacks can move the pager and write
        // to the view model.
        binding.viewPager.adapter = QuestionPagerAdapter(childFragmentManager, this)
        binding.viewPager.addOnPageChangeListener(this)
        binding.pageIndicator.setViewPager(binding.viewPager)

        // 保存中は操作を無視し、戻るキーでは前のページへ戻す
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (viewModel.isSaving) {
                // While a save is running, every key event is consumed, so back cannot cancel the
                // dialog in the middle of a request.
                return@setOnKeyListener true
            } else if (event?.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                with(binding.viewPager) {
                    // On page 0 this falls through to false, so the dialog handles back itself and
                    // cancels, because isCancelable is true. On page 2, for example, back moves to
                    // page 1 and consumes the event.
                    if (currentItem != 0) {
                        currentItem -= 1
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }

        viewModel.apply {
            onSuccess = {
                dismiss()
            }
            // A repairable error uses the message dialog, whose OK button calls onOkClicked here.
            // An unrepairable one uses the other dialog builder.
            onError = { title, message, isUnrepairable ->
                if (!isUnrepairable) {
                    val messageDialog = ErrorDialogFragmentCreator.withMessage(message).setTitle(title).build()
                    showDialog(messageDialog)
                } else {
                    val messageDialog = UnrepairableErrorDialogFragmentCreator.newInstance(message).setTitle(title).build()
                    showDialog(messageDialog)
                }
            }
            onMaintenance = {
                showDialog(MaintenanceDialog.newInstance())
            }
            // This cancels rather than dismisses, so onCancel runs and the Listener is told. The
            // success path uses dismiss(), which does not go through onCancel.
            onClose = { dialog?.cancel() }
        }

        isCancelable = true
        // The window feature must be requested before the dialog's content is set, which is why it
        // happens here and not in onStart.
        dialog?.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // This disposes any save still in flight and drops the callbacks, so a late response
        // cannot call dismiss() or showDialog() on a destroyed fragment.
        viewModel.refresh()
    }

    override fun onOkClicked(dialogFragment: ErrorDialogFragment) {
        // Only the error dialog closes; the question dialog stays on its last page, so the user
        // can press send again.
        dialogFragment.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // The width fills the screen and the height wraps the content. This is set in onStart,
        // once the dialog window has been laid out.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // If no listener is found, cancelling just closes the dialog.
        val listener = findCallback(this, Listener::class.java)
        listener?.onDismissRequested(this)
    }

    override fun onPageSelected(position: Int) {

        // 現在のFragmentにページ変更を通知
        val nowFragment = findPageFragment(position)
        // No notification is sent when the page has not been created yet (a null result) or does
        // not implement PagerCallback.
        if (nowFragment is PagerCallback) {
            nowFragment.onPageChanged(binding.viewPager, position)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // ignore
    }

    override fun onPageScrollStateChanged(state: Int) {
        // ignore
    }

    private fun findPageFragment(position: Int): Fragment? {

        // This tag format matches the one FragmentPagerAdapter gives the fragments it adds, built
        // from the pager's view id and the position. For example, a pager with id 5 has page 2
        // under "android:switcher:5:2".
        fun makeFragmentTag(resId: Int, position: Int) = "android:switcher:$resId:$position"

        with(binding.viewPager) {
            val tag = makeFragmentTag(id, position)
            return childFragmentManager.findFragmentByTag(tag)
        }
    }


    private class QuestionPagerAdapter(fm: FragmentManager,
                                       private val fragment: MieQuestionDialogFragment) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            // Positions 0 to 2 map to the three pages; any other position throws, so getCount must
            // stay at 3.
            when (position) {
                0 -> return MieQuestionPage1Fragment.newInstance()
                1 -> return MieQuestionPage2Fragment.newInstance()
                2 -> return MieQuestionPage3Fragment.createInstance()
                else -> throw IllegalStateException("Not found item.")
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // super returns the fragment already held for this position or creates one through
            // getItem. Callbacks are set on every call, so page fragments restored by the
            // FragmentManager get their handlers again.
            val item = super.instantiateItem(container, position)
            when (item) {
                is MieQuestionPage1Fragment -> {
                    item.apply {
                        setOnAction1 {
                            // キャンセル
                            fragment.dialog?.cancel()
                        }
                        setOnAction2 {
                            // This moves from the opening page to the yes/no question.
                            fragment.binding.viewPager.currentItem = 1
                        }
                        setOnAction3 {
                            fragment.dialog?.cancel()
                        }
                    }
                }
                is MieQuestionPage2Fragment -> {
                    item.apply {
                        setOnAction1 {
                            // 戻る
                            fragment.binding.viewPager.currentItem = 0
                        }
                        setOnAction2 {
                            // The answer must be set before moving on, because save() returns
                            // early while answer is null.
                            fragment.viewModel.answer = true
                            fragment.binding.viewPager.currentItem = 2
                        }
                        setOnAction3 {
                            fragment.viewModel.answer = false
                            fragment.binding.viewPager.currentItem = 2
                        }
                        setOnAction4 {
                            // キャンセル
                            fragment.dialog?.cancel()
                        }
                    }
                }
                is MieQuestionPage3Fragment -> {
                    item.apply {
                        onPreviousClick = {
                            // 前に戻る
                            fragment.binding.viewPager.currentItem = 1
                        }
                        onAgeSelected = { _, age ->
                            age?.let { fragment.viewModel.info = it }
                        }
                        onSendClick = {
                            fragment.viewModel.save()
                        }
                        onDismissClick = {
                            fragment.dialog?.cancel()
                        }
                    }
                }
            }
            return item
        }

        /**
         * This must match the cases handled in getItem.
         */
        override fun getCount(): Int = 3
    }

}
