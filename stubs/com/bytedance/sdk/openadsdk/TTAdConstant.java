// Stand-in for the Pangle (CSJ) ad SDK, which is not served: it serves no ad.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    /** Interaction type of an ad that downloads an app. */
    int INTERACTION_TYPE_DOWNLOAD = 4;
}
