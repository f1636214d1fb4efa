package com.jalbedor.module.arcode.share

import android.content.Intent
import android.os.Bundle
import androidx.core.app.ShareCompat
import com.jalbedor.module.arcode.db.DATA_TYPE
import com.jalbedor.module.arcode.db.QrCodeData
import com.jalbedor.module.arcode.qrcode.QrCodeActivity
import com.jalbedor.module.base.SMActivity

class CodeShareActivity : SMActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentReader = ShareCompat.IntentReader.from(this)
        // The shared text as sent (htmlText would escape it as HTML: "&" -> "&amp;"), null when
        // no text was shared.
        val data = QrCodeData(
            DATA_TYPE.TYPE_TEXT,
            str0 = intentReader.text?.toString()
        )
        val intent = Intent(this, QrCodeActivity::class.java)
        // The key "data" ties this hand-off to QrCodeActivity, so rename it on both sides
        // together.
        intent.putExtra("data", data)
        startActivity(intent)
        // Finishing keeps this share entry point out of the back stack.
        finish()
    }
}
