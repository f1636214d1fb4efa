/*
 * Shows four fixed templates in a two-column grid and opens the editor for the one tapped. Its
 * overrides of the base list fragment supply the adapter, the click handling, the grid layout and
 * the data. loadData hands a built-in list to setNewData, the adapter binds each item's image and
 * name, and a click passes only that item's pager code on through navigation.
 */
package com.jalbedor.module.arcode.love

import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbedor.module.arcode.R
import com.jalbedor.module.base.ui.fragment.TempListFragment

class LoveListFragment : TempListFragment<LoveListFragment.LoveData>() {

    /**
     * 定义一个适配器
     */
    override fun getAdapter(): BaseQuickAdapter<LoveData, BaseViewHolder> {
        return object :
            BaseQuickAdapter<LoveData, BaseViewHolder>(R.layout.arcode_item_love, ArrayList()) {
            /**
             * Glide is started from the icon view itself, so the request follows the lifecycle of
             * the screen holding that view, and a recycled holder's old load is replaced by the
             * new one.
             */
            override fun convert(holder: BaseViewHolder, item: LoveData) {
                Glide.with(holder.getView<ImageView>(R.id.item_icon))
                    .load(item.path)
                    .into(holder.getView(R.id.item_icon))
                holder.setText(R.id.item_name, item.name)
            }
        }
    }

    override fun configAdapter(adapter: BaseQuickAdapter<LoveData, BaseViewHolder>) {
        adapter.setOnItemClickListener { adapter, view, position ->
            val data: LoveData = adapter.getItem(position) as LoveData
            findNavController().navigate(
                LoveListFragmentDirections.actionLoveListFragmentToLoveEditFragment(
                    data.pager
                )
            )
        }
    }

    override fun configRecycler(baseRecycler: RecyclerView) {
        // Two items per row.
        baseRecycler.layoutManager = GridLayoutManager(context, 2)
    }

    /**
     * The page number is not used, so every call hands setNewData the same four entries.
     */
    override fun loadData(page: Int) {

        val dataList = arrayListOf(
            LoveData(
                "http://cdnstore.h5data.com/194e8467-785f-4de0-af1b-30c12ab12485.png",
                "心跳电波",
                "b"
            ),
            LoveData(
                "http://cdnstore.h5data.com/d722acab-6e8c-4c3f-9830-854f5a6ce270.png",
                "告白情书",
                "d"
            ),
            LoveData(
                "http://cdnstore.h5data.com/437c767d-72c1-4cb4-be5b-b2570e9779f0.png",
                "与你相遇",
                "a"
            ),
            LoveData(
                "http://cdnstore.h5data.com/e008c335-4912-4327-9f93-7219ba9d1341.png",
                "闪亮出场",
                "c"
            )
        )
        setNewData(dataList)
    }

    /**
     * pager is the template code sent to the editor; for example, tapping the third item sends
     * "a".
     */
    data class LoveData(val path: String, val name: String, val pager: String)
}
