/*
 * Collects business-card fields from six text inputs and, once the required ones are filled, opens
 * QrCodeActivity with them packed into one TYPE_CARD QrCodeData under the "data" extra. Checks run
 * only on the button click. The name is checked first, then the phone, and the first empty one
 * shows a toast and stops the flow. Company, position, email and address may stay empty.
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
import com.jalbedor.module.arcode.databinding.ArcodeFragmentFunCardBinding
import com.jalbedor.module.arcode.db.DATA_TYPE
import com.jalbedor.module.arcode.db.QrCodeData
import com.jalbedor.module.arcode.qrcode.QrCodeActivity
import com.jalbedor.module.base.utils.TagUtils

class CardFragment : Fragment() {

    /**
     * onCreateView returns this binding's root rather than using the inflater, so every view
     * reference goes through this property.
     */
    private val binding by FragmentViewBinding(ArcodeFragmentFunCardBinding::class.java, this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.qrcodeBtn.setOnClickListener {
            val data = QrCodeData(
                type = DATA_TYPE.TYPE_CARD,
                str0 = binding.qrcodeName.text.toString(),
                str1 = binding.qrcodePhone.text.toString(),
                str2 = binding.qrcodeCompany.text.toString(),
                str3 = binding.qrcodePosition.text.toString(),
                str4 = binding.qrcodeEmail.text.toString(),
                str5 = binding.qrcodeAddress.text.toString()
            )
            // TextUtils.isEmpty counts only a zero-length string as empty, so a name made only of
            // spaces passes.
            if (TextUtils.isEmpty(data.str0)) {
                ToastUtils.showShort("请输入姓名")
            } else if (TextUtils.isEmpty(data.str1)) {
                ToastUtils.showShort("请输入电话")
            } else {
                startActivity(Intent(context, QrCodeActivity::class.java).apply {
                    putExtra("data", data)
                })
                // The tag is sent only after startActivity returns, and it embeds the data's
                // string form.
                TagUtils.tryUp("btn_makeQR_next:card:$data")
            }
        }
    }

}
