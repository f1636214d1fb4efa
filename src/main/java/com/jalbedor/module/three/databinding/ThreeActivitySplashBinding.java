/*
 * Binds the three_activity_splash layout's views to typed fields using the same inflate-then-bind
 * flow as the other view bindings. inflate builds the layout and delegates to bind, which looks up
 * six child IDs in order and throws on the first one that is absent. The seventh field, webMenu,
 * is not looked up but taken from the root, so it and getRoot return the same RelativeLayout.
 */
package com.jalbedor.module.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.three.R;

public final class ThreeActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsRl;

  @NonNull
  public final TextView appnameText;

  @NonNull
  public final Button skipButtonSdk;

  @NonNull
  public final ImageView startImg;

  @NonNull
  public final RelativeLayout startMenu;

  @NonNull
  public final Button vipButtonSdk;

  /**
   * Holds the same object as rootView, so visibility or background changes made through it apply
   * to the entire inflated layout.
   */
  @NonNull
  public final RelativeLayout webMenu;

  private ThreeActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adsRl, @NonNull TextView appnameText, @NonNull Button skipButtonSdk,
      @NonNull ImageView startImg, @NonNull RelativeLayout startMenu, @NonNull Button vipButtonSdk,
      @NonNull RelativeLayout webMenu) {
    this.rootView = rootView;
    this.adsRl = adsRl;
    this.appnameText = appnameText;
    this.skipButtonSdk = skipButtonSdk;
    this.startImg = startImg;
    this.startMenu = startMenu;
    this.vipButtonSdk = vipButtonSdk;
    this.webMenu = webMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added manually, so bind receives the layout root rather than
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.three_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the failure path after this block reports exactly the
    // view that was missing. A layout lacking start_img, for instance, stops after three
    // successful lookups.
    missingId: {
      id = R.id.adsRl;
      RelativeLayout adsRl = rootView.findViewById(id);
      if (adsRl == null) {
        break missingId;
      }

      id = R.id.appname_text;
      TextView appnameText = rootView.findViewById(id);
      if (appnameText == null) {
        break missingId;
      }

      id = R.id.skipButton_sdk;
      Button skipButtonSdk = rootView.findViewById(id);
      if (skipButtonSdk == null) {
        break missingId;
      }

      id = R.id.start_img;
      ImageView startImg = rootView.findViewById(id);
      if (startImg == null) {
        break missingId;
      }

      id = R.id.start_menu;
      RelativeLayout startMenu = rootView.findViewById(id);
      if (startMenu == null) {
        break missingId;
      }

      id = R.id.vipButton_sdk;
      Button vipButtonSdk = rootView.findViewById(id);
      if (vipButtonSdk == null) {
        break missingId;
      }

      // The root layout itself is the web menu
      RelativeLayout webMenu = (RelativeLayout) rootView;

      // The webMenu cast has already required the root to be a RelativeLayout, so a root of
      // another type fails with ClassCastException before this line, even when all six IDs exist.
      return new ThreeActivitySplashBinding((RelativeLayout) rootView, adsRl, appnameText,
          skipButtonSdk, startImg, startMenu, vipButtonSdk, webMenu);
    }
    // Resolves the numeric ID to its resource name so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
