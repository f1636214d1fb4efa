/*
 * Reads the text typed on this page and opens QrCodeActivity with it, packed in a text-type
 * QrCodeData under the "data" extra, then logs an analytics event that carries the same data.
 */
package com.jalbedor.module.arcode.qrfun

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jalbedor.module.arcode.databinding.ArcodeFragmentFunTextBinding
import com.jalbedor.module.arcode.db.DATA_TYPE
import com.jalbedor.module.arcode.db.QrCodeData
import com.jalbedor.module.arcode.qrcode.QrCodeActivity
import com.jalbedor.module.base.utils.TagUtils

/** The 文本 page: the typed text (required) is the code's content; fun_text_size counts its characters. */
class TextFragment : Fragment() {

    private val binding by FragmentViewBinding(ArcodeFragmentFunTextBinding::class.java, this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback's text can be null, so the count falls back to 0; an emptied field shows 0.
        binding.qrcodeInput.doAfterTextChanged { binding.funTextSize.text = (it?.length ?: 0).toString() }
        binding.qrcodeBtn.setOnClickListener {
            val data = QrCodeData(type = DATA_TYPE.TYPE_TEXT, str0 = binding.qrcodeInput.text.toString())
            // Empty input stays on the page with a toast and opens nothing; whitespace-only text
            // is not empty here and goes through.
            if (TextUtils.isEmpty(data.str0)) {
                ToastUtils.showShort("请输入文本")
            } else {
                startActivity(Intent(context, QrCodeActivity::class.java).apply {
                    putExtra("data", data)
                })
                // TagUtils splits on ':', so the event is btn_makeQR_next with attr1 "text" and
                // attr2 the data's text; a colon inside that text splits it into further
                // attributes.
                TagUtils.tryUp("btn_makeQR_next:text:$data")
            }
        }
    }

}
