/*
 * Shows one diary entry and routes its edit action to an editor screen. onAttach injects
 * dependencies and copies diary and role into DiaryDetailViewModel, then onCreateView binds that
 * model and registers this fragment as its listener. An edit click calls back into openEditor, and
 * the editor's result is handled in onActivityResult, which finishes the host activity and, for
 * code 101, opens the returned diary.
 */
package jp.quanovel.android.presentation.screens.diaries_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentDiaryDetailBinding
import jp.quanovel.android.model.Announcement
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.presentation.screens.diary_post.DiaryPostActivity

class DiaryDetailFragment : BaseFragment(), DiaryDetailViewModel.OnDetailActionListener {

  companion object {}

  lateinit var viewModel: DiaryDetailViewModel

  private lateinit var binding: FragmentDiaryDetailBinding

  lateinit var diary: Announcement

  lateinit var role: ParentRole


  override fun onAttach(context: Context) {
    super.onAttach(context)
    component().inject(this)

    DiariesDetailFragment.readArguments(this)

    // diary and role are lateinit, so both must be assigned by this point or this line throws
    // UninitializedPropertyAccessException.
    viewModel.diary = diary
    viewModel.role = role
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentDiaryDetailBinding.inflate(inflater, container, false)
    binding.viewModel = viewModel
    viewModel.listener = this

    return binding.root
  }

  override fun onDestroy() {
    super.onDestroy()
    // refresh clears the view model's listener, so a later edit click no longer calls into this
    // destroyed fragment.
    viewModel.refresh()
  }

  override fun openEditor() {
    context?.let {
      val intent = DiaryPostActivity.newIntent(it, diary)
      // Request code 1 is the only code onActivityResult acts on, and it ignores any result code
      // other than 101 and 102.
      startActivityForResult(intent, 1)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    super.onActivityResult(requestCode, resultCode, intent)

    if (requestCode == 1) {
      when (resultCode) {
        101 -> {
          if (activity != null && !activity!!.isFinishing) {
            activity!!.finish()
          }
          val updated = intent?.getParcelableExtra<Announcement>("INTENT_EXTRA_NAME_DIARY")
          viewModel.showDiary(updated)
        }
        102 -> {
          if (activity != null && !activity!!.isFinishing) {
            activity!!.finish()
          }
        }
      }
    }
  }
}
