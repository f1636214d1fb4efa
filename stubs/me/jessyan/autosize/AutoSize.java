// Replacement for AndroidAutoSize's AutoSize (me.jessyan autosize, not served here): screen
// adaptation by density. autoConvertDensityOfGlobal scales the density of the activity and of the
// application so that the screen is as wide, in dp, as the design width (manifest meta-data
// design_width_in_dp, 360 when absent); cancelAdapt puts back the density the system gave.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

public final class AutoSize {
    private static final int DEFAULT_DESIGN_WIDTH_DP = 360;
    private static DisplayMetrics sSystemMetrics;

    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        if (activity == null) return;
        DisplayMetrics system = systemMetrics(activity);
        int width = Math.min(system.widthPixels, system.heightPixels);
        float density = (float) width / designWidth(activity);
        apply(activity, density, density * (system.scaledDensity / system.density), Math.round(density * DisplayMetrics.DENSITY_DEFAULT));
    }

    public static void cancelAdapt(Activity activity) {
        if (activity == null) return;
        DisplayMetrics system = systemMetrics(activity);
        apply(activity, system.density, system.scaledDensity, system.densityDpi);
    }

    private static synchronized DisplayMetrics systemMetrics(Activity activity) {
        if (sSystemMetrics == null) {
            sSystemMetrics = new DisplayMetrics();
            sSystemMetrics.setTo(activity.getApplication().getResources().getDisplayMetrics());
        }
        return sSystemMetrics;
    }

    private static int designWidth(Activity activity) {
        try {
            ApplicationInfo info = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) return info.metaData.getInt("design_width_in_dp", DEFAULT_DESIGN_WIDTH_DP);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return DEFAULT_DESIGN_WIDTH_DP;
    }

    private static void apply(Activity activity, float density, float scaledDensity, int densityDpi) {
        for (DisplayMetrics metrics : new DisplayMetrics[]{activity.getResources().getDisplayMetrics(),
                activity.getApplication().getResources().getDisplayMetrics()}) {
            metrics.density = density;
            metrics.scaledDensity = scaledDensity;
            metrics.densityDpi = densityDpi;
        }
    }
}
