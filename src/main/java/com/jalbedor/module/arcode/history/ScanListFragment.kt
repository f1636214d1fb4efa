/*
 * Shows the saved scan records as a list on top of the base list fragment, with the database query
 * run on an io thread and the result passed to setNewData on the UI thread. Tapping a row's child
 * view opens the details screen with the record attached. A long press opens a confirm dialog.
 * Confirming deletes the database row and the record's file on an io thread, then removes that
 * adapter position on the main thread and shows a toast.
 */
package com.jalbedor.module.arcode.history

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbedor.module.arcode.QrCodeInit
import com.jalbedor.module.arcode.R
import com.jalbedor.module.arcode.db.DATA_TYPE
import com.jalbedor.module.arcode.db.QrCodeData
import com.jalbedor.module.arcode.details.QrCodeDetailsActivity
import com.jalbedor.module.arcode.dialog.QrcoderMessageDialog
import com.jalbedor.module.base.ui.fragment.TempListFragment
import com.jalbedor.module.base.utils.TagUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ScanListFragment : TempListFragment<QrCodeData>() {

    override fun getAdapter(): BaseQuickAdapter<QrCodeData, BaseViewHolder> {
        return ScanAdapter()
    }

    override fun configAdapter(adapter: BaseQuickAdapter<QrCodeData, BaseViewHolder>) {
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                baseQuickAdapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val item = baseQuickAdapter.getItem(position) as QrCodeData
                val intent = Intent(context, QrCodeDetailsActivity::class.java)
                // This compiles only because QrCodeData is Parcelable or Serializable; the details
                // screen reads it back under the same "data" key.
                intent.putExtra("data", item)
                startActivity(intent)
                TagUtils.tryUp("btn_history_QRdetail")
            }
        })
        adapter.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ): Boolean {
                val item: QrCodeData = adapter.getItem(position) as QrCodeData
                val activity = activity
                // A detached fragment has no activity, so the long press is then swallowed without
                // showing a dialog.
                if (activity != null)
                    delItem(activity, position, item, adapter as BaseQuickAdapter<QrCodeData, BaseViewHolder>)
                // Returning true marks the long press as handled even when no dialog appears.
                return true
            }
        })
    }

    private fun delItem(
        activity: FragmentActivity,
        index: Int,
        item: QrCodeData,
        adapter: BaseQuickAdapter<QrCodeData, BaseViewHolder>
    ) {
        val dialog = QrcoderMessageDialog(activity) {
            // The position travels through the stream so the main-thread step removes the same
            // position that was long-pressed.
            Observable.just(index)
                .subscribeOn(Schedulers.io())
                .map {
                    // With no qrCodeDB, the row delete is skipped, but the file is still
                    // deleted below.
                    QrCodeInit.qrCodeDB?.dataDao()?.del(item)
                    FileUtils.delete(item.path)
                    it
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Position-based removal, so this must run on the main thread after the io
                    // work, which is why observeOn precedes it.
                    adapter.remove(it)
                    ToastUtils.showShort("删除成功")
                })
        }
        dialog.setIconRes(R.drawable.arcode_icon_3)
        dialog.setContent("你确定要删除吗～")
        dialog.setBtnMsg("确认")
        // Cancelling only logs; nothing is deleted.
        dialog.setOnCancelListener { LogUtils.w("-------") }

        dialog.show()
    }

    override fun loadData(page: Int) {
        // The emitted 0 is ignored and only triggers the query on the io scheduler.
        Observable.just(0)
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer {
                // Fetches every record of the scan type in one query, whatever page is requested.
                val list =
                    QrCodeInit.qrCodeDB?.dataDao()?.selectType(DATA_TYPE.TYPE_SCAN.type)
                // With no database the list is left as it was.
                if (list != null) {
                    // If the fragment has detached by the time the query returns, the result is
                    // dropped.
                    activity?.runOnUiThread { setNewData(list.toMutableList()) }
                }
            })
    }


}
