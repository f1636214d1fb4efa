package com.jalbedor.module.arcode.qrcode

import okhttp3.Call
import okhttp3.OkHttpClient

/** The HTTP client the editor downloads templates, logos and backgrounds with. */
object ArQr {
    private val client by lazy { OkHttpClient() }

    fun getCallFactory(): Call.Factory = client
}
