// Stand-in for the reward-video page (it plays the reward video, an ad): no ad is served, so it
// closes at once and grants no reward (its result stays RESULT_CANCELED).
package com.jalbedor.module.three.reward;

import android.app.Activity;
import android.os.Bundle;

public class RewardVideoWvActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
