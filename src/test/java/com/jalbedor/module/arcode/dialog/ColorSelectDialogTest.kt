package com.jalbedor.module.arcode.dialog

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.jalbedor.module.arcode.data.Colors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ColorSelectDialogTest {

    @Test
    fun firstPageShowsThePaletteLastPickedFrom() {
        val app = RuntimeEnvironment.getApplication().also { Utils.init(it) }
        val picked = mutableListOf<Int>()
        val pages = ColorSelectDialog.ColorPageAdapter(object : ColorSelectDialog.SelectColorListener {
            override fun select(color: Int) { picked += color }
        })
        fun page(position: Int) = pages.onCreateViewHolder(FrameLayout(app), 0).also { pages.onBindViewHolder(it, position) }
            .itemView.let { (it as RecyclerView).adapter as ColorSelectDialog.ColorListAdapter }

        assertEquals(Colors.textColorMap_2.keys.toList(), page(0).data)
        val second = page(1)
        pages.onItemClick(second, View(app), 3)
        assertEquals(listOf(Colors.textColorMap.keys.elementAt(3)), picked)
        assertEquals(Colors.textColorMap.keys.toList(), page(0).data)
        assertEquals(Colors.textColorMap_2.keys.toList(), page(1).data)
    }
}
