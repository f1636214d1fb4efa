/*
 * Shows a paged list of templates loaded from a database and lets the user pick one; the choice is
 * kept in the adapter's selectedItem. The create button then opens FunActivity, and the start
 * button picks an image and decodes a QR code from it on a background thread. On success,
 * QrCodeActivity opens with the decoded text. Both screens also get the selected template under
 * "tmp" when one is set.
 */
package com.jalbedor.module.arcode.beautify

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.google.zxing.Result
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.module.arcode.QrCodeInit
import com.jalbedor.module.arcode.adapter.TempAdapter
import com.jalbedor.module.arcode.adapter.TempAdapter_TEMP
import com.jalbedor.module.arcode.databinding.ArcodeActivityBeautifyBinding
import com.jalbedor.module.arcode.db.DATA_TYPE
import com.jalbedor.module.arcode.db.QrCodeData
import com.jalbedor.module.arcode.db.TempModel
import com.jalbedor.module.arcode.db.more.TempModel_Type
import com.jalbedor.module.arcode.dialog.QrcoderMessageDialog
import com.jalbedor.module.arcode.qrcode.QrCodeActivity
import com.jalbedor.module.arcode.qrfun.FunActivity
import com.jalbedor.module.base.utils.TagUtils
import com.jalbedor.module.base.utils.ThreadUtils
import com.jalbedor.module.three.camera.PictureFun
import com.xuexiang.xui.widget.toast.XToast
import com.yzq.zxinglibrary.decode.DecodeImgCallback
import com.yzq.zxinglibrary.decode.DecodeImgThread
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BeautifyActivity : Hilt_BeautifyActivity(), TempAdapter.CallBack {
    @Inject
    @field:TempAdapter_TEMP
    lateinit var adapter: TempAdapter

    private val binding by ActivityViewBinding(ArcodeActivityBeautifyBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // initView must follow super.onCreate, where Hilt injects the lateinit adapter; reading it
        // earlier would throw.
        initView()
        loadData()
    }

    override fun initView() {
        // Makes the adapter report row selections back through call().
        adapter.mCall = this
        binding.mainList.adapter = adapter
        // Each load-more request runs loadData again, for the rows after those shown.
        adapter.loadMoreModule.setOnLoadMoreListener { loadData() }

        binding.mainCreateBtn.setOnClickListener {
            val intent = Intent(this@BeautifyActivity, FunActivity::class.java)
            val adapter = binding.mainList.adapter as TempAdapter?
            if (adapter != null) {
                adapter.selectedItem?.let {
                    intent.putExtra("tmp", it)
                }
                startActivity(intent)
                TagUtils.tryUp("btn_makeQR")
            }
        }

        binding.mainStartBtn.setOnClickListener {
            selectPic()
            TagUtils.tryUp("btn_beautyQR_photo_success")
        }

        binding.funBack.setOnClickListener {
            onBackPressed()
        }
    }

    internal fun selectPic() {
        PictureFun.create(object : PictureFun.CallBack {
            override fun call(pic: String) {
                // Decoding runs on its own thread, so the empty-text and failure paths switch to
                // the UI thread before showing a toast or dialog.
                DecodeImgThread(pic, object : DecodeImgCallback {
                    override fun onImageDecodeSuccess(result: Result?) {
                        // A null result gives a null str0, which TextUtils.isEmpty treats as
                        // empty, so nothing is opened.
                        val data = QrCodeData(DATA_TYPE.TYPE_TEXT, str0 = result?.text)
                        if (TextUtils.isEmpty(data.str0)) {
                            runOnUiThread { XToast.warning(this@BeautifyActivity, "识别文本为空").show() }
                            return
                        }
                        val intent = Intent(this@BeautifyActivity, QrCodeActivity::class.java)
                        intent.putExtra("data", data)
                        val adapter = binding.mainList.adapter as TempAdapter?
                        if (adapter != null) {
                            adapter.selectedItem?.let {
                                intent.putExtra("tmp", it)
                            }
                            startActivity(intent)
                            Thread.dumpStack()
                        }
                    }

                    override fun onImageDecodeFailed() {
                        this@BeautifyActivity.runOnUiThread {
                            // The dialog's action runs selectPic again, so the user can keep
                            // picking images until one decodes.
                            QrcoderMessageDialog(this@BeautifyActivity) {
                                selectPic()
                            }.show()
                        }
                    }
                }).start()
            }
        })

    }

    /**
     * Loads one page of up to 11 TEMP rows off the main thread, using the count already shown as
     * the offset: after two full pages, the offset is 22. The result goes back to the main thread.
     * The query yields null if the list has no adapter or the database or DAO is null.
     */
    private fun loadData() {
        ThreadUtils.backToMain({
            if ((binding.mainList.adapter as TempAdapter?) == null)
                null
            else
                QrCodeInit.remarkDB?.tempDao()?.select(
                    TempModel_Type.TEMP.name,
                    11,
                    adapter.data.size
                )
        }, {
            val adapter = binding.mainList.adapter as TempAdapter?
            if (adapter != null) {
                // A null or empty page marks the end, so no further load-more requests fire;
                // otherwise the rows are appended and paging may continue.
                if (it == null || it.isEmpty()) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.addData(it)
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        })
    }

    /**
     * Stores the tapped template as the selection and redraws every row so the previous choice is
     * no longer marked.
     */
    override fun call(date: TempModel) {
        val adapter = binding.mainList.adapter as TempAdapter?
        adapter?.selectedItem = date
        adapter?.notifyDataSetChanged()
    }
}
