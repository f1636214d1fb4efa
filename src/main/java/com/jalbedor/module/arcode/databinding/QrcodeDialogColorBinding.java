/*
 * Binds the color dialog layout: a RelativeLayout root holding a TextView field named clean and a
 * RecyclerView field named colorList. Both inflate overloads route through bind. bind checks clean
 * first, then color_list, and throws a NullPointerException naming the first one it cannot find.
 * The RecyclerView is returned as found; bind sets no adapter or layout manager on it.
 */
package com.jalbedor.module.arcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.arcode.R;

/**
 * color dialog view
 */
public final class QrcodeDialogColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clean;

  @NonNull
  public final RecyclerView colorList;

  private QrcodeDialogColorBinding(@NonNull RelativeLayout rootView, @NonNull TextView clean,
      @NonNull RecyclerView colorList) {
    this.rootView = rootView;
    this.clean = clean;
    this.colorList = colorList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeDialogColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeDialogColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only shapes the root's layout parameters; attaching is a
    // separate step below.
    View root = inflater.inflate(R.layout.qrcode_dialog_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeDialogColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is reassigned before each lookup, a missing color_list with clean present reports
    // color_list, and a missing clean reports clean whatever the state of the list.
    missingId: {
      id = R.id.clean;
      TextView clean = rootView.findViewById(id);
      if (clean == null) {
        break missingId;
      }

      id = R.id.color_list;
      RecyclerView colorList = rootView.findViewById(id);
      if (colorList == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout only once both children exist; any other root type throws
      // ClassCastException at this point.
      return new QrcodeDialogColorBinding((RelativeLayout) rootView, clean, colorList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
