/*
 * Shows color swatches and reports the tapped swatch's ColorBean through mCall; init makes the
 * adapter its own item-click listener.
 */
package com.jalbedor.module.arcode.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbedor.module.arcode.R
import javax.inject.Inject

class ColorAdapter @Inject constructor() :
    BaseQuickAdapter<ColorAdapter.ColorBean, BaseViewHolder>(R.layout.qrcode_item_color),
    OnItemClickListener {

    init {
        setOnItemClickListener(this)
    }

    override fun convert(helper: BaseViewHolder, item: ColorBean) {
        // item.color is used directly as the color int for the swatch background.
        helper.setBackgroundColor(R.id.color_content,item.color)
    }

    interface CallBack {
        fun call(date: ColorBean)
    }

    /**
     * While this is null, taps on a swatch do nothing.
     */
    var mCall: CallBack? = null


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because init registers this adapter as its own listener.
        with(adapter as ColorAdapter) {

            this@ColorAdapter.mCall?.call(getItem(position))

        }
    }

    data class ColorBean(val color: Int)
}
