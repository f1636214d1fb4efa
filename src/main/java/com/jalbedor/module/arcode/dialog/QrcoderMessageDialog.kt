package com.jalbedor.module.arcode.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.appcompat.app.AppCompatDialog

import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.jalbedor.module.arcode.R
import com.jalbedor.module.arcode.databinding.ArcodeDialogMssageBinding

/**
 * The fields below are read only in onCreate, so they must be set before the first show. Both
 * action buttons run `onSure` and then dismiss.
 */
class QrcoderMessageDialog(
    context: Context,
    val onSure: () -> Unit
) : AppCompatDialog(context, R.style.Theme_AppCompat_Dialog) {

    private val binding by DialogViewBinding(ArcodeDialogMssageBinding::class.java)
    private var iconRes = R.drawable.arcode_icon_1
    private var content = "没有识别到二维码～"
    var btnNumber = 3
    var cleanMsg: String = "取消"
    private var btnMsg: String = "再试一次"
    fun setIconRes(res: Int) { iconRes = res }
    fun setContent(text: String) { content = text }
    fun setBtnMsg(text: String) { btnMsg = text }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // first access inflates the layout and sets it as content view
        binding.root
        // Removes the theme's window background so only the layout is drawn.
        getWindow()?.setBackgroundDrawable(null)
        getWindow()?.setGravity(Gravity.FILL_HORIZONTAL)

        binding.messageIcon.setImageResource(iconRes)
        binding.messageContent.text = content
        binding.btn.setOnClickListener {
            onSure.invoke()
            dismiss()
        }
        binding.messageClean.text = cleanMsg
        binding.messageClean.setOnClickListener {
            // Cancels without running `onSure`.
            cancel()
        }
        binding.messageBtn.text = btnMsg
        binding.messageBtn.setOnClickListener {
            onSure.invoke()
            dismiss()
        }
        // A btnNumber of 1 shows the single btn and hides the two-button row. Any other value,
        // including the default 3, hides the single btn instead.
        if (btnNumber == 1) {
            binding.messageBtnSpace.visibility = View.GONE
        } else {
            binding.btn.visibility = View.GONE
        }
    }
}
