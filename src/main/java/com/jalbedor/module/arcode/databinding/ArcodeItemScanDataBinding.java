/*
 * Wraps one inflated scan-item row so callers reach its two text views and its image view through
 * typed fields instead of repeated lookups. Both inflate overloads load the same layout and pass
 * the root to bind, so every path ends in bind. bind finds each child by ID and builds the
 * binding, or throws. The root is exposed twice, through getRoot and through the context field,
 * and both point at the same RelativeLayout.
 */
package com.jalbedor.module.arcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.arcode.R;

/**
 * scan item view
 */
public final class ArcodeItemScanDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root to RelativeLayout and passes it
   * for both.
   */
  @NonNull
  public final RelativeLayout context;

  @NonNull
  public final TextView itemCreateCont;

  @NonNull
  public final ImageView itemScanImg;

  @NonNull
  public final TextView itemScanTime;

  private ArcodeItemScanDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout context, @NonNull TextView itemCreateCont,
      @NonNull ImageView itemScanImg, @NonNull TextView itemScanTime) {
    this.rootView = rootView;
    this.context = context;
    this.itemCreateCont = itemCreateCont;
    this.itemScanImg = itemScanImg;
    this.itemScanTime = itemScanTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcodeItemScanDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcodeItemScanDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout parameters; the root
    // is added to the parent on the next line when attachToParent asks for it.
    View root = inflater.inflate(R.layout.arcode_item_scan_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcodeItemScanDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    RelativeLayout context = (RelativeLayout) rootView;

    // The cast just above runs before any lookup, so a root that is not a RelativeLayout fails
    // with ClassCastException before any missing-ID check.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first child
    // not found; the order is item_create_cont, item_scan_img, item_scan_time.
    missingId: {
      id = R.id.item_create_cont;
      TextView itemCreateCont = rootView.findViewById(id);
      if (itemCreateCont == null) {
        break missingId;
      }

      id = R.id.item_scan_img;
      ImageView itemScanImg = rootView.findViewById(id);
      if (itemScanImg == null) {
        break missingId;
      }

      id = R.id.item_scan_time;
      TextView itemScanTime = rootView.findViewById(id);
      if (itemScanTime == null) {
        break missingId;
      }

      return new ArcodeItemScanDataBinding((RelativeLayout) rootView, context, itemCreateCont,
          itemScanImg, itemScanTime);
    }
    // Turns the numeric ID into its resource name, so the message names the view; if only the
    // image lookup returned null, it ends in item_scan_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
