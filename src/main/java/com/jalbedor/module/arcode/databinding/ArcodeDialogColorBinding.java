/*
 * Wraps the arcode_dialog_color layout, holding two TextViews, a ViewPager2 and a CircleIndicator3
 * from the circleindicator library as final fields under a RelativeLayout root. Both inflate
 * overloads end in bind. bind requires color_clean, color_more, color_pager and
 * color_pager_indicator in that order, and throws a NullPointerException naming the first absent
 * id. Nothing here connects the indicator to the pager; the binding only holds references.
 */
package com.jalbedor.module.arcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalbedor.module.arcode.R;

import me.relex.circleindicator.CircleIndicator3;

public final class ArcodeDialogColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView colorClean;

  @NonNull
  public final TextView colorMore;

  @NonNull
  public final ViewPager2 colorPager;

  @NonNull
  public final CircleIndicator3 colorPagerIndicator;

  /**
   * Private; bind calls it only after every view was found non-null.
   */
  private ArcodeDialogColorBinding(@NonNull RelativeLayout rootView, @NonNull TextView colorClean,
      @NonNull TextView colorMore, @NonNull ViewPager2 colorPager,
      @NonNull CircleIndicator3 colorPagerIndicator) {
    this.rootView = rootView;
    this.colorClean = colorClean;
    this.colorMore = colorMore;
    this.colorPager = colorPager;
    this.colorPagerIndicator = colorPagerIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcodeDialogColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcodeDialogColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root rather than the parent. Attaching, if
    // asked, happens below, and asking with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.arcode_dialog_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcodeDialogColorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.color_clean;
      TextView colorClean = rootView.findViewById(id);
      if (colorClean == null) {
        break missingId;
      }

      id = R.id.color_more;
      TextView colorMore = rootView.findViewById(id);
      if (colorMore == null) {
        break missingId;
      }

      id = R.id.color_pager;
      ViewPager2 colorPager = rootView.findViewById(id);
      if (colorPager == null) {
        break missingId;
      }

      id = R.id.color_pager_indicator;
      // The indicator type comes from a third-party library, so a layout that declares this id
      // with another class fails here with ClassCastException.
      CircleIndicator3 colorPagerIndicator = rootView.findViewById(id);
      if (colorPagerIndicator == null) {
        break missingId;
      }

      return new ArcodeDialogColorBinding((RelativeLayout) rootView, colorClean, colorMore,
          colorPager, colorPagerIndicator);
    }
    // Resolves the int in id back to its resource name, for example the name of color_pager if
    // only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
