/*
 * Binds the fun activity layout, whose root is a LinearLayout, to four typed children: a back
 * ImageView, a ViewPager, a TabLayout and a title TextView. inflate creates the views and forwards
 * the root to bind, which looks them up in that order and throws on the first absent id. As a
 * result, an instance always carries all four.
 */
package com.jalbedor.module.arcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalbedor.module.arcode.R;

public final class ArcodeActivityFunBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView funBack;

    @NonNull
    public final ViewPager funPager;

    @NonNull
    public final TabLayout funTabs;

    @NonNull
    public final TextView funTitle;

    /**
     * Private; bind is the only caller, after every lookup has returned a view.
     */
    private ArcodeActivityFunBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView funBack, @NonNull ViewPager funPager, @NonNull TabLayout funTabs,
            @NonNull TextView funTitle) {
        this.rootView = rootView;
        this.funBack = funBack;
        this.funPager = funPager;
        this.funTabs = funTabs;
        this.funTitle = funTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArcodeActivityFunBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root has no parent-generated layout params until it
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArcodeActivityFunBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so this layout's root, not the parent, is returned and passed
        // to bind. Attaching is handled by the check below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.arcode_activity_fun, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArcodeActivityFunBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId: {
            // If fun_tabs is missing, id was last set to R.id.fun_tabs, so the exception names
            // fun_tabs even though fun_back and fun_pager were found.
            id = R.id.fun_back;
            ImageView funBack = rootView.findViewById(id);
            if (funBack == null) {
                break missingId;
            }

            id = R.id.fun_pager;
            ViewPager funPager = rootView.findViewById(id);
            if (funPager == null) {
                break missingId;
            }

            id = R.id.fun_tabs;
            TabLayout funTabs = rootView.findViewById(id);
            if (funTabs == null) {
                break missingId;
            }

            id = R.id.fun_title;
            TextView funTitle = rootView.findViewById(id);
            if (funTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; any other root type fails with ClassCastException
            // after all four lookups succeeded.
            return new ArcodeActivityFunBinding((LinearLayout) rootView, funBack, funPager, funTabs,
                    funTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
