/*
 * Shows background templates in a bottom sheet, loading them in pages from the template DAO, and
 * passes the chosen picture back through CallBack. onCreate attaches the injected adapter, puts
 * one blank TempModel at the top of its list and starts the first load. Each load-more event runs
 * loadData again, and each result is appended to the same adapter list. Tapping a template reports
 * its pic; the delete button reports an empty string; both then close the sheet.
 */
package com.jalbedor.module.arcode.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.jalbedor.module.arcode.QrCodeInit
import com.jalbedor.module.arcode.adapter.AdapterEntry
import com.jalbedor.module.arcode.adapter.TempAdapter
import com.jalbedor.module.arcode.databinding.ArcodeDialogBgBinding
import com.jalbedor.module.arcode.db.TempModel
import com.jalbedor.module.arcode.db.more.TempModel_Type
import com.jalbedor.module.base.utils.ThreadUtils
import dagger.hilt.EntryPoints

class BgSheet
constructor(
    context: Context,
) : BottomSheetDialog(context), TempAdapter.CallBack {

    private val binding: ArcodeDialogBgBinding by DialogViewBinding(ArcodeDialogBgBinding::class.java)

    var adapter = EntryPoints.get(context, AdapterEntry::class.java).tempBg()

    var mCall: CallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL)
        // Makes the Material sheet container transparent so only this layout's own background
        // shows.
        findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
        // The adapter calls back into call() when an item is tapped.
        adapter.mCall = this
        binding.bgList.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                loadData()
            }

        })
        // This blank row is added before the first load so that data.size - 1 equals the number of
        // rows already fetched: 1 row gives offset 0, and after a page of 10 it is 11, giving
        // offset 10.
        adapter.addData(TempModel("", "", "", adapter.type.name))
        binding.del.setOnClickListener {
            // Sends an empty picture path to the listener in place of a template's pic.
            mCall?.bgCall("")
            dismiss()
        }
        binding.clean.setOnClickListener {
            dismiss()
        }
        loadData()
    }

    private fun loadData() {
        // The first lambda runs the DAO query and asks for 10 rows of type BG; the second lambda
        // receives that list.
        ThreadUtils.backToMain({
            // The first list item is the blank entry, so it is not counted in the offset
            (binding.bgList.adapter as TempAdapter?)?.let { listAdapter ->
                QrCodeInit.remarkDB?.tempDao()
                    ?.select(TempModel_Type.BG.name, 10, listAdapter.data.size - 1)
            }
        }) { list ->
            (binding.bgList.adapter as TempAdapter?)?.let { listAdapter ->
                if (!list.isNullOrEmpty()) {
                    // A non-empty page is appended and load-more is re-armed for the next page.
                    listAdapter.addData(list)
                    listAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    // A null or empty result ends load-more, so the list stops asking for further
                    // pages.
                    listAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        }

    }

    // Called by TempAdapter for the tapped row; only its pic is passed on.
    override fun call(date: TempModel) {
        mCall?.bgCall(date.pic)
        dismiss()
    }

    interface CallBack {
        fun bgCall(date: String)
    }

}
