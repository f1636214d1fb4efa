// Stand-in for the app maker's reward-video ad library (com.jalbedor.ad), which is not served: it has
// no video, so it never rewards (mRewardVerify is never run).
package com.jalbedor.ad;

public class AdVideoFactory {
    /** Run by the real library when the video fails. */
    public static Runnable mVideoErr;
    /** Run by the real library when the user earned the reward. */
    public static Runnable mRewardVerify;

    private AdVideoFactory() {
    }

    /** Would load the reward video of the code id. */
    public static AdVideoFactory init(String codeId) {
        return new AdVideoFactory();
    }
}
