/*
 * Headless fragment that lets the user get one picture, either from the camera or from a gallery
 * picker, and then returns its file path. create() attaches it to the top activity with the
 * callback. Its onCreate opens a bottom sheet, and the sheet's buttons start CameraActivity or
 * PictureSelectActivity for a result. onActivityResult hands the path to the callback, then
 * removes the fragment and drops the callback. Dismissing the sheet without choosing anything
 * sends a cancel result with request code 0, so the fragment still removes itself.
 */
package com.jalbedor.module.three.camera

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.jalbedor.lib.okpermission.PermissionLauncher
import com.jalbedor.module.base.expand.permission
import com.jalbedor.module.three.databinding.ThreeDialogSelectPictureBinding
import com.xuexiang.xui.widget.toast.XToast
import com.ypx.imagepicker.bean.ImageItem
import pub.devrel.easypermissions.EasyPermissions

class PictureFun : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.apply {
            // The sheet receives this fragment so the activities it launches report back to this
            // fragment's onActivityResult.
            Dialog(this, this@PictureFun).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 103: picked from the gallery, 102: taken with the camera
        when {
            requestCode == 103 && resultCode == Activity.RESULT_OK -> {
                val picItem =
                    data?.getParcelableArrayListExtra<ImageItem>("paths")?.firstOrNull()
                if (picItem != null) {
                    try {
                        activity?.contentResolver?.openInputStream(picItem.uri).use {
                            // The shared cache file is deleted before being rewritten, so it holds
                            // only the newly picked image. The callback receives the cache file
                            // path, not the source URI.
                            FileUtils.delete(CameraActivity.cacheFile)
                            FileIOUtils.writeFileFromIS(CameraActivity.cacheFile, it)
                        }
                        mCall?.call(CameraActivity.cacheFile.absolutePath)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any failure while copying, such as an unreadable URI, shows a warning
                        // toast, and the callback is not invoked.
                        context?.apply { XToast.warning(this, "无效文件").show() }
                    }
                } else Unit
            }
            // The camera result must carry an intent with a "path" string. A missing extra passes
            // nothing to the callback.
            requestCode == 102 && resultCode == Activity.RESULT_OK && data != null -> {
                data.getStringExtra("path")?.apply {
                    mCall?.call(this)
                }
            }
            else -> Unit
        }
        // This runs for every result, including cancels and request code 0, so each flow ends with
        // the fragment removed.
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            remove(this@PictureFun)
            commit()
        }
        // Clearing the callback means the fragment no longer holds a reference to the caller once
        // the flow has finished.
        mCall = null
    }

    class Dialog(context: Context, val fragment: Fragment) :
        BottomSheetDialog(context) {
        private val binding by DialogViewBinding(ThreeDialogSelectPictureBinding::class.java)
        /**
         * Set by both picture buttons so the dismiss they trigger is not treated as a cancel.
         * Back, an outside tap and the cancel button leave it false.
         */
        var isClick = false
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Reading binding here makes the delegate create the sheet views before the window and
            // the sheet container are adjusted.
            binding
            window?.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL)
            // The Material sheet container is made transparent so that only the dialog layout's
            // own background shows.
            findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
            binding.pictureCamera.setOnClickListener {
                isClick = true
                // When the permission is already held, the permission path runs before launching
                // the camera. Otherwise PermissionLauncher shows an explanation and requests it.
                if (EasyPermissions.hasPermissions(
                        context,
                        Manifest.permission.CAMERA
                    )
                ) {
                    // Request code 101 applies to this permission call, while the camera screen
                    // itself reports under 102, which onActivityResult handles.
                    fragment.permission(
                        mutableListOf(Manifest.permission.CAMERA),
                        "需要拍照权限",
                        101
                    ) {
                        fragment.startActivityForResult(
                            Intent(context, CameraActivity::class.java),
                            102
                        )
                    }
                } else {
                    // Request code 100 applies to the launcher's own permission request.
                    PermissionLauncher().with(fragment, 100)
                        .granted(object : PermissionLauncher.PermissionSuccess {
                            override fun onGranted() {
                                fragment.startActivityForResult(
                                    Intent(context, CameraActivity::class.java),
                                    102
                                )
                            }
                        })
                        .denied(object : PermissionLauncher.PermissionFail {
                            // As a cancel: the sheet was already dismissed as clicked.
                            override fun onDenied(deniedList: MutableList<String>?) {
                                fragment.onActivityResult(0, Activity.RESULT_CANCELED, null)
                            }
                        })
                        .request(
                            arrayOf(Manifest.permission.CAMERA),
                            arrayOf("权限使用说明"),
                            arrayOf("为了您能使用相机拍照或扫描二维码，我们需要访问您终端设备的摄像头权限。")
                        )
                }
                // isClick is already true at this point, so this dismiss does not send a cancel
                // result.
                dismiss()
            }
            binding.pictureSelect.setOnClickListener {
                isClick = true
                val intent = Intent(context, PictureSelectActivity::class.java)
                intent.putExtra("maxSelect", 1)
                // The picker starts only if the fragment still has a host, since a detached
                // fragment cannot start activities for a result.
                fragment.host?.apply {
                    fragment.startActivityForResult(intent, 103)
                }
                dismiss()
            }

            binding.pictureClean.setOnClickListener {
                dismiss()
            }
            setOnDismissListener {
                // The cancel goes through onActivityResult with request code 0, which matches no
                // branch there, so the only effect is removing the fragment.
                if (!isClick) fragment.onActivityResult(0, Activity.RESULT_CANCELED, null)
            }
        }
    }

    interface CallBack {
        fun call(pic: String)
    }

    /**
     * Set by create() and cleared after the first result, so at most one path is delivered per
     * attached fragment.
     */
    var mCall: CallBack? = null

    companion object {
        fun create(call: CallBack) {
            val picture = PictureFun()
            picture.mCall = call
            (ActivityUtils.getTopActivity() as AppCompatActivity?)?.apply {
                // A finishing or destroyed top activity gets nothing attached, so the callback is
                // never called.
                if (!isFinishing && !isDestroyed) {
                    supportFragmentManager.beginTransaction().apply {
                        // The fragment is added without a container or a real tag, so it has no UI
                        // of its own and lives only to receive activity results.
                        add(picture, "")
                        commit()
                    }
                }
            }
        }
    }
}
