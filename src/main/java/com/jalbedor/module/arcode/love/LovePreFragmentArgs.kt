/*
 * Carries three string navigation arguments, pager, audio and value, each with its own default,
 * and converts them to and from a Bundle. toBundle writes each field under a key named after it,
 * and fromBundle reads the same keys back. Because of this, the key strings in both methods must
 * stay identical.
 */
package com.jalbedor.module.arcode.love

import android.os.Bundle
import androidx.navigation.NavArgs

data class LovePreFragmentArgs(
    val pager: String = "a",
    val audio: String = "1",
    val value: String = "“”"
) : NavArgs {
    /**
     * All three keys are always written, so a Bundle made here never takes fromBundle's default
     * branches and rebuilds an equal instance.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("pager", this@LovePreFragmentArgs.pager)
            putString("audio", this@LovePreFragmentArgs.audio)
            putString("value", this@LovePreFragmentArgs.value)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LovePreFragmentArgs {
            // The class loader is set on the bundle before any key is read from it.
            bundle.classLoader = LovePreFragmentArgs::class.java.classLoader
            // A key that is present with a null value is rejected; a missing key falls back to the default
            val pager: String = if (bundle.containsKey("pager")) {
                bundle.getString("pager")
                    ?: throw IllegalArgumentException("Argument \"pager\" is marked as non-null but was passed a null value.")
            } else {
                "a"
            }
            val audio: String = if (bundle.containsKey("audio")) {
                bundle.getString("audio")
                    ?: throw IllegalArgumentException("Argument \"audio\" is marked as non-null but was passed a null value.")
            } else {
                "1"
            }
            val value: String = if (bundle.containsKey("value")) {
                bundle.getString("value")
                    ?: throw IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value.")
            } else {
                "“”"
            }
            return LovePreFragmentArgs(
                pager = pager,
                audio = audio,
                value = value
            )
        }
    }
}
