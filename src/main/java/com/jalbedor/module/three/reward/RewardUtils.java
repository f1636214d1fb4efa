/*
 * Static helpers for a task reward video. initGDTAd() creates the AdVideoFactory when a code ID is
 * set. ShowRewardVideo() registers the factory's static hooks: one plays the cached reward.mp4
 * through PlaySMRewardVideo(), and the other sets isShowed. getHttpSMRewardVideo() must have
 * downloaded that file earlier, because PlaySMRewardVideo() here only logs when it is missing.
 */
package com.jalbedor.module.three.reward;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.jalbedor.ad.AdVideoFactory;
import com.jalbedor.module.base.sm.ADConstant;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RewardUtils {
    private static AdVideoFactory mADFactory;
    public static boolean isShowed;

    public static void initGDTAd() {
        if(TextUtils.isEmpty(ADConstant.CSJ_REWARD_TASK_CODE_ID)){
            return;
        }
        mADFactory =  AdVideoFactory.init(ADConstant.CSJ_REWARD_TASK_CODE_ID);
    }
    /**
     * Static, so every caller shares one 1000 ms window.
     */
    private static long lastClickTime = 0;
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * True when at least 1000 ms have passed since the last call, and each call resets the
     * timestamp. Calls to ShowRewardVideo() at 0 and 400 ms proceed once; a call at 1500 ms
     * proceeds again, because 1100 ms have passed since 400.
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
     * Returns early on a repeat within 1000 ms, or when initGDTAd() did not create the factory.
     * The hooks replace any set by FLHelpUtils.ShowRewardVideo(), since they are static fields of
     * AdVideoFactory.
     */
    public static void ShowRewardVideo(final Activity mContext) {
        if (!isFastClick()) {
            return;
        }

        if (mADFactory == null) {
            return;
        }
        AdVideoFactory.mVideoErr = () -> {
            PlaySMRewardVideo(mContext);
        };
        AdVideoFactory.mRewardVerify = () ->{
            isShowed = true;
        };
    }


    public static void PlaySMRewardVideo(Activity context){
        String fileSavePath =  context.getFilesDir().getAbsolutePath() + "/reward.mp4";
        File videoFile = new File(fileSavePath);
        if(videoFile.exists()){
            Log.d("aa", "========当前视频存在============" );
            context.startActivityForResult(new Intent(context, RewardVideoWvActivity.class),10010);
        }else {
            Log.d("aa", "========当前视频不存在============" );
        }
    }

    public static void getHttpSMRewardVideo(final Activity context)  {

        // Runs on ThreadUtils' IO pool and fetches the JSON synchronously. Only a parsed bean with
        // code 200 and non-null data stores dplink and banner2 and starts the download, which then
        // continues on OkHttp's thread. Download progress and failures are ignored, and a network
        // error from execute() reaches onFail().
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
