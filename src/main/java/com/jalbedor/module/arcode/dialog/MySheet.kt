/*
 * Shows a bottom sheet that pages through stored MY template rows and hands the chosen TempModel
 * back through mCall. onCreate wires the injected TempAdapter, sets how it draws images and starts
 * the first loadData. Each page is fetched by the first lambda given to ThreadUtils.backToMain,
 * and the second lambda appends it or ends paging. A tapped row passes its whole model, and the
 * delete button passes null.
 */
package com.jalbedor.module.arcode.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.jalbedor.module.arcode.QrCodeInit
import com.jalbedor.module.arcode.adapter.AdapterEntry
import com.jalbedor.module.arcode.adapter.TempAdapter
import com.jalbedor.module.arcode.databinding.ArcodeDialogMyBinding
import com.jalbedor.module.arcode.db.TempModel
import com.jalbedor.module.arcode.db.more.TempModel_Type
import com.jalbedor.module.base.utils.ThreadUtils

import dagger.hilt.EntryPoints

class MySheet(context: Context) : BottomSheetDialog(context), TempAdapter.CallBack {

    private val binding by DialogViewBinding(ArcodeDialogMyBinding::class.java)
    /**
     * The tempMy() method of the AdapterEntry entry point creates the adapter at construction, so
     * it exists before onCreate configures it.
     */
    var adapter = EntryPoints.get(context, AdapterEntry::class.java).tempMy()

    interface CallBack {
        fun myCall(date: TempModel?)
    }

    /**
     * If this is unset, taps and delete just dismiss the sheet.
     */
    var mCall: CallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // first access inflates the layout and sets it as content view
        binding.root
        getWindow()?.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL)
        // Clears the Material sheet container's background so the layout's own background is
        // visible.
        findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundColor(
            Color.TRANSPARENT
        )

        adapter.mCall = this
        binding.myList.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }
        // The adapter draws each image centered without scaling, padded by 45dp converted to
        // pixels for the current screen density.
        adapter.imageType = ImageView.ScaleType.CENTER
        adapter.imagePadding = SizeUtils.dp2px(45f)
        binding.del.setOnClickListener {
            // Null is reported here, unlike a selection, which passes the tapped TempModel.
            mCall?.myCall(null)
            dismiss()
        }
        binding.clean.setOnClickListener {
            dismiss()
        }
        loadData()
    }

    private fun loadData() {
        ThreadUtils.backToMain({
            val adapter = binding.myList.adapter as TempAdapter?
            if (adapter != null) {
                // The third argument is the adapter's current row count, which grows with each
                // appended page: 0 on the first call and 10 after one full page of 10.
                QrCodeInit.remarkDB?.tempDao()?.select(TempModel_Type.MY.name, 10, adapter.data.size)
            } else {
                null
            }
        }) {
            val adapter = binding.myList.adapter as TempAdapter?

            if (adapter != null) {
                // A null result, from a missing remarkDB or tempDao, or an empty page stops
                // further load-more calls. Any rows are appended and paging continues.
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
     * TempAdapter calls this for a tapped row. The whole model is forwarded, then the sheet
     * closes.
     */
    override fun call(date: TempModel) {
        mCall?.myCall(date)
        dismiss()
    }
}
