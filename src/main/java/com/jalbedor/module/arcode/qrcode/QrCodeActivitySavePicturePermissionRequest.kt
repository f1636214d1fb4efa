/*
 * Lets the rationale UI resume or abandon the save-picture request. It holds the activity only
 * weakly.
 */
package com.jalbedor.module.arcode.qrcode

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class QrCodeActivitySavePicturePermissionRequest(
    target: QrCodeActivity
) : PermissionRequest {

    private val weakTarget: WeakReference<QrCodeActivity> = WeakReference(target)

    override fun proceed() {
        // If the activity is gone, nothing is requested.
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            PERMISSION_SAVEPICTURE,
            REQUEST_SAVEPICTURE
        )
    }

    /**
     * Cancelling shows the same denied message as refusing the system dialog.
     */
    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.showDeniedForCamera()
    }
}
