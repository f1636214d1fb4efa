/*
 * Shows the main QR-creation screen: it attaches the injected TempAdapter to the list, fills it
 * once from the local database and wires each button to open a screen or post a scan event. Every
 * button press also sends a tag through TagUtils.tryUp. A launch intent from a launcher shortcut
 * can open the matching function as soon as the view exists. Each onResume shows or hides the
 * recommendation strip from two stored preference values.
 */
package com.jalbedor.module.arcode.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.SPStaticUtils
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jalbedor.module.arcode.adapter.TempAdapter
import com.jalbedor.module.arcode.adapter.TempAdapter_TEMP
import com.jalbedor.module.arcode.beautify.BeautifyActivity
import com.jalbedor.module.arcode.customer.CustomerSericveActivity
import com.jalbedor.module.arcode.databinding.ArcodeFragmentMainBinding
import com.jalbedor.module.arcode.event.FunEvent
import com.jalbedor.module.arcode.love.LoveActivity
import com.jalbedor.module.arcode.QrCodeInit
import com.jalbedor.module.arcode.db.more.TempModel_Type
import com.jalbedor.module.arcode.qrfun.FunActivity
import com.jalbedor.module.base.utils.TagUtils
import com.jalbedor.module.base.utils.ThreadUtils
import com.xuexiang.xui.utils.StatusBarUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CreateQrFragment : Hilt_CreateQrFragment() {

    /**
     * Hilt fills this with the TempAdapter bound under the TempAdapter_TEMP qualifier during the
     * fragment's attach step, so it is ready before onViewCreated uses it.
     */
    @Inject
    @field:TempAdapter_TEMP
    lateinit var adapter: TempAdapter

    /**
     * The binding is tied to this fragment, and onCreateView hands its root back as the fragment's
     * view.
     */
    private val binding by FragmentViewBinding(ArcodeFragmentMainBinding::class.java, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        StatusBarUtils.setStatusBarLightMode(activity)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be attached before loadData, because the load callback reaches the
        // adapter through binding.mainList; with no adapter the loaded rows would be dropped.
        binding.mainList.adapter = adapter
        loadData()
        clickListener()
        // Open a function directly when launched from a launcher shortcut
        openFromShortcut(activity?.intent)
    }

    /**
     * A null intent does nothing.
     */
    fun openFromShortcut(intent: Intent?) {
        intent?.let {
            // Only a launch whose "from" extra is exactly "shortcut" opens anything; a "fun" value
            // other than the three below is ignored. The extra is then taken off, so a later
            // CreateQrFragment of the same launch (tab switch, rotation) opens nothing again.
            if (it.hasExtra("from") && it.hasExtra("fun") && it.getStringExtra("from") == "shortcut") {
                // Only "from" is removed; the "fun" extra stays, but without "from" the check
                // above never passes again.
                it.removeExtra("from")
                when (it.getStringExtra("fun")) {
                    "scan" -> {
                        // "scan" opens no screen here; it posts the same event as the arcodeScan
                        // button.
                        FunEvent.scanEvent.post("scan")
                        TagUtils.tryUp("btn_menu_scanQR")
                    }
                    "create" -> {
                        startActivity(Intent(context, FunActivity::class.java))
                        TagUtils.tryUp("btn_menu_makeQR")
                    }
                    "beautify" -> {
                        startActivity(Intent(context, BeautifyActivity::class.java))
                        TagUtils.tryUp("btn_menu_beauty")
                    }
                }
            }
        }
    }

    /**
     * These tags differ from the shortcut ones (for example "btn_makeQR" against
     * "btn_menu_makeQR"), so the two entry points report distinct tags.
     */
    private fun clickListener() {
        binding.run {
            mainCreateBtn.setOnClickListener {
                val intent = Intent(context, FunActivity::class.java)
                startActivity(intent)
                TagUtils.tryUp("btn_makeQR")
            }
            mainLoveBtn.setOnClickListener {
                val intent = Intent(context, LoveActivity::class.java)
                startActivity(intent)
                TagUtils.tryUp("btn_love")
            }
            mainStartBtn.setOnClickListener {
                val intent = Intent(context, BeautifyActivity::class.java)
                startActivity(intent)
                TagUtils.tryUp("btn_beautyQR")
            }

            arcodeKf.setOnClickListener {
                val intent = Intent(context, CustomerSericveActivity::class.java)
                startActivity(intent)
                TagUtils.tryUp("btn_cs")
            }

            arcodeScan.setOnClickListener {
                FunEvent.scanEvent.post("scan")
                TagUtils.tryUp("btn_scan_QR")
            }
        }
    }

    private fun loadData() {
        ThreadUtils.backToMain(
            {
                // If remarkDB is null the whole expression is null, and the callback below takes
                // the load-end branch.
                QrCodeInit.remarkDB?.tempDao()
                    ?.select(TempModel_Type.TEMP.name, 11, 0)
            },
            {
                // Skips the update if the fragment has lost its host by the time the result
                // arrives.
                host ?: return@backToMain
                binding.mainList.adapter?.run {
                    (this as TempAdapter).run {
                        // A non-empty list is appended and load-more is marked complete; a null or
                        // empty one ends load-more, so no further page is requested.
                        if (!it.isNullOrEmpty()) {
                            addData(it)
                            loadMoreModule.loadMoreComplete()
                        } else {
                            loadMoreModule.loadMoreEnd()
                        }
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Unset keys read as false and -1 in SPStaticUtils, so a fresh install shows the strip.
        // Setting "isRecommend" to true or "IndividuationAd" to 1 hides it on the next resume.
        if (!SPStaticUtils.getBoolean("isRecommend") &&
            SPStaticUtils.getInt("IndividuationAd") != 1
        ) {
            binding.llRecommend.visibility = View.VISIBLE
        } else {
            binding.llRecommend.visibility = View.GONE
        }
    }
}
