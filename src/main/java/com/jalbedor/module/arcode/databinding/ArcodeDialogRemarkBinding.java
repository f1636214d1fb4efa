/*
 * Wraps the arcode_dialog_remark layout: a RelativeLayout root holding TextViews btn and clean, an
 * EditText input and a RecyclerView remark_list as final fields. inflate hands the inflated root
 * to bind. bind resolves the four ids in that order and builds the binding only when all exist;
 * the first missing id is reported in a NullPointerException.
 */
package com.jalbedor.module.arcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.arcode.R;

public final class ArcodeDialogRemarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView clean;

  /**
   * Typed as EditText, so the layout's input view must be an EditText or a subclass, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final EditText input;

  @NonNull
  public final RecyclerView remarkList;

  private ArcodeDialogRemarkBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
      @NonNull TextView clean, @NonNull EditText input, @NonNull RecyclerView remarkList) {
    this.rootView = rootView;
    this.btn = btn;
    this.clean = clean;
    this.input = input;
    this.remarkList = remarkList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcodeDialogRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcodeDialogRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the value handed to bind; attaching with a null
    // parent would throw NullPointerException at addView.
    View root = inflater.inflate(R.layout.arcode_dialog_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcodeDialogRemarkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.clean;
      TextView clean = rootView.findViewById(id);
      if (clean == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.remark_list;
      RecyclerView remarkList = rootView.findViewById(id);
      if (remarkList == null) {
        break missingId;
      }

      return new ArcodeDialogRemarkBinding((RelativeLayout) rootView, btn, clean, input, remarkList);
    }
    // id names the failed lookup, for example R.id.input when btn and clean were found but input
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
