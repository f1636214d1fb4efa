/*
 * Binds a one-card item layout: a root RelativeLayout that holds a CardView. inflate builds the
 * tree and passes its root to bind. bind finds the card by ID and throws a NullPointerException
 * naming it if it is absent.
 */
package com.jalbedor.module.arcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.arcode.R;

public final class ArcodeItemColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView colorCard;

  private ArcodeItemColorBinding(@NonNull RelativeLayout rootView, @NonNull CardView colorCard) {
    this.rootView = rootView;
    this.colorCard = colorCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcodeItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcodeItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters. attachToParent true then adds the view
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.arcode_item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcodeItemColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so on a break id can only be color_card.
      id = R.id.color_card;
      CardView colorCard = rootView.findViewById(id);
      if (colorCard == null) {
        break missingId;
      }

      // The root is cast only after the card is found. A non-RelativeLayout root that contains
      // color_card throws ClassCastException here.
      return new ArcodeItemColorBinding((RelativeLayout) rootView, colorCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
