/*
 * Robolectric tests of the dialog that AppMarketUtil.goStore shows. Each test opens it and clicks
 * one of its views through clickInStoreDialog, then checks what that click did. The checks cover a
 * market intent pinned to an installed store package, which store wins when two are installed, the
 * feedback screen with its callback class name, and the cleared "AppMarketUtil" MMKV flag. Utils
 * and MMKV are initialised before each test, as MMKVUtils needs MMKV set up.
 */
package com.jalbedor.module.three.utils

import android.app.Activity
import android.app.AlertDialog
import android.net.Uri
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.jalbedor.module.base.utils.MMKVUtils
import com.jalbedor.module.three.R
import com.jalbedor.module.three.callBack.SuggestionCallBack
import com.jalbedor.snmi_sugg.SuggestionActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The rate dialog of the Mine tab: rate, feedback and close. */
@RunWith(RobolectricTestRunner::class)
class AppMarketUtilTest {
    /**
     * A plain started activity whose packageManager fakes installed stores and whose application
     * records started intents.
     */
    private lateinit var activity: Activity

    @Before
    fun open() {
        Utils.init(RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * Opens the dialog and clicks the view with the given id. It then runs the main looper so
     * posted work finishes, and asserts that the click also dismissed the dialog.
     */
    private fun clickInStoreDialog(id: Int): AlertDialog {
        AppMarketUtil.goStore()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<android.view.View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        return dialog
    }

    @Test
    fun rateOpensMarketPageOfInstalledStore() {
        // Fakes an installed store; the expected intent is a market details uri for this app,
        // pinned to that store's package.
        shadowOf(activity.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.huawei.appmarket" })
        clickInStoreDialog(R.id.dialog_store)
        val intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(Uri.parse("market://details?id=" + activity.packageName), intent.data)
        assertEquals("com.huawei.appmarket", intent.`package`)
    }

    @Test
    fun yingYongBaoBeforeSamsung() {
        // Both are installed; the expected start names the qqdownloader package, so that store
        // must rank above the samsungapps one.
        for (store in listOf("com.sec.android.app.samsungapps", "com.tencent.android.qqdownloader"))
            shadowOf(activity.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = store })
        clickInStoreDialog(R.id.dialog_store)
        assertEquals("com.tencent.android.qqdownloader", shadowOf(activity.application).nextStartedActivity.`package`)
    }

    @Test
    fun feedbackOpensSuggestionScreen() {
        clickInStoreDialog(R.id.dialog_feedback)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SuggestionActivity::class.java.name, intent.component!!.className)
        assertEquals(SuggestionCallBack::class.java.name, intent.getStringExtra("clzName"))
    }

    @Test
    fun closeForgetsThatTheStoreWasOffered() {
        // Set first, so the assertion shows that closing clears the flag, not just that it was
        // never set.
        MMKVUtils.put("AppMarketUtil", true)
        clickInStoreDialog(R.id.three_close)
        assertFalse(MMKVUtils.getBoolean("AppMarketUtil", false))
    }
}
