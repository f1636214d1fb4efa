// Replacement for skin-support's SkinCompatManager (skin.support, not served here). The app only ever
// uses its built-in (default) skin: no skin package exists, so there are no colours to swap on views,
// the status bar or the window background, and loadSkin() keeps the app's own resources. The
// builder calls are accepted as the app makes them.
package skin.support;

import android.app.Application;

import skin.support.app.SkinLayoutInflater;

public final class SkinCompatManager {
    private static final SkinCompatManager INSTANCE = new SkinCompatManager();

    private SkinCompatManager() {
    }

    public static SkinCompatManager withoutActivity(Application application) {
        return INSTANCE;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        return this;
    }

    public SkinCompatManager setSkinStatusBarColorEnable(boolean enable) {
        return this;
    }

    public SkinCompatManager setSkinWindowBackgroundEnable(boolean enable) {
        return this;
    }

    /** Loads the saved skin; only the default skin exists, so there is nothing to load. */
    public void loadSkin() {
    }
}
