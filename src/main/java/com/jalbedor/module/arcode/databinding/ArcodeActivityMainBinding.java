/*
 * Binds the main activity layout: a LinearLayout root with two FrameLayouts, fl_ad and
 * qrcode_fragment, and a TabLayout. inflate creates the views and calls bind, which looks the
 * three up in order and throws naming the first one absent. As a result, a returned instance
 * always holds all three.
 */
package com.jalbedor.module.arcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.jalbedor.module.arcode.R;

public final class ArcodeActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final FrameLayout qrcodeFragment;

    @NonNull
    public final TabLayout tab;

    /**
     * Private, and reached only from bind after every lookup has succeeded.
     */
    private ArcodeActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAd,
            @NonNull FrameLayout qrcodeFragment, @NonNull TabLayout tab) {
        this.rootView = rootView;
        this.flAd = flAd;
        this.qrcodeFragment = qrcodeFragment;
        this.tab = tab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArcodeActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArcodeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns this layout's root, which bind casts.
        // Attaching, if asked for, is done by the next check and needs a non-null parent.
        View root = inflater.inflate(R.layout.arcode_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArcodeActivityMainBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId: {
            id = R.id.fl_ad;
            FrameLayout flAd = rootView.findViewById(id);
            if (flAd == null) {
                break missingId;
            }

            // If fl_ad is found but qrcode_fragment is not, id now holds R.id.qrcode_fragment and
            // that name is reported.
            id = R.id.qrcode_fragment;
            FrameLayout qrcodeFragment = rootView.findViewById(id);
            if (qrcodeFragment == null) {
                break missingId;
            }

            id = R.id.tab;
            TabLayout tab = rootView.findViewById(id);
            if (tab == null) {
                break missingId;
            }

            return new ArcodeActivityMainBinding((LinearLayout) rootView, flAd, qrcodeFragment, tab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
