package com.jalbedor.module.three.dialog

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * Shares a picture file through the system share sheet, as a content uri of the app's FileProvider
 * (authority "<package>.fileprovider"); callback runs once the sheet is opened.
 */
class ShareFileDialog(
    private val activity: Activity,
    private val file: File,
    private val title: String = "分享",
    private val callback: () -> Unit
) {
    fun show() {
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        val send = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(send, title))
        callback()
    }
}
