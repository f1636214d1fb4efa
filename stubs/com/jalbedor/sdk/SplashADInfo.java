// Stand-in for the app maker's own ad SDK (com.jalbedor.sdk), which is not served: it has no ad.
// A cached splash ad: the picture file it shows.
package com.jalbedor.sdk;

public class SplashADInfo {
    public String picLocalPath;
}
