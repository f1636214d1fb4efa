// Stand-in for the transparent page that shows a full-screen ad: no ad is served, so it closes at once.
package com.jalbedor.module.three.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class GlobalDialogActivity extends Activity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, GlobalDialogActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
