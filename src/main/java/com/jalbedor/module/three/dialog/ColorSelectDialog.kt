/*
 * Shows a two-page color swatch picker in a ViewPager2 with a circle indicator; tapping a swatch
 * reports its color int and dismisses the dialog. Each page is a four-column grid built from the
 * keys of either Colors.textColorMap or Colors.textColorMap_2. The stored "color_select_page"
 * value decides which map goes on which page, so the set last picked from is shown first. The
 * clean view only dismisses. The more view opens a free picker whose color also goes to
 * mSelectColorListener.
 */
package com.jalbedor.module.three.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbedor.module.base.utils.MMKVUtils
import com.jalbedor.module.three.R
import com.jalbedor.module.arcode.data.Colors
import com.xuexiang.xui.widget.dialog.BaseDialog
import me.relex.circleindicator.CircleIndicator3

class ColorSelectDialog(context: Context) : BaseDialog(context, R.layout.three_dialog_color) {
    private var page: ViewPager2? = null
    private var color_pager_indicator: CircleIndicator3? = null
    private var color_clean: View? = null
    private var color_more: View? = null
    /**
     * Read at the moment of the pick, so it can be set before or after show; while it is null,
     * picks are not reported.
     */
    var mSelectColorListener: SelectColorListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        page = findViewById(R.id.color_pager)
        color_pager_indicator = findViewById(R.id.color_pager_indicator)
        // Wraps the outer listener so that a swatch pick also dismisses this dialog. The
        // free-picker path calls mSelectColorListener directly and closes only the picker.
        val pageAdapter = ColorPageAdapter(object : SelectColorListener {
            override fun select(color: Int) {
                mSelectColorListener?.select(color)
                dismiss()
            }

        })
        page?.adapter = pageAdapter

        color_pager_indicator = findViewById(R.id.color_pager_indicator)
        color_pager_indicator?.setViewPager(page);
        // Lets the indicator dots follow any change in the page adapter's data.
        color_pager_indicator?.adapterDataObserver?.let { pageAdapter.registerAdapterDataObserver(it) };
        color_clean = findViewById(R.id.color_clean)
        color_clean?.setOnClickListener {
            dismiss()
        }
        color_more = findViewById(R.id.color_more)
        color_more?.setOnClickListener(ColorMoreClickListener(this))
    }

    fun setSelectColorListener(listener: SelectColorListener?){
        mSelectColorListener = listener
    }

    /**
     * Each of its items is a whole page, namely a RecyclerView of swatches.
     */
    class ColorPageAdapter( val listener: SelectColorListener? ):RecyclerView.Adapter<RecyclerView.ViewHolder>(),OnItemClickListener {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val pageView = RecyclerView(parent.context)
            // Four swatches per row.
            pageView.layoutManager = GridLayoutManager(parent.context, 4)
            pageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return object : RecyclerView.ViewHolder(pageView) {}
        }

        /**
         * Builds a new ColorListAdapter on every bind.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val recyclerView = holder.itemView as RecyclerView
            val adapter = ColorListAdapter()
            recyclerView.adapter = adapter
            // The page last picked from is shown first
            when(position){
                // With the stored value 2 (the default), page 0 shows textColorMap_2 and page 1
                // shows textColorMap. With 1, page 0 shows textColorMap and page 1 shows
                // textColorMap_2. Any other value puts textColorMap on both pages.
                1 -> {
                    val colorDatas = if(MMKVUtils.getInt("color_select_page",2)==1)
                        Colors.textColorMap_2.keys.toMutableList()
                    else Colors.textColorMap.keys.toMutableList()
                    adapter.setNewInstance(colorDatas)
                }
                else -> {
                    val colorDatas = if(MMKVUtils.getInt("color_select_page",2)==2)
                        Colors.textColorMap_2.keys.toMutableList()
                    else Colors.textColorMap.keys.toMutableList()
                    adapter.setNewInstance(colorDatas)
                }
            }
            // This page adapter handles swatch taps itself.
            adapter.setOnItemClickListener(this)
        }

        /**
         * Always two pages.
         */
        override fun getItemCount(): Int =2

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val select_color = (adapter as ColorListAdapter).getItem(position)
            // A color found in textColorMap_2 records page 2, even if textColorMap also has it;
            // any other color records 1.
            if(Colors.textColorMap_2.keys.contains(select_color))MMKVUtils.put("color_select_page",2)
            else MMKVUtils.put("color_select_page",1)
            listener?.select(select_color)
        }
    }

    class ColorListAdapter: BaseQuickAdapter<Int,BaseViewHolder>(R.layout.three_item_color){
        override fun convert(holder: BaseViewHolder, item: Int) {
            // The item is a color int, used directly as the card background.
            holder.getView<CardView>(R.id.color_card).setCardBackgroundColor(item)
        }
    }

    /**
     * Being a fun interface, it can be given as a lambda.
     */
    fun interface SelectColorListener{
        fun select(color: Int)
    }
}
