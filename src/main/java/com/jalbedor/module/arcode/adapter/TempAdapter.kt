/*
 * Shows TempModel pictures in a list where a row with an empty pic acts as an "add picture" slot.
 * A tap either hands the model to mCall or, when mCall is null, opens FunActivity with the model
 * and logs the tap through TagUtils. With mCall set, the add slot runs PictureFun, copies the
 * chosen image into the app download folder, stores a TempModel of this adapter's type in remarkDB
 * and passes the stored model to mCall. A long press offers to delete a local picture, removing
 * its database row, its file and its list row.
 */
package com.jalbedor.module.arcode.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbedor.module.arcode.QrCodeInit
import com.jalbedor.module.arcode.R
import com.jalbedor.module.arcode.db.TempModel
import com.jalbedor.module.arcode.db.more.TempModel_Type
import com.jalbedor.module.arcode.qrfun.FunActivity
import com.jalbedor.module.base.utils.TagUtils
import com.jalbedor.module.base.utils.ThreadUtils
import com.jalbedor.module.three.camera.PictureFun
import com.jalbedor.module.three.dialog.YNDialog
import com.xuexiang.xui.widget.toast.XToast
import java.io.File

/**
 * type is written into each model created by openPic and is appended to the logged tags.
 */
class TempAdapter(val type: TempModel_Type = TempModel_Type.BG) :
    BaseQuickAdapter<TempModel, BaseViewHolder>(
        R.layout.arcode_item_temp,
        ArrayList<TempModel>()
    ), OnItemClickListener, OnItemLongClickListener,
    LoadMoreModule {

    /**
     * The adapter registers itself for both click kinds, so tap handling lives here rather than in
     * the hosting screen.
     */
    init {
        setOnItemClickListener(this)
        setOnItemLongClickListener(this)
    }

    /**
     * These two settings apply only to picture rows; the add slot always uses CENTER and zero
     * padding.
     */
    var imageType = ImageView.ScaleType.CENTER_CROP
    var imagePadding = 0

    /**
     * Rows are recycled, so each branch sets the scale type and padding itself. An empty pic marks
     * the "add picture" slot, which never shows the selection mark.
     */
    override fun convert(helper: BaseViewHolder, item: TempModel) {
        if (TextUtils.isEmpty(item.pic)) {
            // A recycled row may still have a picture loading, and the picture rows' padding.
            Glide.with(helper.getView<ImageView>(R.id.temp_icon)).clear(helper.getView<ImageView>(R.id.temp_icon))
            helper.getView<View>(R.id.temp_icon).setPadding(0, 0, 0, 0)
            helper.setImageResource(R.id.temp_icon, R.drawable.arcode_edit_logo_pic)
            helper.getView<ImageView>(R.id.temp_icon).scaleType = ImageView.ScaleType.CENTER
            helper.setGone(R.id.temp_select, true)
        } else {
            helper.getView<ImageView>(R.id.temp_icon).scaleType = imageType
            helper.getView<View>(R.id.temp_icon).setPadding(
                imagePadding,
                imagePadding,
                imagePadding,
                imagePadding
            )
            Glide.with(helper.getView<ImageView>(R.id.temp_icon))
                .load(item.pic)
                .into(helper.getView<ImageView>(R.id.temp_icon))
            // The mark shows only on the row equal to selectedItem; TempModel compares by id, so a
            // copied model with the same id also counts as selected.
            helper.setGone(R.id.temp_select, item != selectedItem)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast types getItem as TempModel, and it holds because init registers this adapter as
        // its own listener.
        adapter as TempAdapter
        // With no top activity, a tap does nothing.
        ActivityUtils.getTopActivity()?.let { activity ->
            val item = adapter.getItem(position)

            // When mCall is set, the return keeps every tap away from FunActivity.
            mCall?.let { callBack ->
                if (TextUtils.isEmpty(item.pic)) {
                    // The add slot starts the picker instead of passing its empty model on.
                    openPic()
                } else {
                    callBack.call(item)
                }
                return
            }

            // Without mCall, the whole model travels as the "tmp" extra, so TempModel must be a
            // type that Intent.putExtra accepts.
            Intent(activity, FunActivity::class.java).apply {
                putExtra("tmp", item)
                activity.startActivity(this)

                // The tag joins id and pic, for example "btn_mould:5:/x/a.png".
                TagUtils.tryUp("btn_mould:${item.id}:${item.pic}")
            }
        }
    }

    /**
     * ThreadUtils.backToMain hands the first block's result to the second block, so the database
     * id is known before mCall sees the model.
     */
    private fun openPic() {
        PictureFun.create(object : PictureFun.CallBack {
            override fun call(pic: String) {
                ThreadUtils.backToMain({
                    val outPath = File(
                        PathUtils.getExternalAppDownloadPath(),
                        "${System.currentTimeMillis()}.png"
                    ).absolutePath
                    // The model keeps the path of the copy, not the picked path, so a later delete
                    // removes only the copy.
                    FileUtils.copy(pic, outPath)

                    val model = TempModel(outPath, "", "", type.name)
                    // If remarkDB or its dao is null, the id falls back to 0L and the model still
                    // reaches mCall.
                    return@backToMain model.copy(
                        id = QrCodeInit.remarkDB?.tempDao()?.insert(model) ?: 0L
                    )
                }, { bean ->
                    bean ?: return@backToMain
                    // mCall is read again here, so a callback cleared in the meantime receives
                    // nothing.
                    mCall?.call(bean)
                })

                // This tag is logged as soon as the work is scheduled, before the copy or insert
                // finishes.
                TagUtils.tryUp("btn_select_pic:$type")
            }
        })
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        adapter as TempAdapter
        ActivityUtils.getTopActivity()?.let { activity ->
            val item = adapter.getItem(position)

            // The add slot and any pic starting with "http", "https" included, get a refusal toast
            // and no dialog.
            when {
                TextUtils.isEmpty(item.pic) -> {
                    XToast.info(activity, "不可删除").show()
                    return true
                }

                item.pic.startsWith("http") -> {
                    XToast.info(activity, "不可删除").show()
                    return true
                }
            }

            // Deletion runs only on the Yes button; the tag at the end is logged for every dialog
            // shown, and the one inside onY only for confirmed deletes.
            YNDialog(activity, "是否删除该LOGO", object : YNDialog.OnDefClick() {
                override fun onY() {
                    ThreadUtils.backToMain({
                        // The file is deleted even when remarkDB is null.
                        QrCodeInit.remarkDB?.tempDao()?.del(item)

                        FileUtils.delete(item.pic)
                    }, {
                        // The row leaves the list only in the second block, after the database and
                        // file work.
                        this@TempAdapter.remove(position)
                    })
                    TagUtils.tryUp("btn_long_del_success:$type")
                }
            }).show()
            TagUtils.tryUp("btn_long_del:$type")
            // Returning true consumes the long press so no tap follows; false is returned only
            // when there is no top activity.
            return true
        }

        return false
    }

    /**
     * call receives either the tapped model or the newly stored model from openPic.
     */
    interface CallBack {
        fun call(date: TempModel)
    }

    /**
     * 保存当前list选中的Item
     */
    var selectedItem: TempModel? = null

    /**
     * 存在则代替在本Adapter内的点击事件
     */
    var mCall: CallBack? = null
}
