/*
 * Binds the about screen: inflate builds R.layout.three_activity_about and passes its root to
 * bind, which looks up the title bar and version text by id and either returns all of them or
 * throws, naming the first id it could not find.
 */
package com.jalbedor.module.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.three.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * Typed references to the views of R.layout.three_activity_about, resolved once by bind.
 */
public final class ThreeActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar aboutTitle;

  @NonNull
  public final TextView threeVersion;

  private ThreeActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TitleBar aboutTitle,
      @NonNull TextView threeVersion) {
    this.rootView = rootView;
    this.aboutTitle = aboutTitle;
    this.threeVersion = threeVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, yet
    // still uses the parent's layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.three_activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first view not found: with
    // about_title present and three_version absent, the error names three_version.
    missingId: {
      id = R.id.about_title;
      TitleBar aboutTitle = rootView.findViewById(id);
      if (aboutTitle == null) {
        break missingId;
      }

      id = R.id.three_version;
      TextView threeVersion = rootView.findViewById(id);
      if (threeVersion == null) {
        break missingId;
      }

      return new ThreeActivityAboutBinding((LinearLayout) rootView, aboutTitle, threeVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
