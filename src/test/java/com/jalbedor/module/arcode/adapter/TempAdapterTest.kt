/*
 * Checks the picture lists that TempAdapter drives: tapping the leading add slot goes through the
 * camera to a stored row of the list's type, and a long press asks to delete only a locally stored
 * picture. FunActivity is built as host for the adapter's views and dialogs. Database reads go
 * through the shared helpers off the main thread, and each test compares against the built-in rows
 * captured before it changes anything.
 */
package com.jalbedor.module.arcode.adapter

import android.Manifest
import android.content.DialogInterface
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.Utils
import com.jalbedor.module.arcode.QrCodeInit
import com.jalbedor.module.arcode.R
import com.jalbedor.module.arcode.db.TempModel
import com.jalbedor.module.arcode.db.more.TempModel_Type
import com.jalbedor.module.arcode.offMain
import com.jalbedor.module.arcode.pictures
import com.jalbedor.module.arcode.qrfun.FunActivity
import com.jalbedor.module.three.camera.CameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

// The lists of the editor's sheets: what the "add" slot stores, what a long press may delete.
@RunWith(RobolectricTestRunner::class)
class TempAdapterTest {
    /**
     * Fields initialise in order, so Utils.init has the application before the activity below is
     * built.
     */
    private val app = RuntimeEnvironment.getApplication().also { Utils.init(it) }
    private val activity = Robolectric.buildActivity(FunActivity::class.java).setup().get()
    private val dao = QrCodeInit.remarkDB!!.tempDao()

    @Test
    fun addSlotStoresThePictureUnderTheListsType() {
        // Camera permission and mounted external storage are set up front so the camera path is
        // allowed and has somewhere to write.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Read before the add, so the final assertion can demand exactly one new row in front of
        // the unchanged built-in ones.
        val shipped = pictures(TempModel_Type.BG)
        val adapter = TempAdapter(TempModel_Type.BG)
        var picked: TempModel? = null
        adapter.mCall = object : TempAdapter.CallBack { override fun call(date: TempModel) { picked = date } }
        // A list holding only the add slot: an empty TempModel at position 0, which the click at 0
        // opens the picture source dialog for.
        adapter.setNewInstance(mutableListOf(TempModel("", "", "", "BG")))
        adapter.onItemClick(adapter, View(activity), 0)
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.picture_camera).performClick()
        // The camera round trip is played by hand: CameraActivity is built from the requested
        // intent, and whatever result code and data it set are fed back to FunActivity as the
        // answer.
        val request = shadowOf(activity).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(CameraActivity::class.java, request.intent).setup().get()
        shadowOf(activity).receiveResult(request.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        // The callback arrives after background work posts to the main looper, so the looper is
        // spun until picked is set.
        while (picked == null) ShadowLooper.idleMainLooper()

        assertEquals(TempModel_Type.BG.name, picked!!.type)
        // The stored file lies under the app's external files directory and really exists.
        assertTrue(picked!!.pic.startsWith(app.getExternalFilesDir(null)!!.path) && File(picked!!.pic).exists())
        // Newest first: the new row leads, then the built-in rows in their earlier order.
        assertEquals(listOf(picked!!) + shipped, pictures(TempModel_Type.BG))
    }

    @Test
    fun longPressDeletesOnlyLocalPictures() {
        val file = File(app.cacheDir, "mine.png").apply { writeBytes(byteArrayOf(1)) }
        val shipped = pictures(TempModel_Type.TEMP)
        // Inserted off the main thread, and the returned row id is written back so this object
        // matches the stored row when deleted.
        val local = TempModel(file.path, "", "", TempModel_Type.TEMP.name).apply { id = offMain { dao.insert(this) } }
        val adapter = TempAdapter(TempModel_Type.TEMP)
        // Position 0 is the add slot, 1 a built-in web picture, 2 the local file.
        adapter.setNewInstance(mutableListOf(TempModel("", "", "", "TEMP"), shipped.first(), local))

        // the "add" slot and built-in (web) pictures are refused without asking
        adapter.onItemLongClick(adapter, View(activity), 0)
        adapter.onItemLongClick(adapter, View(activity), 1)
        // No dialog has been shown in this test, so neither press asked.
        assertNull(ShadowDialog.getLatestDialog())

        adapter.onItemLongClick(adapter, View(activity), 2)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Deletion finishes on the looper after the confirm, so it is spun until the file is gone
        // and the row has left the adapter.
        while (file.exists() || adapter.data.size == 3) ShadowLooper.idleMainLooper()
        assertEquals(2, adapter.data.size)
        // Only the built-in rows remain, so the local row left the database as well as the list.
        assertEquals(shipped, pictures(TempModel_Type.TEMP))
    }
}
