package jp.quanovel.android.usecase

import android.Manifest
import androidx.fragment.app.Fragment
import jp.quanovel.android.data.repository.ActionFlagRepository

class StoragePermissionChecker(private val actionFlagRepository: ActionFlagRepository) {

    fun needsStoragePermissionRequest(fragment: Fragment): Boolean {
        // Returns false at once when PermissionUtils.hasSelfPermissions reports true for WRITE_EXTERNAL_STORAGE.
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(fragment.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) return false
        // When the flags are prepared, this resets hasStoragePermissionRequested and returns true
        // without consulting PermissionUtils.shouldShowRequestPermissionRationale.
        if (actionFlagRepository.observeFlags().blockingGet().isPrepared()) {
            actionFlagRepository.hasStoragePermissionRequested = false
            return true
        }
        if (!permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(fragment, Manifest.permission.WRITE_EXTERNAL_STORAGE)) return false
        return true
    }

}
