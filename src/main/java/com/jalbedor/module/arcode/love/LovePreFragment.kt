/*
 * Shows the chosen template as a web page and lets the user turn it into a QR code. Bundle
 * arguments fill args, and the WebView is set up and loads a URL built from pager, audio and
 * value. The button closes the hosting activity and opens QrCodeActivity with that URL inside a
 * QrCodeData extra.
 */
package com.jalbedor.module.arcode.love

import android.content.Intent
import android.os.Bundle
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jalbedor.module.arcode.data.BaseVar
import com.jalbedor.module.arcode.databinding.ArcodeFragemtLovePreBinding
import com.jalbedor.module.arcode.db.DATA_TYPE
import com.jalbedor.module.arcode.db.QrCodeData
import com.jalbedor.module.arcode.qrcode.QrCodeActivity
import com.jalbedor.module.base.SMFragment
import java.util.Date

class LovePreFragment : SMFragment() {
    private val binding by FragmentViewBinding(ArcodeFragemtLovePreBinding::class.java, this)
    /**
     * Starts from the default arguments, so the page still loads with defaults when the fragment
     * gets no bundle.
     */
    var args: LovePreFragmentArgs = LovePreFragmentArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // args must be filled before the URL is built below, because it feeds both the loaded page
        // and the QR payload.
        arguments?.let {
            args = LovePreFragmentArgs.fromBundle(it)
        }
        binding.preWeb.apply {
            settings.apply {
                // Script, DOM storage, the app cache and databases are switched on for the page,
                // and media may start without a tap.
                javaScriptEnabled = true
                domStorageEnabled = true
                setAppCacheEnabled(true)
                databaseEnabled = true
                mediaPlaybackRequiresUserGesture = false

            }
        }
        binding.preWeb.webChromeClient = WebChromeClient()
        binding.preWeb.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Only file, http and https pages are loaded inside the WebView
                return when (request?.url?.scheme) {
                    "file", "http", "https" -> {
                        // Returning the default result lets the WebView load these pages itself;
                        // any other scheme, or a null request, returns true, so that navigation is
                        // dropped.
                        super.shouldOverrideUrlLoading(view, request);
                    }
                    else -> true
                }
            }
        }
        // The QR code below encodes this same URL, so both strings must change together. The text
        // is percent-encoded, so "&", "#", "%" and "+" reach the page as typed.
        binding.preWeb.loadUrl("${BaseVar.share_love}?p=${args.pager}&audio=${args.audio}&value=${Uri.encode(args.value)}#/")
        binding.loveBtn.setOnClickListener {
            // The hosting activity is finished first, so going back from the QR screen does not
            // return to this preview.
            activity?.finish()
            startActivity(
                Intent(context, QrCodeActivity::class.java)
                    .putExtra(
                        "data",
                        QrCodeData(
                            DATA_TYPE.TYPE_HTTP,
                            null,
                            "${BaseVar.share_love}?p=${args.pager}&audio=${args.audio}&value=${Uri.encode(args.value)}#/",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            Date()
                        )
                    )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroying the WebView with the view stops its page, scripts and audio once the
        // fragment's view is gone.
        binding.preWeb.destroy()
    }


}
