/*
 * Hosts the love screens' navigation graph. Its back button pops that graph and closes the
 * activity once there is nothing left to pop.
 */
package com.jalbedor.module.arcode.love

import android.os.Bundle
import androidx.navigation.findNavController
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.module.arcode.R
import com.jalbedor.module.arcode.databinding.ArcodeActivityLoveBinding
import com.jalbedor.module.base.SMActivity

class LoveActivity : SMActivity() {

    private val binding by ActivityViewBinding<ArcodeActivityLoveBinding>(ArcodeActivityLoveBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.loveBack.setOnClickListener {
            // popBackStack returns false at the start destination, which is when the activity
            // finishes.
            if (!findNavController(R.id.love_fragment).popBackStack()) {
                finish()
            }
        }
    }
}
