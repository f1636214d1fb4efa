/*
 * Binds a color item row whose only required child is a plain View under color_content, inside a
 * LinearLayout root. With a single lookup, bind uses one early throw instead of a labelled block,
 * and it raises the same NullPointerException naming the missing ID.
 */
package com.jalbedor.module.arcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.arcode.R;

/**
 * color item view
 */
public final class QrcodeItemColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View colorContent;

  private QrcodeItemColorBinding(@NonNull LinearLayout rootView, @NonNull View colorContent) {
    this.rootView = rootView;
    this.colorContent = colorContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout parameters; the root is added to the
    // parent below only if asked.
    View root = inflater.inflate(R.layout.qrcode_item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeItemColorBinding bind(@NonNull View rootView) {
    int id = R.id.color_content;
    View colorContent = rootView.findViewById(id);
    // The resource name is resolved only on this failure path, so a successful bind never looks up
    // ID names.
    if (colorContent == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    // The cast happens after the lookup succeeds, so a root that is not a LinearLayout fails here
    // with ClassCastException.
    return new QrcodeItemColorBinding((LinearLayout) rootView,
        colorContent);
  }
}
