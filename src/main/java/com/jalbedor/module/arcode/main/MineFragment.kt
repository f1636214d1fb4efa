/*
 * Shows the user's profile screen with rows that open history, feedback, sharing, the store, the
 * agreement and privacy pages, and the recommendation settings. The avatar and the login-info row
 * both go through toLogin. toLogin asks the child LoginFragment found in the layout to log in, or
 * opens the edit screen if a user is already stored. setUserInfo reads the stored user from
 * SharedPUtils on every resume and on a result with request code 200 and RESULT_OK.
 */
package com.jalbedor.module.arcode.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ShareCompat

import com.bumptech.glide.Glide
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jalbedor.lib.ui.ad.IndividuationActivity
import com.jalbedor.login.ui.activity.EditeUserActivity
import com.jalbedor.login.ui.utils.SharedPUtils
import com.jalbedor.module.arcode.R
import com.jalbedor.module.arcode.databinding.ArcodeFragemtMineBinding
import com.jalbedor.module.arcode.history.HistoryActivity
import com.jalbedor.module.base.SMFragment
import com.jalbedor.module.base.utils.TagUtils
import com.jalbedor.module.company.ui.login.LoginFragment
import com.jalbedor.module.three.callBack.SuggestionCallBack
import com.jalbedor.module.three.utils.AppMarketUtil
import com.jalbedor.snmi_sugg.SuggestionActivity
import com.xuexiang.xui.utils.StatusBarUtils

class MineFragment : SMFragment() {

    private val binding by FragmentViewBinding(ArcodeFragemtMineBinding::class.java, this)
    /**
     * Null until onViewCreated looks it up; while null, the login branch of toLogin does nothing.
     */
    var mine_login: LoginFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        StatusBarUtils.setStatusBarDarkMode(activity)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mineHistory.setOnClickListener {
            val intent = Intent(context, HistoryActivity::class.java)
            startActivity(intent)
            TagUtils.tryUp("btn_histroy")
        }
        binding.mineFeedback.setOnClickListener {
            val intent = Intent(context, SuggestionActivity::class.java)
            // The callback is passed as a fully qualified class name string, not as an object.
            intent.putExtra(
                "kfNumber",
                "is_me--"
            )
            intent.putExtra(
                "clzName",
                SuggestionCallBack::class.java.name
            )
            startActivity(intent)

            TagUtils.tryUp("btn_feedback")
        }
        // Sends the text as plain text through the system chooser, only while the fragment is
        // attached to an activity.
        binding.mineShare.setOnClickListener {
            //分享app
            activity?.let { it1 ->
                ShareCompat.IntentBuilder.from(it1)
                    .setText("https://appgallery.huawei.com/#/app/C101500095")
                    .setType("text/plain")
                    .setChooserTitle("分享二维码")
                    .startChooser()
            }
        }
        binding.mineStore.setOnClickListener {
            //评分
            AppMarketUtil.goStore()
        }
        binding.mineIconSpace.setOnClickListener {
            //登陆,编辑用户
            toLogin()
        }
        binding.loginInfo.setOnClickListener {
            //登陆,编辑用户
            toLogin()
        }
        // The same helper serves both this page and the privacy page; only the title string passed
        // to it differs.
        binding.mineAgreement.setOnClickListener {
            //用户协议
            com.jalbedor.baselibrary.utils.CommonUtils.startPrivacyActivity(
                activity,
                "用户协议"
            )
        }
        binding.minePrivacy.setOnClickListener {
            //隐私政策
            com.jalbedor.baselibrary.utils.CommonUtils.startPrivacyActivity(
                activity,
                "隐私政策"
            )
        }
        binding.mineRecommend.setOnClickListener {
            val intent = Intent(activity, IndividuationActivity::class.java)
            startActivity(intent)
        }

        // The child fragment is found by its container id in this fragment's own child manager,
        // not the activity's.
        mine_login = childFragmentManager.findFragmentById(R.id.mine_login) as LoginFragment?
    }

    override fun onResume() {
        super.onResume()
        setUserInfo()
    }

    /**
     * Does nothing when there is no activity. Otherwise the stored login flag picks the branch:
     * not logged in calls userLogin on the child fragment, logged in opens EditeUserActivity.
     */
    private fun toLogin() {
        activity?.let {
            if (!SharedPUtils.getUserSuccess(it)) {
                //登陆
                mine_login?.userLogin()
            } else {
                //编辑
                val intent = Intent(
                    it,
                    EditeUserActivity::class.java
                )
                startActivity(intent)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a result other than RESULT_OK, is ignored here; onResume
        // still refreshes on return.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            setUserInfo()
        }
    }

    private fun setUserInfo() {
        // With no stored login the avatar and nickname keep whatever they last showed.
        if (SharedPUtils.getUserSuccess(activity)) {
            val user = SharedPUtils.getUserLogin(activity)
            // Glide scopes the request to the ImageView and loads the user's headimgurl into it.
            Glide.with(binding.mineIcon).load(user.headimgurl).into(binding.mineIcon)
            binding.mineNick.text = user.nickname
        }
    }
}
