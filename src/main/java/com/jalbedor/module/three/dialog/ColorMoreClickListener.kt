package com.jalbedor.module.three.dialog

import android.view.View
import com.flask.colorpicker.builder.ColorPickerDialogBuilder

// Opens a free color picker; the picked color goes to the dialog's listener
class ColorMoreClickListener(private val dialog: ColorSelectDialog) : View.OnClickListener {
    /**
     * Only a positive button is set, so cancelling the picker reports nothing. The color dialog
     * stays open behind it.
     */
    override fun onClick(v: View?) {
        ColorPickerDialogBuilder.with(dialog.context)
            .setPositiveButton(dialog.context.getString(android.R.string.ok), ColorPickListener(dialog))
            .build()
            .show()
    }
}
