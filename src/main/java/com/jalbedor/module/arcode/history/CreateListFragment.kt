/*
 * Lists every stored QR record whose type is not scan, with CreateAdapter drawing the rows.
 * loadData reads the records on an RxJava IO thread and passes them to setNewData on the UI
 * thread, which replaces the whole list. The page argument is ignored, so each load returns
 * everything. Tapping a row opens QrCodeDetailsActivity for that record, and a long press opens a
 * confirmation dialog that deletes it.
 */
package com.jalbedor.module.arcode.history

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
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
import io.reactivex.schedulers.Schedulers

class CreateListFragment : TempListFragment<QrCodeData>() {
    override fun getAdapter(): BaseQuickAdapter<QrCodeData, BaseViewHolder> {
        return CreateAdapter()
    }

    override fun configAdapter(adapter: BaseQuickAdapter<QrCodeData, BaseViewHolder>) {
        adapter.run {
            setOnItemChildClickListener { a, _, position ->
                val item = a.getItem(position) as QrCodeData
                val intent = Intent(this@CreateListFragment.context, QrCodeDetailsActivity::class.java)
                // The whole record travels in the intent, so QrCodeData must be a type that
                // putExtra accepts, such as Parcelable or Serializable.
                intent.putExtra("data", item)
                startActivity(intent)


                TagUtils.tryUp("btn_history_QRdetail")
            }
        }
        adapter.run {
            setOnItemLongClickListener { a, _, position ->
                val item = a.getItem(position) as QrCodeData
                activity?.run {
                    // Once the fragment is detached, activity is null and no dialog is shown, but
                    // the long press is still consumed.
                    delItem(this, position, item, adapter)
                }

                // Returning true marks the long press as handled.
                true
            }
        }
    }

    private fun delItem(
            activity: FragmentActivity,
            index: Int,
            item: QrCodeData,
            adapter: BaseQuickAdapter<QrCodeData, BaseViewHolder>
    ) {
        QrcoderMessageDialog(activity) {
            // The position is carried through the chain, so the main-thread step removes the same
            // index that was long-pressed.
            Observable.just(index).subscribeOn(Schedulers.io())
                    .map {
                        // If qrCodeDB is null, the database delete is skipped silently, but
                        // the file and the list row are still removed.
                        QrCodeInit.qrCodeDB?.dataDao()?.del(item)
                        // The image file at path is deleted on the IO thread along with the
                        // database row.
                        FileUtils.delete(item.path)
                        it
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Because the value is an Int, the position overload of remove is used,
                        // which drops that row from the adapter's list.
                        adapter.remove(it)
                        ToastUtils.showShort("删除成功")
                    }
        }.apply {
            setIconRes(R.drawable.arcode_icon_3)
            setContent("你确定要删除吗～")
            setBtnMsg("确认")
            setOnCancelListener {
                LogUtils.w("-------")
            }
        }.show()
    }

    override fun loadData(page: Int) {
        Observable.just(0).subscribeOn(Schedulers.io())
                .subscribe {
                   // This is null when the database or its DAO is missing, and in that case the
                   // current list is left unchanged.
                   val list= QrCodeInit.qrCodeDB?.dataDao()?.selectUnType(DATA_TYPE.TYPE_SCAN.type)
                    if (null!=list){
                        // If the fragment detached during the read, activity is null and the
                        // result is dropped.
                        activity?.runOnUiThread {
                            // The result is copied into a new mutable list, which the adapter then
                            // uses as its data.
                            this.setNewData(list.toMutableList())
                        }
                    }
                }
    }
}
