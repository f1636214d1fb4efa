/*
 * Builds the navigation request from the list to the editor. It carries one pager string (default
 * "a") under the key "pager", together with the action id the navigation controller looks up.
 */
package com.jalbedor.module.arcode.love

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalbedor.module.arcode.R

class LoveListFragmentDirections private constructor() {
    private data class ActionLoveListFragmentToLoveEditFragment(
        val pager: String = "a"
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_loveListFragment_to_loveEditFragment

        override fun getArguments(): Bundle = Bundle().apply {
            putString("pager", this@ActionLoveListFragmentToLoveEditFragment.pager)
        }
    }

    companion object {
        fun actionLoveListFragmentToLoveEditFragment(pager: String = "a"): NavDirections =
            ActionLoveListFragmentToLoveEditFragment(pager)
    }
}
