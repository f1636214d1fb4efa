/*
 * Lets the zxing capture screen scan a picture picked from the gallery. For request 10, the picked
 * Uri is resolved to a file path through the media store. The image is then centered on a white
 * 1080x1920 canvas, saved as JPEG to temp.png under QrCodeInit.path, and decoded from that file,
 * with any result going to the parent's handleDecode. Request 3 takes the inline bitmap from
 * photoClip's crop and saves it to the same temp.png, so each path overwrites the file the other
 * wrote.
 */
package com.jalbedor.module.arcode.capture

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.google.zxing.Result
import com.jalbedor.module.arcode.QrCodeInit
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.decode.DecodeImgCallback
import com.yzq.zxinglibrary.decode.DecodeImgThread
import com.yzq.zxinglibrary.decode.ImageUtil
import java.io.File

class SMCaptureActivity : CaptureActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 10) {
            // 父类按取消处理，选中的图片由本类自行解码
            super.onActivityResult(requestCode, RESULT_CANCELED, data)
            // 获取选中图片的路径
            if (resultCode == RESULT_OK) {
                ImageUtil.getImageAbsolutePath(this, data?.data)

                loadSelectImage(data?.data)
            }
            return
        }


        // Request 3 is the crop started by photoClip; because return-data is set, the cropped
        // bitmap arrives in the extras under "data". Any request code other than 10 or 3 is not
        // passed on to the parent.
        if (requestCode == 3 && data != null) {
            val bundle = data.extras
            if (bundle != null) {

                val bitmap = bundle.getParcelable<Bitmap>("data")

                val toPath = File(QrCodeInit.path, "temp.png")
                FileUtils.delete(toPath)
                ImageUtils.save(bitmap, toPath, Bitmap.CompressFormat.JPEG)
            }
            return
        }
    }

    private fun loadSelectImage(data: Uri?) {
        if (data != null) {
            val query = contentResolver?.query(data, null, null, null, null)

            // Only the first row is read; an empty cursor goes straight to the close below.
            if (query?.moveToNext() == true) {

                // The DATA column holds a file path; getColumnIndexOrThrow throws if the provider
                // has no such column.
                val columnIndex = query.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)

                val pathout = query.getString(columnIndex)

                // A picture that can't be read (no path, no file) decodes nothing, like one
                // without a code, and leaves the scanner open.
                val picture = ImageUtils.getBitmap(pathout) ?: return query.close()

                val targetImage = Bitmap.createBitmap(1080, 1920, Bitmap.Config.RGB_565)
                val canvas = Canvas(targetImage)

                // ADD with opaque white saturates every channel, so the whole canvas turns white
                // whatever its starting pixels.
                canvas.drawColor(0xffffffff.toInt(), PorterDuff.Mode.ADD)

                // 将所选图片居中绘制到 1080x1920 的画布上
                val l = (1080f - picture.width) / 2
                // The offsets center the picture: a 540x960 picture gets l=270 and t=480, while
                // one wider than 1080 gets a negative l and loses its left and right edges.
                val t = (1920f - picture.height) / 2
                val paint = Paint()
                canvas.drawBitmap(picture, l, t, paint)

                val toPath = File(QrCodeInit.path, "temp.png")
                FileUtils.delete(toPath)
                ImageUtils.save(targetImage, toPath, Bitmap.CompressFormat.JPEG)


                // A successful decode is passed to the parent's handleDecode; a failed one is only
                // logged and the screen stays open.
                DecodeImgThread(toPath.absolutePath, object : DecodeImgCallback {
                    override fun onImageDecodeSuccess(result: Result) {
                        handleDecode(result)
                    }

                    override fun onImageDecodeFailed() {
                        LogUtils.w("onImageDecodeFailed")
                    }
                }).run()

            }
            query?.close()

        }
    }


    /**
     * Asks a crop activity for a 1:1 crop scaled to 200x200 and returned inline, which comes back
     * to onActivityResult as request 3.
     */
    private fun photoClip(data: Uri) {
        // 调用系统中自带的图片剪裁
        val intent = Intent("com.android.camera.action.CROP")
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        intent.setDataAndType(data, "image/*")
        intent.putExtra("crop", "true")
        // 设置剪裁图片宽高
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputX", 200)
        intent.putExtra("outputY", 200)
        intent.putExtra("return-data", true)

        startActivityForResult(intent, 3)
    }
}
