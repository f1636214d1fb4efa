/*
 * Checks the picture picker's selection limit and its result. With maxSelect 1, a second mark is
 * refused, and the done button returns RESULT_OK with the marked item in the "paths" extra. Items
 * are handed straight to providerMediaItems instead of coming from a media store query.
 */
package com.jalbedor.module.three.camera

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.jalbedor.module.three.R
import com.ypx.imagepicker.bean.ImageItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PictureSelectActivityTest {

    @Test
    fun returnsTheMarkedPictureWithAtMostMaxSelectMarked() {
        val app = RuntimeEnvironment.getApplication()
        // Initialised before the activity is built, since ARouter.getInstance() throws until init
        // has run.
        ARouter.init(app)
        val activity = Robolectric.buildActivity(
            PictureSelectActivity::class.java, Intent(app, PictureSelectActivity::class.java).putExtra("maxSelect", 1)
        ).setup().get()
        // what the media store gave, newest first; the list shows the oldest first
        activity.providerMediaItems(arrayListOf(ImageItem().apply { id = 2; time = 20 }, ImageItem().apply { id = 1; time = 10 }), null)
        ShadowLooper.idleMainLooper()
        val list = activity.requireViewById<RecyclerView>(R.id.picture_list)
        // Position 1 holds id 2 (time 20), because the list shows the oldest first: id 1 at
        // position 0, id 2 at position 1.
        list.getChildAt(1).performClick()
        list.getChildAt(0).performClick() // refused: one is marked already

        // The done button is found by its label text rather than by an id.
        val done = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "选择", View.FIND_VIEWS_WITH_TEXT) }
        done.single().performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Only id 2 comes back, showing that the click on position 0 neither added a second mark
        // nor replaced the first.
        assertEquals(listOf(2L), shadowOf(activity).resultIntent.getParcelableArrayListExtra<ImageItem>("paths")!!.map { it.id })
    }
}
