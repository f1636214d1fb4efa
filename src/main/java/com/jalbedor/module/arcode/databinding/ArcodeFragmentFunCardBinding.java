/*
 * Binds the arcode_fragment_fun_card layout, a LinearLayout root with six EditText fields and one
 * TextView, to typed references. inflate creates the layout and hands it to bind. bind takes the
 * root as linearLayout2, then resolves each child in alphabetical ID order. It throws a
 * NullPointerException naming the first ID not found, so a returned instance has no null fields.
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

public final class ArcodeFragmentFunCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind casts the root view into this field instead of searching for it.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final EditText qrcodeAddress;

  @NonNull
  public final TextView qrcodeBtn;

  @NonNull
  public final EditText qrcodeCompany;

  @NonNull
  public final EditText qrcodeEmail;

  @NonNull
  public final EditText qrcodeName;

  @NonNull
  public final EditText qrcodePhone;

  @NonNull
  public final EditText qrcodePosition;

  private ArcodeFragmentFunCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull EditText qrcodeAddress,
      @NonNull TextView qrcodeBtn, @NonNull EditText qrcodeCompany, @NonNull EditText qrcodeEmail,
      @NonNull EditText qrcodeName, @NonNull EditText qrcodePhone,
      @NonNull EditText qrcodePosition) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.qrcodeAddress = qrcodeAddress;
    this.qrcodeBtn = qrcodeBtn;
    this.qrcodeCompany = qrcodeCompany;
    this.qrcodeEmail = qrcodeEmail;
    this.qrcodeName = qrcodeName;
    this.qrcodePhone = qrcodePhone;
    this.qrcodePosition = qrcodePosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcodeFragmentFunCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcodeFragmentFunCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the method returns the new root. addView attaches it only when
    // requested and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.arcode_fragment_fun_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcodeFragmentFunCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a LinearLayout fails with
      // ClassCastException even if every child exists.
      LinearLayout linearLayout2 = (LinearLayout) rootView;

      id = R.id.qrcode_address;
      EditText qrcodeAddress = rootView.findViewById(id);
      if (qrcodeAddress == null) {
        break missingId;
      }

      id = R.id.qrcode_btn;
      TextView qrcodeBtn = rootView.findViewById(id);
      if (qrcodeBtn == null) {
        break missingId;
      }

      id = R.id.qrcode_company;
      EditText qrcodeCompany = rootView.findViewById(id);
      if (qrcodeCompany == null) {
        break missingId;
      }

      id = R.id.qrcode_email;
      EditText qrcodeEmail = rootView.findViewById(id);
      if (qrcodeEmail == null) {
        break missingId;
      }

      id = R.id.qrcode_name;
      EditText qrcodeName = rootView.findViewById(id);
      if (qrcodeName == null) {
        break missingId;
      }

      id = R.id.qrcode_phone;
      EditText qrcodePhone = rootView.findViewById(id);
      if (qrcodePhone == null) {
        break missingId;
      }

      id = R.id.qrcode_position;
      EditText qrcodePosition = rootView.findViewById(id);
      if (qrcodePosition == null) {
        break missingId;
      }

      return new ArcodeFragmentFunCardBinding((LinearLayout) rootView, linearLayout2, qrcodeAddress,
          qrcodeBtn, qrcodeCompany, qrcodeEmail, qrcodeName, qrcodePhone, qrcodePosition);
    }
    // Worked case: if only qrcode_name is missing, the address, button, company and email views
    // are found first. The block is then left with id equal to R.id.qrcode_name, and the message
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
