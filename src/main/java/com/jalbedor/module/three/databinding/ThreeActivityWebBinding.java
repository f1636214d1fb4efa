/*
 * Binds the web screen's WebView and title bar from R.layout.three_activity_web; inflate and bind
 * share one path, and getRoot hands back the LinearLayout the views were found under.
 */
package com.jalbedor.module.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.three.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * Typed references to the views of R.layout.three_activity_web, resolved once by bind.
 */
public final class ThreeActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView threeWeb;

  @NonNull
  public final TitleBar webTitle;

  private ThreeActivityWebBinding(@NonNull LinearLayout rootView, @NonNull WebView threeWeb,
      @NonNull TitleBar webTitle) {
    this.rootView = rootView;
    this.threeWeb = threeWeb;
    this.webTitle = webTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached and then added to parent only on request, so the binding
    // always wraps the inflated view, not the parent.
    View root = inflater.inflate(R.layout.three_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block replaces nested ifs: reaching the return means both views exist, and every
    // break falls through to the throw below.
    missingId: {
      id = R.id.three_web;
      // findViewById casts to the declared type, so a view with id three_web that is not a WebView
      // throws ClassCastException here.
      WebView threeWeb = rootView.findViewById(id);
      if (threeWeb == null) {
        break missingId;
      }

      id = R.id.web_title;
      TitleBar webTitle = rootView.findViewById(id);
      if (webTitle == null) {
        break missingId;
      }

      return new ThreeActivityWebBinding((LinearLayout) rootView, threeWeb, webTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
