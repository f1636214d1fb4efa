/*
 * Splash screen base that decides from its launch extras whether to stay or to skip straight on
 * through gotoMain and finish. The "ad" extra picks the rule: "close" always skips, "day_open"
 * lets the splash show at most three times per calendar day, and "day_random" skips about half the
 * time. Without that extra the splash stays. A launch marked from=locker posts true to
 * LockerReceiver's hasPermission LiveData, answering the false that receiver sets.
 */
package com.jalbedor.module.three.splash;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jalbedor.module.three.R;

import kotlin.random.Random;

public abstract class ThreeSplashActivity extends SplashActivity {

    boolean isAD;
    SPUtils dayAd = SPUtils.getInstance("day_ad");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.getBooleanExtra("noBg", false)) {
            ImageView imageView = findViewById(R.id.start_img);
            imageView.setImageBitmap(null);
        }
        initView();
        SplashActivityLifecycleCallBack.register(getApplication());
        isAD = getIntent().getBooleanExtra("isAd", false);
        if (intent.hasExtra("from")) {
            if ("locker".equals(intent.getStringExtra("from"))) {
                LockerReceiver.getHasPermission().postValue(true);
            }
        }
        if (intent.hasExtra("ad")) {
            String value = intent.getStringExtra("ad");
            if ("close".equals(value)) {
                gotoMain();
                finish();
                return;
            } else if ("day_open".equals(value)) {
                if (!dayOpen()) {
                    gotoMain();
                    finish();
                    return;
                }
            } else if ("day_random".equals(value)) {
                // nextInt(100) gives 0 to 99, so values 0 to 49 skip: 50 in 100.
                int value2 = Random.Default.nextInt(100);
                if (value2 < 50) {
                    gotoMain();
                    finish();
                }
            }
        }

    }

    /**
     * Same three-per-day count as LockerReceiver's, but kept in the separate "day_ad" store, so
     * unlock launches and day_open launches are counted apart.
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

}
