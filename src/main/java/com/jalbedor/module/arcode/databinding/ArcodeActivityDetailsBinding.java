/*
 * Gives typed access to the details activity layout. inflate turns the layout resource into views
 * and calls bind on the new root. bind checks ten child ids one after another and stops at the
 * first one not found, throwing with its resource name. Otherwise it returns an instance holding
 * the root, those ten children, and the root again as linearLayout. detailsSave is expected to be
 * a CardView and view5 and view6 LinearLayouts, since findViewById's generic result is cast to
 * those types on assignment.
 */
package com.jalbedor.module.arcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.arcode.R;

/**
 * The one constructor is private and takes every view, so an instance never has a missing field.
 */
public final class ArcodeActivityDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView detailsContent;

    @NonNull
    public final ImageView detailsIcon;

    @NonNull
    public final TextView detailsPre;

    @NonNull
    public final TextView detailsRemark;

    @NonNull
    public final CardView detailsSave;

    @NonNull
    public final TextView detailsShare;

    @NonNull
    public final ImageView funBack;

    @NonNull
    public final ConstraintLayout linearLayout;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final LinearLayout view5;

    @NonNull
    public final LinearLayout view6;

    /**
     * Parameter order must match the call in bind, where all twelve views are passed by position;
     * several share a type, so a swap would still compile.
     */
    private ArcodeActivityDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView detailsContent, @NonNull ImageView detailsIcon,
            @NonNull TextView detailsPre, @NonNull TextView detailsRemark,
            @NonNull CardView detailsSave, @NonNull TextView detailsShare,
            @NonNull ImageView funBack, @NonNull ConstraintLayout linearLayout,
            @NonNull RelativeLayout relativeLayout2, @NonNull LinearLayout view5,
            @NonNull LinearLayout view6) {
        this.rootView = rootView;
        this.detailsContent = detailsContent;
        this.detailsIcon = detailsIcon;
        this.detailsPre = detailsPre;
        this.detailsRemark = detailsRemark;
        this.detailsSave = detailsSave;
        this.detailsShare = detailsShare;
        this.funBack = funBack;
        this.linearLayout = linearLayout;
        this.relativeLayout2 = relativeLayout2;
        this.view5 = view5;
        this.view6 = view6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArcodeActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the result is a detached tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArcodeActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attachToRoot is false so the
        // returned view is this layout's root and bind can cast it.
        View root = inflater.inflate(R.layout.arcode_activity_details, parent, false);
        // Attaches by hand; a true flag with a null parent fails with NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArcodeActivityDetailsBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId: {
            // Each step stores the id before calling findViewById, so after a break the shared id
            // variable names the failing view. For example, a layout whose first five ids resolve
            // but which lacks details_share throws with details_share's resource name.
            id = R.id.details_content;
            TextView detailsContent = rootView.findViewById(id);
            if (detailsContent == null) {
                break missingId;
            }

            id = R.id.details_icon;
            ImageView detailsIcon = rootView.findViewById(id);
            if (detailsIcon == null) {
                break missingId;
            }

            id = R.id.details_pre;
            TextView detailsPre = rootView.findViewById(id);
            if (detailsPre == null) {
                break missingId;
            }

            id = R.id.details_remark;
            TextView detailsRemark = rootView.findViewById(id);
            if (detailsRemark == null) {
                break missingId;
            }

            id = R.id.details_save;
            // Typed as CardView through the generic findViewById; a view with this id of another
            // type throws ClassCastException, not the missing-view error.
            CardView detailsSave = rootView.findViewById(id);
            if (detailsSave == null) {
                break missingId;
            }

            id = R.id.details_share;
            TextView detailsShare = rootView.findViewById(id);
            if (detailsShare == null) {
                break missingId;
            }

            id = R.id.fun_back;
            ImageView funBack = rootView.findViewById(id);
            if (funBack == null) {
                break missingId;
            }

            // The root serves as linearLayout without a lookup, so the cast fails with
            // ClassCastException if the layout root is not a ConstraintLayout.
            ConstraintLayout linearLayout = (ConstraintLayout) rootView;

            id = R.id.relativeLayout2;
            RelativeLayout relativeLayout2 = rootView.findViewById(id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = R.id.view5;
            LinearLayout view5 = rootView.findViewById(id);
            if (view5 == null) {
                break missingId;
            }

            id = R.id.view6;
            LinearLayout view6 = rootView.findViewById(id);
            if (view6 == null) {
                break missingId;
            }

            return new ArcodeActivityDetailsBinding((ConstraintLayout) rootView, detailsContent,
                    detailsIcon, detailsPre, detailsRemark, detailsSave, detailsShare, funBack,
                    linearLayout, relativeLayout2, view5, view6);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
