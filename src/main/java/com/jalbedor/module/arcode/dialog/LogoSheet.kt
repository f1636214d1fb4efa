/*
 * Shows a bottom sheet that pages through stored LOGO template rows and reports the user's choice
 * through mCall. onCreate inflates the layout, hooks the injected LogoAdapter to the list and to
 * this sheet, and triggers the first loadData. loadData hands ThreadUtils.backToMain a query
 * lambda and a lambda that receives its result as it, and load-more requests repeat it. A picked
 * row reports its pic, while the delete button reports an empty string, and both then dismiss.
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
import com.jalbedor.module.arcode.adapter.LogoAdapter
import com.jalbedor.module.arcode.databinding.ArcodeDialogLogoBinding
import com.jalbedor.module.arcode.db.TempModel
import com.jalbedor.module.arcode.db.more.TempModel_Type
import com.jalbedor.module.base.utils.ThreadUtils

import dagger.hilt.EntryPoints

class LogoSheet(context: Context) : BottomSheetDialog(context), LogoAdapter.CallBack {

    private val binding by DialogViewBinding(ArcodeDialogLogoBinding::class.java)
    /**
     * The logo() method of the AdapterEntry Hilt entry point creates the adapter when the sheet is
     * constructed, before onCreate runs.
     */
    var adapter = EntryPoints.get(context, AdapterEntry::class.java).logo()

    interface CallBack {
        fun logoCall(date: String)
    }

    /**
     * If this is null, selecting a row or pressing delete only dismisses the sheet.
     */
    var mCall: CallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // first access inflates the layout and sets it as content view
        binding.root
        getWindow()?.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL)
        // Makes the Material sheet container transparent, so only the inflated layout's own
        // background shows.
        findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundColor(
            Color.TRANSPARENT
        )

        // Routes the adapter's item taps to call() below.
        adapter.mCall = this
        binding.logoList.adapter = adapter
        // Each load-more request from the list fetches another page through loadData.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }
        binding.del.setOnClickListener {
            // An empty string is reported here, while a selection reports the row's pic.
            mCall?.logoCall("")
            dismiss()
        }
        binding.clean.setOnClickListener {
            dismiss()
        }
        loadData()
    }

    private fun loadData() {
        ThreadUtils.backToMain({
            val adapter = binding.logoList.adapter as LogoAdapter?
            if (adapter != null) {
                // This yields null when remarkDB or its tempDao is null, and the result lambda
                // treats that like an empty page.
                QrCodeInit.remarkDB?.tempDao()?.select(TempModel_Type.LOGO.name, 10, adapter.data.size - 1)
            } else {
                null
            }
        }) {
            val adapter = binding.logoList.adapter as LogoAdapter?
            if (adapter != null) {
                // A null or empty page ends paging, so no more load-more requests fire. Otherwise
                // the rows are appended and the next request is re-enabled.
                if (it.isNullOrEmpty()) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.addData(it)
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    /**
     * LogoAdapter calls this when a row is tapped. It passes only the row's pic and closes the
     * sheet.
     */
    override fun call(date: TempModel) {
        mCall?.logoCall(date.pic)
        dismiss()
    }
}
