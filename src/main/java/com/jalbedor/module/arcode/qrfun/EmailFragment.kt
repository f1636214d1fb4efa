/*
 * Builds a TYPE_EMAIL QrCodeData from the address, subject and body inputs and hands it to
 * QrCodeActivity under the "data" extra. All three fields are required. On click they are checked
 * in that order, and the first empty one shows a toast and stops, so nothing is started or tagged.
 */
package com.jalbedor.module.arcode.qrfun

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jalbedor.module.arcode.databinding.ArcodeFragmentFunEmailBinding
import com.jalbedor.module.arcode.db.DATA_TYPE
import com.jalbedor.module.arcode.db.QrCodeData
import com.jalbedor.module.arcode.qrcode.QrCodeActivity
import com.jalbedor.module.base.utils.TagUtils

class EmailFragment : Fragment() {

    private val binding by FragmentViewBinding(ArcodeFragmentFunEmailBinding::class.java, this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.qrcodeBtn.setOnClickListener {
            // str0 holds the address, str1 the subject and str2 the body, the same order the
            // checks below follow.
            val data = QrCodeData(
                type = DATA_TYPE.TYPE_EMAIL,
                str0 = binding.qrcodeEmail.text.toString(),
                str1 = binding.qrcodeTitle.text.toString(),
                str2 = binding.qrcodeCont.text.toString()
            )
            // Only zero-length text counts as empty, so whitespace-only input passes each check.
            if (TextUtils.isEmpty(data.str0)) {
                ToastUtils.showShort("请输入邮箱")
            } else if (TextUtils.isEmpty(data.str1)) {
                ToastUtils.showShort("请输入主题")
            } else if (TextUtils.isEmpty(data.str2)) {
                ToastUtils.showShort("请输入邮箱内容")
            } else {
                startActivity(Intent(context, QrCodeActivity::class.java).apply {
                    putExtra("data", data)
                })
                // This runs only when all three checks pass, after the activity start has been
                // requested.
                TagUtils.tryUp("btn_makeQR_next:email:$data")
            }
        }
    }

}
