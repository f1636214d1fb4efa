// Stand-in for the ad ids of the app maker's library (com.jalbedor.lib), which is not served. No ad
// network is set up, so every id is empty, as in com.jalbedor.module.base.sm.ADConstant; callers
// skip an ad whose id is empty.
package com.jalbedor.lib.ui.splash;

public final class ADConstant {
    private ADConstant() {
    }

    public static String CSJ_REWARD_VIP_CODE_ID = "";
    public static String CSJ_REWARD_TASK_CODE_ID = "";
    public static String CSJ_BANNER_ID = "";
    /** Customer-service number shown on the feedback page. */
    public static String KF_NUMBER = "";
}
