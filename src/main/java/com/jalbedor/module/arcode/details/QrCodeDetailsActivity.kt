/*
 * Shows one QrCodeData passed in the intent: its picture, remark and formatted content, with
 * actions to copy the content, share or save the picture file, and open a web preview. Every
 * action reads the data field, which is set once in onCreate. The preview button is revealed and
 * navigates only for HTTP data whose str0 starts with BaseVar.share_love, and that check runs both
 * when the screen is filled and on click.
 */
package com.jalbedor.module.arcode.details

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.subutil.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.module.arcode.data.BaseVar
import com.jalbedor.module.arcode.databinding.ArcodeActivityDetailsBinding
import com.jalbedor.module.arcode.db.DATA_TYPE
import com.jalbedor.module.arcode.db.QrCodeData
import com.jalbedor.module.arcode.utils.show
import com.jalbedor.module.base.SMActivity
import com.jalbedor.module.base.utils.ImageUtils
import com.jalbedor.module.base.utils.ThreadUtils
import com.jalbedor.module.three.dialog.ShareFileDialog
import java.io.File

@Suppress("NAME_SHADOWING")
class QrCodeDetailsActivity : SMActivity() {

    private val binding by ActivityViewBinding(ArcodeActivityDetailsBinding::class.java, this)
    private var data: QrCodeData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This is null when the intent has no "data" extra, and the data?.run block below then
        // fills in nothing.
        data = intent.getParcelableExtra("data")
        binding.funBack.setOnClickListener {
            this@QrCodeDetailsActivity.onBackPressed()
        }
        binding.detailsContent.setOnClickListener {
            // This copies the text currently shown, which is the output of show(), not a raw
            // field.
            ClipboardUtils.copyText(binding.detailsContent.text)
            ToastUtils.showShort("复制成功")
        }
        binding.detailsShare.setOnClickListener {
            ShareFileDialog(this@QrCodeDetailsActivity,File(data?.path)){ }.show()
        }
        binding.detailsSave.setOnClickListener {
            // 后台线程取图并保存到相册，主线程提示结果
            ThreadUtils.backToMain({
                // submit().get() blocks until the image is decoded, so it must stay inside the
                // background block. A picture that can't be loaded (its file is gone) throws there,
                // and gives null: the save fails.
                val bitmap = runCatching { Glide.with(this@QrCodeDetailsActivity).asBitmap().load(data?.path).submit().get() }.getOrNull()
                // The callback below treats only true as success, so false or null both show the
                // failure message.
                ImageUtils.saveImageToGallery(baseContext,bitmap,File(data?.path))
            }){ state ->  if(state==true) ToastUtils.showShort("保存成功") else ToastUtils.showShort("保存失败") }
        }

        data?.run {
            Glide.with(binding.detailsIcon).load(this.path).into(binding.detailsIcon)
            binding.detailsRemark.text = this.str7
            binding.detailsContent.text = show()
            // This only ever reveals the button; nothing here hides it again.
            if(this.type == DATA_TYPE.TYPE_HTTP && this.str0 != null && this.str0.startsWith(BaseVar.share_love)){
                binding.detailsPre.visibility = View.VISIBLE
            }
        }

        binding.detailsPre.setOnClickListener {
            openPre()
        }

    }

    private fun openPre() {
        // The visibility check is repeated so a click never navigates for other data; str0 is
        // passed to the /three/web route as its uri.
        if(data?.type == DATA_TYPE.TYPE_HTTP && data?.str0 != null && data?.str0!!.startsWith(BaseVar.share_love)){
            ARouter.getInstance()
                .build("/three/web")
                .withString("uri", data?.str0)
                .navigation()
        }
    }
}
