/*
 * Shows the two history lists in a swipeable pager tied to a tab strip, with a back button that
 * simply finishes the screen. HistoryStateAdapter builds a fresh fragment for each page index and
 * supplies the tab titles, which setupWithViewPager reads to label the tabs.
 */
package com.jalbedor.module.arcode.history

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.module.arcode.databinding.ArcodeActivityHistoryBinding
import com.jalbedor.module.base.SMActivity

/**
 * History: the codes made (CreateListFragment) and the codes scanned (ScanListFragment), one tab each.
 */
class HistoryActivity : SMActivity() {

    private val binding by ActivityViewBinding(ArcodeActivityHistoryBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.funBack.setOnClickListener {
            finish()
        }
        // The adapter must be set before setupWithViewPager, which builds the tabs from its count
        // and page titles; true makes the tabs refresh when the adapter's content changes.
        binding.qrcodeHistoryPage.adapter = HistoryStateAdapter(supportFragmentManager)
        binding.qrcodeHistoryPageTab.setupWithViewPager(binding.qrcodeHistoryPage, true)
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed; the other
     * stays started.
     */
    class HistoryStateAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(
        manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        /**
         * Index 0 is the made-codes list and any other index the scanned list, so getCount of 2
         * keeps exactly one page of each.
         */
        override fun getItem(position: Int): Fragment =
            if (position == 0) CreateListFragment() else ScanListFragment()

        override fun getPageTitle(position: Int): CharSequence =
            if (position == 0) "制作记录" else "扫描记录"

        override fun getCount(): Int = 2
    }
}
