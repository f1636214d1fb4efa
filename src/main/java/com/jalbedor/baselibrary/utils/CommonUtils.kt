package com.jalbedor.baselibrary.utils

import android.app.Activity
import android.content.Intent
import com.jalbedor.baselibrary.activity.PrivacyActivity

object CommonUtils {

    /** Opens the page of the user agreement or of the privacy policy ("隐私政策"), titled [title]. */
    @JvmStatic
    fun startPrivacyActivity(activity: Activity?, title: String) {
        activity?.startActivity(Intent(activity, PrivacyActivity::class.java).putExtra("title", title))
    }
}
