/*
 * Wraps the love activity layout, a LinearLayout root with one required child, love_back. inflate
 * builds the views and calls bind, which either finds that image view and returns the binding or
 * throws naming its id.
 */
package com.jalbedor.module.arcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.arcode.R;

public final class ArcodeActivityLoveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView loveBack;

    /**
     * Private; instances come only from bind, after love_back was found.
     */
    private ArcodeActivityLoveBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView loveBack) {
        this.rootView = rootView;
        this.loveBack = loveBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArcodeActivityLoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArcodeActivityLoveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as this layout's root for bind; a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.arcode_activity_love, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArcodeActivityLoveBinding bind(@NonNull View rootView) {
        // On a missing view, break out and report its id.
        int id;
        missingId: {
            id = R.id.love_back;
            ImageView loveBack = rootView.findViewById(id);
            if (loveBack == null) {
                break missingId;
            }

            // Only the root cast remains; a root that is not a LinearLayout throws
            // ClassCastException.
            return new ArcodeActivityLoveBinding((LinearLayout) rootView, loveBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
