// Stand-in for the Pangle (CSJ) ad SDK, which is not served: it serves no ad.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
