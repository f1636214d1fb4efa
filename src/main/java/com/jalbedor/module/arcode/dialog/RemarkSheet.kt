/*
 * Shows a bottom sheet where the user either types a new remark or picks a saved one, with saved
 * remarks paged from the remark database into an injected TextAdapter. Both paths report the text
 * through mCall and close the sheet. A typed remark is then inserted as a new Remark, while a
 * picked one is written back with a fresh time. The first load and every load-more request go
 * through loadData, which uses the adapter's current item count as the query offset.
 */
package com.jalbedor.module.arcode.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.jalbedor.module.arcode.QrCodeInit
import com.jalbedor.module.arcode.adapter.AdapterEntry
import com.jalbedor.module.arcode.adapter.TextAdapter
import com.jalbedor.module.arcode.databinding.ArcodeDialogRemarkBinding
import com.jalbedor.module.arcode.db.Remark
import com.jalbedor.module.base.utils.ThreadUtils
import dagger.hilt.EntryPoints
import java.util.Date

class RemarkSheet(context: Context) : BottomSheetDialog(context), TextAdapter.CallBack {

    var mCall: CallBack? = null

    private val binding by DialogViewBinding(ArcodeDialogRemarkBinding::class.java)//代理生成binding

    /**
     * Resolved through the Hilt AdapterEntry entry point when the sheet is constructed, before
     * onCreate attaches it to the list and sets its callback.
     */
    var adapter: TextAdapter =
        EntryPoints.get(context, AdapterEntry::class.java).text()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //访问binding以加载布局
        binding
        window?.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM);
        //容器透明
        findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
        adapter.mCall = this
        binding.remarkList.apply {
            adapter = this@RemarkSheet.adapter
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }
        loadData()
        binding.clean.setOnClickListener {
            dismiss()
        }
        binding.btn.setOnClickListener {
            val remark = (binding.input.text?.toString() ?: "").trim()
            // Blank or whitespace-only input is ignored and the sheet stays open, because the text
            // was trimmed first.
            if (TextUtils.isEmpty(remark)) return@setOnClickListener
            mCall?.remarkCall(remark)
            dismiss()
            ThreadUtils.backToMain(doSth = {
                QrCodeInit.remarkDB?.remarkDao()?.insert(Remark(text = remark))
            }, onResult = {
                LogUtils.w(it)
            })
        }


    }


    private fun loadData() {
        ThreadUtils.backToMain(doSth = {
            (binding.remarkList.adapter as TextAdapter?)?.run {
                // Asks for a page of 10 starting after the rows already shown; after two full
                // pages data.size is 20, so the next query starts at offset 20.
                QrCodeInit.remarkDB?.remarkDao()?.select(10, data.size)
            }
        }, onResult = {
            (binding.remarkList.adapter as TextAdapter?)?.apply {
                if (it?.isNotEmpty() == true) {
                    addData(it)
                    loadMoreModule.loadMoreComplete()
                } else {
                    // A null or empty result marks the list as fully loaded instead of completing
                    // another page.
                    loadMoreModule.loadMoreEnd()
                }
            }
        })
    }

    override fun call(date: Remark) {
        mCall?.remarkCall(date.text)
        // The picked remark is saved again as a copy whose time is now, and the sheet is dismissed
        // without waiting for that write.
        ThreadUtils.backToMain(doSth = {
            QrCodeInit.remarkDB?.remarkDao()?.update(date.copy(time = Date()))
        }, onResult = {
            LogUtils.w(it)
        })
        dismiss()
    }


    interface CallBack {
        fun remarkCall(date: String)
    }

}
