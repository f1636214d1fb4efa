/*
 * Exercises the love-page flow hosted in a Navigation graph: a theme list, an edit page with text
 * and a tune picker, a WebView preview, and then the QR editor. click and edit idle the main
 * looper after each action, so navigation and fragment transactions finish before the next view
 * lookup. The first test traces the link built from a theme, a tune and some text. The second test
 * checks that blank text is refused, how special characters travel, and the back stack. The third
 * test checks that the graph's argument defaults match the generated args classes.
 */
package com.jalbedor.module.arcode.love

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.jalbedor.module.arcode.R
import com.jalbedor.module.arcode.data.BaseVar
import com.jalbedor.module.arcode.db.DATA_TYPE
import com.jalbedor.module.arcode.db.QrCodeData
import com.jalbedor.module.arcode.qrcode.QrCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoveActivityTest {
    /**
     * JUnit builds a new instance for each test, so each test starts on a fresh activity showing
     * the theme list.
     */
    private val activity = Robolectric.buildActivity(LoveActivity::class.java).setup().get()
    /**
     * This is a getter, so each use reads the controller's current destination.
     */
    private val nav get() = activity.findNavController(R.id.love_fragment)

    private fun click(id: Int) {
        // The !! fails fast when the id is not in the fragment shown now.
        activity.findViewById<View>(id)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Taps the theme at [position] and types [text] on the edit page. */
    private fun edit(position: Int, text: String) {
        // Before a layout pass findViewHolderForAdapterPosition returns null, so the looper is
        // idled first.
        ShadowLooper.idleMainLooper()
        activity.findViewById<RecyclerView>(R.id.base_recycler)!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        activity.findViewById<EditText>(R.id.love_input)!!.setText(text)
    }

    @Test
    fun themeTextAndTuneMakeTheEditorsLink() {
        edit(1, "我爱你")
        click(R.id.love_mp3_select)
        // The tune dialog's list is found by walking its decor view rather than by id.
        val tunes = findList(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // The tune at list position 1 is picked, and its name is shown on the edit page.
        tunes.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("今天你要嫁给我", activity.findViewById<TextView>(R.id.love_mp3_content)!!.text)
        // The first press of love_btn moves to the preview and loads its WebView.
        click(R.id.love_btn)

        // Theme 1 gives p=d and tune position 1 gives audio=2. The value is the typed text
        // percent-encoded as UTF-8, and the link ends with the fragment "/".
        val url = BaseVar.share_love + "?p=d&audio=2&value=%E6%88%91%E7%88%B1%E4%BD%A0#/"
        assertEquals(url, shadowOf(activity.findViewById<WebView>(R.id.pre_web)).lastLoadedUrl)
        // A second press on the preview finishes this screen and opens the QR editor.
        click(R.id.love_btn)
        assertTrue(activity.isFinishing)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(QrCodeActivity::class.java.name, next.component!!.className)
        val data = next.getParcelableExtra<QrCodeData>("data")!!
        // The editor gets the same link as an HTTP record.
        assertEquals(DATA_TYPE.TYPE_HTTP to url, data.type to data.str0)
    }

    /**
     * This is a depth-first search that returns the first RecyclerView met, which may be the view
     * itself.
     */
    private fun findList(v: View): RecyclerView? = v as? RecyclerView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findList(g.getChildAt(it)) } }

    @Test
    fun emptyTextRefusedThenSpacesAndNewlinesTurnedWithDefaultTune() {
        val names = activity.findViewById<RecyclerView>(R.id.base_recycler)!!
        ShadowLooper.idleMainLooper()
        // The thumbnails can't load here; the names still show.
        assertEquals("心跳电波", (names.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.item_name))!!.text)
        // Text made only of spaces and a newline counts as empty.
        edit(0, " \n ")
        click(R.id.love_btn)
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        // After the refusal the edit page stays current.
        assertEquals(R.id.loveEditFragment, nav.currentDestination!!.id)

        // Spaces at the ends, a newline and the URL-reserved characters & # % + are typed.
        activity.findViewById<EditText>(R.id.love_input)!!.setText(" a&b\nc#1%+ ")
        click(R.id.love_btn)
        val page = Uri.parse(shadowOf(activity.findViewById<WebView>(R.id.pre_web)).lastLoadedUrl)
        // getQueryParameter decodes, so the value shows the ends trimmed and the newline turned
        // into a space, while & # % + survive intact. Theme 0 gives p=b, and with no tune picked
        // audio is 1.
        assertEquals(listOf("b", "1", "a&b c#1%+", "/"), listOf(page.getQueryParameter("p"), page.getQueryParameter("audio"), page.getQueryParameter("value"), page.fragment))
        click(R.id.love_back)
        // Back goes from the preview to the edit page, then to the list; the activity is still
        // alive.
        click(R.id.love_back)
        assertEquals(R.id.loveListFragment, nav.currentDestination!!.id)
        assertFalse(activity.isFinishing)
        // Back on the list page finishes the activity.
        click(R.id.love_back)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun graphDefaultsAreTheSafeArgsDefaults() {
        // Builds a Bundle of each argument's default from the graph; the cast to String throws if
        // a default is not a String.
        fun defaults(id: Int) = Bundle().apply { nav.graph.findNode(id)!!.arguments.forEach { (k, a) -> putString(k, a.defaultValue as String) } }
        assertEquals(LoveEditFragmentArgs(), LoveEditFragmentArgs.fromBundle(defaults(R.id.loveEditFragment)))
        assertEquals(LovePreFragmentArgs(), LovePreFragmentArgs.fromBundle(defaults(R.id.lovePreFragment)))
        // An empty Bundle also yields the defaults.
        assertEquals(LovePreFragmentArgs(), LovePreFragmentArgs.fromBundle(Bundle()))
        assertEquals(LoveEditFragmentArgs(), LoveEditFragmentArgs.fromBundle(Bundle()))
    }
}
