/*
 * Typed holder for the views of the beautify activity layout. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id and either stores all of them in
 * final fields or throws, naming the first id not found. The root must be a ConstraintLayout, and
 * it also serves as the linearLayout field rather than being looked up. Callers use getRoot as the
 * content view and reach the children through the public fields.
 */
package com.jalbedor.module.arcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.arcode.R;

/**
 * Instances only come from bind, so every public field is non-null once an instance exists.
 */
public final class ArcodeActivityBeautifyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView funBack;

    @NonNull
    public final ConstraintLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout mainCreateBtn;

    @NonNull
    public final RecyclerView mainList;

    @NonNull
    public final LinearLayout mainStartBtn;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final Space space3;

    @NonNull
    public final View view2;

    private ArcodeActivityBeautifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView funBack,
            @NonNull ConstraintLayout linearLayout, @NonNull LinearLayout linearLayout3,
            @NonNull LinearLayout mainCreateBtn, @NonNull RecyclerView mainList,
            @NonNull LinearLayout mainStartBtn, @NonNull RelativeLayout relativeLayout2,
            @NonNull Space space3, @NonNull View view2) {
        this.rootView = rootView;
        this.funBack = funBack;
        this.linearLayout = linearLayout;
        this.linearLayout3 = linearLayout3;
        this.mainCreateBtn = mainCreateBtn;
        this.mainList = mainList;
        this.mainStartBtn = mainStartBtn;
        this.relativeLayout2 = relativeLayout2;
        this.space3 = space3;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArcodeActivityBeautifyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root gets no layout params derived from a parent
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArcodeActivityBeautifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns this layout's own root rather than
        // the parent. The parent is only used to build layout params, and attaching is done by
        // hand below, where a true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.arcode_activity_beautify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArcodeActivityBeautifyBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the id that
            // failed. For example, if main_list is absent, the message ends with its resource name
            // in the form package:id/main_list.
            id = R.id.fun_back;
            ImageView funBack = rootView.findViewById(id);
            if (funBack == null) {
                break missingId;
            }

            // The root itself is the linearLayout view, taken by cast instead of findViewById; a
            // root of another type fails with ClassCastException here rather than with the
            // missing-view error.
            ConstraintLayout linearLayout = (ConstraintLayout) rootView;

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = rootView.findViewById(id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.main_create_btn;
            LinearLayout mainCreateBtn = rootView.findViewById(id);
            if (mainCreateBtn == null) {
                break missingId;
            }

            id = R.id.main_list;
            RecyclerView mainList = rootView.findViewById(id);
            if (mainList == null) {
                break missingId;
            }

            id = R.id.main_start_btn;
            LinearLayout mainStartBtn = rootView.findViewById(id);
            if (mainStartBtn == null) {
                break missingId;
            }

            id = R.id.relativeLayout2;
            RelativeLayout relativeLayout2 = rootView.findViewById(id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = R.id.space3;
            Space space3 = rootView.findViewById(id);
            if (space3 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            return new ArcodeActivityBeautifyBinding((ConstraintLayout) rootView, funBack,
                    linearLayout, linearLayout3, mainCreateBtn, mainList, mainStartBtn,
                    relativeLayout2, space3, view2);
        }
        // Reached only through a break; resolving the name makes the error show an id name instead
        // of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
