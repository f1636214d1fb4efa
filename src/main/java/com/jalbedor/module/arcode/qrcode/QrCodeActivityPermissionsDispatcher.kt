/*
 * Saves the QR picture only with write-storage permission. If the permission is held, the picture
 * is saved at once. If a rationale is due, the activity shows it with a request object that can go
 * on or cancel. Otherwise the system is asked directly. On denial, the result handler tells a
 * lasting refusal from a plain one.
 */
package com.jalbedor.module.arcode.qrcode

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_SAVEPICTURE = 1

internal val PERMISSION_SAVEPICTURE = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun QrCodeActivity.savePictureWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SAVEPICTURE)) {
        savePicture()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SAVEPICTURE)) {
            showRationaleForCamera(QrCodeActivitySavePicturePermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_SAVEPICTURE, REQUEST_SAVEPICTURE)
        }
    }
}

fun QrCodeActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SAVEPICTURE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                savePicture()
            } else {
                // After a denial, no rationale being due means the system will not show the dialog
                // again, so the never-ask message replaces the denied one.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SAVEPICTURE)) {
                    showNeverAskForCamera()
                } else {
                    showDeniedForCamera()
                }
            }
        }
    }
}
