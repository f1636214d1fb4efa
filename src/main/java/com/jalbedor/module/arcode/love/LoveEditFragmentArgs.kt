/*
 * Carries the "pager" navigation argument, defaulting to "a", and converts it to and from a
 * Bundle.
 */
package com.jalbedor.module.arcode.love

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoveEditFragmentArgs(
  val pager: String = "a"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("pager", this.pager)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoveEditFragmentArgs {
      bundle.setClassLoader(LoveEditFragmentArgs::class.java.classLoader)
      val __pager : String?
      if (bundle.containsKey("pager")) {
        __pager = bundle.getString("pager")
        // A missing key falls back to "a", but a key that is present and holds null is rejected.
        if (__pager == null) {
          throw IllegalArgumentException("Argument \"pager\" is marked as non-null but was passed a null value.")
        }
      } else {
        __pager = "a"
      }
      return LoveEditFragmentArgs(__pager)
    }
  }
}
