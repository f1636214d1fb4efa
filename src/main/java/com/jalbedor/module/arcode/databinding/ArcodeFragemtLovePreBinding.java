/*
 * Binds the arcode_fragemt_love_pre layout, a LinearLayout root holding a text view and a WebView,
 * to typed fields. inflate builds the view tree and hands it to bind. bind finds both children and
 * throws a NullPointerException naming the first absent ID, so a built instance has both fields
 * set.
 */
package com.jalbedor.module.arcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.arcode.R;

public final class ArcodeFragemtLovePreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loveBtn;

  @NonNull
  public final WebView preWeb;

  private ArcodeFragemtLovePreBinding(@NonNull LinearLayout rootView, @NonNull TextView loveBtn,
      @NonNull WebView preWeb) {
    this.rootView = rootView;
    this.loveBtn = loveBtn;
    this.preWeb = preWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcodeFragemtLovePreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcodeFragemtLovePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the return value is the new root. addView then attaches it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.arcode_fragemt_love_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcodeFragemtLovePreBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.love_btn;
      TextView loveBtn = rootView.findViewById(id);
      if (loveBtn == null) {
        break missingId;
      }

      id = R.id.pre_web;
      WebView preWeb = rootView.findViewById(id);
      if (preWeb == null) {
        break missingId;
      }

      // findViewById also checks the root itself. The cast throws ClassCastException if the given
      // root is not a LinearLayout.
      return new ArcodeFragemtLovePreBinding((LinearLayout) rootView, loveBtn, preWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
