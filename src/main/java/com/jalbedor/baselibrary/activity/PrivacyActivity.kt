package com.jalbedor.baselibrary.activity

import android.widget.TextView
import com.jalbedor.module.base.R
import com.xuexiang.xui.widget.actionbar.TitleBar

/**
 * Shows the user agreement, or the privacy policy when the title names it; the documents are plain
 * text files in the assets.
 */
class PrivacyActivity : BaseActivity() {

    override fun getLayout(): Int = R.layout.base_activity_privacy

    override fun initView() {
        val title = intent.getStringExtra("title") ?: ""
        val file = if (title.contains("隐私")) "privacy_policy.txt" else "user_agreement.txt"
        findViewById<TitleBar>(R.id.privacy_title)?.apply {
            centerText.text = title
            setLeftClickListener { finish() }
        }
        findViewById<TextView>(R.id.privacy_content)?.text =
            assets.open(file).bufferedReader().use { it.readText() }
    }

    override fun initListener() {
    }

    override fun initData() {
    }
}
