/*
 * Binds the arcode_fragemt_mine layout, a ConstraintLayout root, to twelve typed child views: a
 * login area, an image with its card holder, a text view, seven RelativeLayout rows and one plain
 * View. inflate creates the tree and passes it to bind. bind fetches the children one at a time in
 * the order they are assigned and stops at the first missing one, so the constructor only ever
 * receives non-null views.
 */
package com.jalbedor.module.arcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.arcode.R;

public final class ArcodeFragemtMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout loginInfo;

  @NonNull
  public final RelativeLayout mineAgreement;

  @NonNull
  public final RelativeLayout mineFeedback;

  @NonNull
  public final RelativeLayout mineHistory;

  @NonNull
  public final ImageView mineIcon;

  @NonNull
  public final CardView mineIconSpace;

  @NonNull
  public final TextView mineNick;

  @NonNull
  public final RelativeLayout minePrivacy;

  @NonNull
  public final RelativeLayout mineRecommend;

  @NonNull
  public final RelativeLayout mineShare;

  @NonNull
  public final RelativeLayout mineStore;

  /**
   * Typed only as View, so callers get no widget-specific methods, and any view class with
   * R.id.view7 satisfies bind.
   */
  @NonNull
  public final View view7;

  private ArcodeFragemtMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout loginInfo, @NonNull RelativeLayout mineAgreement,
      @NonNull RelativeLayout mineFeedback, @NonNull RelativeLayout mineHistory,
      @NonNull ImageView mineIcon, @NonNull CardView mineIconSpace, @NonNull TextView mineNick,
      @NonNull RelativeLayout minePrivacy, @NonNull RelativeLayout mineRecommend,
      @NonNull RelativeLayout mineShare, @NonNull RelativeLayout mineStore, @NonNull View view7) {
    this.rootView = rootView;
    this.loginInfo = loginInfo;
    this.mineAgreement = mineAgreement;
    this.mineFeedback = mineFeedback;
    this.mineHistory = mineHistory;
    this.mineIcon = mineIcon;
    this.mineIconSpace = mineIconSpace;
    this.mineNick = mineNick;
    this.minePrivacy = minePrivacy;
    this.mineRecommend = mineRecommend;
    this.mineShare = mineShare;
    this.mineStore = mineStore;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcodeFragemtMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcodeFragemtMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the inflated root, not the parent, is returned. It is
    // attached by addView only when asked, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.arcode_fragemt_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcodeFragemtMineBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup break out with id still set; only a full pass
    // reaches the return inside it. With twelve lookups, a missing mine_share means the first nine
    // views are found and then discarded.
    missingId: {
      id = R.id.login_info;
      LinearLayout loginInfo = rootView.findViewById(id);
      if (loginInfo == null) {
        break missingId;
      }

      id = R.id.mine_agreement;
      RelativeLayout mineAgreement = rootView.findViewById(id);
      if (mineAgreement == null) {
        break missingId;
      }

      id = R.id.mine_feedback;
      RelativeLayout mineFeedback = rootView.findViewById(id);
      if (mineFeedback == null) {
        break missingId;
      }

      id = R.id.mine_history;
      RelativeLayout mineHistory = rootView.findViewById(id);
      if (mineHistory == null) {
        break missingId;
      }

      id = R.id.mine_icon;
      ImageView mineIcon = rootView.findViewById(id);
      if (mineIcon == null) {
        break missingId;
      }

      id = R.id.mine_icon_space;
      CardView mineIconSpace = rootView.findViewById(id);
      if (mineIconSpace == null) {
        break missingId;
      }

      id = R.id.mine_nick;
      TextView mineNick = rootView.findViewById(id);
      if (mineNick == null) {
        break missingId;
      }

      id = R.id.mine_privacy;
      RelativeLayout minePrivacy = rootView.findViewById(id);
      if (minePrivacy == null) {
        break missingId;
      }

      id = R.id.mine_recommend;
      RelativeLayout mineRecommend = rootView.findViewById(id);
      if (mineRecommend == null) {
        break missingId;
      }

      id = R.id.mine_share;
      RelativeLayout mineShare = rootView.findViewById(id);
      if (mineShare == null) {
        break missingId;
      }

      id = R.id.mine_store;
      RelativeLayout mineStore = rootView.findViewById(id);
      if (mineStore == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all twelve lookups succeed. A root of another
      // type therefore surfaces as ClassCastException here rather than as a missing-ID error.
      return new ArcodeFragemtMineBinding((ConstraintLayout) rootView, loginInfo, mineAgreement,
          mineFeedback, mineHistory, mineIcon, mineIconSpace, mineNick, minePrivacy, mineRecommend,
          mineShare, mineStore, view7);
    }
    // getResourceName gives the package-qualified entry name, so the message points at the layout
    // ID by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
