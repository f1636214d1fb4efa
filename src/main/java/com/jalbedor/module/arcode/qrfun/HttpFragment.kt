/*
 * Edits a web address in one text box and, when it is not empty, opens QrCodeActivity with a
 * TYPE_HTTP QrCodeData carrying it in str0. Shortcut buttons edit the box using their own label
 * text. qrcodeBtnHttp and qrcodeBtnHttps replace whatever is typed, while qrcodeBtnWww,
 * qrcodeBtnCn and qrcodeBtnCom append to the end.
 */
package com.jalbedor.module.arcode.qrfun

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jalbedor.module.arcode.databinding.ArcodeFragmentFunHttpBinding
import com.jalbedor.module.arcode.db.DATA_TYPE
import com.jalbedor.module.arcode.db.QrCodeData
import com.jalbedor.module.arcode.qrcode.QrCodeActivity
import com.jalbedor.module.base.utils.TagUtils

class HttpFragment : Fragment() {

    private val binding by FragmentViewBinding(ArcodeFragmentFunHttpBinding::class.java, this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.qrcodeBtn.setOnClickListener {
            val data = QrCodeData(type = DATA_TYPE.TYPE_HTTP, str0 = binding.qrcodeHttp.text.toString())
            // There is no format check, so any non-empty text is accepted, even text with no
            // scheme.
            if (TextUtils.isEmpty(data.str0)) {
                ToastUtils.showShort("请输入网址")
            } else {
                startActivity(Intent(context, QrCodeActivity::class.java).apply {
                    putExtra("data", data)
                })
                TagUtils.tryUp("btn_makeQR_next:web:$data")
            }
        }
        binding.qrcodeBtnHttp.setOnClickListener {
            binding.qrcodeHttp.text.clear()
            // The cast assumes the clicked view is a TextView. Because the box is cleared first,
            // it ends up holding only this button's label, whatever was typed before.
            binding.qrcodeHttp.text.append((it as TextView).text)
        }
        binding.qrcodeBtnHttps.setOnClickListener {
            binding.qrcodeHttp.text.clear()
            binding.qrcodeHttp.text.append((it as TextView).text)
        }
        binding.qrcodeBtnWww.setOnClickListener {
            // Text is appended at the end, not at the cursor, and each repeated tap adds the label
            // again.
            binding.qrcodeHttp.text.append((it as TextView).text)
        }
        binding.qrcodeBtnCn.setOnClickListener {
            binding.qrcodeHttp.text.append((it as TextView).text)
        }
        binding.qrcodeBtnCom.setOnClickListener {
            binding.qrcodeHttp.text.append((it as TextView).text)
        }
    }

}
