// Stand-in for the Tencent GDT ad SDK, which is not served: it serves no ad.
// The app only declares a field of this type and never builds one, so it has no members.
package com.qq.e.ads.splash;

public class SplashAD {
}
