/*
 * Hosts a four-page tabbed pager of QR input forms (text, card, web address, Wi-Fi) and relays an
 * optional template from its own launch intent to activities the pages start. onCreate binds the
 * layout, wires the back button, installs the adapter and tabs, and reads the "tmp" extra. It then
 * attaches the listener that tags tab selections. tmp stays null when the launch intent has no
 * "tmp" extra.
 */
package com.jalbedor.module.arcode.qrfun

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.module.arcode.databinding.ArcodeActivityFunBinding
import com.jalbedor.module.arcode.db.TempModel
import com.jalbedor.module.base.SMActivity
import com.jalbedor.module.base.utils.TagUtils

class FunActivity : SMActivity() {

    private val binding by ActivityViewBinding(ArcodeActivityFunBinding::class.java, this)

    var tmp: TempModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.funBack.setOnClickListener {
            finish()
        }
        setView()
        // Page clicks can only start activities after onCreate has finished, so tmp is already set
        // by the time startActivity below reads it.
        if (intent.hasExtra("tmp")) {
            tmp = intent.getParcelableExtra("tmp")
        }
        tagPageSelections()
    }

    private fun tagPageSelections() {
        // The listener is added after the adapter, and ViewPager fires onPageSelected only on page
        // changes, so the first page shown is not tagged. Positions outside 0 to 3 tag nothing.
        binding.funPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> TagUtils.tryUp("btn_text")
                    1 -> TagUtils.tryUp("btn_card")
                    2 -> TagUtils.tryUp("btn_web")
                    3 -> TagUtils.tryUp("btn_wifi")
                }
            }
        })
    }

    private fun setView() {
        binding.funPager.adapter = FunFragmentStateAdapter(supportFragmentManager)
        // Passing true lets the tabs follow adapter changes, and the tab labels come from
        // getPageTitle.
        binding.funTabs.setupWithViewPager(binding.funPager, true)
    }

    // Passes the template on to activities started from the child fragments (their starts land
    // here since fragment 1.3)
    override fun startActivity(intent: Intent?, options: Bundle?) {
        // If tmp or the intent is null, the intent goes through unchanged.
        tmp?.takeIf { intent != null }?.let { intent?.putExtra("tmp", it) }
        super.startActivity(intent, options)
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed. Pages are
     * built on demand by getItem, and off-screen ones may be destroyed with their state saved.
     */
    class FunFragmentStateAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(
        manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        /**
         * Keep positions 0 to 3 in step with getPageTitle, getCount and the tags in
         * tagPageSelections; the else branch is never reached while getCount returns 4.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> TextFragment()
            1 -> CardFragment()
            2 -> HttpFragment()
            3 -> WifiFragment()
            else -> CardFragment()
        }

        override fun getPageTitle(position: Int): CharSequence? = when (position) {
            0 -> "文本"
            1 -> "名片"
            2 -> "网址"
            3 -> "wifi"
            else -> ""
        }

        override fun getCount(): Int = 4
    }

}
