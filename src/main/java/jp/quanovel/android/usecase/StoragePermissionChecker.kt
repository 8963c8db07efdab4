package jp.quanovel.android.usecase

import android.Manifest
import androidx.fragment.app.Fragment
import jp.quanovel.android.data.repository.ActionFlagRepository

class StoragePermissionChecker(private val actionFlagRepository: ActionFlagRepository) {

    fun needsStoragePermissionRequest(fragment: Fragment): Boolean {
        // Returns false at once when k.a.a.b reports true for WRITE_EXTERNAL_STORAGE.
        if (k.a.a.b(fragment.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) return false
        // When the flags are prepared, this resets hasStoragePermissionRequested and returns true
        // without consulting k.a.a.d.
        if (actionFlagRepository.observeFlags().c().isPrepared()) {
            actionFlagRepository.hasStoragePermissionRequested = false
            return true
        }
        if (!k.a.a.d(fragment, Manifest.permission.WRITE_EXTERNAL_STORAGE)) return false
        return true
    }

}
