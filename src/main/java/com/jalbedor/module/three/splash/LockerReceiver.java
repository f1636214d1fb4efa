/*
 * Reacts to screen broadcasts by relaunching the app's own launch activity when the user unlocks
 * the device. This happens only while the stored "is_open_ad" flag is true, and at most three
 * times per calendar day. Only ACTION_USER_PRESENT does anything; the screen-off and screen-on
 * branches are empty. The launch intent carries from=locker. ThreeSplashActivity answers that by
 * posting true to the shared hasPermission LiveData, which this receiver sets to false just before
 * a launch made while the app is in the background.
 */
package com.jalbedor.module.three.splash;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

public class LockerReceiver extends BroadcastReceiver {

    /**
     * Static, so the false set here and the true posted by ThreeSplashActivity meet in the same
     * LiveData for the whole process.
     */
    private static MutableLiveData<Boolean> hasPermission = new MutableLiveData<>();
    private static LockerReceiver lockerReceiver = new LockerReceiver();
    SPUtils dayAd = SPUtils.getInstance("day_ad_reciver");

    /**
     * Counts calls under the key "open:" plus today's date in the dayAd store and allows the first
     * three. Stored values 0, 1 and 2 return true, so a fourth unlock that day reads 3 and returns
     * false. A zero count marks a new day, and clearing then drops every older day's key before
     * today's is written.
     */
    private boolean dayOpen() {
        String day = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        int value = SPStaticUtils.getInt("open:" + day, 0, dayAd);
        if (value == 0) {
            dayAd.clear();
        }
        SPStaticUtils.put("open:" + day, value + 1, dayAd);
        return value < 3;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtils.d("Splash AD", action);
        boolean isOpenTime = SPStaticUtils.getBoolean("is_open_ad", false);
        if (!isOpenTime) {
            return;
        }
        if (Intent.ACTION_USER_PRESENT.equals(action)) {
            if (!dayOpen()) {
                return;
            }
            Activity activity = ActivityUtils.getTopActivity();
            // Skipped while the splash is already on top, so an unlock doesn't start it a second
            // time.
            if (activity != null && activity instanceof ThreeSplashActivity) {
                return;
            }
            Intent intent_main = Utils.getApp().getPackageManager().getLaunchIntentForPackage(AppUtils.getAppPackageName());
            if (intent_main == null) {
                return;
            }
            if (SplashActivityLifecycleCallBack.isRunMain()) {
                intent_main.putExtra("isAd", true);
            }
            intent_main.putExtra("from", "locker");
            intent_main.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (!AppUtils.isAppForeground()) {
                hasPermission.setValue(false);
            }
            Utils.getApp().startActivity(intent_main);
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
        } else if (Intent.ACTION_SCREEN_ON.equals(action)) {

        }
    }

    public static LockerReceiver getInstance() {
        return lockerReceiver;
    }

    public static MutableLiveData<Boolean> getHasPermission() {
        return hasPermission;
    }
}
