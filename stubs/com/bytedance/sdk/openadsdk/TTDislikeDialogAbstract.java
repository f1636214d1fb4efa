// Stand-in for the Pangle (CSJ) ad SDK, which is not served: it serves no ad.
// Base of an app's own dialog for dismissing an ad (TTNativeExpressAd.setDislikeDialog).
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;

public abstract class TTDislikeDialogAbstract extends Dialog {
    public TTDislikeDialogAbstract(Context context) {
        super(context);
    }
}
