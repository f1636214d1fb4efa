/*
 * Lists Remark texts, one per row, and hands the tapped Remark to mCall; while mCall is null, taps
 * do nothing.
 */
package com.jalbedor.module.arcode.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbedor.module.arcode.R
import com.jalbedor.module.arcode.db.Remark
import javax.inject.Inject

class TextAdapter @Inject constructor() :
    BaseQuickAdapter<Remark, BaseViewHolder>(
        R.layout.arcode_item_text,
        ArrayList<Remark>()
    ), OnItemClickListener, LoadMoreModule {

    init {
        setOnItemClickListener(this)
    }

    override fun convert(helper: BaseViewHolder, item: Remark) {
        helper.setText(R.id.context, item.text)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because init registers this adapter as its own listener.
        adapter as TextAdapter
        val item = adapter.getItem(position)

        mCall?.call(item)
    }

    interface CallBack {
        fun call(date: Remark)
    }

    /**
     * Set this before users can tap, because taps made while it is null are dropped.
     */
    var mCall: CallBack? = null
}
