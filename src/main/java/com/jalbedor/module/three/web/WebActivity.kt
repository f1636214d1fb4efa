/*
 * Routed screen that shows the page at uri in a WebView under a title bar. The back button
 * finishes the activity, the bar's centre text follows the page title, and JavaScript alerts
 * appear as native dialogs. ARouter fills uri from the launching route's extras, so injection has
 * to happen before the page is loaded.
 */
package com.jalbedor.module.three.web

import android.os.Bundle
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.module.base.RoutePath
import com.jalbedor.module.base.SMActivity
import com.jalbedor.module.three.databinding.ThreeActivityWebBinding
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog

@Route(path = RoutePath.THREE_WEB)
class WebActivity : SMActivity() {

    /**
     * Null when the route carried no value, in which case the WebView loads nothing.
     */
    @Autowired
    @JvmField
    var uri: String? = null

    private val binding by ActivityViewBinding(ThreeActivityWebBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before uri is read below; without it uri stays null and no page loads.
        ARouter.getInstance().inject(this)
        binding.webTitle.setLeftClickListener { finish() }
        binding.threeWeb.settings.apply {
            cacheMode = WebSettings.LOAD_DEFAULT
            textZoom = 100 //防止页面文字太大

            javaScriptCanOpenWindowsAutomatically = true
            setSupportZoom(true)//是否支持缩放
            builtInZoomControls = true  //显示缩放控件

            useWideViewPort = true //支持viewport
            loadWithOverviewMode = true// 网页自适应手机屏幕,可能不需要

            setAppCacheEnabled(true)
            domStorageEnabled = true
            // Pages opened from file URLs get no access to other files or origins, while
            // JavaScript and DOM storage stay enabled for ordinary pages.
            allowUniversalAccessFromFileURLs = false
            allowFileAccessFromFileURLs = false
            javaScriptEnabled = true
        }
        binding.threeWeb.webChromeClient = webChromeClient()
        binding.threeWeb.webViewClient = webViewClient()
        uri?.let { binding.threeWeb.loadUrl(it) }
    }

    /**
     * A plain client keeps link navigation inside this WebView instead of handing it to another
     * app.
     */
    private fun webViewClient(): WebViewClient {
        return object : WebViewClient() {
        }
    }

    private fun webChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Each new page title replaces the centre text, so the bar always names the page
                // currently shown.
                binding.webTitle.centerText?.text = title
            }

            /**
             * Returning true tells the WebView the alert is handled here. The page stays blocked
             * until result is confirmed or cancelled, so every way of closing the dialog,
             * including the back key, settles it.
             */
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                MaterialDialog.Builder(this@WebActivity)
                    .content(message ?: "")
                    .positiveText("确定")
                    .negativeText("取消")
                    .positiveColor(0xFF333333.toInt())
                    .negativeColor(0xFF333333.toInt())
                    .onPositive { _, _ -> result?.confirm() }
                    .onNegative { _, _ -> result?.cancel() }
                    .cancelListener { result?.cancel() }
                    .build()
                    .show()
                return true
            }
        }
    }

}
