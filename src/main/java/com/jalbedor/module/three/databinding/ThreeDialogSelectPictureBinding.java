/*
 * Binds the picture dialog's three text options (camera, clean, select) in
 * R.layout.three_dialog_select_picture; bind resolves them in that order and either builds the
 * binding with all three or throws for the first one missing.
 */
package com.jalbedor.module.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.three.R;

/**
 * Typed references to the views of R.layout.three_dialog_select_picture, resolved once by bind.
 */
public final class ThreeDialogSelectPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pictureCamera;

  @NonNull
  public final TextView pictureClean;

  @NonNull
  public final TextView pictureSelect;

  private ThreeDialogSelectPictureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pictureCamera, @NonNull TextView pictureClean,
      @NonNull TextView pictureSelect) {
    this.rootView = rootView;
    this.pictureCamera = pictureCamera;
    this.pictureClean = pictureClean;
    this.pictureSelect = pictureSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeDialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeDialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by inflate, because inflate with attach set
    // to true would return the parent instead of the dialog's root.
    View root = inflater.inflate(R.layout.three_dialog_select_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeDialogSelectPictureBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view being looked for; if picture_clean and picture_select are both
    // missing, the break at picture_clean stops the block and only picture_clean is reported.
    missingId: {
      id = R.id.picture_camera;
      TextView pictureCamera = rootView.findViewById(id);
      if (pictureCamera == null) {
        break missingId;
      }

      id = R.id.picture_clean;
      TextView pictureClean = rootView.findViewById(id);
      if (pictureClean == null) {
        break missingId;
      }

      id = R.id.picture_select;
      TextView pictureSelect = rootView.findViewById(id);
      if (pictureSelect == null) {
        break missingId;
      }

      return new ThreeDialogSelectPictureBinding((LinearLayout) rootView, pictureCamera,
          pictureClean, pictureSelect);
    }
    // Turns the numeric id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
