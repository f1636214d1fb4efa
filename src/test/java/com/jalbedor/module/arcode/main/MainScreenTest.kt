/*
 * Covers the main screen: tab switching swaps the hosted fragment and the tab icons, the three
 * dynamic shortcuts are published, a built-in template opens the making screen, back asks before
 * leaving, and shortcut launches route once. Every activity made through open is recorded in
 * opened and torn down by destroy after each test. shortcutIntentsAreRouted also calls destroy and
 * clears opened inside its loop, so each route runs with a single live main screen.
 */
package com.jalbedor.module.arcode.main

import android.Manifest
import android.content.Intent
import android.content.pm.ShortcutManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jalbedor.module.arcode.R
import com.jalbedor.module.arcode.adapter.TempAdapter
import com.jalbedor.module.arcode.beautify.BeautifyActivity
import com.jalbedor.module.arcode.capture.SMCaptureActivity
import com.jalbedor.module.arcode.db.TempModel
import com.jalbedor.module.arcode.db.more.TempModel_Type
import com.jalbedor.module.arcode.idleUntil
import com.jalbedor.module.arcode.pictures
import com.jalbedor.module.arcode.qrfun.FunActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * A getter, so each use asks Robolectric for the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private val opened = mutableListOf<ActivityController<CreateQrActivity>>()

    /**
     * setup takes the activity through create, start and resume before it is returned.
     */
    private fun open(intent: Intent = Intent(app, CreateQrActivity::class.java)) =
        Robolectric.buildActivity(CreateQrActivity::class.java, intent).setup().also { opened += it }.get()

    /** The scan bus is process-wide: a main screen left alive would act on a later test's events. */
    @After
    fun destroy() = opened.forEach { it.pause().stop().destroy() }

    /**
     * Returns the fragment in the qrcode_fragment container; the !! fails if the container is
     * empty.
     */
    private fun CreateQrActivity.shown() = supportFragmentManager.findFragmentById(R.id.qrcode_fragment)!!

    /**
     * createdFromResId gives the drawable resource an icon came from, so icons can be compared as
     * resource ids.
     */
    private fun icon(tab: TabLayout.Tab) = shadowOf(tab.icon).createdFromResId

    @Test
    fun tabsSwapFragmentAndIconsAndShortcutsArePublished() {
        val main = open()
        val tabs = main.findViewById<TabLayout>(R.id.tab)!!
        assertTrue(main.shown() is CreateQrFragment)
        tabs.getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        assertTrue(main.shown() is MineFragment)
        // The unselected tab shows the variant whose name ends in an underscore. With Mine
        // selected, home shows arcode_home_ and mine shows arcode_mine.
        assertEquals(listOf(R.drawable.arcode_home_, R.drawable.arcode_mine), listOf(icon(tabs.getTabAt(0)!!), icon(tabs.getTabAt(1)!!)))
        tabs.getTabAt(0)!!.select()
        ShadowLooper.idleMainLooper()
        assertTrue(main.shown() is CreateQrFragment)
        assertEquals(listOf(R.drawable.arcode_home, R.drawable.arcode_mine_), listOf(icon(tabs.getTabAt(0)!!), icon(tabs.getTabAt(1)!!)))

        val shortcuts = app.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts
        // associate maps each shortcut id to its "fun" extra, and each of the three carries its
        // own id there.
        assertEquals(mapOf("create" to "create", "scan" to "scan", "beautify" to "beautify"), shortcuts.associate { it.id to it.intent!!.getStringExtra("fun") })
    }

    @Test
    fun theBuiltInTemplatesShowAndATapMakesACodeWithOne() {
        val shipped = pictures(TempModel_Type.TEMP)
        val list = open().requireViewById<RecyclerView>(R.id.main_list)
        // The list loads asynchronously, so the test waits for the adapter's data.
        idleUntil { (list.adapter as TempAdapter).data.isNotEmpty() }
        assertEquals(shipped.map { it.pic }, (list.adapter as TempAdapter).data.map { it.pic })
        // Idling lays the rows out, so getChildAt(1) is the row for shipped[1].
        ShadowLooper.idleMainLooper()
        list.getChildAt(1).performClick()
        // The making screen is started through the application, so the start is read from the
        // app's shadow.
        val make = shadowOf(app).nextStartedActivity
        // The picked template travels as a TempModel parcel under "tmp".
        assertEquals(FunActivity::class.java.name to shipped[1].pic, make.component!!.className to make.getParcelableExtra<TempModel>("tmp")!!.pic)
    }

    @Test
    fun backAsksThenConfirmOpensMakingAndCancelLeaves() {
        val main = open()
        // The first back press shows a dialog instead of finishing.
        main.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("再试试制作个性二维码吧～", dialog.findViewById<TextView>(R.id.message_content)!!.text)
        dialog.findViewById<TextView>(R.id.message_btn)!!.performClick()
        assertEquals(FunActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Confirming opens the making screen and keeps the main screen alive.
        assertTrue(!main.isFinishing)
        main.onBackPressed()
        // message_clean in the second dialog closes it and finishes the main screen.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message_clean)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(main.isFinishing)
    }

    @Test
    fun shortcutIntentsAreRouted() {
        // The camera grant is needed so the "scan" route opens the scanner and not a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val routes = mapOf("create" to FunActivity::class.java, "beautify" to BeautifyActivity::class.java, "scan" to SMCaptureActivity::class.java)
        for ((function, screen) in routes) {
            // A route is taken only when "from" is "shortcut"; "fun" names the screen to open.
            val main = open(Intent(app, CreateQrActivity::class.java).putExtra("from", "shortcut").putExtra("fun", function))
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
            // back on the home tab, the same launch opens nothing again
            val tabs = main.findViewById<TabLayout>(R.id.tab)!!
            // Leaving the home tab and coming back re-shows the home fragment, and this must not
            // replay the route.
            tabs.getTabAt(1)!!.select()
            tabs.getTabAt(0)!!.select()
            ShadowLooper.idleMainLooper()
            assertEquals(null, shadowOf(main).nextStartedActivity)
            // opened is cleared after destroy, so the @After does not destroy these screens a
            // second time.
            destroy()
            opened.clear()
        }
        // a launch that isn't from a shortcut opens nothing
        assertEquals(null, shadowOf(open(Intent(app, CreateQrActivity::class.java).putExtra("fun", "create"))).nextStartedActivity)
    }
}
