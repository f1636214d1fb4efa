package com.jalbedor.module.arcode.qrcode

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * A picture to save in the shared Pictures collection through MediaStore (API 29+), at a path
 * relative to it: "ArQr/Image1.jpg" becomes Pictures/ArQr/Image1.jpg, which galleries list.
 */
open class ExternalItem(val relPath: String) {
    open fun getRegister(activity: Activity) = Register { bitmap ->
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, relPath.substringAfterLast('/'))
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + relPath.substringBeforeLast('/', ""))
        }
        activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
            activity.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }
    }
}

/** The same picture in the app's external cache folder instead (not listed by galleries), for sharing. */
class ExternalCacheItem(relPath: String) : ExternalItem(relPath) {
    override fun getRegister(activity: Activity) = Register { bitmap ->
        File(activity.externalCacheDir, relPath).apply { parentFile?.mkdirs() }
            .outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }
}

/** save() draws the picture on the calling thread (null: nothing is saved) and writes it on an IO thread. */
class Register(private val write: (Bitmap) -> Unit) {
    suspend fun save(draw: suspend () -> Bitmap?) {
        val bitmap = draw() ?: return
        withContext(Dispatchers.IO) { write(bitmap) }
    }
}
