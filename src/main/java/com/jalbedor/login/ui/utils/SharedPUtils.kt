// Stand-in for the sign-in module's stored account (sign-in and VIP purchase are the maker's
// services, which are not rebuilt): nobody is signed in and nobody is VIP. Only a test's own call
// (setForTest) changes that.
package com.jalbedor.login.ui.utils

import android.content.Context
import androidx.annotation.VisibleForTesting

object SharedPUtils {

    /** A signed-in user's profile (WeChat style). */
    class User(val headimgurl: String = "", val nickname: String = "")

    private var vip = false
    private var signedIn = false
    private var user = User()

    @JvmStatic
    fun getIsVip(context: Context?): Boolean = vip

    @JvmStatic
    fun getUserSuccess(context: Context?): Boolean = signedIn

    /** The stand-in user: an empty profile unless a test set one. */
    @JvmStatic
    fun getUserLogin(context: Context?): User = user

    @VisibleForTesting
    @JvmStatic
    fun setForTest(vip: Boolean, signedIn: Boolean, user: User = User()) {
        this.vip = vip
        this.signedIn = signedIn
        this.user = user
    }
}
