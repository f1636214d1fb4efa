/*
 * Typed access to the history activity layout: a LinearLayout root holding a back ImageView, a
 * ViewPager and its TabLayout. inflate produces the view tree and calls bind on its root. bind
 * resolves the three children by id in order and either returns an instance with all of them or
 * throws, naming the first id absent.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalbedor.module.arcode.R;

public final class ArcodeActivityHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView funBack;

    @NonNull
    public final ViewPager qrcodeHistoryPage;

    @NonNull
    public final TabLayout qrcodeHistoryPageTab;

    /**
     * Only bind calls this constructor, and only once all three children have been found.
     */
    private ArcodeActivityHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView funBack, @NonNull ViewPager qrcodeHistoryPage,
            @NonNull TabLayout qrcodeHistoryPageTab) {
        this.rootView = rootView;
        this.funBack = funBack;
        this.qrcodeHistoryPage = qrcodeHistoryPage;
        this.qrcodeHistoryPageTab = qrcodeHistoryPageTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArcodeActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArcodeActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the returned view this layout's root, which bind
        // requires; the parent only contributes layout params.
        View root = inflater.inflate(R.layout.arcode_activity_history, parent, false);
        // Attaches by hand; passing true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArcodeActivityHistoryBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId: {
            id = R.id.fun_back;
            ImageView funBack = rootView.findViewById(id);
            if (funBack == null) {
                break missingId;
            }

            // The pager and its tabs are checked separately, so a layout with the pager but no
            // qrcode_history_page_tab still fails, reporting the tab's id.
            id = R.id.qrcode_history_page;
            ViewPager qrcodeHistoryPage = rootView.findViewById(id);
            if (qrcodeHistoryPage == null) {
                break missingId;
            }

            id = R.id.qrcode_history_page_tab;
            TabLayout qrcodeHistoryPageTab = rootView.findViewById(id);
            if (qrcodeHistoryPageTab == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a different root type throws ClassCastException
            // here.
            return new ArcodeActivityHistoryBinding((LinearLayout) rootView, funBack,
                    qrcodeHistoryPage, qrcodeHistoryPageTab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
