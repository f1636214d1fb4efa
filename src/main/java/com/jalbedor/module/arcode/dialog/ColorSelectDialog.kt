/*
 * Lets the user pick a colour either from a two-page ViewPager2 of preset grids or from a free
 * colour-picker dialog, and sends the result to mSelectColorListener. ColorPageAdapter makes each
 * page a four-column RecyclerView backed by a ColorListAdapter. It shares one SharedPreferences
 * key, "color_select_page", between binding and clicks: a tap stores 2 if the colour comes from
 * Colors.textColorMap_2 and 1 otherwise, and the next bind puts that palette on the first page.
 * The circle indicator follows the pager and observes the page adapter.
 */
package com.jalbedor.module.arcode.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPStaticUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flask.colorpicker.builder.ColorPickerClickListener
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.jalbedor.module.arcode.R
import com.jalbedor.module.arcode.data.Colors
import com.jalbedor.module.base.utils.TagUtils
import com.xuexiang.xui.widget.dialog.BaseDialog
import me.relex.circleindicator.CircleIndicator3

class ColorSelectDialog(context: Context) : BaseDialog(context, R.layout.arcode_dialog_color) {

    private var page: ViewPager2? = null
    private var color_pager_indicator: CircleIndicator3? = null
    private var color_clean: View? = null
    private var color_more: View? = null

    var mSelectColorListener: SelectColorListener? = null

    /**
     * Does the same as assigning mSelectColorListener directly.
     */
    fun setSelectColorListener(listener: SelectColorListener?) {
        mSelectColorListener = listener
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        page = findViewById<ViewPager2>(R.id.color_pager)
        color_pager_indicator = findViewById(R.id.color_pager_indicator)
        // Page taps are forwarded to the outer listener and then close this dialog.
        val colorPageAdapter = ColorPageAdapter(object : SelectColorListener {
            override fun select(color: Int) {
                mSelectColorListener?.select(color)
                dismiss()
            }
        })
        page?.adapter = colorPageAdapter
        color_pager_indicator = findViewById(R.id.color_pager_indicator)
        color_pager_indicator?.setViewPager(page)
        // Registering the indicator's observer keeps its dots in step with the page adapter's item
        // count.
        color_pager_indicator?.adapterDataObserver?.let {
            colorPageAdapter.registerAdapterDataObserver(it)
        }
        color_clean = findViewById(R.id.color_clean)
        color_clean?.setOnClickListener { v -> dismiss() }
        color_more = findViewById(R.id.color_more)
        // Opens a separate free picker; the outer listener is read when the picker's button is
        // pressed, not when it opens.
        color_more?.setOnClickListener { v ->
            TagUtils.tryUp("btn_color_userdef")
            ColorPickerDialogBuilder
                .with(v.context)
                .setNegativeButton("取消", object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface?, i: Int) {
                        di?.dismiss()
                    }
                })
                .setPositiveButton("选择", object : ColorPickerClickListener {
                    // i is the colour last picked in the picker; the array of all colours, f, is
                    // not used.
                    override fun onClick(di: DialogInterface?, i: Int, f: Array<Int?>?) {
                        mSelectColorListener?.select(i)
                        di?.dismiss()
                    }

                })
                .build()
                .show()
            // Closes this dialog right away, while the picker dialog stays open on its own.
            dismiss()
        }
    }

    interface SelectColorListener {
        fun select(color: Int)
    }

    /**
     * One cell per colour int, painted as the card's background.
     */
    class ColorListAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.arcode_item_color) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.getView<CardView>(R.id.color_card).setCardBackgroundColor(item)
        }
    }

    class ColorPageAdapter(val listener: SelectColorListener?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnItemClickListener {

        /**
         * Each page is a bare RecyclerView that fills the pager, with a 4-column grid, wrapped in
         * an empty anonymous ViewHolder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = RecyclerView(parent.context)
            holder.layoutManager = GridLayoutManager(parent.context, 4)
            holder.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return object : RecyclerView.ViewHolder(holder) {}
        }

        /**
         * A new ColorListAdapter is made for each bind. Stored 2, or nothing stored (default 2),
         * puts textColorMap_2 on page 0 and textColorMap on page 1; stored 1 swaps them. The map
         * keys give the colour values, in the maps' own order.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val adapter = ColorListAdapter()
            (holder.itemView as RecyclerView).adapter = adapter
            // The palette picked last time is shown on the first page
            if (position == 0) {
                if (SPStaticUtils.getInt(
                        "color_select_page",
                        2
                    ) == 2
                ) adapter.setNewInstance(Colors.textColorMap_2.keys.toMutableList()) else adapter.setNewInstance(
                    Colors.textColorMap.keys.toMutableList()
                )
            } else {
                if (SPStaticUtils.getInt(
                        "color_select_page",
                        2
                    ) == 1
                ) adapter.setNewInstance(Colors.textColorMap_2.keys.toMutableList()) else adapter.setNewInstance(
                    Colors.textColorMap.keys.toMutableList()
                )
            }
            adapter.setOnItemClickListener(this)
        }

        /**
         * Always two pages, one for each palette.
         */
        override fun getItemCount(): Int = 2

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // A colour found in textColorMap_2 counts as palette 2 even if textColorMap also has
            // it.
            val data = (adapter as ColorListAdapter).getItem(position)
            if (Colors.textColorMap_2.keys.contains(data)) SPStaticUtils.put(
                "color_select_page",
                2
            ) else SPStaticUtils.put("color_select_page", 1)
            listener?.select(data)
        }
    }
}
