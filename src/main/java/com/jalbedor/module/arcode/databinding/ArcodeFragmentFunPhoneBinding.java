/*
 * Binds the arcode_fragment_fun_phone layout, a LinearLayout root with one TextView and one
 * EditText, to typed references. inflate builds the layout and hands it to bind. bind throws a
 * NullPointerException naming the first missing ID, so a returned instance has all fields set.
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

public final class ArcodeFragmentFunPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root by cast in bind, so it is the same view as getRoot().
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView qrcodeBtn;

  @NonNull
  public final EditText qrcodePhone;

  private ArcodeFragmentFunPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull TextView qrcodeBtn,
      @NonNull EditText qrcodePhone) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.qrcodeBtn = qrcodeBtn;
    this.qrcodePhone = qrcodePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcodeFragmentFunPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcodeFragmentFunPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the new root rather than the parent. Attaching
    // happens through addView only when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.arcode_fragment_fun_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcodeFragmentFunPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Runs before the lookups, so a root of another type throws ClassCastException first.
      LinearLayout linearLayout2 = (LinearLayout) rootView;

      id = R.id.qrcode_btn;
      TextView qrcodeBtn = rootView.findViewById(id);
      if (qrcodeBtn == null) {
        break missingId;
      }

      id = R.id.qrcode_phone;
      EditText qrcodePhone = rootView.findViewById(id);
      if (qrcodePhone == null) {
        break missingId;
      }

      return new ArcodeFragmentFunPhoneBinding((LinearLayout) rootView, linearLayout2, qrcodeBtn,
          qrcodePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
