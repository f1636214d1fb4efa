/*
 * Gives typed access to the recycler, swipe layout and title bar of one inflated layout. inflate
 * inflates without attaching, adds the root to parent itself when asked, then hands it to bind,
 * which looks each view up by id and builds the holder, or throws naming the first id it cannot
 * find.
 */
package com.jalbedor.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.base.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * Holds the views of base_fragment_temp_list, whose root must be a LinearLayout. Fields are set
 * once in bind and are never null afterwards.
 */
public final class BaseFragmentTempListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView baseRecycler;

    @NonNull
    public final SwipeRefreshLayout baseSwipe;

    @NonNull
    public final TitleBar tempTitlebar;

    private BaseFragmentTempListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView baseRecycler, @NonNull SwipeRefreshLayout baseSwipe,
            @NonNull TitleBar tempTitlebar) {
        this.rootView = rootView;
        this.baseRecycler = baseRecycler;
        this.baseSwipe = baseSwipe;
        this.tempTitlebar = tempTitlebar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseFragmentTempListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseFragmentTempListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root rather than the parent, which bind
        // needs; passing attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.base_fragment_temp_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseFragmentTempListBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        // The labelled block lets each failed lookup jump past the constructor while id still
        // holds the id that was missing; e.g. a layout without base_swipe stops at the second
        // lookup and the message names base_swipe.
        missingId: {
            id = R.id.base_recycler;
            RecyclerView baseRecycler = rootView.findViewById(id);
            if (baseRecycler == null) {
                break missingId;
            }

            id = R.id.base_swipe;
            SwipeRefreshLayout baseSwipe = rootView.findViewById(id);
            if (baseSwipe == null) {
                break missingId;
            }

            id = R.id.temp_titlebar;
            TitleBar tempTitlebar = rootView.findViewById(id);
            if (tempTitlebar == null) {
                break missingId;
            }

            // A root of another type passes all three lookups and then fails at this cast with
            // ClassCastException.
            return new BaseFragmentTempListBinding((LinearLayout) rootView, baseRecycler,
                    baseSwipe, tempTitlebar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
