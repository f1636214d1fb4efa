package com.jalbedor.module.base.expand

import android.app.Activity
import androidx.fragment.app.Fragment
import com.jalbedor.module.base.SMActivity
import pub.devrel.easypermissions.EasyPermissions

/**
 * Runs granted at once when every permission is held; otherwise asks for them through
 * EasyPermissions with the rationale, and an SMActivity runs granted when they are granted
 * (SMActivity.mPermissionCall).
 */
fun permission(
    activity: Activity,
    perms: MutableList<String>,
    rationale: String,
    requestCode: Int,
    granted: () -> Unit
) {
    if (EasyPermissions.hasPermissions(activity, *perms.toTypedArray())) {
        granted()
        return
    }
    (activity as? SMActivity)?.mPermissionCall = Runnable(granted)
    EasyPermissions.requestPermissions(activity, rationale, requestCode, *perms.toTypedArray())
}

/** The same for a fragment, through its activity; nothing happens while it is not attached. */
fun Fragment.permission(
    perms: MutableList<String>,
    rationale: String,
    requestCode: Int,
    granted: () -> Unit
) {
    activity?.let { permission(it, perms, rationale, requestCode, granted) }
}
