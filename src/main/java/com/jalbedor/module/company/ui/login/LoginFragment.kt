// Stand-in for the sign-in fragment (WeChat and one-key sign-in are the maker's services, which are
// not rebuilt): userLogin() tells the user that sign-in is not available. Its view is empty.
package com.jalbedor.module.company.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment

class LoginFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = View(inflater.context)

    fun userLogin() {
        Toast.makeText(requireContext(), "登录暂不可用", Toast.LENGTH_SHORT).show()
    }
}
