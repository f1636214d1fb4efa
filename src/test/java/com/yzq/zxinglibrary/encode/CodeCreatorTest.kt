package com.yzq.zxinglibrary.encode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.Result
import com.yzq.zxinglibrary.decode.DecodeImgCallback
import com.yzq.zxinglibrary.decode.DecodeImgThread
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// Canvas drawing and PNG files need real pixels: native graphics.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CodeCreatorTest {
    @get:Rule val folder = TemporaryFolder()

    private fun decode(bitmap: Bitmap): String? {
        val file = folder.newFile()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        var text: String? = "not called"
        DecodeImgThread(file.path, object : DecodeImgCallback {
            override fun onImageDecodeSuccess(result: Result) { text = result.text }
            override fun onImageDecodeFailed() { text = null }
        }).run()
        return text
    }

    @Test
    fun decodesCreatedCodeAndFailsWithoutOne() {
        assertEquals("扫码 https://a.b/c?d=1", decode(CodeCreator.createQRCode("扫码 https://a.b/c?d=1", 400, 400, null)))
        assertEquals(null, decode(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }))
    }

    @Test
    fun optionsColourBackgroundTransparencyLogo() {
        fun solid(c: Int) = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(c) }
        // "abc" is a version 1 code: 21 modules + 2 of margin, 10 px each in 230 px.
        val plain = CodeCreator.createQRCode(mapOf<Int, Any>(4 to "abc", 5 to 230, 6 to 230, 2 to Color.RED))!!
        // (5,5) margin, (15,15) dark ring of the finder pattern, (25,25) its light ring.
        assertEquals(listOf(Color.WHITE, Color.RED, Color.WHITE), listOf(5, 15, 25).map { plain.getPixel(it, it) })
        val clear = CodeCreator.createQRCode(mapOf<Int, Any>(4 to "abc", 5 to 230, 6 to 230, 9 to true))!!
        assertEquals(listOf(Color.TRANSPARENT, Color.BLACK, Color.TRANSPARENT), listOf(5, 15, 25).map { clear.getPixel(it, it) })
        val styled = CodeCreator.createQRCode(mapOf(4 to "abc", 5 to 230, 6 to 230, 9 to true,
            11 to solid(Color.BLUE), 10 to solid(Color.GREEN)))!!
        assertEquals(listOf(Color.BLUE, Color.BLACK, Color.BLUE, Color.GREEN), listOf(5, 15, 25, 115).map { styled.getPixel(it, it) })
    }
}
