package com.jalbedor.module.three.camera

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * Stand-in for the camera screen: the camera is a device, which this build's host has not got. It
 * takes no photo; like the camera screen it writes a picture at cacheFile (here a plain white one)
 * and hands its path back at once in the "path" extra with RESULT_OK.
 */
class CameraActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val photo = Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        ImageUtils.save(photo, cacheFile, Bitmap.CompressFormat.JPEG)
        setResult(RESULT_OK, Intent().putExtra("path", cacheFile.absolutePath))
        finish()
    }

    companion object {
        /** Where a photo taken, or a picture picked from the album, is kept until it is copied. */
        val cacheFile: File get() = File(Utils.getApp().cacheDir, "picture.jpg")
    }
}
