/*
 * Shows a bottom sheet of saved templates of type TEMP, headed by a blank template row that is
 * added locally before any database page arrives. Picking a row passes that TempModel to mCall,
 * the delete button passes null, and both close the sheet, while the close button only dismisses.
 * Rows are fetched by loadData when the sheet opens and on each load-more request.
 */
package com.jalbedor.module.arcode.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.jalbedor.module.arcode.QrCodeInit
import com.jalbedor.module.arcode.adapter.AdapterEntry
import com.jalbedor.module.arcode.adapter.TempAdapter
import com.jalbedor.module.arcode.databinding.ArcodeDialogTempBinding
import com.jalbedor.module.arcode.db.TempModel
import com.jalbedor.module.arcode.db.more.TempModel_Type
import com.jalbedor.module.base.utils.TagUtils
import com.jalbedor.module.base.utils.ThreadUtils
import dagger.hilt.EntryPoints

class TempSheet(context: Context) : BottomSheetDialog(context), TempAdapter.CallBack {

    var mCall: CallBack? = null

    private val binding by DialogViewBinding(ArcodeDialogTempBinding::class.java)//代理生成binding

    var adapter: TempAdapter =
        EntryPoints.get(context, AdapterEntry::class.java).temp()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //访问binding以加载布局
        binding.root
        window?.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM);
        //容器透明
        findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
        adapter.mCall = this
        binding.tempList.apply {
            adapter = this@TempSheet.adapter
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }
        //首项为空白模板
        adapter.addData(TempModel("", "", "", adapter.type.name))
        binding.del.setOnClickListener {
            // This is the only path that reports null instead of a template.
            mCall?.tempCall(null)
            dismiss()
        }
        binding.clean.setOnClickListener {
            dismiss()
        }
        loadData()


    }


    private fun loadData() {
        ThreadUtils.backToMain(doSth = {
            (binding.tempList.adapter as TempAdapter?)?.run {
                // The offset is data.size - 1 because the blank first row is not a database row;
                // with the blank row plus 10 loaded rows, the next query starts at 10.
                QrCodeInit.remarkDB?.tempDao()
                    ?.select(TempModel_Type.TEMP.name, 10, data.size - 1)
            }
        }, onResult = {
            (binding.tempList.adapter as TempAdapter?)?.apply {
                if (it?.isNotEmpty() == true) {
                    addData(it)
                    loadMoreModule.loadMoreComplete()
                } else {
                    // A null or empty result marks the list as fully loaded.
                    loadMoreModule.loadMoreEnd()
                }
            }
        })
    }

    override fun call(date: TempModel) {
        mCall?.tempCall(date)
        dismiss()
        // The tag is built from the picked template's id, so each template is tagged separately.
        TagUtils.tryUp("btn_mould" + date.id)

    }


    interface CallBack {
        fun tempCall(date: TempModel?)
    }

}
