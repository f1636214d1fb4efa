package com.jalbedor.module.three.dialog

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.SPStaticUtils
import com.jalbedor.baselibrary.utils.CommonUtils

/**
 * The privacy consent. Agreeing saves KEY_IS_SHOW_PRIVACYDIALOG (BaseApp starts the SDKs only once it
 * is saved) and goes on; refusing closes the activity. The two document names open their pages.
 */
class CommonPrivacyPolicyDialog(private val activity: Activity, onAgree: () -> Unit) :
    AlertDialog(activity) {

    init {
        setTitle("用户协议与隐私政策")
        setMessage(
            SpannableStringBuilder("欢迎使用！请阅读").link("《用户协议》", "用户协议").append("和")
                .link("《隐私政策》", "隐私政策").append("，了解本应用在手机上保存哪些数据、为什么申请权限。点击“同意”开始使用。")
        )
        setCancelable(false)
        setButton(BUTTON_POSITIVE, "同意") { _, _ ->
            SPStaticUtils.put(KEY, true)
            onAgree()
        }
        setButton(BUTTON_NEGATIVE, "不同意") { _, _ -> activity.finish() }
    }

    override fun onStart() {
        super.onStart()
        findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun SpannableStringBuilder.link(text: String, title: String) = append(text, object : ClickableSpan() {
        override fun onClick(widget: View) = CommonUtils.startPrivacyActivity(activity, title)
    }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    companion object {
        const val KEY = "KEY_IS_SHOW_PRIVACYDIALOG"

        /** Runs [onAgree] at once when consent was given before, else asks for it. */
        fun show(activity: Activity, onAgree: () -> Unit) {
            if (SPStaticUtils.getBoolean(KEY, false)) onAgree() else CommonPrivacyPolicyDialog(activity, onAgree).show()
        }
    }
}
