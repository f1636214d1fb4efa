/*
 * Holds static state for a VIP reward flow tied to an AgentWeb page. ShowRewardVideo() creates the
 * AdVideoFactory if needed and saves the web view, coin count and button text, which AddUserCoin()
 * later reads to call into the page and show a GetCoinDialog. The hook stored in
 * AdVideoFactory.mVideoErr runs PlaySMRewardVideo(). That method plays reward.mp4 from app files,
 * or fetches it through getHttpSMRewardVideo() and DownloadVideoUtil.
 */
package com.jalbedor.module.three.reward;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.just.agentweb.AgentWeb;
import com.jalbedor.ad.AdVideoFactory;
import com.jalbedor.lib.ui.splash.ADConstant;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FLHelpUtils {
    private static AdVideoFactory mVideoFactory;
    public static boolean isShowed;
    private static AgentWeb agentWeb;
    public static String mBtnName;
    public static int coin;

    /**
     * Does nothing without a configured ad code ID. agentWeb is saved before its null check, so a
     * null argument clears any saved view and leaves the factory as it was.
     */
    public static void initGDTAd(AgentWeb agentWeb) {
        if(TextUtils.isEmpty(ADConstant.CSJ_REWARD_VIP_CODE_ID)){
            return;
        }
        FLHelpUtils.agentWeb = agentWeb;
        if (agentWeb == null) {
            return;
        }
        mVideoFactory =  AdVideoFactory.init(ADConstant.CSJ_REWARD_VIP_CODE_ID);
    }


    public static void ShowRewardVideo(final Activity mContext, String orderTradeNo, AgentWeb agentWeb, int coin) {
        // Defaults the button text to 知道了 ("Got it").
        ShowRewardVideo(mContext, orderTradeNo, agentWeb, coin, "知道了");
    }
    private static long lastClickTime = 0;
    private static final int MIN_CLICK_DELAY_TIME = 1000;
   /**
    * Returns true when at least 1000 ms have passed since the previous call, and every call resets
    * the timer. The first call is true because lastClickTime starts at 0. Calls 500 and 1600 ms
    * later give false and then true, since the third is measured from the rejected second (1100
    * ms).
    */
   public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClick = true;
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            isClick = true;
        } else {
            isClick = false;
        }
        lastClickTime = currentTime;
        return isClick;
    }

    /**
     * Only stores state and registers hooks; nothing plays here. The hooks are static fields of
     * AdVideoFactory, and RewardUtils.ShowRewardVideo() writes them too, so whichever ran last
     * owns them.
     */
    public static void ShowRewardVideo(final Activity mContext, String orderTradeNo, AgentWeb agentWeb, int coin, String mBtnName) {
        FLHelpUtils.agentWeb  = agentWeb;
        FLHelpUtils.mBtnName = mBtnName;
        FLHelpUtils.coin = coin;
        if(mVideoFactory == null){
            mVideoFactory =  AdVideoFactory.init(ADConstant.CSJ_REWARD_VIP_CODE_ID);
        }
        AdVideoFactory.mVideoErr = () -> {
            PlaySMRewardVideo(mContext);
        };
        AdVideoFactory.mRewardVerify = () ->{
            isShowed = true;
        };
    }

    public static void AddUserCoin(){
        Activity topActivity = ActivityUtils.getTopActivity();
        // Needs both a foreground Activity and a saved page; otherwise there is no JS call and no
        // dialog.
        if(topActivity == null || agentWeb == null){
            return;
        }
        agentWeb.getJsAccessEntrace().quickCallJs("overlookVideo");
        // Uses the coin and button text saved by the last ShowRewardVideo(); the dialog's own
        // click callback is empty.
        GetCoinDialog getCoinDialog = new GetCoinDialog(topActivity,  String.valueOf(coin),
                SPStaticUtils.getInt("is_ad_order"),mBtnName, () -> {

        });
        getCoinDialog.show();

    }

    public static void PlaySMRewardVideo(Activity context) {
        String fileSavePath =  context.getFilesDir().getAbsolutePath() + "/reward.mp4";
        File videoFile = new File(fileSavePath);
        // An existing file is played with request code 10010 and isShowed is set. When the file is
        // missing, only the download starts and nothing plays this time, so a later call finds the
        // file.
        if (videoFile.exists()) {
            Log.d("aa", "========当前视频存在============" );
            context.startActivityForResult(new Intent(context, RewardVideoWvActivity.class),10010);
            isShowed = true;
        } else {
            Log.d("aa", "========当前视频不存在============");
            FLHelpUtils.getHttpSMRewardVideo(context);
        }
    }

    public static void getHttpSMRewardVideo(final Activity context) {

        // Same fetch as RewardUtils.getHttpSMRewardVideo(): stores dplink and banner2, downloads
        // to filesDir/reward.mp4 and saves that path as videoPath.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws IOException {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                OkHttpClient okHttpClient = builder.build();
                Request request = new Request.Builder()
                        .url("https://rap2api.taobao.org/app/mock/274395/taobao/getRewardVideo")
                        .build();
                Call call = okHttpClient.newCall(request);
                Response response = call.execute();
                String result = response.body().string();
                RewardVideoBean videoBean = GsonUtils.fromJson(result, RewardVideoBean.class);
                if(videoBean != null && videoBean.getCode() == 200 && videoBean.getData() != null) {
                    SPUtils.getInstance().put("dplink",videoBean.getData().getDplink());
                    SPUtils.getInstance().put("banner2",videoBean.getData().getBanner_02());
                    DownloadVideoUtil.download(videoBean.getData().getVideo(),  context.getFilesDir().getAbsolutePath(),
                            "reward.mp4", new DownloadVideoUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(File file) {
                            SPUtils.getInstance().put("videoPath",file.getAbsolutePath());
                        }

                        @Override
                        public void onDownloading(int progress) {

                        }

                        @Override
                        public void onDownloadFailed(Exception e) {

                        }
                    });
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
            }
        });
    }
}
