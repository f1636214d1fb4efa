/*
 * Binds a small item layout with a text label and an icon under a root LinearLayout. inflate
 * builds the tree and passes its root to bind. bind finds both children by ID and stops at the
 * first missing one with a NullPointerException that names it.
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

public final class ArcodeItemLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logoContext;

  @NonNull
  public final ImageView logoIcon;

  private ArcodeItemLogoBinding(@NonNull LinearLayout rootView, @NonNull TextView logoContext,
      @NonNull ImageView logoIcon) {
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
  public static ArcodeItemLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcodeItemLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; when attachToParent is true, addView is called on parent,
    // so parent must not be null.
    View root = inflater.inflate(R.layout.arcode_item_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcodeItemLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run label first, then icon. id tracks the current one, so if both are missing the
      // message names logo_context.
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

      // The root is cast only after both children are found, so a wrong root type surfaces as
      // ClassCastException, not as a missing view.
      return new ArcodeItemLogoBinding((LinearLayout) rootView, logoContext, logoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
