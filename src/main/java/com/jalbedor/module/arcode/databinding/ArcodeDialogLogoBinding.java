/*
 * Wraps the arcode_dialog_logo layout: a RelativeLayout root with a TextView clean, an ImageView
 * del and a RecyclerView logo_list as final fields. inflate hands the root to bind. bind checks
 * the ids in the order clean, del, logo_list and creates the binding only when all are present;
 * otherwise it throws a NullPointerException with the first missing id's name.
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

public final class ArcodeDialogLogoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clean;

  @NonNull
  public final ImageView del;

  @NonNull
  public final RecyclerView logoList;

  private ArcodeDialogLogoBinding(@NonNull RelativeLayout rootView, @NonNull TextView clean,
      @NonNull ImageView del, @NonNull RecyclerView logoList) {
    this.rootView = rootView;
    this.clean = clean;
    this.del = del;
    this.logoList = logoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcodeDialogLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView with NullPointerException.
   */
  @NonNull
  public static ArcodeDialogLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.arcode_dialog_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcodeDialogLogoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // findViewById searches only rootView's subtree, so the clean id that other dialog layouts
      // here also use cannot pick up a view from another layout.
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

      id = R.id.logo_list;
      RecyclerView logoList = rootView.findViewById(id);
      if (logoList == null) {
        break missingId;
      }

      return new ArcodeDialogLogoBinding((RelativeLayout) rootView, clean, del, logoList);
    }
    // With logo_list missing but clean and del present, id is R.id.logo_list at this point and its
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
