/*
 * Binds the customer service activity layout to typed fields. inflate creates the tree and passes
 * its root to bind. bind resolves six child views by id in a fixed order, throws on the first one
 * absent, and otherwise builds an instance in which every field is present. The root view must be
 * a ConstraintLayout and is stored both as rootView and as linearLayout.
 */
package com.jalbedor.module.arcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.arcode.R;

/**
 * Constructed only by bind after every lookup has succeeded; the fields are final and set once.
 */
public final class ArcodeActivityCustomerServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView customerService;

    @NonNull
    public final TextView customerServiceBtn;

    @NonNull
    public final ImageView funBack;

    @NonNull
    public final ConstraintLayout linearLayout;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView6;

    private ArcodeActivityCustomerServiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView customerService, @NonNull TextView customerServiceBtn,
            @NonNull ImageView funBack, @NonNull ConstraintLayout linearLayout,
            @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView4,
            @NonNull TextView textView6) {
        this.rootView = rootView;
        this.customerService = customerService;
        this.customerServiceBtn = customerServiceBtn;
        this.funBack = funBack;
        this.linearLayout = linearLayout;
        this.relativeLayout2 = relativeLayout2;
        this.textView4 = textView4;
        this.textView6 = textView6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArcodeActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attachment; the caller must add getRoot to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArcodeActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
        // needs. With true, inflate would return the parent, and the lookups and the root cast
        // would run against it.
        View root = inflater.inflate(R.layout.arcode_activity_customer_service, parent, false);
        // Attachment happens after inflation; if parent is null while attachToParent is true,
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArcodeActivityCustomerServiceBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId: {
            // The order of lookups decides which id is reported when several are absent: with both
            // customer_service and textView6 missing, only customer_service is named.
            id = R.id.customer_service;
            ImageView customerService = rootView.findViewById(id);
            if (customerService == null) {
                break missingId;
            }

            id = R.id.customer_service_btn;
            TextView customerServiceBtn = rootView.findViewById(id);
            if (customerServiceBtn == null) {
                break missingId;
            }

            id = R.id.fun_back;
            ImageView funBack = rootView.findViewById(id);
            if (funBack == null) {
                break missingId;
            }

            // There is no lookup for linearLayout because it is the root, so its absence cannot be
            // reported, and a root that is not a ConstraintLayout throws ClassCastException
            // instead.
            ConstraintLayout linearLayout = (ConstraintLayout) rootView;

            id = R.id.relativeLayout2;
            RelativeLayout relativeLayout2 = rootView.findViewById(id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }

            return new ArcodeActivityCustomerServiceBinding((ConstraintLayout) rootView,
                    customerService, customerServiceBtn, funBack, linearLayout, relativeLayout2,
                    textView4, textView6);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
