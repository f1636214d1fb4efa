// Stand-in for the client of the maker's ad server (its address and protocol are the maker's and
// can't be had): the ad switches it answers are always "ads off", so the splash goes on as it does
// when no ad is served; ad events are reported nowhere.
package com.jalbedor.module.three.splash;

public class AdHttpHolderUtils {

    /** The ad server's answer: every switch off, no network order. */
    private static final String ADS_OFF =
            "{\"data\":{\"isopenad\":false,\"closeAppAdResult\":false,\"appLockIsOpen\":false,\"isOreder\":[]}}";

    /** Asks for the ad switches of this install; the answer is a HttpResultBean in JSON. */
    public static void getOderList(String appid, long timestamp, String oaid, String androidId, String channel,
                                   String versionName, String packageName, String appName, OnApiResult result) {
        result.onResponse(ADS_OFF);
    }

    /** Would report an ad event: network (1 SM, 2 GDT, 3 CSJ), slot, action. */
    public static void report(int httpType, int appId, int action) {
    }

    public interface OnApiResult {
        void onResponse(String body);

        void onFailure(String msg);
    }
}
