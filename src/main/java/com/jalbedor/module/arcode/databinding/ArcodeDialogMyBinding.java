/*
 * Wraps the arcode_dialog_my layout: a RelativeLayout root with a TextView clean, an ImageView del
 * and a RecyclerView my_list held as final fields. inflate passes the inflated root to bind. bind
 * checks clean, del and my_list in order and throws a NullPointerException naming the first
 * missing one, so a binding always has all three views.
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

public final class ArcodeDialogMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clean;

  @NonNull
  public final ImageView del;

  @NonNull
  public final RecyclerView myList;

  private ArcodeDialogMyBinding(@NonNull RelativeLayout rootView, @NonNull TextView clean,
      @NonNull ImageView del, @NonNull RecyclerView myList) {
    this.rootView = rootView;
    this.clean = clean;
    this.del = del;
    this.myList = myList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcodeDialogMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcodeDialogMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root; parent.addView below does the
    // attaching only when requested.
    View root = inflater.inflate(R.layout.arcode_dialog_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcodeDialogMyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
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

      id = R.id.my_list;
      // The result is cast to RecyclerView, so a different class under my_list throws
      // ClassCastException instead of reaching the null check.
      RecyclerView myList = rootView.findViewById(id);
      if (myList == null) {
        break missingId;
      }

      return new ArcodeDialogMyBinding((RelativeLayout) rootView, clean, del, myList);
    }
    // If del is absent, id is R.id.del here and my_list was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
