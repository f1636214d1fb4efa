/*
 * Forwards the color chosen in the free color picker to the owning dialog's listener, then closes
 * that picker.
 */
package com.jalbedor.module.three.dialog

import android.content.DialogInterface
import com.flask.colorpicker.builder.ColorPickerClickListener

class ColorPickListener(private val dialog: ColorSelectDialog): ColorPickerClickListener {
    override fun onClick(di: DialogInterface?, i: Int, integers: Array<Int?>?) {
        dialog.mSelectColorListener?.select(i)
        di?.dismiss()
    }

}
