/*
 * Binds a list-item layout with three labels and an image to typed fields, under a root
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind casts the root, then
 * finds the four children in a fixed order, and throws a NullPointerException for the first one
 * missing. The context field is the root itself, so it is the same object that getRoot returns.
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
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.arcode.R;

public final class ArcodeItemCreateDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout context;

  @NonNull
  public final TextView itemCreateCont;

  @NonNull
  public final ImageView itemCreateImg;

  @NonNull
  public final TextView itemCreateTime;

  @NonNull
  public final TextView itemCreateType;

  private ArcodeItemCreateDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout context, @NonNull TextView itemCreateCont,
      @NonNull ImageView itemCreateImg, @NonNull TextView itemCreateTime,
      @NonNull TextView itemCreateType) {
    this.rootView = rootView;
    this.context = context;
    this.itemCreateCont = itemCreateCont;
    this.itemCreateImg = itemCreateImg;
    this.itemCreateTime = itemCreateTime;
    this.itemCreateType = itemCreateType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcodeItemCreateDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcodeItemCreateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here defers attaching to the addView call below. The layout parameters still come from
    // parent when one is given.
    View root = inflater.inflate(R.layout.arcode_item_create_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcodeItemCreateDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // even if every child ID exists.
      RelativeLayout context = (RelativeLayout) rootView;

      // id is set before each search so that a break reports the right view. If item_create_cont
      // and item_create_img are found but item_create_time is not, id holds item_create_time and
      // the message names it.
      id = R.id.item_create_cont;
      TextView itemCreateCont = rootView.findViewById(id);
      if (itemCreateCont == null) {
        break missingId;
      }

      id = R.id.item_create_img;
      ImageView itemCreateImg = rootView.findViewById(id);
      if (itemCreateImg == null) {
        break missingId;
      }

      id = R.id.item_create_time;
      TextView itemCreateTime = rootView.findViewById(id);
      if (itemCreateTime == null) {
        break missingId;
      }

      id = R.id.item_create_type;
      TextView itemCreateType = rootView.findViewById(id);
      if (itemCreateType == null) {
        break missingId;
      }

      return new ArcodeItemCreateDataBinding((RelativeLayout) rootView, context, itemCreateCont,
          itemCreateImg, itemCreateTime, itemCreateType);
    }
    // The resource name of the failing ID is joined onto a fixed prefix. The lookup goes through
    // the root's Resources, so the ID must be one those Resources can resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
