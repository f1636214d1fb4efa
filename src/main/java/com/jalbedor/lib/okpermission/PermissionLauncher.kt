/*
 * Asks for runtime permissions through a chain of calls. with() stores the host activity and
 * request code, granted() and denied() store the two callbacks, and request() starts the flow.
 * request() keeps only the permissions not yet held and explains them in a dialog that cannot be
 * dismissed by tapping outside it. Confirming calls ask(), which launches the system prompt and
 * reports through the same callbacks. with() must come before request(), which otherwise returns
 * without doing anything.
 */
package com.jalbedor.lib.okpermission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions: first explains them (one title and description per permission),
 * then asks the system, and reports granted when all are held or denied with those that are not.
 * Permissions already held are not asked for again.
 */
class PermissionLauncher {
    private var activity: FragmentActivity? = null
    private var requestCode = 0
    private var success: PermissionSuccess? = null
    private var fail: PermissionFail? = null

    fun with(fragment: Fragment, requestCode: Int) = with(fragment.requireActivity(), requestCode)

    fun with(activity: FragmentActivity, requestCode: Int): PermissionLauncher {
        this.activity = activity
        this.requestCode = requestCode
        return this
    }

    fun granted(success: PermissionSuccess): PermissionLauncher {
        this.success = success
        return this
    }

    fun denied(fail: PermissionFail): PermissionLauncher {
        this.fail = fail
        return this
    }

    fun request(permission: Array<String>, title: Array<String>, des: Array<String>) {
        val activity = activity ?: return
        val missing = permission.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            success?.onGranted()
            return
        }
        // Indexes of the missing permissions into the parallel title and des arrays. For example,
        // permission [camera, storage] with only storage missing gives [1], so the dialog shows
        // title[1] and des[1]; entries the arrays lack are skipped.
        val shown = permission.indices.filter { permission[it] in missing }
        AlertDialog.Builder(activity)
            .setTitle(title.getOrNull(shown[0]))
            .setMessage(shown.mapNotNull { des.getOrNull(it) }.joinToString("\n"))
            .setCancelable(false)
            .setPositiveButton("确定") { _, _ -> ask(activity, missing) }
            .setNegativeButton("取消") { _, _ -> fail?.onDenied(missing.toMutableList()) }
            .show()
    }

    private fun ask(activity: FragmentActivity, missing: List<String>) {
        val registry = activity.activityResultRegistry
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // The launcher is registered on the registry itself, not through
        // registerForActivityResult, so it can be created after the activity has started. Its
        // callback unregisters it, so each confirm registers a fresh launcher under this
        // request-code key.
        launcher = registry.register(
            "PermissionLauncher#$requestCode",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // A permission missing from the result map counts as denied, the same as false.
            val denied = missing.filter { result[it] != true }
            if (denied.isEmpty()) success?.onGranted() else fail?.onDenied(denied.toMutableList())
        }
        launcher.launch(missing.toTypedArray())
    }

    fun interface PermissionSuccess {
        fun onGranted()
    }

    fun interface PermissionFail {
        fun onDenied(deniedList: MutableList<String>?)
    }
}
