/*
 * Binds the Wi-Fi form layout to typed fields: a button and two AppCompatEditText inputs, together
 * with the root LinearLayout. inflate builds the tree and passes its root to bind. bind checks the
 * IDs in order and throws a NullPointerException for the first one missing. linearLayout2 is the
 * root itself, so it is the same object that getRoot returns.
 */
package com.jalbedor.module.arcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.arcode.R;

public final class ArcodeFragmentFunWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView qrcodeBtn;

  @NonNull
  public final AppCompatEditText qrcodeWifiAccount;

  @NonNull
  public final AppCompatEditText qrcodeWifiPwd;

  private ArcodeFragmentFunWifiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull TextView qrcodeBtn,
      @NonNull AppCompatEditText qrcodeWifiAccount, @NonNull AppCompatEditText qrcodeWifiPwd) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.qrcodeBtn = qrcodeBtn;
    this.qrcodeWifiAccount = qrcodeWifiAccount;
    this.qrcodeWifiPwd = qrcodeWifiPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcodeFragmentFunWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcodeFragmentFunWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then calling addView, has the same end result as letting
    // the inflater attach. In both cases a null parent is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.arcode_fragment_fun_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcodeFragmentFunWifiBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID being searched, which the code after this block uses to
    // name the missing view.
    missingId: {
      LinearLayout linearLayout2 = (LinearLayout) rootView;

      id = R.id.qrcode_btn;
      TextView qrcodeBtn = rootView.findViewById(id);
      if (qrcodeBtn == null) {
        break missingId;
      }

      id = R.id.qrcode_wifi_account;
      // The assignment casts the found view to AppCompatEditText. A view of another class under
      // this ID throws ClassCastException rather than being reported as missing.
      AppCompatEditText qrcodeWifiAccount = rootView.findViewById(id);
      if (qrcodeWifiAccount == null) {
        break missingId;
      }

      id = R.id.qrcode_wifi_pwd;
      AppCompatEditText qrcodeWifiPwd = rootView.findViewById(id);
      if (qrcodeWifiPwd == null) {
        break missingId;
      }

      return new ArcodeFragmentFunWifiBinding((LinearLayout) rootView, linearLayout2, qrcodeBtn,
          qrcodeWifiAccount, qrcodeWifiPwd);
    }
    // getResourceName returns the package:type/entry form, for example ending in
    // id/qrcode_wifi_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
