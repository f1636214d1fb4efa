/*
 * Holds device identifiers as process-wide static state and supplies a best-effort value through
 * getOaid. getOaid fills an empty oaid from the MAC address, then from the IMEI, and requests the
 * phone permission if it is not held. That request completes asynchronously, so the first call may
 * return an empty string. Code that needs the identifier registers a Runnable with setCallBack,
 * which runCallBack fires once and clears, either from the permission callbacks here or from the
 * identifier SDK helper in this package.
 */
package com.jalbedor.module.three.oaid;

import android.Manifest;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.jalbedor.module.three.dialog.YNDialog;

public class DevicesUtil {
    /**
     * Holds at most one pending callback; a second setCallBack while oaid is still empty replaces
     * the first without running it.
     */
    protected static Runnable mCallBack;
    private static String permission = "需要获取设备信息";

    public static void setPermission(String tip) {
        permission = tip;
    }

    private static String aaid = "";
    private static String vaid = "";
    private static String oaid = "";
    private static boolean isSupportOaid;
    private static int errorCode;

    /**
     * Sentinel stored in oaid after a failed lookup. Because it is non-empty, later getOaid calls
     * skip the lookup and the permission request, while getOaid still reports it as an empty
     * string.
     */
    private static String NULL = "NULL";

    public static String getOaid() {
        if (TextUtils.isEmpty(oaid)) {
            try {
                oaid = DeviceUtils.getMacAddress();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(oaid)) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                    try {
                        oaid = PhoneUtils.getIMEI();
                    } catch (Exception e) {
                    }
                } else {
                    // Captured before the request so onDenied can tell a denial arriving under 500
                    // ms from one that took longer.
                    long startReqPerTime = System.currentTimeMillis();
                    PermissionUtils.permission("PHONE").callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            try {
                                oaid = PhoneUtils.getIMEI();
                            } catch (Exception e) {
                                oaid = NULL;
                            }
                            runCallBack();
                        }

                        @Override
                        public void onDenied() {
                            // A denial within 500 ms shows a dialog offering the app settings
                            // screen and marks oaid as NULL. A slower denial leaves oaid empty, so
                            // the next getOaid call asks for the permission again.
                            if (System.currentTimeMillis() - startReqPerTime < 500) {
                                new YNDialog(ActivityUtils.getTopActivity(), permission, new YNDialog.OnDefClick() {
                                    @Override
                                    public void onY() {
                                        PermissionUtils.launchAppDetailsSettings();
                                    }
                                }).show();
                                oaid = NULL;
                            }
                            runCallBack();
                        }
                    }).request();
                }
            }
        }

        // On the permission path this returns before the result arrives, so the caller gets the
        // current value and learns of a later one only through the callback set with setCallBack.
        if (NULL.equals(oaid)) {
            return "";
        }
        return oaid;
    }

    public static String getAaid() {
        return aaid;
    }

    public static String getVaid() {
        return vaid;
    }

    public static boolean isIsSupportOaid() {
        return isSupportOaid;
    }

    public static int getErrorCode() {
        return errorCode;
    }

    public static void setAaid(String aaid) {
        DevicesUtil.aaid = aaid;
    }

    public static void setVaid(String vaid) {
        DevicesUtil.vaid = vaid;
    }

    public static void setOaid(String oaid) {
        DevicesUtil.oaid = oaid;
    }

    public static void setIsSupportOaid(boolean isSupportOaid) {
        DevicesUtil.isSupportOaid = isSupportOaid;
    }

    public static void setErrorCode(int errorCode) {
        DevicesUtil.errorCode = errorCode;
    }

    public static void setCallBack(Runnable runnable) {
        // While oaid is empty the runnable waits for runCallBack. Once oaid holds any value,
        // including the NULL sentinel, the runnable runs at once on the caller's thread.
        if (TextUtils.isEmpty(oaid)) {
            mCallBack = runnable;
        } else {
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    public static void runCallBack() {
        if (mCallBack != null) {
            mCallBack.run();
        }
        // Cleared after running so each registered callback fires at most once, even though
        // runCallBack is reached from several places.
        mCallBack = null;
    }
}
