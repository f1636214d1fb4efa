/*
 * Lets the user pick images from the device's image media and hands the chosen ones back to the
 * caller. ARouter fills maxSelect first, and the list adapter is then built with it. Images load
 * only once storage permission is held. The media data source then calls providerMediaItems, which
 * sorts the items by time and fills the adapter. The title-bar select action returns the selected
 * items under "paths" with RESULT_OK; every other way out keeps the RESULT_FIRST_USER set in
 * onCreate.
 */
package com.jalbedor.module.three.camera

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.lib.okpermission.PermissionLauncher
import com.jalbedor.module.base.SMActivity
import com.jalbedor.module.base.expand.permission
import com.jalbedor.module.three.adapter.SelectImageAdapter
import com.jalbedor.module.three.databinding.ThreeActivityPictureSelectBinding
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.ImageSet
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.MediaItemsDataSource
import pub.devrel.easypermissions.EasyPermissions

class PictureSelectActivity : SMActivity(), View.OnClickListener, MediaItemsDataSource.MediaItemProvider {
    private val binding by ActivityViewBinding(ThreeActivityPictureSelectBinding::class.java, this)

    /**
     * Filled by ARouter from the "maxSelect" extra; it stays 0 when the caller does not supply it.
     */
    @JvmField
    @Autowired(name = "maxSelect")
    var maxSelect = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initList, because initList passes maxSelect to the adapter.
        ARouter.getInstance().inject(this)
        // Sets the result for leaving through back or the left title-bar button; only the select
        // action replaces it.
        setResult(RESULT_FIRST_USER)
        configListener()
        initList()
    }

    private fun initList() {
        // The adapter is set before any loading, because providerMediaItems casts the list's
        // adapter to SelectImageAdapter.
        binding.pictureList.adapter = SelectImageAdapter(maxSelect)
        // With permission already held, images load at once; otherwise PermissionLauncher asks
        // under request code 100 and the granted callback runs the same load.
        if (EasyPermissions.hasPermissions(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // Limits the load to image mime types, with this activity as the provider, so the
            // results come back through providerMediaItems.
            MediaItemsDataSource.create(this, ImageSet().apply {
                id = "-1"
            })
                .setMimeTypeSet(MimeType.ofImage())
                .loadMediaItems(this)
        } else {
            PermissionLauncher()
                .with(this, 100)
                .granted {
                    MediaItemsDataSource.create(this, ImageSet().apply {
                        id = "-1"
                    })
                        .setMimeTypeSet(MimeType.ofImage())
                        .loadMediaItems(this)
                }
                .denied { mut ->  }
                .request(
                    permission = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    title = arrayOf("\u6743\u9650\u4f7f\u7528\u8bf4\u660e"),
                    des = arrayOf(
                        "\u4e3a\u4e86\u60a8\u80fd\u4ece\u76f8\u518c\u9009\u62e9\u56fe\u7247\uff0c\u6211\u4eec\u9700\u8981\u8bbf\u95ee\u60a8\u7ec8\u7aef\u8bbe\u5907\u7684\u5b58\u50a8\u7a7a\u95f4\u6743\u9650\u3002"
                    )
                )
        }
    }

    private fun requestPermission() {
        permission(this, mutableListOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ),"\u8bfb\u53d6\u76f8\u518c",101){
            MediaItemsDataSource.create(this, ImageSet().apply {
                id = "-1"
            })
                .setMimeTypeSet(MimeType.ofImage())
                .loadMediaItems(this)
        }
    }

    private fun configListener() {
        binding.pictureTitlebar.setLeftClickListener { finish() }
        // Text action that confirms the selection.
        binding.pictureTitlebar.addAction(object : TitleBar.TextAction("\u9009\u62e9") {
            override fun performAction(view: View?) {
                setResult(
                    RESULT_OK, Intent().apply {
                        // Keeps only beans with isSelect and unwraps each into its ImageItem. For
                        // example, 5 beans with 2 selected give a 2-item list in adapter order.
                        putParcelableArrayListExtra("paths", ArrayList<ImageItem>().apply {
                            addAll(
                                (binding.pictureList.adapter as SelectImageAdapter)
                                    .data.filter { it.isSelect }
                                    .map { it.item })
                        })
                    }
                )
                // Runs after setResult, so the caller receives the "paths" list.
                finish()
            }

        })
    }

    override fun onClick(view: View) {
        // Clicks are handled by the listeners set in configListener
    }

    /**
     * When imageItems is null, sorting is skipped and the adapter receives null.
     */
    override fun providerMediaItems(imageItems: ArrayList<ImageItem>?, allVideoSet: ImageSet?) {
        val adapter = binding.pictureList.adapter as SelectImageAdapter
        // Sorts in place, ascending by time, so the oldest comes first. For example, times 30, 10,
        // 20 become 10, 20, 30.
        imageItems?.sortBy { it.time }
        adapter.setNewInstance(imageItems?.map { SelectImageAdapter.ImageBean(it) }?.toMutableList())

    }
}
