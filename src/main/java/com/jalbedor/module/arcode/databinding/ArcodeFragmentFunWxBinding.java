/*
 * Binds the layout with one input field and a button to typed fields, rooted in a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind first casts the
 * root, then looks up the two child IDs, and throws a NullPointerException naming the first one it
 * cannot find. linearLayout2 and getRoot return the same root view.
 */
package com.jalbedor.module.arcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.arcode.R;

public final class ArcodeFragmentFunWxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView qrcodeBtn;

  @NonNull
  public final EditText qrcodeInput;

  private ArcodeFragmentFunWxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout2, @NonNull TextView qrcodeBtn,
      @NonNull EditText qrcodeInput) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.qrcodeBtn = qrcodeBtn;
    this.qrcodeInput = qrcodeInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcodeFragmentFunWxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcodeFragmentFunWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.arcode_fragment_fun_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcodeFragmentFunWxBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the view that was not found. If
    // qrcode_input is absent, the message carries the resource name of qrcode_input.
    missingId: {
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = R.id.qrcode_btn;
      TextView qrcodeBtn = rootView.findViewById(id);
      if (qrcodeBtn == null) {
        break missingId;
      }

      id = R.id.qrcode_input;
      EditText qrcodeInput = rootView.findViewById(id);
      if (qrcodeInput == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as linearLayout2.
      return new ArcodeFragmentFunWxBinding((ConstraintLayout) rootView, linearLayout2, qrcodeBtn,
          qrcodeInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
