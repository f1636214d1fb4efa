/*
 * Hosts a two-tab screen that swaps a CreateQrFragment or a MineFragment into the qrcode_fragment
 * container, and also handles scanning, launcher shortcuts and a dialog on back press. A "scan"
 * string posted on FunEvent.scanEvent starts a camera permission check and then SMCaptureActivity
 * with request code 200. onActivityResult turns the scanned text into a QrCodeData, renders a
 * fresh QR PNG under QrCodeInit.path, stores the record and opens QrCodeDetailsActivity. The bus
 * registration made in onCreate is undone in onDestroy. Shortcuts relaunch this activity, and
 * onNewIntent hands their intent to the current fragment.
 */
package com.jalbedor.module.arcode.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.tabs.TabLayout
import com.google.common.eventbus.Subscribe
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.lib.ad.NewInteractionExpressUtils
import com.jalbedor.module.arcode.QrCodeInit
import com.jalbedor.module.arcode.R
import com.jalbedor.module.arcode.databinding.ArcodeActivityMainBinding
import com.jalbedor.module.arcode.db.DATA_TYPE
import com.jalbedor.module.arcode.db.QrCodeData
import com.jalbedor.module.arcode.details.QrCodeDetailsActivity
import com.jalbedor.module.arcode.dialog.QrcoderMessageDialog
import com.jalbedor.module.arcode.event.FunEvent
import com.jalbedor.module.arcode.qrfun.FunActivity
import com.jalbedor.module.base.utils.AdUtils
import com.jalbedor.module.base.utils.TagUtils
import com.xuexiang.xui.utils.StatusBarUtils
import com.jalbedor.module.arcode.capture.SMCaptureActivity
import com.yzq.zxinglibrary.encode.CodeCreator
import dagger.hilt.android.AndroidEntryPoint
import android.graphics.Bitmap
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint
class CreateQrActivity : Hilt_CreateQrActivity() {
    private val binding: ArcodeActivityMainBinding by ActivityViewBinding(ArcodeActivityMainBinding::class.java, this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.fullScreen(this)
        StatusBarUtils.translucent(this)
        // Tab 0 starts with arcode_home, the icon onTabSelected sets, and tab 1 starts with
        // arcode_mine_, the icon onTabUnselected sets. The listeners pick icons and fragments by
        // position alone, so tab order matters.
        binding.tab.addTab(binding.tab.newTab().apply {
            text = "工作坊"
            setIcon(R.drawable.arcode_home)
        })
        binding.tab.addTab(binding.tab.newTab().apply {
            text = "我的"
            setIcon(R.drawable.arcode_mine_)
        })
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val spm = supportFragmentManager
                    val fragmentTransaction = spm.beginTransaction()
                    // Each selection builds a new fragment and replaces whatever the container
                    // holds, without adding to the back stack, so the replaced fragment is
                    // removed.
                    if(it.position==0){
                        it.setIcon(R.drawable.arcode_home)
                        fragmentTransaction.replace(
                            R.id.qrcode_fragment,
                            CreateQrFragment()
                        )

                    }else{
                        it.setIcon(R.drawable.arcode_mine)
                        fragmentTransaction.replace(
                            R.id.qrcode_fragment,
                            MineFragment()
                        )
                    }
                    fragmentTransaction.commit()
                }
            }
            // The underscore-suffixed drawables are the unselected icons. This restores them so
            // that only the selected tab shows the other variant.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    if(it.position==0){
                        it.setIcon(R.drawable.arcode_home_)
                    }else{
                        it.setIcon(R.drawable.arcode_mine_)
                    }
                }
            }
            // Tapping the tab that is already selected does nothing, so its fragment is not
            // rebuilt.
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // The listener was attached after the tabs were added, so the first tab's automatic
        // selection never reached it. The first fragment therefore has to be placed here by hand.
        val spm = supportFragmentManager
        val fragmentTransaction = spm.beginTransaction()
        fragmentTransaction.replace(R.id.qrcode_fragment, CreateQrFragment())
        fragmentTransaction.commit()
        loadShortcuts()
        // Registration must happen before any "scan" event is posted, and it is paired with
        // unregister in onDestroy.
        FunEvent.scanEvent.register(this)
        SPStaticUtils.put("ad_filter", false)
        AdUtils.showBannerAd(this, binding.flAd)
        // The interaction ad runs only when is_open_ad is stored as true. A missing key reads as
        // false.
        if (SPStaticUtils.getBoolean("is_open_ad"))
            NewInteractionExpressUtils.showExpressAdByDay(this, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        FunEvent.scanEvent.unregister(this)
    }

    /**
     * Guava's EventBus delivers by parameter type, so every String posted to scanEvent arrives
     * here. Only "scan" has an effect, and every other string is ignored.
     */
    @Subscribe
    fun onEvent(cmd: String) {
        when (cmd) {
            "scan" -> startScanWithPermissionCheck()
        }
    }

    /**
     * Request code 200 for the capture activity is the one onActivityResult matches. Request code
     * 100 belongs to the EasyPermissions camera prompt.
     */
    private fun startScanWithPermissionCheck() {
        if (EasyPermissions.hasPermissions(
                this,
                Manifest.permission.CAMERA
            )
        ) {
            startActivityForResult(
                Intent(
                    this@CreateQrActivity,
                    SMCaptureActivity::class.java
                ), 200
            )
        } else {
            EasyPermissions.requestPermissions(
                this,
                "扫码需要摄像头权限",
                100,
                Manifest.permission.CAMERA
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            200 -> {
                // A cancelled or failed scan returns silently.
                if (RESULT_OK != resultCode) return
                // str0 holds the "codedContent" extra and is null when the result Intent or the
                // extra is absent.
                val scanData = QrCodeData(DATA_TYPE.TYPE_SCAN, str0 = data?.getStringExtra("codedContent"))
                // Null and empty text both count as empty here. The dialog's confirm button
                // restarts the permission check and the scan.
                if (TextUtils.isEmpty(scanData.str0)) {
                    QrcoderMessageDialog(this, onSure = {
                        startScanWithPermissionCheck()
                    }).show()
                    return
                }
                // runBlocking holds the main thread until the PNG is saved and the record is
                // inserted, so the details screen opens only after both have finished.
                runBlocking(Dispatchers.IO) {
                    // The file is named after the current time in milliseconds plus ".png".
                    val newQrc = File(QrCodeInit.path, "${System.currentTimeMillis()}.png")
                    // The QR image is a 200dp square built from the scanned text with no logo.
                    if (ImageUtils.save(
                            CodeCreator.createQRCode(
                                scanData.str0,
                                SizeUtils.dp2px(200f),
                                SizeUtils.dp2px(200f),
                                null
                            ), newQrc, Bitmap.CompressFormat.PNG
                        )
                    ) {
                        // The old path is deleted and replaced only when the save succeeds. If the
                        // save fails, path keeps its previous value.
                        FileUtils.delete(scanData.path)
                        scanData.path = newQrc.absolutePath
                    }
                    // If qrCodeDB is null, nothing is stored, but the details screen still
                    // opens.
                    QrCodeInit.qrCodeDB?.dataDao()?.insert(scanData)
                }
                startActivity(Intent(this, QrCodeDetailsActivity::class.java).apply {
                    putExtra("data", scanData)
                })
            }
        }
    }

    /**
     * Because this fires on every resume, coming back from the scan or details screens records
     * btn_workingspace again.
     */
    override fun onResume() {
        super.onResume()
        //埋点
        TagUtils.tryUp("btn_workingspace")
    }

    /**
     * When the container holds a MineFragment, the shortcut intent is ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val currentNavigationFragment = supportFragmentManager
            .findFragmentById(R.id.qrcode_fragment)
        (currentNavigationFragment as? CreateQrFragment)?.openFromShortcut(intent)
    }

    /**
     * Returns early if pinning is unsupported, if the API level is below 25, or if any dynamic
     * shortcut already exists. As a result, the three shortcuts are published once and never
     * refreshed by this method.
     */
    private fun loadShortcuts() {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(this)) {
            return
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1)
            return
        val sm =
            getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager
        if (sm.dynamicShortcuts.size > 0) {
            return
        }
        val shortcuts: MutableList<ShortcutInfo> = ArrayList()
        // All three shortcuts use this one Intent with from=shortcut and an explicit target of
        // this activity. Only the "fun" extra is changed between builds, to create, scan and
        // beautify, matching each shortcut id.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.putExtra("from", "shortcut")
        intent.setClassName(baseContext, CreateQrActivity::class.java.name)
        intent.putExtra("fun", "create")
        var shortcutInfo: ShortcutInfo = ShortcutInfoCompat.Builder(baseContext, "create")
            .setShortLabel("制作二维码")
            .setIcon(IconCompat.createWithResource(baseContext, R.drawable.arcode_create))
            .setIntent(intent)
            .build().toShortcutInfo()
        shortcuts.add(shortcutInfo)
        intent.putExtra("fun", "scan")
        shortcutInfo = ShortcutInfoCompat.Builder(baseContext, "scan")
            .setShortLabel("扫描二维码")
            .setIcon(IconCompat.createWithResource(baseContext, R.drawable.arcode_scan))
            .setIntent(intent)
            .build().toShortcutInfo()
        shortcuts.add(shortcutInfo)
        intent.putExtra("fun", "beautify")
        shortcutInfo = ShortcutInfoCompat.Builder(baseContext, "beautify")
            .setShortLabel("美化二维码")
            .setIcon(IconCompat.createWithResource(baseContext, R.drawable.arcode_start))
            .setIntent(intent)
            .build().toShortcutInfo()
        shortcuts.add(shortcutInfo)
        sm.addDynamicShortcuts(shortcuts)
    }

    /**
     * Back press does not finish right away; it shows a dialog instead. Confirming opens
     * FunActivity, and cancelling the dialog runs the default back behaviour. Both btn_callback
     * and btn_callback_back are recorded before the dialog appears.
     */
    override fun onBackPressed() {
        //埋点
        TagUtils.tryUp("btn_callback")
        val dialog = QrcoderMessageDialog(this, onSure = {
            startActivity(
                Intent(this@CreateQrActivity, FunActivity::class.java)
            )
        })
        dialog.setIconRes(R.drawable.arcode_icon_3)
        dialog.setContent("再试试制作个性二维码吧～")
        dialog.setBtnMsg("确认")
        // The superclass back handling runs only through this cancel path, so confirming leaves
        // this activity in place underneath FunActivity.
        dialog.setOnCancelListener {
            super.onBackPressed()
        }
        //埋点
        TagUtils.tryUp("btn_callback_back")
        dialog.show()
    }
    override fun getName(): String {
        return "main"
    }
}
