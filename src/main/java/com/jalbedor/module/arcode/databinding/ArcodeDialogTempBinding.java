/*
 * Wraps the arcode_dialog_temp layout: a RelativeLayout root with a TextView clean, an ImageView
 * del and a RecyclerView temp_list as final fields. inflate passes the root to bind. bind looks up
 * clean, del and temp_list in that order, and either returns a binding holding all three or throws
 * a NullPointerException naming the first id that was not found.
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

public final class ArcodeDialogTempBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clean;

  @NonNull
  public final ImageView del;

  @NonNull
  public final RecyclerView tempList;

  /**
   * Private, so every instance comes from bind with views already checked for null.
   */
  private ArcodeDialogTempBinding(@NonNull RelativeLayout rootView, @NonNull TextView clean,
      @NonNull ImageView del, @NonNull RecyclerView tempList) {
    this.rootView = rootView;
    this.clean = clean;
    this.del = del;
    this.tempList = tempList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcodeDialogTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcodeDialogTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root; a non-null parent only shapes its
    // layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.arcode_dialog_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcodeDialogTempBinding bind(@NonNull View rootView) {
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

      id = R.id.temp_list;
      RecyclerView tempList = rootView.findViewById(id);
      if (tempList == null) {
        break missingId;
      }

      return new ArcodeDialogTempBinding((RelativeLayout) rootView, clean, del, tempList);
    }
    // If only temp_list is missing, id is R.id.temp_list here and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
