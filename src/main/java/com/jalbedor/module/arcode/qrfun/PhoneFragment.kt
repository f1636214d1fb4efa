/*
 * Takes one phone number and, if it is non-empty, opens QrCodeActivity with a TYPE_PHONE
 * QrCodeData holding it in str0, then sends a tag with that data. An empty box only shows a toast.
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
import com.jalbedor.module.arcode.databinding.ArcodeFragmentFunPhoneBinding
import com.jalbedor.module.arcode.db.DATA_TYPE
import com.jalbedor.module.arcode.db.QrCodeData
import com.jalbedor.module.arcode.qrcode.QrCodeActivity
import com.jalbedor.module.base.utils.TagUtils

class PhoneFragment : Fragment() {

    /**
     * onCreateView returns this binding's root as the fragment's view.
     */
    private val binding by FragmentViewBinding(ArcodeFragmentFunPhoneBinding::class.java, this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.qrcodeBtn.setOnClickListener {
            val data = QrCodeData(
                type = DATA_TYPE.TYPE_PHONE, str0 = binding.qrcodePhone.text.toString()
            )
            // Any non-empty text passes, since the digits and length of the number are not checked
            // here.
            if (TextUtils.isEmpty(data.str0)) {
                ToastUtils.showShort("请输入手机号")
            } else {
                startActivity(Intent(context, QrCodeActivity::class.java).apply {
                    putExtra("data", data)
                })
                TagUtils.tryUp("btn_makeQR_next:phone:$data")
            }
        }
    }

}
