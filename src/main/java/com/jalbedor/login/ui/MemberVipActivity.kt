// Stand-in for the sign-in module's VIP purchase screen (billing through WeChat pay is the maker's
// service, which is not rebuilt): nothing can be bought. It says so and closes; its result stays
// RESULT_CANCELED (not paid).
package com.jalbedor.login.ui

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

class MemberVipActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Toast.makeText(this, "会员购买暂不可用", Toast.LENGTH_SHORT).show()
        finish()
    }
}
