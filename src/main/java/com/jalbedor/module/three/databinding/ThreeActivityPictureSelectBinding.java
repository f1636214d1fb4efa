/*
 * Binds the picture-selection screen: bind finds the list and title bar of
 * R.layout.three_activity_picture_select once by id, and both inflate overloads end there, so a
 * binding exists only when every required view was found.
 */
package com.jalbedor.module.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.three.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * Typed references to the views of R.layout.three_activity_picture_select, resolved once by bind.
 */
public final class ThreeActivityPictureSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pictureList;

  @NonNull
  public final TitleBar pictureTitlebar;

  /**
   * Private, so the only way in is bind, which guarantees both fields are non-null.
   */
  private ThreeActivityPictureSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView pictureList, @NonNull TitleBar pictureTitlebar) {
    this.rootView = rootView;
    this.pictureList = pictureList;
    this.pictureTitlebar = pictureTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeActivityPictureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeActivityPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.three_activity_picture_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeActivityPictureSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, picture_list first; the first null jumps out of the block with
    // id still holding that view's id.
    missingId: {
      id = R.id.picture_list;
      RecyclerView pictureList = rootView.findViewById(id);
      if (pictureList == null) {
        break missingId;
      }

      id = R.id.picture_titlebar;
      TitleBar pictureTitlebar = rootView.findViewById(id);
      if (pictureTitlebar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ThreeActivityPictureSelectBinding((LinearLayout) rootView, pictureList,
          pictureTitlebar);
    }
    // Only the id that failed is turned into a resource name (package:type/entry), so a second
    // missing view is not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
