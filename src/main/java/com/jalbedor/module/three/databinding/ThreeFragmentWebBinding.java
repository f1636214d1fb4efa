/*
 * Binds the web fragment's layout, R.layout.three_fragment_web: bind finds a WebView, a title bar
 * and a top view by id and keeps them as final fields beside the LinearLayout root.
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
 * Typed references to the views of R.layout.three_fragment_web, resolved once by bind.
 */
public final class ThreeFragmentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final TitleBar webTitle;

  /**
   * Typed as plain View, so whatever widget carries the web_top id is accepted.
   */
  @NonNull
  public final View webTop;

  private ThreeFragmentWebBinding(@NonNull LinearLayout rootView, @NonNull WebView mWebView,
      @NonNull TitleBar webTitle, @NonNull View webTop) {
    this.rootView = rootView;
    this.mWebView = mWebView;
    this.webTitle = webTitle;
    this.webTop = webTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeFragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; bind needs that root, not the
    // parent.
    View root = inflater.inflate(R.layout.three_fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeFragmentWebBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in the order mWebView, web_title, web_top; the first that returns null
    // breaks out with id set to it, skipping the constructor.
    missingId: {
      id = R.id.mWebView;
      WebView mWebView = rootView.findViewById(id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.web_title;
      TitleBar webTitle = rootView.findViewById(id);
      if (webTitle == null) {
        break missingId;
      }

      id = R.id.web_top;
      // Unlike the two lookups above, this one has no narrower type to cast to, so only a missing
      // id can fail it.
      View webTop = rootView.findViewById(id);
      if (webTop == null) {
        break missingId;
      }

      return new ThreeFragmentWebBinding((LinearLayout) rootView, mWebView, webTitle, webTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
