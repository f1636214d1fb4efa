/*
 * Binds one select-picture row, a LinearLayout holding one text view and one image view, so
 * screens and adapters read those children through final fields. Both inflate overloads inflate
 * the same layout without attaching it, add the root to the parent if asked, then hand it to bind.
 * bind can also be called on a row that was inflated elsewhere; it returns a complete binding or
 * throws, so the fields are never null.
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

import com.jalbedor.module.arcode.R;

/**
 * select item view
 */
public final class ArcodeItemSelectPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logoContext;

  @NonNull
  public final ImageView logoIcon;

  private ArcodeItemSelectPicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView logoContext, @NonNull ImageView logoIcon) {
    this.rootView = rootView;
    this.logoContext = logoContext;
    this.logoIcon = logoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcodeItemSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcodeItemSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout parameters to the root without adding
    // it, so the root is not added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.arcode_item_select_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcodeItemSelectPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so a break leaves it on the missing child; logo_context is
    // checked first, so if both children are absent the error names logo_context.
    missingId: {
      id = R.id.logo_context;
      TextView logoContext = rootView.findViewById(id);
      if (logoContext == null) {
        break missingId;
      }

      id = R.id.logo_icon;
      ImageView logoIcon = rootView.findViewById(id);
      if (logoIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a root of the
      // wrong type fails here with ClassCastException.
      return new ArcodeItemSelectPicBinding((LinearLayout) rootView, logoContext, logoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
