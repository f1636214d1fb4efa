package com.jalbedor.module.three.turnatble;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.blankj.utilcode.util.ActivityUtils;
import com.jalbedor.module.three.reward.RewardUtils;

/**
 * The turntable page's JS bridge "sm". The page asks for a reward video; once the reward is earned,
 * TurnatbleActivity calls the page's handlePlayCallBack() when it is back on screen.
 */
public class JObject {
    private final WebView webView;

    public JObject(WebView webView) {
        this.webView = webView;
    }

    @JavascriptInterface
    public void showRewardVideo() {
        // JS calls arrive on the WebView's own thread.
        webView.post(() -> RewardUtils.ShowRewardVideo(ActivityUtils.getActivityByContext(webView.getContext())));
    }
}
