/*
 * Tests the QR editor end to end: entry from each creation page, the four picture sheets and the
 * colour sheet, the remark sheet, a camera logo, and save, share and back. The editor writes a
 * record and a picture whenever the style changes. stored() waits for the single row whose path is
 * not in seen, checks that it is under QrCodeInit.path and that it replaced last's row and file,
 * and then records it. editor() seeds seen with rows already present. restyle ties a button, a
 * sheet action and stored() together. Pictures are compared pixel by pixel under NATIVE graphics.
 */
package com.jalbedor.module.arcode.qrcode

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.blankj.utilcode.util.PathUtils
import com.google.zxing.Result
import com.jalbedor.module.arcode.QrCodeInit
import com.jalbedor.module.arcode.idleUntil
import com.jalbedor.module.arcode.offMain
import com.jalbedor.module.arcode.pictures
import com.jalbedor.module.arcode.servePictures
import com.jalbedor.module.arcode.R
import com.jalbedor.module.arcode.db.DATA_TYPE
import com.jalbedor.module.arcode.db.QrCodeData
import com.jalbedor.module.arcode.db.TempModel
import com.jalbedor.module.arcode.db.more.TempModel_Type
import com.jalbedor.module.arcode.details.QrCodeDetailsActivity
import com.jalbedor.module.arcode.dialog.BgSheet
import com.jalbedor.module.arcode.dialog.ColorSelectDialog
import com.jalbedor.module.arcode.dialog.MySheet
import com.jalbedor.module.arcode.dialog.TempSheet
import com.jalbedor.module.arcode.qrfun.CardFragment
import com.jalbedor.module.arcode.qrfun.FunActivity
import com.jalbedor.module.arcode.qrfun.HttpFragment
import com.jalbedor.module.arcode.qrfun.TextFragment
import com.jalbedor.module.arcode.qrfun.WifiFragment
import com.jalbedor.module.arcode.utils.convert
import com.jalbedor.module.three.camera.CameraActivity
import com.yzq.zxinglibrary.decode.DecodeImgCallback
import com.yzq.zxinglibrary.decode.DecodeImgThread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.reflect.KClass

// The editor as the creation pages open it: the stored code, the style sheets, save, share and back.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrCodeActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    // a new record for each editor, as an intent's parcel gives it
    private val text get() = QrCodeData(DATA_TYPE.TYPE_TEXT, str0 = "hello")

    /**
     * The file name comes from colour and width, so the same arguments overwrite the same file.
     */
    private fun png(w: Int, h: Int, color: Int) = File(app.cacheDir, "$color-$w.png").apply {
        outputStream().use { Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * run is called directly, so decoding happens on the test thread and returns null on failure.
     */
    private fun decode(path: String): String? {
        var text: String? = null
        DecodeImgThread(path, object : DecodeImgCallback {
            override fun onImageDecodeSuccess(result: Result) { text = result.text }
            override fun onImageDecodeFailed() {}
        }).run()
        return text
    }

    private fun rows() = offMain { QrCodeInit.qrCodeDB!!.dataDao().selectAll() }
    private fun editor(intent: Intent): QrCodeActivity {
        // seen is filled before the activity exists, so the first row the editor stores counts as
        // new.
        seen += rows().map { it.path } // the databases may hold rows of earlier tests
        return Robolectric.buildActivity(QrCodeActivity::class.java, intent).setup().get()
    }
    /**
     * Wraps the record as the "data" extra the editor reads.
     */
    private fun editor(data: QrCodeData) = editor(Intent(app, QrCodeActivity::class.java).putExtra("data", data))

    /**
     * last is the record the editor stored most recently; null skips the replacement check in
     * stored().
     */
    private var last: QrCodeData? = null
    /**
     * Nullable because a record's path is nullable.
     */
    private val seen = mutableSetOf<String?>()

    /** The record the editor stores next, under QrCodeInit.path; the row and picture it replaces are gone. */
    private fun stored(): Pair<QrCodeData, Bitmap> {
        var rows = emptyList<QrCodeData>()
        // rows is reassigned on each poll, so after the wait it holds the snapshot that had a new
        // row.
        idleUntil { rows = rows(); rows.any { it.path !in seen } }
        // single throws if more than one new row appeared at once.
        val record = rows.single { it.path !in seen }
        assertEquals(QrCodeInit.path!!.path, File(record.path!!).parent)
        // A restyle replaces the record: the old row is gone from the database and its picture
        // file is deleted.
        last?.let { old -> assertTrue(rows.none { it.path == old.path } && !File(old.path!!).exists()) }
        last = record
        seen += record.path
        return record to BitmapFactory.decodeFile(record.path)
    }

    /**
     * Reads the message out of the latest toast's view; returns null when there is no toast or no
     * message view.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Opens a sheet with the editor's button, lets act use it and returns the record and picture stored then. */
    private fun QrCodeActivity.restyle(button: Int, act: Dialog.() -> Unit): Pair<QrCodeData, Bitmap> {
        requireViewById<View>(button).performClick()
        // Idling lets the sheet dialog show before act runs on it.
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().act()
        return stored()
    }

    /** The row at index once the list shows it. */
    private fun RecyclerView.row(index: Int): View {
        // Waits until the holder at index is bound, since rows bind after layout.
        idleUntil { findViewHolderForAdapterPosition(index) != null }
        return findViewHolderForAdapterPosition(index)!!.itemView
    }

    private fun Dialog.tap(id: Int) = requireViewById<View>(id).performClick()
    private fun Dialog.pick(list: Int, index: Int) = requireViewById<RecyclerView>(list).row(index).performClick()

    @Test
    fun eachCreationPageStoresTheCodeOfItsPayloadOnTheTemplateChosenBefore() {
        servePictures()
        // The first built-in template is passed to every creation page.
        val tmp = pictures(TempModel_Type.TEMP).first() // a built-in one
        // The list order matches the pager's page order, so index selects each page.
        val pages = listOf<Pair<KClass<*>, View.() -> Unit>>(
            TextFragment::class to { type(R.id.qrcode_input, "hello") },
            CardFragment::class to { type(R.id.qrcode_name, "Li"); type(R.id.qrcode_phone, "123") },
            HttpFragment::class to { type(R.id.qrcode_http, "https://a.cn") },
            WifiFragment::class to { type(R.id.qrcode_wifi_account, "home"); type(R.id.qrcode_wifi_pwd, "secret") },
        )
        // A fresh FunActivity is built for each page, with the template as "tmp".
        pages.forEachIndexed { index, (kind, fill) ->
            val funActivity = Robolectric.buildActivity(FunActivity::class.java, Intent(app, FunActivity::class.java).putExtra("tmp", tmp)).setup().get()
            funActivity.requireViewById<ViewPager>(R.id.fun_pager).currentItem = index
            ShadowLooper.idleMainLooper()
            // Finds the attached fragment of this page's class.
            val page = funActivity.supportFragmentManager.fragments.first { kind.isInstance(it) }.requireView()
            page.fill()
            // qrcode_btn starts the editor with the filled record as "data".
            page.requireViewById<View>(R.id.qrcode_btn).performClick()
            val intent = shadowOf(funActivity).nextStartedActivity
            editor(intent)
            val (record, bitmap) = stored()
            // The stored code decodes to the convert() string of the record the page sent.
            assertEquals(intent.getParcelableExtra<QrCodeData>("data")!!.convert(), decode(record.path!!))
            // 600 px wide means the code sits on the template, unlike the plain 200 px code.
            assertEquals(600, bitmap.width) // the template's
            // The next page opens a new editor, whose first record replaces nothing.
            last = null
        }
    }

    @Test
    fun eachSheetListsItsBuiltInPicturesWhosePickRestylesTheCodeAndItsDeleteButtonTakesItOff() {
        servePictures()
        val editor = editor(text)
        val plain = stored().second
        // Without a style the code is 200 px wide.
        assertEquals(200, plain.width)
        // each sheet's button, list and type, and a point of the code (x, y) with the point of the picked picture shown there
        val sheets = listOf(
            Triple(R.id.qrcode_fun_model, R.id.temp_list, TempModel_Type.TEMP) to listOf(300, 50, 300, 50), // the code in the template's box
            Triple(R.id.qrcode_fun_bg, R.id.bg_list, TempModel_Type.BG) to listOf(0, 0, 0, 0), // stretched under the code
            Triple(R.id.qrcode_fun_logo, R.id.logo_list, TempModel_Type.LOGO) to listOf(100, 100, 50, 50), // over the middle
            Triple(R.id.qrcode_fun_my, R.id.my_list, TempModel_Type.MY) to listOf(44, 44, 35, 35), // in place of the top-left eye
        )
        // at holds a point (at[0], at[1]) on the code and the picture's point (at[2], at[3])
        // expected there; for LOGO, the code's middle (100, 100) shows the logo's (50, 50).
        for ((sheet, at) in sheets) {
            val (button, list, type) = sheet
            val shipped = pictures(type)
            val slots = if (type == TempModel_Type.MY) 0 else 1 // the other lists start with their "add" slot
            shipped.forEachIndexed { index, row ->
                val (record, code) = editor.restyle(button) {
                    // slots skips the "add" slot, so index matches the shipped row.
                    pick(list, slots + index)
                    assertEquals(shipped, (requireViewById<RecyclerView>(list).adapter as BaseQuickAdapter<*, *>).data.drop(slots))
                }
                // The code still decodes to its text after every restyle.
                assertEquals("hello", decode(record.path!!))
                // The reference copy of the picked picture is read by file name from the stubs
                // folder.
                val picture = BitmapFactory.decodeFile("stubs/feedbackserver/pictures/" + row.pic.substringAfterLast('/'))
                // The pixel at the code's point equals the picked picture's pixel at its point;
                // the message names the picture.
                assertEquals(row.pic, picture.getPixel(at[2], at[3]), code.getPixel(at[0], at[1]))
            }
            // del removes the sheet's style, so the stored picture equals the plain code again.
            assertTrue(type.name, editor.restyle(button) {
                // a built-in picture can't be deleted
                requireViewById<RecyclerView>(list).row(slots).performLongClick()
                assertEquals("不可删除", ShadowToast.getTextOfLatestToast())
                tap(R.id.del)
            }.second.sameAs(plain))
        }
        var preset = 0
        val colored = editor.restyle(R.id.qrcode_fun_color) {
            // The colour pager's inner RecyclerView holds pages that are themselves RecyclerViews
            // of swatches; the first swatch of the first page is picked.
            val page = (requireViewById<ViewPager2>(R.id.color_pager).getChildAt(0) as RecyclerView).row(0) as RecyclerView
            preset = (page.adapter as ColorSelectDialog.ColorListAdapter).data[0]
            page.row(0).performClick()
        }.second
        // The stored code's pixel at (44, 44) carries the picked preset colour.
        assertEquals(preset, colored.getPixel(44, 44))
    }

    @Test
    fun remarkSheetStoresTypedTextAndPicksItAgain() {
        val editor = editor(text)
        val record = stored().first
        // the record is stored with the remark shown
        fun storedRemark() = rows().single { it.data == record.data }.str7
        fun remark(act: Dialog.() -> Unit) = editor.requireViewById<View>(R.id.qrcode_fun_remark).performClick()
            .also { ShadowLooper.idleMainLooper(); ShadowDialog.getLatestDialog().act() }
        // Reads the first 10 remarks at offset 0.
        fun remarks() = offMain { QrCodeInit.remarkDB!!.remarkDao().select(10, 0).map { it.text } }
        val shown = editor.requireViewById<TextView>(R.id.qrcode_text)
        for (typed in listOf("A", "B")) {
            // The typed text is padded with spaces, and the editor shows and stores it trimmed.
            remark { requireViewById<EditText>(R.id.input).setText(" $typed "); tap(R.id.btn) }
            assertEquals(typed, shown.text)
            // Both the remark table and the record are written asynchronously.
            idleUntil { remarks().firstOrNull() == typed && storedRemark() == typed }
        }
        // newest first; the one picked again becomes the newest
        remark { pick(R.id.remark_list, 1) }
        assertEquals("A", shown.text)
        idleUntil { remarks().take(2) == listOf("A", "B") && storedRemark() == "A" }
        // 详情 shows the record with its remark
        editor.requireViewById<View>(R.id.qrcode_info).performClick()
        val details = shadowOf(editor).nextStartedActivity
        assertEquals(QrCodeDetailsActivity::class.java.name to "A", details.component!!.className to details.getParcelableExtra<QrCodeData>("data")!!.str7)
    }

    @Test
    fun logoAddSlotStoresAPhotoFromTheCameraAsALogo() {
        // The camera permission and mounted storage let the add slot take a photo.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val editor = editor(text)
        stored()
        editor.restyle(R.id.qrcode_fun_logo) {
            // Index 0 of the logo list is the add slot; it opens a picture dialog whose camera
            // entry starts the camera for a result.
            pick(R.id.logo_list, 0)
            ShadowLooper.idleMainLooper()
            ShadowDialog.getLatestDialog().tap(com.jalbedor.module.three.R.id.picture_camera)
            val request = shadowOf(editor).nextStartedActivityForResult
            val camera = Robolectric.buildActivity(CameraActivity::class.java, request.intent).setup().get()
            // The camera screen's result is handed back to the editor against the same request.
            shadowOf(editor).receiveResult(request.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        }
        val logo = pictures(TempModel_Type.LOGO).first()
        // The photo is saved under the external app download folder and becomes the first LOGO
        // picture.
        assertEquals(File(PathUtils.getExternalAppDownloadPath()), File(logo.pic).parentFile)
        assertTrue(File(logo.pic).exists())
    }

    @Test
    fun saveWritesTheGalleryShareOpensTheShareSheetAndBackAsksUntilSaved() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val gallery = ByteArrayOutputStream()
        // The gallery insert's output lands in the buffer registered for the first inserted image
        // URI.
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), gallery)
        val editor = editor(text)
        stored()
        fun saved(): File {
            idleUntil { toast()?.startsWith("成功保存二维码到") == true }
            // Returns the path after the toast's prefix, then resets toasts so the next call waits
            // for a new one.
            return File(toast()!!.removePrefix("成功保存二维码到")).also { ShadowToast.reset() }
        }

        editor.requireViewById<View>(R.id.qrcode_save).performClick()
        val file = saved()
        // Save also writes a file into ArQr under external storage, and that file decodes to the
        // text.
        assertEquals(File(Environment.getExternalStorageDirectory(), "ArQr"), file.parentFile)
        assertEquals("hello", decode(file.path))
        val values = shadowOf(app.contentResolver).insertStatements.single().contentValues
        // The MediaStore row is filed under Pictures/ArQr.
        assertEquals("Pictures/ArQr", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // The buffered gallery bytes are written to a file so they can be decoded like the others.
        val galleryFile = File(app.cacheDir, "gallery.jpg").apply { writeBytes(gallery.toByteArray()) }
        assertEquals("hello", decode(galleryFile.path))

        editor.requireViewById<View>(R.id.qrcode_share).performClick()
        // Share saves first, then opens a chooser whose EXTRA_STREAM URI reads back the saved
        // file's bytes.
        val shared = saved()
        idleUntil { shadowOf(editor).peekNextStartedActivity() != null }
        val send = shadowOf(editor).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(shared.readBytes().toList(), app.contentResolver.openInputStream(uri)!!.readBytes().toList())

        editor.onBackPressed()
        // Once saved, back finishes at once.
        assertTrue(editor.isFinishing)
        editor(text).apply {
            // An unsaved editor asks first; the positive button finishes it.
            onBackPressed()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            ShadowLooper.idleMainLooper()
            assertTrue(isFinishing)
        }
    }

    @Test
    fun templateBoxPlacementAndTheSheetsListTypes() {
        // A 300×300 yellow template; the white-edged code marks where the code was placed.
        val pic = png(300, 300, Color.YELLOW).path
        // the code is scaled into the swh->ewh box (here to half its size); without swh it is centred as it is
        for ((tmp, box) in listOf(TempModel(pic, "100x100", "200x200", "TEMP") to 100..199, TempModel(pic, "", "", "TEMP") to 50..249)) {
            // Each template opens a new editor, so nothing is replaced.
            last = null
            editor(Intent(app, QrCodeActivity::class.java).putExtra("data", text).putExtra("tmp", tmp))
            val image = stored().second
            // Probes the diagonal just outside and at each edge of box. For 50..249, pixels 49 and
            // 250 are yellow while 50 and 249 are white.
            for (p in listOf(box.first - 1, box.first, box.last, box.last + 1)) {
                assertEquals("$box at $p", if (p in box) Color.WHITE else Color.YELLOW, image.getPixel(p, p))
            }
        }
        val editor = editor(text)
        // Sheets built directly report the picture type their adapter lists.
        assertEquals(
            listOf(TempModel_Type.TEMP, TempModel_Type.BG, TempModel_Type.MY),
            listOf(TempSheet(editor).adapter.type, BgSheet(editor).adapter.type, MySheet(editor).adapter.type)
        )
    }

    /**
     * Fills the EditText with the given id inside this page.
     */
    private fun View.type(id: Int, text: String) = requireViewById<EditText>(id).setText(text)
}
