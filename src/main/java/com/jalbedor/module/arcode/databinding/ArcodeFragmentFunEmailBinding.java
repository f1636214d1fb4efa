/*
 * Binds the arcode_fragment_fun_email layout, a LinearLayout root with three EditText fields and
 * one TextView, to typed references. inflate builds the detached tree, optionally adds it to a
 * parent, and returns the result of bind. bind checks each child before constructing, so every
 * field of a returned instance is set.
 */
package com.jalbedor.module.arcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.arcode.R;

public final class ArcodeFragmentFunEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, not a child. bind fills it by casting, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView qrcodeBtn;

  @NonNull
  public final EditText qrcodeCont;

  @NonNull
  public final EditText qrcodeEmail;

  @NonNull
  public final EditText qrcodeTitle;

  private ArcodeFragmentFunEmailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull TextView qrcodeBtn,
      @NonNull EditText qrcodeCont, @NonNull EditText qrcodeEmail, @NonNull EditText qrcodeTitle) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.qrcodeBtn = qrcodeBtn;
    this.qrcodeCont = qrcodeCont;
    this.qrcodeEmail = qrcodeEmail;
    this.qrcodeTitle = qrcodeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcodeFragmentFunEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcodeFragmentFunEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of the parent. The explicit
    // addView then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.arcode_fragment_fun_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcodeFragmentFunEmailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before any ID is
      // checked.
      LinearLayout linearLayout2 = (LinearLayout) rootView;

      id = R.id.qrcode_btn;
      TextView qrcodeBtn = rootView.findViewById(id);
      if (qrcodeBtn == null) {
        break missingId;
      }

      id = R.id.qrcode_cont;
      EditText qrcodeCont = rootView.findViewById(id);
      if (qrcodeCont == null) {
        break missingId;
      }

      id = R.id.qrcode_email;
      EditText qrcodeEmail = rootView.findViewById(id);
      if (qrcodeEmail == null) {
        break missingId;
      }

      id = R.id.qrcode_title;
      EditText qrcodeTitle = rootView.findViewById(id);
      if (qrcodeTitle == null) {
        break missingId;
      }

      return new ArcodeFragmentFunEmailBinding((LinearLayout) rootView, linearLayout2, qrcodeBtn,
          qrcodeCont, qrcodeEmail, qrcodeTitle);
    }
    // id names the failed lookup. For example, it is R.id.qrcode_email when the button and content
    // field exist but the email field does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
