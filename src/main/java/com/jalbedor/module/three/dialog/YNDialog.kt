/*
 * A yes/no AlertDialog; the Runnable constructor wraps the action in an OnDefClick so callers can
 * pass a lambda.
 */
package com.jalbedor.module.three.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Yes/no question: "确定" calls click.onY(), "取消" only closes.
 */
class YNDialog(context: Context, message: String, click: OnDefClick) : AlertDialog(context) {

    constructor(context: Context, message: String, onYes: Runnable) :
            this(context, message, object : OnDefClick() {
                override fun onY() = onYes.run()
            })

    init {
        setMessage(message)
        setButton(BUTTON_POSITIVE, "确定") { _, _ -> click.onY() }
        // AlertDialog closes itself after any button click, so the empty listener is enough.
        setButton(BUTTON_NEGATIVE, "取消") { _, _ -> }
    }

    open class OnDefClick {
        open fun onY() {}
    }
}
