/*
 * Binds each ImageBean to a thumbnail loaded by Glide and a check mark shown from its isSelect
 * flag; the click handler flips that flag and redraws only the tapped row.
 */
package com.jalbedor.module.three.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbedor.module.three.R
import com.ypx.imagepicker.bean.ImageItem

/** Thumbnails of the device's pictures; a tap marks or unmarks one, with at most maxSelect marked. */
class SelectImageAdapter(private val maxSelect: Int) :
    BaseQuickAdapter<SelectImageAdapter.ImageBean, BaseViewHolder>(R.layout.three_item_select_image) {

    init {
        setOnItemClickListener { _, _, position ->
            val bean = getItem(position)
            // Unmarking is always allowed; marking is refused once the marked count reaches
            // maxSelect, e.g. with maxSelect 3 and three marked, a fourth tap only shows a toast.
            // The count scans every item on each tap.
            if (!bean.isSelect && data.count { it.isSelect } >= maxSelect) {
                ToastUtils.showShort("最多选择${maxSelect}张")
            } else {
                bean.isSelect = !bean.isSelect
                notifyItemChanged(position)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ImageBean) {
        Glide.with(holder.itemView).load(item.item.uri).into(holder.getView<ImageView>(R.id.select_image))
        holder.setVisible(R.id.select_check, item.isSelect)
    }

    class ImageBean(val item: ImageItem) {
        var isSelect = false
    }
}
