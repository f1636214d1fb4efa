/*
 * Drives the history screen under Robolectric, reached as a user reaches it, and checks four
 * things: stored records split into the made and scanned lists, a row opens its details, a long
 * press plus confirm deletes the row and its picture file, and each empty list's button leaves for
 * its own place. Records are written through the shared DAO with offMain. The tests wait with
 * idleUntil because the lists fill asynchronously. list and rows find a page's fragment and read
 * its adapter's data, so every check reads the current contents.
 */
package com.jalbedor.module.arcode.history

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.common.eventbus.Subscribe
import com.google.android.material.tabs.TabLayout
import com.jalbedor.module.arcode.QrCodeInit
import com.jalbedor.module.arcode.R
import com.jalbedor.module.arcode.db.DATA_TYPE
import com.jalbedor.module.arcode.db.QrCodeData
import com.jalbedor.module.arcode.details.QrCodeDetailsActivity
import com.jalbedor.module.arcode.event.FunEvent
import com.jalbedor.module.arcode.idleUntil
import com.jalbedor.module.arcode.main.CreateQrActivity
import com.jalbedor.module.arcode.offMain
import com.jalbedor.module.arcode.qrfun.FunActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.Date
import com.jalbedor.module.base.R as BaseR

@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The !! makes the test fail at construction if QrCodeInit has no database open.
     */
    private val dao = QrCodeInit.qrCodeDB!!.dataDao()

    /** Mine → 历史记录, as a user gets there. */
    private fun openHistory(): HistoryActivity {
        val controller = Robolectric.buildActivity(CreateQrActivity::class.java).setup()
        val main = controller.get()
        // Idling after the tab select lets the fragment swap finish before the mine_history row is
        // looked up.
        main.requireViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        main.requireViewById<View>(R.id.mine_history).performClick()
        // The intent the Mine row fired is kept and replayed below, so the history screen gets
        // exactly the extras the app would give it.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(HistoryActivity::class.java.name, intent.component!!.className)
        // The main screen is destroyed before the history screen is built, so only one of them is
        // alive for the rest of the test.
        controller.destroy()
        // Idling once more lets both list fragments attach and start loading.
        return Robolectric.buildActivity(HistoryActivity::class.java, intent).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    /**
     * Page 0 means CreateListFragment and any other page means ScanListFragment; first throws if
     * that fragment is not attached.
     */
    private fun list(history: HistoryActivity, page: Int): RecyclerView =
        history.supportFragmentManager.fragments.first { it.javaClass == if (page == 0) CreateListFragment::class.java else ScanListFragment::class.java }
            .requireView().requireViewById(BaseR.id.base_recycler)

    /**
     * The adapter's data list is read each time it is called, so polling with idleUntil sees rows
     * as they arrive.
     */
    private fun rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data

    @Test
    fun listsOpensAndDeletesRecords() {
        // One byte is enough, because only the file's existence is checked after the delete.
        val png = File(app.cacheDir, "made.png").apply { writeBytes(byteArrayOf(1)) }
        // TYPE_TEXT puts this record on the made page and TYPE_SCAN puts the next one on the
        // scanned page.
        val made = QrCodeData(DATA_TYPE.TYPE_TEXT, png.path, "hello", data = Date(1000))
        val scanned = QrCodeData(DATA_TYPE.TYPE_SCAN, "/s.png", "scanned", data = Date(2000))
        offMain { dao.insert(made); dao.insert(scanned) }

        val history = openHistory()
        val created = list(history, 0)
        // Both pages load on their own, so the test waits until each shows a row.
        idleUntil { rows(created).isNotEmpty() && rows(list(history, 1)).isNotEmpty() }
        assertEquals(listOf(made), rows(created))
        assertEquals(listOf(scanned), rows(list(history, 1)))

        created.getChildAt(0).performClick()
        val details = shadowOf(history).nextStartedActivity
        assertEquals(QrCodeDetailsActivity::class.java.name, details.component!!.className)
        // The details screen gets the tapped record as a parcel under "data", and it compares
        // equal to the inserted one.
        assertEquals(made, details.getParcelableExtra<QrCodeData>("data"))

        // A long press opens a confirm dialog, and its message_btn confirms the delete.
        created.getChildAt(0).performLongClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.message_btn).performClick()
        idleUntil { rows(created).isEmpty() }
        // Deleting the record also deletes the picture file at its path.
        assertFalse(png.exists())
        // Only the made record's row is gone from the database; the scanned one stays.
        assertEquals(listOf(scanned), offMain { dao.selectAll() })

        // the empty list offers to make a code
        ShadowLooper.idleMainLooper()
        // Once the made list is empty it shows a view with a btn that opens the making screen.
        created.requireViewById<View>(R.id.btn).performClick()
        assertEquals(FunActivity::class.java.name, shadowOf(history).nextStartedActivity.component!!.className)
        assertTrue(history.isFinishing)
    }

    @Test
    fun emptyScannedListGoesBackToScanning() {
        val posted = mutableListOf<String>()
        // The anonymous object is registered on the scan bus, so each String posted there is
        // collected in posted.
        val listener = object { @Subscribe fun on(cmd: String) { posted += cmd } }
        FunEvent.scanEvent.register(listener)
        try {
            // The screen is built directly, with no extras, so the scanned page starts empty.
            val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
            ShadowLooper.idleMainLooper()
            val scans = list(history, 1)
            // The empty view appears only after loading ends, so the test polls for its btn.
            idleUntil { scans.findViewById<View>(R.id.btn) != null }
            scans.requireViewById<View>(R.id.btn).performClick()
            assertTrue(history.isFinishing)
            // Exactly one "scan" command is posted when the history screen closes.
            assertEquals(listOf("scan"), posted)
        } finally {
            // The listener is unregistered in finally, so a failing assertion cannot leave it on
            // the shared bus.
            FunEvent.scanEvent.unregister(listener)
        }
    }
}
