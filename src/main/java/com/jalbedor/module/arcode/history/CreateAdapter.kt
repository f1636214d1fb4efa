/*
 * Binds stored QR records into list rows, showing their text, a formatted time, a type label and
 * an image that Glide loads from the record's path. The row's context view is registered for child
 * clicks, so the hosting fragment gets taps on it through its item-child click listener. Once
 * attached to a RecyclerView, the adapter installs an empty view, and that view's button opens
 * FunActivity.
 */
package com.jalbedor.module.arcode.history

import android.content.Intent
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
import com.jalbedor.module.arcode.qrfun.FunActivity
import com.jalbedor.module.arcode.utils.show
import com.jalbedor.module.base.utils.TagUtils

import java.text.SimpleDateFormat

class CreateAdapter : BaseQuickAdapter<QrCodeData,BaseViewHolder>(R.layout.arcode_item_create_data, arrayListOf()){
    /**
     * One formatter is shared by every row, and it formats in the device's default locale and time
     * zone.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    override fun convert(holder: BaseViewHolder, data: QrCodeData) {
       holder.setText(R.id.item_create_cont, data.show())
        holder.setText(R.id.item_create_time, format.format(data.data))
        holder.setText(R.id.item_create_type,data.type.show)
        holder.getView<ImageView>(R.id.item_create_img).run {
            Glide.with(this).load(data.path).into(this)
        }
    }

    init {
        // Without this registration, the fragment's setOnItemChildClickListener would never fire
        // for taps on the context view.
        addChildClickViewIds(R.id.context)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // This is set up once the adapter is attached to its RecyclerView, and the message and
        // button of the empty layout are filled in below.
        setEmptyView(R.layout.arcode_empty)
        emptyLayout?.run {
            findViewById<TextView>(R.id.msg)?.run {
                text = "还没有历史记录哦，去工作坊看看吧～"
            }
        }

        emptyLayout?.run {
            findViewById<View>(R.id.btn)?.run {
                setOnClickListener {
                    ActivityUtils.getTopActivity()?.run {
                        startActivity(Intent(this, FunActivity::class.java))
                        // The new activity is started before going back, so FunActivity ends up
                        // above whatever sat beneath the current top activity.
                        onBackPressed()

                        TagUtils.tryUp("btn_history_makeQR")
                    }

                }
            }
        }
    }

}
