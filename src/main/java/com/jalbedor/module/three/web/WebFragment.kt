/*
 * Fragment that shows mUrl in a WebView under a title bar whose spacer height and caption come
 * from mTop and mTitle. onCreateView reads these three fields once when it sets up the WebView and
 * the bar, so the caller sets them before the view is created. The left button steps back in the
 * page history and an image action reloads the page. JavaScript alerts become native dialogs, and
 * the fragment passes its pause, resume and destroy events on to the WebView.
 */
package com.jalbedor.module.three.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jalbedor.module.base.SMFragment
import com.jalbedor.module.three.R
import com.jalbedor.module.three.databinding.ThreeFragmentWebBinding
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog

class WebFragment : SMFragment() {

    /**
     * Created through the delegate for this fragment; onCreateView returns its root as the
     * fragment's view.
     */
    val binding by FragmentViewBinding(ThreeFragmentWebBinding::class.java, this)

    var mUrl: String? = null

    var mTitle: String? = null

    /**
     * Height in pixels given to the webTop spacer: 0 collapses it, and 72 gives a band 72 pixels
     * tall.
     */
    var mTop: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.mWebView.settings?.apply {
            cacheMode = WebSettings.LOAD_DEFAULT
            textZoom = 100 //防止页面文字太大

            javaScriptCanOpenWindowsAutomatically = true
            setSupportZoom(true)//是否支持缩放
            builtInZoomControls = true  //显示缩放控件

            useWideViewPort = true //支持viewport
            loadWithOverviewMode = true// 网页自适应手机屏幕,可能不需要

            domStorageEnabled = true

            allowUniversalAccessFromFileURLs = false
            allowFileAccessFromFileURLs = false

            setJavaScriptEnabled(true)
        }
        binding.mWebView.webViewClient = webViewClient()
        binding.mWebView.webChromeClient = webChromeClient()
        mUrl?.let { binding.mWebView.loadUrl(it) }
        setTitlebar()

        return binding.root
    }

    /**
     * On the first page canGoBack is false, so the left button then does nothing.
     */
    private fun setTitlebar() {

        binding.webTitle.setLeftClickListener {
            if (binding.mWebView.canGoBack()) {
                binding.mWebView.goBack()
            }
        }

        binding.webTitle
            .addAction(object : TitleBar.ImageAction(R.drawable.tt_refreshing_video_textpage) {
                override fun performAction(view: View) {
                    binding.mWebView.reload()
                }
            })


        // Written back through layoutParams so the view is laid out again with the new height.
        val params: ViewGroup.LayoutParams = binding.webTop.layoutParams
        params.height = mTop
        binding.webTop.layoutParams = params

        // When mTitle is null the bar keeps the caption set in the layout.
        if (mTitle != null) {
            binding.webTitle.centerText.text = mTitle
        }
    }

    private fun webViewClient(): WebViewClient {
        return object : WebViewClient() {
        }
    }

    private fun webChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }

            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // A detached fragment has no context for a dialog, so returning false leaves the
                // alert to the WebView's default handling.
                if (activity != null) {
                    MaterialDialog.Builder(activity!!)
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
                } else {
                    return false
                }
            }
        }

    }

    /**
     * Pausing the WebView along with the fragment cuts the page's work while it is hidden;
     * onResume undoes this before the fragment itself resumes.
     */
    override fun onPause() {
        super.onPause()
        binding.mWebView.onPause()
    }

    override fun onResume() {
        binding.mWebView.onResume()
        super.onResume()
    }

    /**
     * Destroyed before super.onDestroy; after this call the WebView cannot be used again.
     */
    override fun onDestroy() {
        binding.mWebView.destroy()
        super.onDestroy()
    }
}
