package com.jalbedor.module.three.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.jalbedor.module.base.sm.ADConstant;
import com.jalbedor.module.three.splash.SplashActivityLifecycleCallBack;
import com.jalbedor.module.base.utils.MMKVUtils;
import com.jalbedor.module.three.R;
import com.jalbedor.module.three.callBack.SuggestionCallBack;
import com.jalbedor.snmi_sugg.SuggestionActivity;
import com.xuexiang.xui.utils.StatusBarUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class AppMarketUtil {

    private static String HUAWEI = "com.huawei.appmarket";
    private static String SAMSUNG = "com.sec.android.app.samsungapps";
    private static String YINGYONGBAO = "com.tencent.android.qqdownloader";

    public static void goThirdApp() {
        goThirdApp(true);
    }

    /**
     * With random true, nextInt(100) values 0 to 79 return early, so only 80 to 99 proceed: one
     * call in five. The persisted flag is written before the dialog opens, so the dialog won't
     * come back in a later process unless the close button removes it.
     */
    public static void goThirdApp(boolean random) {

        boolean isThird = MMKVUtils.INSTANCE.getBoolean("AppMarketUtil", false);
        if (isThird) {
            return;
        }
        if (random) {
            int rand = new Random().nextInt(100);
            if (rand < 80) {
                return;
            }
        }
        if (tag == 0) {
            tag = 1;
            MMKVUtils.INSTANCE.put("AppMarketUtil", true);
            goStore();
        }
    }

    /**
     * Per-process guard: once goThirdApp sets it to 1 it stays so until the process ends, even
     * after the close button clears the persisted flag.
     */
    public static int tag = 0;

    /**
     * Checks HUAWEI, then YINGYONGBAO, then SAMSUNG, and uses the first one installed. With none,
     * an empty package leaves the market link unrestricted.
     */
    public static void goStore() {
        if (isAvailable(Utils.getApp(), HUAWEI)) {
            openDialog(HUAWEI);
        } else if (isAvailable(Utils.getApp(), YINGYONGBAO)) {
            openDialog(YINGYONGBAO);
        } else if (isAvailable(Utils.getApp(), SAMSUNG)) {
            openDialog(SAMSUNG);
        } else {
            openDialog("");
        }
    }

    /**
     * Built on the current top activity and not cancelable, so only its three buttons dismiss it.
     * The store and feedback buttons leave the persisted flag set; only close removes it.
     */
    private static void openDialog(String packageName) {
        AlertDialog dialog = new AlertDialog.Builder(ActivityUtils.getTopActivity())
                .setCancelable(false).setView(R.layout.three_dialog_store).show();

        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.findViewById(R.id.dialog_store).setOnClickListener(v -> {
            AppMarketUtil.startAppStore(ActivityUtils.getTopActivity(), AppUtils.getAppPackageName(), packageName);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.dialog_feedback).setOnClickListener(v -> {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null) {
                Intent intent = new Intent(activity, SuggestionActivity.class);
                intent.putExtra("kfNumber", ADConstant.INSTANCE.getKF_NUMBER());
                intent.putExtra("clzName", SuggestionCallBack.class.getName());
                activity.startActivity(intent);
                // One second after the feedback screen opens, whatever activity is then on top
                // gets a light status bar.
                Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> StatusBarUtils.setStatusBarLightMode(ActivityUtils.getTopActivity()));
            }

            dialog.dismiss();
        });
        dialog.findViewById(R.id.three_close).setOnClickListener(v -> {
            dialog.dismiss();
            MMKVUtils.INSTANCE.remove("AppMarketUtil");
        });
    }


    /**
     * 去应用市场
     *
     * @param context     上下文
     * @param packageName 应用包名
     * @param packagename 应用市场代包名
     */
    public static void startAppStore(Context context, String packageName, String packagename) {
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(packagename)) {
                intent.setPackage(packagename);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            SplashActivityLifecycleCallBack.pauseLoop();
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("未检测到应用市场");
        }
    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param packageName ：应用包名
     */
    public static boolean isAvailable(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that isn't found, which
            // maps to false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("市场", "PackageManager=" + e.getMessage());
            return false;
        }
    }

}
