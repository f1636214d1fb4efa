package com.jalbedor.module.arcode.qrcode

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.view.View
import com.jalbedor.module.three.dialog.ShareFileDialog
import java.io.File
import java.io.IOException

/** The view as drawn on screen now, at its own size. */
fun View.getBitmapFromView(): Bitmap =
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** The layers drawn one over another in the map's order, each centred on a width x height picture; null without a size. */
fun Map<String, Bitmap>.toBitmap(width: Int?, height: Int?): Bitmap? {
    if (width == null || height == null) return null
    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { out ->
        val canvas = Canvas(out)
        values.forEach { canvas.drawBitmap(it, (width - it.width) / 2f, (height - it.height) / 2f, null) }
    }
}

/** Writes bitmap as a JPEG file at path, then calls onSaved on that file on the UI thread; throws when it can't be written. */
fun saveBitmap(path: String, name: String, bitmap: Bitmap, context: Activity, onSaved: File.() -> Unit) {
    val file = File(path)
    if (!file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }) {
        throw IOException("$name: $path")
    }
    context.runOnUiThread { file.onSaved() }
}

enum class QrType { QR_CODE_KEY }

/** A picture saved on the device: what it is, its path and when (epoch millis). */
data class QRData(val type: QrType, val path: String, val time: String)

/** Lets the device's media store know the saved picture, so galleries list it. */
fun insertDevice(data: QRData, context: Activity) {
    MediaScannerConnection.scanFile(context, arrayOf(data.path), arrayOf("image/jpeg"), null)
}

/** Opens the system share sheet with the picture file. */
fun shareImage(file: File, title: String, activity: Activity) {
    ShareFileDialog(activity, file, title) {}.show()
}
