/*
 * Holds typed references to the two image views of a template item row, temp_icon and temp_select,
 * inside a RelativeLayout root. Callers either inflate through one of the two overloads, which
 * both end in bind, or call bind directly on an existing row. bind either returns a complete
 * binding or throws, so its fields are never null.
 */
package com.jalbedor.module.arcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.arcode.R;

/**
 * temp item view
 */
public final class ArcodeItemTempBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tempIcon;

  @NonNull
  public final ImageView tempSelect;

  private ArcodeItemTempBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tempIcon,
      @NonNull ImageView tempSelect) {
    this.rootView = rootView;
    this.tempIcon = tempIcon;
    this.tempSelect = tempSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcodeItemTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcodeItemTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching is done separately, below, so the
    // root is never added twice.
    View root = inflater.inflate(R.layout.arcode_item_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcodeItemTempBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run temp_icon, then temp_select; on the first null, control jumps past the
    // return with id still holding that view's ID.
    missingId: {
      id = R.id.temp_icon;
      ImageView tempIcon = rootView.findViewById(id);
      if (tempIcon == null) {
        break missingId;
      }

      id = R.id.temp_select;
      ImageView tempSelect = rootView.findViewById(id);
      if (tempSelect == null) {
        break missingId;
      }

      return new ArcodeItemTempBinding((RelativeLayout) rootView, tempIcon, tempSelect);
    }
    // Reports the missing child by its resource name rather than the raw integer; getResourceName
    // itself throws NotFoundException if the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
