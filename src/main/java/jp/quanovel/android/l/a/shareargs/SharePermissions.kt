/*
 * Runs the gallery save at once when WRITE_EXTERNAL_STORAGE is granted, otherwise requests it with
 * code 2; a result with that code saves only if every permission was granted.
 */
package jp.quanovel.android.l.a.shareargs

import android.Manifest

import permissions.dispatcher.PermissionUtils

private val STORAGE_PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun ShareDialogFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        2 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                saveToGalleryFor31Above()
            }
        }
    }
}

fun ShareDialogFragment.saveToGalleryFor31AboveWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *STORAGE_PERMISSIONS)) {
        saveToGalleryFor31Above()
    } else {
        requestPermissions(STORAGE_PERMISSIONS, 2)
    }
}
