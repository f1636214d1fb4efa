/*
 * Binds the SMS form layout to typed fields. inflate builds the view tree and passes its root to
 * bind, which finds the button and both text fields by ID and stores them with the root in one
 * object whose fields never change. getRoot returns the top LinearLayout, and linearLayout2 holds
 * that same object. bind stops at the first view it cannot find and throws a NullPointerException
 * naming that view's ID.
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

public final class ArcodeFragmentFunSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView qrcodeBtn;

  @NonNull
  public final EditText qrcodePhone;

  @NonNull
  public final EditText qrcodeSms;

  private ArcodeFragmentFunSmsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull TextView qrcodeBtn,
      @NonNull EditText qrcodePhone, @NonNull EditText qrcodeSms) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.qrcodeBtn = qrcodeBtn;
    this.qrcodePhone = qrcodePhone;
    this.qrcodeSms = qrcodeSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcodeFragmentFunSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcodeFragmentFunSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root while still letting parent supply layout
    // parameters. Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.arcode_fragment_fun_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcodeFragmentFunSmsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id pointing at the
    // failing view. For example, if qrcode_btn is found but qrcode_phone is not, the message ends
    // with the resource name of qrcode_phone.
    missingId: {
      // The root is cast and stored as this field before any lookup, so a root that is not a
      // LinearLayout throws ClassCastException first.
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

      id = R.id.qrcode_sms;
      EditText qrcodeSms = rootView.findViewById(id);
      if (qrcodeSms == null) {
        break missingId;
      }

      return new ArcodeFragmentFunSmsBinding((LinearLayout) rootView, linearLayout2, qrcodeBtn,
          qrcodePhone, qrcodeSms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
