package com.jalbedor.module.arcode.qrcode

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import com.blankj.subutil.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jalbedor.lib.okpermission.PermissionLauncher
import com.jalbedor.module.arcode.databinding.ActivityQrCodeBinding
import com.jalbedor.module.arcode.db.QrCodeData
import com.jalbedor.module.arcode.db.TempModel
import com.jalbedor.module.base.utils.ImageUtils
import com.jalbedor.module.three.dialog.ShareFileDialog
import com.jalbedor.module.three.utils.ApiUtils
import io.reactivex.Single
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.TimeUnit

class QrCodeActivity : AppCompatActivity() {

    private var myBitmap: Bitmap? = null

    private var myIsRotating = false

    private var bgBitmap: Bitmap? = null

    private var logoBitmap: Bitmap? = null

    @VisibleForTesting
    val data by lazy {
        getSerializableExtra<QrCodeData>(QrCodeLauncher.EXTRA_DATA)
    }

    /**
     * Sharing is the default when the extra is absent.
     */
    private val isShare by lazy { intent.getBooleanExtra("isShare", true) }

    @VisibleForTesting
    val isCreate by lazy { intent.getBooleanExtra("isCreate", false) }

    private val bindings by lazy {
        ActivityQrCodeBinding.inflate(layoutInflater)
    }

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * loadHttpFile invokes this on an IO thread, so only the field write happens there and the
     * view update is posted to the UI thread.
     */
    private val BgCall: (Bitmap?) -> Unit = { bitmap ->
        bgBitmap = bitmap
        runOnUiThread { setData(true) }
    }

    private val logoCall: (Bitmap?) -> Unit = { bitmap ->
        logoBitmap = bitmap
        runOnUiThread { setData(true) }
    }

    private fun myCall(date: TempModel?): (Bitmap?) -> Unit = { bitmap ->
        myBitmap = bitmap
        myIsRotating = !TextUtils.isEmpty(date?.swh)
        runOnUiThread { setData(true) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every later step reads data.temp, so without data the activity closes before any layout
        // is set.
        if (data == null) {
            finish()
            return
        }

        setContentView(bindings.root)
        // Draws once with whatever bitmaps are ready, possibly none; the result is only set once a
        // bitmap arrives.
        setData(false)
        setListener()

        if (Build.VERSION.SDK_INT >= 21) {
            val window = window
            window.statusBarColor = Color.TRANSPARENT
        }
        if (!isCreate) {
            if (isShare) {
                // When opened to share an existing code, the next button is clicked automatically
                // after 1000 ms and saving is hidden.
                handler.postDelayed({ bindings.next.performClick() }, 1000)
                bindings.savePic.visibility = View.GONE
            }
        }

        bindings.qrCode.background = QRCodeLogic.createBgDrawable()

        initImages()
    }

    private fun setListener() {
        bindings.next.setOnClickListener {
            val layoutParams = bindings.qrCode.layoutParams
            // Enlarges the view by half before saving, for example 200 px becomes 300 px; the save
            // then starts 600 ms later.
            layoutParams.width = (layoutParams.width * 1.5f).toInt()
            layoutParams.height = (layoutParams.height * 1.5f).toInt()
            bindings.qrCode.layoutParams = layoutParams

            savePicture(600)
        }
        bindings.backImage.setOnClickListener {
            onBackPressed()
        }
        bindings.ttTitle.setOnClickListener(CopyClickListener)
        bindings.ttContent.setOnClickListener(CopyClickListener)

        // The save button asks for storage permission and saves after a 100 ms delay once granted.
        savePictureWithPermissionCheck()
    }

    private fun savePictureWithPermissionCheck() {
        bindings.savePic
                .checkPermission({ permissionUtils ->
                    permissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            .grant {
                                savePicture(100)
                            }
                }, SavePictureDeniedListener)
    }

    private fun initImages() {
        val model = data?.temp
        try {
            GlobalScope.launch(Dispatchers.Main) {
                createTmpBitmap(model)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val logoPath = model?.logo
        val logoCachePath = DownLoadCacheUtils.getCache(
            this,
            logoPath
        )
        loadHttpFile(logoPath, logoCachePath, logoCall)

        val bgPath = model?.background
        val bgCachePath = DownLoadCacheUtils.getCache(
            this,
            bgPath
        )
        loadHttpFile(bgPath, bgCachePath, BgCall)
    }

    // Downloads the template picture unless it is already present, then hands the bitmap to myCall.
    private suspend fun createTmpBitmap(model: TempModel?) {
        model?.let {
            val file = ImageUtils.createImagePath("jpg")
            var downCode = 0
            val tmpBg = withContext(Dispatchers.IO) {
                // Skips the download when the file already exists or pic already points to it;
                // decodeFile then yields null if nothing readable is there.
                if (!file.exists() && file.absolutePath != it.pic) {
                    downCode = ApiUtils.download(it.pic, file)
                }
                BitmapFactory.decodeFile(file.absolutePath)
            }
            myCall(model)(tmpBg)
        }
    }

    // Downloads the file unless it is already present, then passes the decoded bitmap to the callback.
    private fun loadHttpFile(date: String?, file: File, call: (Bitmap?) -> Unit) {
        var downCode = 0
        GlobalScope.launch(Dispatchers.IO) {
            if (!file.exists() && date != file.absolutePath) {
                downCode = ApiUtils.download(date, file)
            }
            // The callback runs on this IO thread and may receive null.
            call(BitmapFactory.decodeFile(file.absolutePath))
        }
    }

    private fun setData(loaded: Boolean) {
        if (data == null || data?.temp == null) {
            return
        }

        val date = data?.temp
        bindings.qrCode.data = QRCodeLogic.QrCodeData(
            back = bgBitmap,
            text = date?.text,
            top = date?.top,
            bottom = date?.bottom,
            rotating = myIsRotating,
            logo = logoBitmap,
            my = myBitmap
        )

        // Only the bitmap callbacks pass true, so RESULT_OK is set after the first image arrives.
        if (loaded) {
            setResult(RESULT_OK)
        }
    }

    override fun onBackPressed() {
        // Leaving by back always reports RESULT_OK.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    @SuppressLint("CheckResult")
    private fun savePicture(delay: Long) {
        // Single.timer emits on a background scheduler, which lets Glide's blocking get() run off
        // the main thread; UI work goes through runOnUiThread.
        Single.timer(delay, TimeUnit.MILLISECONDS)
            .subscribe(Consumer<Long> {
                // With no path, nothing is saved and no message is shown.
                if (TextUtils.isEmpty(data?.path)) {
                    return@Consumer
                }

                val bitmap: Bitmap = Glide.with(this@QrCodeActivity)
                    .asBitmap()
                    .load(data?.path)
                    .submit()
                    .get()

                if (ImageUtils.saveImageToGallery(baseContext, bitmap, File(data?.path))) {
                    runOnUiThread {
                        if (isShare) {
                            ShareFileDialog(this@QrCodeActivity, File(data?.path), {}).show()
                        } else {
                            ToastUtils.showShort("保存成功")
                        }
                    }
                } else {
                    runOnUiThread { ToastUtils.showShort("保存失败") }
                }
            })
    }

    companion object {

        private object CopyClickListener : View.OnClickListener {
            override fun onClick(v: View?) {
                // The cast assumes a TextView; this listener is only attached to ttTitle and
                // ttContent.
                ClipboardUtils.copyText((v as TextView).text)
                ToastUtils.showShort("复制成功")
            }
        }

        private object SavePictureDeniedListener : PermissionLauncher.PermissionFail {
            /**
             * A denied permission is ignored without any message.
             */
            override fun onDenied(list: List<String>?) {}
        }

    }
}
