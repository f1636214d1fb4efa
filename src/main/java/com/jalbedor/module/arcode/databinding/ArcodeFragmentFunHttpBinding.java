/*
 * Binds the arcode_fragment_fun_http layout, a LinearLayout root holding one EditText and six
 * TextViews, to typed references. Five of the TextViews carry IDs that extend qrcode_btn with a
 * suffix. inflate creates the tree and passes it to bind, which finds each child in turn. bind
 * throws a NullPointerException naming the first absent ID, so a returned instance holds only
 * non-null views.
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

public final class ArcodeFragmentFunHttpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the root view by cast rather than by ID, so it is the same LinearLayout as getRoot().
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView qrcodeBtn;

  @NonNull
  public final TextView qrcodeBtnCn;

  @NonNull
  public final TextView qrcodeBtnCom;

  @NonNull
  public final TextView qrcodeBtnHttp;

  @NonNull
  public final TextView qrcodeBtnHttps;

  @NonNull
  public final TextView qrcodeBtnWww;

  @NonNull
  public final EditText qrcodeHttp;

  private ArcodeFragmentFunHttpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull TextView qrcodeBtn,
      @NonNull TextView qrcodeBtnCn, @NonNull TextView qrcodeBtnCom,
      @NonNull TextView qrcodeBtnHttp, @NonNull TextView qrcodeBtnHttps,
      @NonNull TextView qrcodeBtnWww, @NonNull EditText qrcodeHttp) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.qrcodeBtn = qrcodeBtn;
    this.qrcodeBtnCn = qrcodeBtnCn;
    this.qrcodeBtnCom = qrcodeBtnCom;
    this.qrcodeBtnHttp = qrcodeBtnHttp;
    this.qrcodeBtnHttps = qrcodeBtnHttps;
    this.qrcodeBtnWww = qrcodeBtnWww;
    this.qrcodeHttp = qrcodeHttp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcodeFragmentFunHttpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcodeFragmentFunHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the new root, not the parent. addView attaches
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.arcode_fragment_fun_http, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcodeFragmentFunHttpBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast precedes every lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout linearLayout2 = (LinearLayout) rootView;

      id = R.id.qrcode_btn;
      TextView qrcodeBtn = rootView.findViewById(id);
      if (qrcodeBtn == null) {
        break missingId;
      }

      id = R.id.qrcode_btn_cn;
      TextView qrcodeBtnCn = rootView.findViewById(id);
      if (qrcodeBtnCn == null) {
        break missingId;
      }

      id = R.id.qrcode_btn_com;
      TextView qrcodeBtnCom = rootView.findViewById(id);
      if (qrcodeBtnCom == null) {
        break missingId;
      }

      id = R.id.qrcode_btn_http;
      TextView qrcodeBtnHttp = rootView.findViewById(id);
      if (qrcodeBtnHttp == null) {
        break missingId;
      }

      id = R.id.qrcode_btn_https;
      TextView qrcodeBtnHttps = rootView.findViewById(id);
      if (qrcodeBtnHttps == null) {
        break missingId;
      }

      id = R.id.qrcode_btn_www;
      TextView qrcodeBtnWww = rootView.findViewById(id);
      if (qrcodeBtnWww == null) {
        break missingId;
      }

      // Looked up last, so it is reported as missing only when all six TextViews were found.
      id = R.id.qrcode_http;
      EditText qrcodeHttp = rootView.findViewById(id);
      if (qrcodeHttp == null) {
        break missingId;
      }

      return new ArcodeFragmentFunHttpBinding((LinearLayout) rootView, linearLayout2, qrcodeBtn,
          qrcodeBtnCn, qrcodeBtnCom, qrcodeBtnHttp, qrcodeBtnHttps, qrcodeBtnWww, qrcodeHttp);
    }
    // Example: with qrcode_btn_https absent, the lookups for qrcode_btn, qrcode_btn_cn,
    // qrcode_btn_com and qrcode_btn_http succeed. The break leaves id at R.id.qrcode_btn_https,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
