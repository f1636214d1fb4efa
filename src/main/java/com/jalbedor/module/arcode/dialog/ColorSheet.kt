/*
 * Shows a bottom sheet with a grid of Material palette shades and reports the tapped colour
 * through CallBack.colorCall before closing. onCreate fills the injected ColorAdapter once with
 * every shade from ColorPalette.AccentSub and PrimarySub. It makes the adapter call back into this
 * sheet, which passes the colour on to mCall.
 */
package com.jalbedor.module.arcode.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.afollestad.materialdialogs.color.ColorPalette
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.jalbedor.module.arcode.adapter.AdapterEntry
import com.jalbedor.module.arcode.adapter.ColorAdapter
import com.jalbedor.module.arcode.databinding.QrcodeDialogColorBinding
import dagger.hilt.EntryPoints

class ColorSheet
constructor(
    context: Context,
) : BottomSheetDialog(context), ColorAdapter.CallBack {

    private val binding: QrcodeDialogColorBinding by DialogViewBinding(QrcodeDialogColorBinding::class.java)

    var adapter: ColorAdapter = EntryPoints.get(context, AdapterEntry::class.java).color()

    var mCall: CallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.root
        window?.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL)
        // R here is the Material library's R, so this is its bottom-sheet container, made
        // transparent.
        findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
        binding.colorList.adapter = adapter.apply {
            this.mCall = this@ColorSheet
            val data: MutableList<ColorAdapter.ColorBean> = mutableListOf()
            ColorPalette.AccentSub.forEach { colors ->
                colors.forEach {
                    data.add(ColorAdapter.ColorBean(it))
                }
            }
            ColorPalette.PrimarySub.forEach { colors ->
                colors.forEach {
                    data.add(ColorAdapter.ColorBean(it))
                }
            }
            // Sorts by signed int value and keeps duplicates; for colours with the same alpha this
            // is ascending RGB, e.g. 0xFF2196F3 comes before 0xFFF44336.
            setNewInstance(data.sortedBy { it.color }.toMutableList())
        }
        binding.clean.setOnClickListener {
            dismiss()
        }
    }

    // Passes on the tapped bean's colour int and then closes the sheet.
    override fun call(date: ColorAdapter.ColorBean) {
        mCall?.colorCall(date.color)
        dismiss()
    }

    interface CallBack {
        fun colorCall(date: Int)
    }

}
