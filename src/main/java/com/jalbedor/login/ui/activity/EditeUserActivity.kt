// Stand-in for the sign-in module's profile editor (sign-in is the maker's service, which is not
// rebuilt): a plain page showing the stand-in user's nickname.
package com.jalbedor.login.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jalbedor.login.ui.utils.SharedPUtils

class EditeUserActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "昵称：" + SharedPUtils.getUserLogin(this@EditeUserActivity).nickname
            setPadding(48, 48, 48, 48)
        })
    }
}
