/*
 * Wraps the arcode_dialog_bg layout, whose root must be a RelativeLayout, and exposes its
 * RecyclerView, TextView and ImageView as final fields. inflate produces the root view and passes
 * it to bind. bind looks up bg_list, clean and del in that order and builds the binding only if
 * all three are present; otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.arcode.R;

public final class ArcodeDialogBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bgList;

  @NonNull
  public final TextView clean;

  @NonNull
  public final ImageView del;

  private ArcodeDialogBgBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView bgList,
      @NonNull TextView clean, @NonNull ImageView del) {
    this.rootView = rootView;
    this.bgList = bgList;
    this.clean = clean;
    this.del = del;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcodeDialogBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcodeDialogBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.arcode_dialog_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcodeDialogBgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bg_list;
      // A view with this id that is not a RecyclerView throws ClassCastException here rather than
      // breaking out.
      RecyclerView bgList = rootView.findViewById(id);
      if (bgList == null) {
        break missingId;
      }

      id = R.id.clean;
      TextView clean = rootView.findViewById(id);
      if (clean == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      return new ArcodeDialogBgBinding((RelativeLayout) rootView, bgList, clean, del);
    }
    // id holds the id whose lookup failed. For example, it is R.id.clean when bg_list exists but
    // clean does not, and del is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
