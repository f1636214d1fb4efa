/*
 * Shows a full-width confirmation dialog with no window background. The two confirm buttons each
 * run the supplied callback and then dismiss, while the clean button only cancels and never runs
 * the callback.
 */
package com.jalbedor.module.arcode.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatDialog
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.jalbedor.module.arcode.R
import com.jalbedor.module.arcode.databinding.DeleteDialogMssageBinding

class DeleteMessageDialog(context: Context,val run:()->Unit):AppCompatDialog(context,R.style.Theme_AppCompat_Dialog) {
    
    private val binding: DeleteDialogMssageBinding by DialogViewBinding(DeleteDialogMssageBinding::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Touching binding.root makes the delegate create the binding here in onCreate, before any
        // of the listeners below reach its views.
        binding.root
        window?.setBackgroundDrawable(null)
       window?.setGravity(Gravity.FILL_HORIZONTAL)
        binding.btn.setOnClickListener {
            // run() comes before dismiss(), so the callback runs while the dialog is still
            // showing.
            run()
            dismiss()
        }
        binding.messageCleanDelete.setOnClickListener {
            cancel()
        }
        binding.messageBtnDelete.setOnClickListener {
            run()
            dismiss()
        }



    }
}
