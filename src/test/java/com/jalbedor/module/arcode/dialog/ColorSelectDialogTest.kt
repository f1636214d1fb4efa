/*
 * Checks ColorSelectDialog's colour pages and custom colour: the page adapter gives each page its
 * own list of colours and reorders the pages after a pick, and the more button opens a second
 * dialog whose confirm reports a colour through the listener.
 */
package com.jalbedor.module.arcode.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.jalbedor.module.arcode.R
import com.jalbedor.module.arcode.data.Colors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ColorSelectDialogTest {

    @Test
    fun firstPageShowsThePaletteLastPickedFrom() {
        val app = RuntimeEnvironment.getApplication().also { Utils.init(it) }
        val picked = mutableListOf<Int>()
        val pages = ColorSelectDialog.ColorPageAdapter(object : ColorSelectDialog.SelectColorListener {
            override fun select(color: Int) { picked += color }
        })
        // Each page is a RecyclerView whose adapter holds colour keys; binding a fresh holder
        // shows what that position holds at that moment.
        fun page(position: Int) = pages.onCreateViewHolder(FrameLayout(app), 0).also { pages.onBindViewHolder(it, position) }
            .itemView.let { (it as RecyclerView).adapter as ColorSelectDialog.ColorListAdapter }

        // Before any pick, page 0 shows textColorMap_2.
        assertEquals(Colors.textColorMap_2.keys.toList(), page(0).data)
        val second = page(1)
        // Picking index 3 on page 1, the textColorMap page, reports that map's fourth key;
        // afterwards textColorMap is on page 0 and textColorMap_2 moves to page 1.
        pages.onItemClick(second, View(app), 3)
        assertEquals(listOf(Colors.textColorMap.keys.elementAt(3)), picked)
        assertEquals(Colors.textColorMap.keys.toList(), page(0).data)
        assertEquals(Colors.textColorMap_2.keys.toList(), page(1).data)
    }

    @Test
    fun morePicksACustomColour() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picked = mutableListOf<Int>()
        ColorSelectDialog(activity).apply {
            mSelectColorListener = object : ColorSelectDialog.SelectColorListener {
                override fun select(color: Int) { picked += color }
            }
            show()
            requireViewById<View>(R.id.color_more).performClick()
        }
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // Confirming the custom colour dialog without changing anything reports Color.RED.
        assertEquals(listOf(Color.RED), picked)
    }
}
