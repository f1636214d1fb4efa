/*
 * Reads a network name and password on this page and, once both are filled in, opens
 * QrCodeActivity with them in a wifi-type QrCodeData under the "data" extra, then sends an
 * analytics event carrying that data.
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
import com.jalbedor.module.arcode.databinding.ArcodeFragmentFunWifiBinding
import com.jalbedor.module.arcode.db.DATA_TYPE
import com.jalbedor.module.arcode.db.QrCodeData
import com.jalbedor.module.arcode.qrcode.QrCodeActivity
import com.jalbedor.module.base.utils.TagUtils

/** The wifi page: network name (str0) and password (str1), both required; convert() makes the WPA payload. */
class WifiFragment : Fragment() {

    private val binding by FragmentViewBinding(ArcodeFragmentFunWifiBinding::class.java, this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.qrcodeBtn.setOnClickListener {
            val data = QrCodeData(
                type = DATA_TYPE.TYPE_WIFI,
                str0 = binding.qrcodeWifiAccount.text.toString(),
                str1 = binding.qrcodeWifiPwd.text.toString()
            )
            // The name is checked first, so with both fields empty only the name prompt appears;
            // each failed check shows a toast and opens nothing, and whitespace-only input counts
            // as filled.
            if (TextUtils.isEmpty(data.str0)) {
                ToastUtils.showShort("请输入WiFi名称")
            } else if (TextUtils.isEmpty(data.str1)) {
                ToastUtils.showShort("请输入WiFi密码")
            } else {
                startActivity(Intent(context, QrCodeActivity::class.java).apply {
                    putExtra("data", data)
                })
                // TagUtils sends this as btn_makeQR_next with attr1 "wifi" and attr2 the data's
                // text; any ':' inside that text, such as one typed in the name or password,
                // splits off further attributes.
                TagUtils.tryUp("btn_makeQR_next:wifi:$data")
            }
        }
    }

}
