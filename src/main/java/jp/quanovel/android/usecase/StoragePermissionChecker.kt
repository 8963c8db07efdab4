package jp.quanovel.android.usecase

import android.Manifest
import androidx.fragment.app.Fragment
import jp.quanovel.android.data.repository.ActionFlagRepository

class StoragePermissionChecker(private val actionFlagRepository: ActionFlagRepository) {

    fun needsStoragePermissionRequest(fragment: Fragment): Boolean {
        // Returns false at once when PermissionUtils.hasSelfPermissions reports true for WRITE_EXTERNAL_STORAGE.
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(fragment.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) return false
        // When the flags are ready, this resets that flag (setAdShown) and returns true
        // without consulting PermissionUtils.shouldShowRequestPermissionRationale.
        if (actionFlagRepository.observeFlags().blockingGet().isReady) {
            actionFlagRepository.setAdShown(false)
            return true
        }
        if (!permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(fragment, Manifest.permission.WRITE_EXTERNAL_STORAGE)) return false
        return true
    }

}
