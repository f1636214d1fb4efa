/*
 * Base activity that sets the status bar mode from the skin's dark primary colour, publishes
 * window insets through LiveData, hands key presses to an optional listener and tracks whether an
 * activity is in the foreground. Permission requests go through EasyPermissions. A caller stores
 * an action in mPermissionCall, onRequestPermissionsResult drops it if any permission was refused,
 * and onPermissionsGranted runs it once. onResume and onPause keep the analytics session and both
 * foreground flags in step.
 */
package com.jalbedor.module.base

import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.SkinAppCompatDelegateImpl
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import com.jalbedor.baselibrary.activity.BaseActivity
import com.umeng.analytics.MobclickAgent
import com.xuexiang.xui.utils.ColorUtils
import com.xuexiang.xui.utils.ResUtils
import com.xuexiang.xui.utils.StatusBarUtils
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks

open class SMActivity : BaseActivity(), PermissionCallbacks {

    /**
     * Action to run after the next permission result in which nothing was refused, so it must be
     * set before that result arrives.
     */
    var mPermissionCall: Runnable? = null
    private var smBaseListener: SmBaseListener? = null

    /**
     * Updated each time the decor view receives insets, so observers can pad their own views to
     * match the system bars.
     */
    var windowInsetsCompat: MutableLiveData<WindowInsetsCompat> =
        MutableLiveData<WindowInsetsCompat>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ColorUtils.isColorDark(ResUtils.getColor(R.color.skin_colorPrimaryDark))) {
            StatusBarUtils.setStatusBarDarkMode(this)
        } else {
            StatusBarUtils.setStatusBarLightMode(this)
        }
        // Setting this listener replaces the decor view's own inset handling, so after recording
        // the insets the lambda passes them back to ViewCompat.onApplyWindowInsets to keep the
        // default layout behaviour.
        window.decorView.setOnApplyWindowInsetsListener { v, insets ->
            windowInsetsCompat.value = WindowInsetsCompat.toWindowInsetsCompat(insets)
            ViewCompat.onApplyWindowInsets(v, windowInsetsCompat.value!!).toWindowInsets()!!
        }
    }

    override fun getLayout(): Int {
        return 0
    }

    override fun initView() {

    }

    override fun initListener() {

    }

    override fun initData() {

    }

    /**
     * Views are inflated through the skin library's delegate instead of the default AppCompat one.
     */
    override fun getDelegate(): AppCompatDelegate {
        return SkinAppCompatDelegateImpl.get(this, this)
    }

    /**
     * EasyPermissions calls this with the refused permissions. The settings dialog appears only
     * when at least one of them can no longer be requested, because asking again would not show
     * the system prompt.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setTitle("权限提示")
                .setRationale("请在设置中开启权限")
                .build()
                .show()
        }
    }

    /**
     * The pending action runs for a grant of any request code where nothing was refused, and is
     * then cleared, so it runs at most once.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (mPermissionCall != null) {
            mPermissionCall!!.run()
        }
        mPermissionCall = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The pending action needs every permission asked for: with one refused it is dropped
        // before onPermissionsGranted hears of the others.
        if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) mPermissionCall = null
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    /**
     * A listener answer of true or false is returned as it is; a null answer, or no listener,
     * falls through to the default key handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (smBaseListener != null) {
            val handled = smBaseListener!!.onKeyDown(keyCode, event)
            if (handled != null) {
                return handled
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun setBaseListener(listener: SmBaseListener?) {
        this.smBaseListener = listener
    }

    /**
     * Foreground flag for this instance only, whereas isShow is shared by every SMActivity.
     */
    var actShow = false

    override fun onResume() {
        super.onResume()
        isShow = true
        actShow = true
        MobclickAgent.onResume(this) //友盟
    }

    override fun onPause() {
        super.onPause()
        actShow = false
        isShow = false
        MobclickAgent.onPause(this) //友盟

    }

    /**
     * Returning null lets SMActivity fall back to the standard key handling.
     */
    interface SmBaseListener {
        fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean?
    }

    companion object {
        /**
         * Reflects the most recent resume or pause of any SMActivity instance.
         */
        var isShow = false
    }
}
