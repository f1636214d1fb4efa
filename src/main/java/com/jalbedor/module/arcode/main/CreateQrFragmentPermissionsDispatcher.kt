/*
 * Runs the fragment's scan only once camera and storage-read access are both held. The check
 * either starts the scan at once or asks for both permissions, and the result handler starts it
 * only when every one was granted.
 */
package com.jalbedor.module.arcode.main

import android.Manifest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_STARTSCAN = 0

private val PERMISSION_STARTSCAN = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

fun CreateQrFragment.startScanWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_STARTSCAN)) {
        startScan()
    } else {
        requestPermissions(PERMISSION_STARTSCAN, REQUEST_STARTSCAN)
    }
}

/**
 * Any other request code, or any denial, leads to no call at all.
 */
fun CreateQrFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_STARTSCAN -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startScan()
            }
        }
    }
}
