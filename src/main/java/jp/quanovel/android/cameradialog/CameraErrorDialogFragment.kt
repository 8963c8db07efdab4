/*
 * Shows a dialog reporting that the camera could not be launched, with a single OK label. Tapping
 * either button or touching outside closes it. onAttach runs injection first, then fills the
 * ConfirmViewModel's title and label and registers this fragment as its click listener, so both
 * button callbacks come back here.
 */
package jp.quanovel.android.cameradialog

import android.content.Context
import jp.quanovel.android.R
import jp.quanovel.android.dialog.base.BaseDialogFragment
import jp.quanovel.android.dialog2.ConfirmViewModel

/**
 * カメラ起動に失敗した場合に表示するダイアログ
 */
class CameraErrorDialogFragment : BaseDialogFragment<ConfirmViewModel>(), ConfirmViewModel.ClickListener {
    companion object {

        fun newInstance(): CameraErrorDialogFragment {
            return CameraErrorDialogFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.inject(this)
        viewModel.run {
            setTitle(getString(R.string.error_message_cant_launch_camera))
            setPositiveLabel(getString(R.string.ok))
            setListener(this@CameraErrorDialogFragment)
        }
    }

    override fun shouldCancelOnOutsideTouch() = true

    override fun onPrimaryClicked() {
        dismiss()
    }

    override fun onSecondaryClicked() {
        dismiss()
    }
}
