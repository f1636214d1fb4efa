/*
 * Lists logo choices as TempModel rows; a fixed first entry with an empty pic stands for picking
 * from photos. Tapping that entry opens the picture picker, and the chosen image is copied into
 * the app download folder, saved as a LOGO row in the remark database and handed to mCall. Tapping
 * any other entry passes it straight to mCall. A long press asks for confirmation, then deletes
 * the row, its file and the list item.
 */
package com.jalbedor.module.arcode.adapter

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
import com.jalbedor.module.base.utils.ThreadUtils
import com.jalbedor.module.three.camera.PictureFun
import com.jalbedor.module.three.dialog.YNDialog
import com.xuexiang.xui.widget.toast.XToast
import java.io.File
import javax.inject.Inject

class LogoAdapter @Inject constructor() :
    BaseQuickAdapter<TempModel, BaseViewHolder>(R.layout.arcode_item_logo), OnItemClickListener,
    View.OnClickListener, OnItemLongClickListener, LoadMoreModule {

    init {
        setOnItemClickListener(this)

        setOnItemLongClickListener(this)
        // The placeholder is added at construction, so the list starts with it; its empty pic is
        // what convert and both click handlers test for.
        addData(
            TempModel(
                pic = "",
                swh = "从相片里选择",
                ewh = "",
                type = TempModel_Type.LOGO.name
            )
        )
    }

    override fun convert(helper: BaseViewHolder, item: TempModel) {
        // An empty pic shows a fixed drawable; otherwise Glide loads pic as a path or URL and
        // falls back to arcode_edit_logo if loading fails.
        if (TextUtils.isEmpty(item.pic)) {
            helper.setImageResource(R.id.logo_icon, R.drawable.arcode_edit_logo_pic)
        } else {
            val logoIcon: ImageView = helper.getView(R.id.logo_icon)
            Glide.with(logoIcon).load(item.pic).error(R.drawable.arcode_edit_logo).into(logoIcon)
        }

        helper.setText(R.id.logo_context,item.swh)


    }

    interface CallBack {
        fun call(date: TempModel)
    }

    var mCall: CallBack? = null


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        with(adapter as LogoAdapter) {
            val item = getItem(position)
            // The same empty-pic test decides the tap: the placeholder opens the picker, any other
            // item goes to mCall.
            if (TextUtils.isEmpty(item.pic)) {
                this@LogoAdapter.openPic()
            } else {
                this@LogoAdapter.mCall?.call(item)
            }
        }

    }

    private fun openPic() {
        PictureFun.create(object : PictureFun.CallBack {
            override fun call(pic: String) {
                ThreadUtils.backToMain({
                    val saveFolder = PathUtils.getExternalAppDownloadPath()
                    // The name is the current time in milliseconds plus ".png", for example
                    // 12345.png.
                    val name = System.currentTimeMillis().toString() + ".png"
                    val savePath = File(saveFolder, name).getAbsolutePath()
                    // The copy sits at a path this adapter owns, and a long press later deletes
                    // it.
                    FileUtils.copy(pic, savePath)

                    val model = TempModel(
                        pic = savePath,
                        swh = "",
                        ewh = "",
                        type = TempModel_Type.LOGO.name
                    )
                    val rowId = QrCodeInit.remarkDB?.tempDao()?.insert(model)
                    // Insert's row id goes into id; it is 0 when the remark database isn't set.
                    model.copy(id = rowId ?: 0L)
                }, { model ->
                    model?.let {
                        mCall?.call(it)
                    }


                })


            }
        })
    }

    override fun onClick(v: View) {


    }


    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        with(adapter as LogoAdapter) {

            val activity = ActivityUtils.getTopActivity()

            val item = getItem(position)
            // The placeholder has no row or file to delete, so it is refused and the long press is
            // consumed.
            if (TextUtils.isEmpty(item.pic)) {

                XToast.info(activity, "不可删除").show()
                return true
            }
            // Entries whose pic starts with http are refused too, so only local-file logos can be
            // deleted.
            if (item.pic.startsWith("http")) {
                XToast.info(activity, "不可删除").show()
                return true
            }


            YNDialog(activity, "是否删除该LOGO", object : YNDialog.OnDefClick() {
                override fun onY() {

                    ThreadUtils.backToMain({

                        // The row is deleted first, then its file, and the item is removed from
                        // the list at the position captured when the long press happened.
                        QrCodeInit.remarkDB?.tempDao()?.del(item)
                       FileUtils.delete(item.pic)

                    }, {

                        this@LogoAdapter.remove(position)
                    })


                }
            }).show()

        }
        // Returning true consumes the long press whether or not deletion goes ahead.
        return true
    }

}
