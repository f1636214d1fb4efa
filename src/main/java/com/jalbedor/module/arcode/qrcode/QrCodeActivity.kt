/*
 * Shows a QR code for the QrCodeData record passed in the intent and lets the user restyle it with
 * a template, logo, remark, colour, background and "my" bitmap picked in bottom sheets. Each sheet
 * reports back through a callback that stores the choice in a field and calls setData(true).
 * setData builds an option map for CodeCreator, optionally draws the result onto a template
 * background, writes it as a PNG under QrCodeInit.path, points the record's path at it and inserts
 * the record. Save and share pass through a storage permission check before savePicture renders
 * the on-screen views to a JPEG; isSavePicture decides whether back leaves at once.
 */
package com.jalbedor.module.arcode.qrcode

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.lib.okpermission.PermissionLauncher
import com.jalbedor.module.arcode.QrCodeInit
import com.jalbedor.module.arcode.databinding.ArcodeActivityQrcodeBinding
import com.jalbedor.module.arcode.db.QrCodeData
import com.jalbedor.module.arcode.db.TempModel
import com.jalbedor.module.arcode.details.QrCodeDetailsActivity
import com.jalbedor.module.arcode.dialog.BgSheet
import com.jalbedor.module.arcode.dialog.ColorSelectDialog
import com.jalbedor.module.arcode.dialog.LogoSheet
import com.jalbedor.module.arcode.dialog.MySheet
import com.jalbedor.module.arcode.dialog.RemarkSheet
import com.jalbedor.module.arcode.dialog.TempSheet
import com.jalbedor.module.arcode.utils.convert
import com.jalbedor.module.base.utils.TagUtils
import com.jalbedor.module.base.utils.ThreadUtils
import com.jalbedor.module.three.dialog.YNDialog
import com.xuexiang.xui.widget.toast.XToast
import com.yzq.zxinglibrary.bean.CreatorConfig
import com.yzq.zxinglibrary.encode.CodeCreator
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements every sheet's callback interface so each picker can hand its result straight back to
 * this activity.
 */
@AndroidEntryPoint
class QrCodeActivity : Hilt_QrCodeActivity(), EasyPermissions.PermissionCallbacks, RemarkSheet.CallBack, BgSheet.CallBack, LogoSheet.CallBack, MySheet.CallBack, TempSheet.CallBack, ColorSelectDialog.SelectColorListener {
    /**
     * The record being edited; its path is swapped for the newest generated image file after every
     * successful regeneration.
     */
    private var data: QrCodeData? = null
    /**
     * When non-null, the generated code is composited onto this template's background and
     * QR_IS_TRANSPARENT is left out of the option map.
     */
    private var tmp: TempModel? = null
    /**
     * Each style field left null keeps its option out of the CodeCreator map.
     */
    private var color: Int? = null
    private var logoBitmap: Bitmap? = null
    private var myBitmap: Bitmap? = null
    /**
     * Set to true when myCall receives a template and to false when it receives null.
     */
    private var myIsRotating: Boolean? = null
    private var bgBitmap: Bitmap? = null

    private val binding by ActivityViewBinding(ArcodeActivityQrcodeBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Without a "data" extra no code is drawn: the worker in setData returns null at once.
        data = intent.getParcelableExtra("data")
        if (intent.hasExtra("tmp"))
            tmp = intent.getParcelableExtra("tmp")
        // Only this first call passes refresh=false, which lets an existing image file be shown
        // without regenerating.
        if (data != null) setData()
        binding.qrcodeText.setOnClickListener { }
        binding.qrcodeBack.setOnClickListener { finish() }
        // isShare must be set before the check, because savePicture reads it to choose between
        // saving and sharing.
        binding.qrcodeSave.setOnClickListener { isShare = false;savePictureWithPermissionCheck();TagUtils.tryUp("btn_save") }
        binding.qrcodeShare.setOnClickListener { isShare = true;savePictureWithPermissionCheck();TagUtils.tryUp("btn_share") }
        // Each sheet gets this activity as mCall, so its choice returns through the matching
        // callback below.
        binding.qrcodeFunModel.setOnClickListener { TempSheet(this@QrCodeActivity).apply { this.mCall = this@QrCodeActivity }.show();TagUtils.tryUp("btn_makeQR_mould") }
        binding.qrcodeFunLogo.setOnClickListener { LogoSheet(this@QrCodeActivity).apply { this.mCall = this@QrCodeActivity }.show();TagUtils.tryUp("btn_makeQR_logo") }
        binding.qrcodeFunRemark.setOnClickListener { RemarkSheet(this@QrCodeActivity).apply { this.mCall = this@QrCodeActivity }.show();TagUtils.tryUp("btn_makeQR_desc") }
        binding.qrcodeFunColor.setOnClickListener { ColorSelectDialog(this@QrCodeActivity).apply { this.mSelectColorListener = this@QrCodeActivity }.show();TagUtils.tryUp("btn_makeQR_color") }
        binding.qrcodeFunBg.setOnClickListener { BgSheet(this@QrCodeActivity).apply { this.mCall = this@QrCodeActivity }.show();TagUtils.tryUp("btn_makeQR_bg") }
        binding.qrcodeFunMy.setOnClickListener { MySheet(this@QrCodeActivity).apply { this.mCall = this@QrCodeActivity }.show();TagUtils.tryUp("btn_makeQR_eye") }
        // The details screen receives the current data, including the path set by the last
        // regeneration.
        binding.qrcodeInfo.setOnClickListener {
            Intent(this@QrCodeActivity, QrCodeDetailsActivity::class.java).apply {
                putExtra("data", this@QrCodeActivity.data)
            }.also {
                startActivity(it)
            };TagUtils.tryUp("btn_qrcode_info")
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Only permanently denied permissions lead to the system settings dialog; other denials
        // are ignored.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        savePicture()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets EasyPermissions dispatch to onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onBackPressed() {
        // Once save or share has been requested, back works normally; otherwise a yes/no dialog
        // asks first and only its yes button finishes.
        if (isSavePicture) super.onBackPressed()
        else YNDialog(this, "您还没有保存二维码，是否退出？", object : YNDialog.OnDefClick() {
            override fun onY() {
                finish()
            }
        }).show()
    }

    /**
     * Set to true as soon as save or share is requested, before permission is granted or the file
     * is written, and again in the saveBitmap callback.
     */
    var isSavePicture = false
    private var isShare = false

    /**
     * With storage permission already held the save runs at once; otherwise PermissionLauncher
     * asks with request code 100 and an explanation text, saves on grant and does nothing on
     * denial.
     */
    private fun savePictureWithPermissionCheck() {
        isSavePicture = true
        if (EasyPermissions.hasPermissions(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            savePicture()
        } else {
            PermissionLauncher()
                .with(this, 100)
                .granted(object : PermissionLauncher.PermissionSuccess {
                    override fun onGranted() {
                        savePicture()
                    }
                })
                .denied { }
                .request(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    arrayOf("权限使用说明"),
                    arrayOf("存储权限用于读取或存储照片")
                );
        }
    }

    fun showDeniedForCamera() {
        ToastUtils.showShort("您拒绝了权限")
    }

    fun showNeverAskForCamera() {
        ToastUtils.showShort("需要在设置中打开外部存储")
    }

    fun savePicture() {
        // A timer of zero delay emits once, and the work then runs in a coroutine tied to the
        // activity lifecycle.
        Observable.timer(0, TimeUnit.DAYS).subscribe {
            lifecycleScope.launch {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // On API 29 and up the file goes to an external cache item when sharing and to
                    // an external item otherwise, each named with the current millis.
                    var externalItem = if (isShare) {
                        ExternalCacheItem("ArQr/ShareImage" + System.currentTimeMillis() + ".jpg")
                    } else {
                        ExternalItem("ArQr/Image" + System.currentTimeMillis() + ".jpg")
                    }
                    externalItem.getRegister(this@QrCodeActivity).save(suspend {
                        val map = mapOf(
                            "_bgBitmap" to binding.qrcodeBg,
                            "_qrBitmap" to binding.qrcodeImg,
                            "_logoBitmap" to binding.qrcodeLogo,
                            "_toolBitmap" to binding.qrcodeTool,
                            "_saveBitmap" to binding.qrcodeSaveGroup
                        )
                        // Views are captured in map order and each is hidden right after its
                        // capture, so an earlier view lying inside a later one is missing from the
                        // later capture.
                        val bitmaps = map.toList().map {
                            val b = it.second.getBitmapFromView()
                            it.second.invisible()
                            it.first to b
                        }
                        // All views are shown again before the captures are merged at the width
                        // and height of qrcodeSaveGroup.
                        bitmaps.forEach { map[it.first]?.visible() }
                        bitmaps.toMap().toBitmap(map["_saveBitmap"]?.width, map["_saveBitmap"]?.height)
                    })
                }
                // Builds <external storage>/ArQr/QR_<millis>.jpg; mkdir creates only the last
                // folder level.
                var path: String = Environment.getExternalStorageDirectory().path
                path += "/ArQr"
                val file = File(path)
                if (!file.exists()) file.mkdir()
                var paths = path + "/QR_" + Calendar.getInstance().timeInMillis + ".jpg"
                val view: View = binding.qrcodeSaveGroup
                var bitmap: Bitmap = view.getBitmapFromView()
                if (TextUtils.isEmpty(bitmap.toString())) {
                    ToastUtils.showShort("保存或分享二维码失败,结果为空!")
                }
                try {
                    // The callback runs with the saved item as receiver, so this.path is the
                    // written file; it marks the picture saved, records it through insertDevice
                    // and shares it when isShare is set.
                    saveBitmap(paths, "qr", bitmap, this@QrCodeActivity) {
                        isSavePicture = true
                        ToastUtils.showShort("成功保存二维码到${this.path}")
                        insertDevice(QRData(QrType.QR_CODE_KEY, this.path, System.currentTimeMillis().toString()), this@QrCodeActivity)
                        if (isShare) lifecycleScope.launch {
                            shareImage(this@saveBitmap, "简单二维码分享", this@QrCodeActivity)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from saveBitmap is reported in a long toast with its message
                    // instead of leaving the coroutine.
                    ToastUtils.showLong("保存或分享二维码失败" + e.message)
                }
                TagUtils.tryUp("save_makeQR_success")
            }
        }
    }

    /**
     * reDraw runs first so the remark text is current whichever way the image is then obtained.
     */
    fun setData(refresh: Boolean = false) {
        reDraw()
        // The infix and binds tighter than &&, so this is (!refresh and path not empty) && file
        // exists; for example refresh=false with an existing stored file loads it through Glide,
        // while refresh=true always regenerates.
        if (!refresh and !TextUtils.isEmpty(data?.path) && File(data?.path).exists()) {
            Glide.with(binding.qrcodeImg)
                .load(data?.path)
                .into(binding.qrcodeImg)
        } else {
            // The first lambda builds the bitmap and its result reaches the second, which shows it
            // only when not null.
            ThreadUtils.backToMain<Bitmap?>({
                // integer keys are the option codes understood by CodeCreator.createQRCode
                val map = mutableMapOf<Int, Any>(
                    CreatorConfig.QR_CONTENT to (data ?: return@backToMain null).convert(),
                    CreatorConfig.QR_OUT_WIDTH to SizeUtils.dp2px(200f),
                    CreatorConfig.QR_OUT_HEIGHT to SizeUtils.dp2px(200f)
                )
                // The chosen colour feeds both QR_COLOR and QR_MY_BITMAP_SRC.
                color?.let {
                    map[CreatorConfig.QR_COLOR] = it
                    map[CreatorConfig.QR_MY_BITMAP_SRC] = it
                }
                // QR_BG has to be filled before the containsKey check below. Without a template,
                // QR_IS_TRANSPARENT is true exactly when a background bitmap was chosen.
                bgBitmap?.let {
                    map[CreatorConfig.QR_BG] = it
                }
                // With a template, QR_IS_TRANSPARENT is not put into the map at all.
                if (tmp == null) {
                    map[CreatorConfig.QR_IS_TRANSPARENT] = map.containsKey(CreatorConfig.QR_BG)
                }
                logoBitmap?.let {
                    map[CreatorConfig.QR_LOGO] = it
                }
                myBitmap?.let {
                    map[CreatorConfig.QR_MY_BITMAP] = it
                }
                myIsRotating?.let {
                    map[CreatorConfig.QR_MY_BITMAP_ORIENTATION] = it
                }
                // If CodeCreator returns null nothing is saved or shown and the record keeps its
                // old path.
                var bitmap = CodeCreator.createQRCode(map.toMap()) ?: return@backToMain null
                val model = tmp
                if (model != null) {
                    // A failed template composite is only logged and the plain code is kept.
                    try {
                        val bmp = createTmpBitmap(model, bitmap)
                        if (bmp != null) bitmap = bmp
                    } catch (e: Exception) {
                        LogUtils.d(e)
                    }
                }
                // Only after the PNG is written is the previous file deleted and the record's path
                // replaced and inserted, so a failed write leaves the old image in use.
                File(QrCodeInit.path, System.currentTimeMillis().toString() + ".png").apply {
                    if (ImageUtils.save(bitmap, this, Bitmap.CompressFormat.PNG)) {
                        FileUtils.delete(data?.path)
                        data?.path = this.absolutePath
                        data?.let {
                            QrCodeInit.qrCodeDB?.dataDao()?.insert(it)
                        }
                    }
                }
                bitmap
            }, {
                if (it != null)
                    binding.qrcodeImg.setImageBitmap(
                        it
                    )
            })

        }
    }


    /**
     * Resolves template.pic to a local file: an http URL is cached in the app download folder as
     * the MD5 of the URL plus its last dot suffix, for example ".../b.png" becomes "<md5>.png";
     * any other value is used as a file path.
     */
    private fun createTmpBitmap(template: TempModel, bitmap: Bitmap): Bitmap? {
        val bgSuffix = "." + template.pic.split(".").last()
        val bgName = if (template.pic.startsWith("http")) EncryptUtils.encryptMD5ToString(template.pic)
            .plus(bgSuffix) else null
        val bgFile = if (bgName != null)
            File(PathUtils.getExternalAppDownloadPath(), bgName) else
            File(template.pic)
        var code = 0
        // runBlocking holds the calling thread until the download and decode finish; code stays 0
        // for a cached file, becomes 1 after a download and -1 after an exception.
        val tmpBg = runBlocking(Dispatchers.IO) {
            if (!bgFile.exists()) {
                code = try {
                    FileUtils.createOrExistsFile(bgFile)
                    val callFactory = ArQr.getCallFactory()
                    var response = callFactory.newCall(Request.Builder().url(template.pic).build())
                        .execute()
                    val byteStream = response.body?.byteStream()
                    if (byteStream != null) {
                        val output = FileOutputStream(bgFile, true)
                        bgFile.writeBytes(byteStream.readBytes())
                        output.close()
                        byteStream.close()
                    }
                    response.close()
                    1
                } catch (e: Exception) {
                    e.printStackTrace()
                    -1
                }
            }
            // Decoding happens whether or not the download succeeded.
            BitmapFactory.decodeFile(bgFile.path)
        }
        if (code < 0) XToast.warning(this@QrCodeActivity, "资源下载错误").show()
        val matrix = Matrix()
        // without a start position the code is centred on the template background
        val model = if (TextUtils.isEmpty(template.swh)) {
            // Integer division centres the code, for example a 600x800 background and a 200x200
            // code give swh "200x300" and ewh "400x500".
            var lw = (tmpBg.width - bitmap.width) / 2
            var lh = (tmpBg.height - bitmap.height) / 2
            template.copy(
                swh = "${lw}x${lh}",
                ewh = "${(lw + bitmap.width)}x${(lh + bitmap.height)}"
            )
        } else template
        // swh and ewh are "WxH" strings for the start and end corners of the target box.
        val sz = model.swh.split("x").map { it.toFloat() }
        val ez = model.ewh.split("x").map { it.toFloat() }
        // Scale is box size over code size, for example swh "100x100", ewh "400x400" and a
        // 200-pixel code give 1.5; scaling happens about the origin before the translate moves it
        // to the start corner.
        val x = (ez.first() - sz.first()) / bitmap.width
        val y = (ez.last() - sz.last()) / bitmap.height
        matrix.setScale(x, y)
        matrix.postTranslate(sz.first(), sz.last())
        // The code is drawn onto a mutable copy of the background with the same config.
        return tmpBg.copy(
            tmpBg.config!!, true
        ).apply { Canvas(this).run { drawBitmap(bitmap, matrix, Paint()) } }
    }

    override fun remarkCall(date: String) {
        // The remark goes into str7 of a copy, and setData without refresh may reuse the stored
        // image rather than regenerate.
        data = data?.copy(str7 = date)
        setData()
        // The record is stored with its remark; Room's insert replaces the row of the same time.
        data?.let { ThreadUtils.backToMain({ QrCodeInit.qrCodeDB?.dataDao()?.insert(it) }) {} }
        // Colons in the remark become underscores because the tag uses colons to separate its
        // fields.
        TagUtils.tryUp("content_makeQR_desc:${data?.type}:${date.replace(":", "_")}")
    }

    private fun reDraw() {
        // Falls back to a default label when the record has no remark.
        binding.qrcodeText.text = data?.str7 ?: "描述"

    }

    override fun bgCall(date: String) {
        // The bitmap field is set inside loadHttpFile, which then redraws.
        loadHttpFile(date) { this@QrCodeActivity.bgBitmap = it }
        TagUtils.tryUp("btn_makeQR_bg_success:${data?.type}:$date")
    }

    override fun logoCall(date: String) {
        loadHttpFile(date) { this@QrCodeActivity.logoBitmap = it }
    }

    override fun myCall(date: TempModel?) {
        // A null template becomes an empty string, which takes loadHttpFile's clearing branch,
        // setting myBitmap to null and myIsRotating to false.
        loadHttpFile(date?.pic ?: "") {
            this@QrCodeActivity.myBitmap = it
            this@QrCodeActivity.myIsRotating = date != null
        };
        TagUtils.tryUp("btn_makeQR_eye_success:${data?.type}:${date?.id}")
    }

    /**
     * Resolves the value like createTmpBitmap does: http URLs are cached by MD5 name in the
     * download folder and other values are file paths. Every path through it ends in
     * setData(true), so the bitmap field set by the callback is already in place when the map is
     * built.
     */
    private fun loadHttpFile(
        date: String,
        call: (Bitmap?) -> Unit
    ) {
        // An empty value (a sheet's delete button) clears the bitmap through the callback and
        // redraws without it.
        if (TextUtils.isEmpty(date)) {
            call.invoke(null)
            setData(true)
            return
        }
        val logoSuffix = "." + date.split(".").last()
        val logoName =
            if (date.startsWith("http")) EncryptUtils.encryptMD5ToString(date).plus(logoSuffix) else null
        val logoFile = if (logoName != null)
            File(PathUtils.getExternalAppDownloadPath(), logoName) else
            File(date)
        var code = 0
        // Download and decode block until done, so the callback runs before the redraw below.
        runBlocking(Dispatchers.IO) {
            if (!logoFile.exists()) {
                code = try {
                    FileUtils.createOrExistsFile(logoFile)
                    val callFactory = ArQr.getCallFactory()
                    var response = callFactory.newCall(Request.Builder().url(date).build())
                        .execute()
                    val byteStream = response.body?.byteStream()
                    if (byteStream != null) {
                        val output = FileOutputStream(logoFile, true)
                        logoFile.writeBytes(byteStream.readBytes())
                        output.close()
                        byteStream.close()
                    }
                    response.close()
                    1
                } catch (e: Exception) {
                    e.printStackTrace()
                    -1
                }
            }
            // After a failed download the callback is skipped and the previous bitmap stays.
            if (code >= 0) call.invoke(BitmapFactory.decodeFile(logoFile.path))
        }
        if (code < 0) XToast.warning(this@QrCodeActivity, "资源下载错误").show()
        setData(true)
    }

    override fun tempCall(date: TempModel?) {
        // A null template removes the composite, and the next build sets QR_IS_TRANSPARENT again.
        tmp = date
        setData(true)
    }

    override fun select(color: Int) {
        // The colour stays in effect for every later regeneration until another is picked.
        this@QrCodeActivity.color = color
        setData(true)
        TagUtils.tryUp("btn_makeQR_color_success:${data?.type}:$color")
    }
}
