/*
 * Runs a customer-service screen with three actions: going back, saving a bundled drawable into
 * the gallery, and a button that posts "scan" on FunEvent.scanEvent before closing the screen.
 */
package com.jalbedor.module.arcode.customer

import android.graphics.BitmapFactory
import android.os.Bundle
import com.blankj.utilcode.util.PathUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.module.arcode.R
import com.jalbedor.module.arcode.databinding.ArcodeActivityCustomerServiceBinding
import com.jalbedor.module.arcode.event.FunEvent
import com.jalbedor.module.base.SMActivity
import com.jalbedor.module.base.utils.ImageUtils
import com.jalbedor.module.base.utils.TagUtils
import com.xuexiang.xui.widget.toast.XToast
import java.io.File

class CustomerSericveActivity : SMActivity() {
    private val binding by ActivityViewBinding(ArcodeActivityCustomerServiceBinding::class.java, this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.funBack.setOnClickListener {
            onBackPressed()
        }
        binding.customerService.setOnClickListener {
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.arcode_customer_service)
            // The file name under the app's external DCIM directory is fixed, so repeated taps
            // write to the same target.
            val file = File(PathUtils.getExternalAppDcimPath(), "customer_service.png")
            ImageUtils.saveImageToGallery(this, bitmap, file)
            XToast.info(this, "保存成功").show()
        }
        binding.customerServiceBtn.setOnClickListener {
            // The event goes out before the screen closes, and the tag btn_cs_scanQR is passed to
            // TagUtils.tryUp only after onBackPressed returns.
            FunEvent.scanEvent.post("scan")
            onBackPressed()
            TagUtils.tryUp("btn_cs_scanQR")
        }
    }
}
