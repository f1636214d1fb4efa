/*
 * Builds the navigation request from the edit screen to the preview screen. The companion factory
 * wraps pager, audio and value in a private NavDirections, and the navigation controller reads its
 * action id and Bundle when navigate is called.
 */
package com.jalbedor.module.arcode.love

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalbedor.module.arcode.R

class LoveEditFragmentDirections private constructor() {
    private data class ActionLoveEditFragmentToLovePreFragment(
        val pager: String = "a",
        val audio: String = "1",
        val value: String = "“”"
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_loveEditFragment_to_lovePreFragment

        /**
         * Each field is stored as a String under its own name, so a caller that leaves out an
         * argument still sends the default declared above.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putString("pager", this@ActionLoveEditFragmentToLovePreFragment.pager)
            putString("audio", this@ActionLoveEditFragmentToLovePreFragment.audio)
            putString("value", this@ActionLoveEditFragmentToLovePreFragment.value)
        }
    }

    companion object {
        fun actionLoveEditFragmentToLovePreFragment(
            pager: String = "a",
            audio: String = "1",
            value: String = "“”"
        ): NavDirections = ActionLoveEditFragmentToLovePreFragment(pager, audio, value)
    }
}
