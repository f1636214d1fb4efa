/*
 * Binds stored scan records into list rows, showing a timestamp, the str0 text and an image that
 * Glide loads from path. As in CreateAdapter, the context view is registered for child clicks, and
 * an empty view is installed once the adapter is attached to a RecyclerView. The empty view's
 * button does not start a screen itself. Instead it goes back from the top activity and posts
 * "scan" on FunEvent.scanEvent for the bus's subscribers to handle.
 */
package com.jalbedor.module.arcode.history

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbedor.module.arcode.R
import com.jalbedor.module.arcode.db.QrCodeData
import com.jalbedor.module.arcode.event.FunEvent
import com.jalbedor.module.base.utils.TagUtils

import java.text.SimpleDateFormat

class ScanAdapter : BaseQuickAdapter<QrCodeData,BaseViewHolder>(R.layout.arcode_item_scan_data, arrayListOf()){
    /**
     * This field is public and shared by all rows, and it uses a year-month-day pattern with
     * Chinese unit characters.
     */
    val format=SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss")
    override fun convert(holder: BaseViewHolder, data: QrCodeData) {
        holder.setText(R.id.item_scan_time,format.format(data.data))
        holder.setText(R.id.item_create_cont,data.str0)
        holder.getView<ImageView>(R.id.item_scan_img).run {
            Glide.with(this).load(data.path).into(this)
        }
    }

    init {
        addChildClickViewIds(R.id.context)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        setEmptyView(R.layout.arcode_empty)
        emptyLayout?.run {
            findViewById<TextView>(R.id.msg)?.run {
                text="还没有历史记录哦，去扫码看看吧～"
            }
        }
        emptyLayout?.run {
            findViewById<TextView>(R.id.btn_show)?.run {
                text="去扫码"
            }
        }
        emptyLayout?.run {
            findViewById<View>(R.id.btn)?.run {
                setOnClickListener {
                    ActivityUtils.getTopActivity()?.run {
                        // The screen goes back first and then posts. Guava's EventBus delivers on
                        // the posting thread, so subscribers run right after onBackPressed
                        // returns.
                        onBackPressed()
                        FunEvent.scanEvent.post("scan")
                        TagUtils.tryUp("btn_history_scanQR")
                    }

                }
            }
        }
    }

}
