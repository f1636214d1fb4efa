// Replacement for skin-support's SkinAppCompatDelegateImpl (skin-support-appcompat, not served here):
// the AppCompat delegate of a skinnable activity, one per activity. With only the default skin
// (see skin.support.SkinCompatManager) it works as AppCompat's own delegate does.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

public class SkinAppCompatDelegateImpl extends AppCompatDelegateImpl {
    private static final Map<Context, AppCompatDelegate> sDelegates = new WeakHashMap<>();

    private SkinAppCompatDelegateImpl(Activity activity, AppCompatCallback callback) {
        super(activity, callback);
    }

    public static AppCompatDelegate get(Context context, AppCompatCallback callback) {
        synchronized (sDelegates) {
            AppCompatDelegate delegate = sDelegates.get(context);
            if (delegate == null) {
                delegate = new SkinAppCompatDelegateImpl((Activity) context, callback);
                sDelegates.put(context, delegate);
            }
            return delegate;
        }
    }
}
