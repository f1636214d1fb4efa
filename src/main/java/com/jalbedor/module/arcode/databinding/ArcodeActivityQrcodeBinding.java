/*
 * Wraps the arcode_activity_qrcode layout so callers reach its views through typed final fields
 * instead of repeated lookups. Both inflate overloads inflate the layout and hand the resulting
 * root to bind. bind resolves all twenty required ids under that root in a fixed order and casts
 * each match to its field type. Only when every lookup succeeds does it call the private
 * constructor. A missing id aborts with a NullPointerException naming that id, so a binding either
 * holds every view or is never created; the fields never change afterwards, and getRoot returns
 * the root that bind received.
 */
package com.jalbedor.module.arcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.arcode.R;

public final class ArcodeActivityQrcodeBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the incoming root to LinearLayout, so a layout whose
   * top view is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three Guideline fields are looked up and required like any other view, so removing one
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView qrcodeBack;

  @NonNull
  public final View qrcodeBg;

  @NonNull
  public final LinearLayout qrcodeFunBg;

  @NonNull
  public final LinearLayout qrcodeFunColor;

  @NonNull
  public final LinearLayout qrcodeFunLogo;

  @NonNull
  public final LinearLayout qrcodeFunModel;

  @NonNull
  public final LinearLayout qrcodeFunMy;

  @NonNull
  public final LinearLayout qrcodeFunRemark;

  @NonNull
  public final ImageView qrcodeImg;

  @NonNull
  public final TextView qrcodeInfo;

  @NonNull
  public final View qrcodeLogo;

  @NonNull
  public final CardView qrcodeSave;

  @NonNull
  public final FrameLayout qrcodeSaveGroup;

  @NonNull
  public final TextView qrcodeShare;

  @NonNull
  public final TextView qrcodeText;

  @NonNull
  public final TextView qrcodeTitle;

  @NonNull
  public final View qrcodeTool;

  /**
   * Private, so bind is the only way to obtain an instance; it receives views already checked for
   * null and stores each one as given.
   */
  private ArcodeActivityQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ImageView qrcodeBack, @NonNull View qrcodeBg, @NonNull LinearLayout qrcodeFunBg,
      @NonNull LinearLayout qrcodeFunColor, @NonNull LinearLayout qrcodeFunLogo,
      @NonNull LinearLayout qrcodeFunModel, @NonNull LinearLayout qrcodeFunMy,
      @NonNull LinearLayout qrcodeFunRemark, @NonNull ImageView qrcodeImg,
      @NonNull TextView qrcodeInfo, @NonNull View qrcodeLogo, @NonNull CardView qrcodeSave,
      @NonNull FrameLayout qrcodeSaveGroup, @NonNull TextView qrcodeShare,
      @NonNull TextView qrcodeText, @NonNull TextView qrcodeTitle, @NonNull View qrcodeTool) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.qrcodeBack = qrcodeBack;
    this.qrcodeBg = qrcodeBg;
    this.qrcodeFunBg = qrcodeFunBg;
    this.qrcodeFunColor = qrcodeFunColor;
    this.qrcodeFunLogo = qrcodeFunLogo;
    this.qrcodeFunModel = qrcodeFunModel;
    this.qrcodeFunMy = qrcodeFunMy;
    this.qrcodeFunRemark = qrcodeFunRemark;
    this.qrcodeImg = qrcodeImg;
    this.qrcodeInfo = qrcodeInfo;
    this.qrcodeLogo = qrcodeLogo;
    this.qrcodeSave = qrcodeSave;
    this.qrcodeSaveGroup = qrcodeSaveGroup;
    this.qrcodeShare = qrcodeShare;
    this.qrcodeText = qrcodeText;
    this.qrcodeTitle = qrcodeTitle;
    this.qrcodeTool = qrcodeTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout attributes on the root that need a
   * parent's LayoutParams are not applied.
   */
  @NonNull
  public static ArcodeActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView, since parent is
   * used there without a check.
   */
  @NonNull
  public static ArcodeActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is the view bind must receive; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.arcode_activity_qrcode, parent, false);
    // Adding the root by hand attaches it after parent's existing children, and bind then runs on
    // the attached view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, and findViewById also matches rootView
   * itself. Checks stop at the first missing id, so when several are missing only the earliest in
   * this order is reported.
   */
  @NonNull
  public static ArcodeActivityQrcodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Each step writes id before its lookup so the code after the block knows which view was
      // missing. If qrcode_img is absent, the steps from qrcode_info onward are skipped and id
      // still holds R.id.qrcode_img.
      id = R.id.guideline;
      // The generic findViewById casts to the declared field type, so a view with this id but a
      // different class throws ClassCastException instead of breaking out.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.qrcode_back;
      ImageView qrcodeBack = rootView.findViewById(id);
      if (qrcodeBack == null) {
        break missingId;
      }

      id = R.id.qrcode_bg;
      View qrcodeBg = rootView.findViewById(id);
      if (qrcodeBg == null) {
        break missingId;
      }

      id = R.id.qrcode_fun_bg;
      LinearLayout qrcodeFunBg = rootView.findViewById(id);
      if (qrcodeFunBg == null) {
        break missingId;
      }

      id = R.id.qrcode_fun_color;
      LinearLayout qrcodeFunColor = rootView.findViewById(id);
      if (qrcodeFunColor == null) {
        break missingId;
      }

      id = R.id.qrcode_fun_logo;
      LinearLayout qrcodeFunLogo = rootView.findViewById(id);
      if (qrcodeFunLogo == null) {
        break missingId;
      }

      id = R.id.qrcode_fun_model;
      LinearLayout qrcodeFunModel = rootView.findViewById(id);
      if (qrcodeFunModel == null) {
        break missingId;
      }

      id = R.id.qrcode_fun_my;
      LinearLayout qrcodeFunMy = rootView.findViewById(id);
      if (qrcodeFunMy == null) {
        break missingId;
      }

      id = R.id.qrcode_fun_remark;
      LinearLayout qrcodeFunRemark = rootView.findViewById(id);
      if (qrcodeFunRemark == null) {
        break missingId;
      }

      id = R.id.qrcode_img;
      ImageView qrcodeImg = rootView.findViewById(id);
      if (qrcodeImg == null) {
        break missingId;
      }

      id = R.id.qrcode_info;
      TextView qrcodeInfo = rootView.findViewById(id);
      if (qrcodeInfo == null) {
        break missingId;
      }

      id = R.id.qrcode_logo;
      View qrcodeLogo = rootView.findViewById(id);
      if (qrcodeLogo == null) {
        break missingId;
      }

      id = R.id.qrcode_save;
      CardView qrcodeSave = rootView.findViewById(id);
      if (qrcodeSave == null) {
        break missingId;
      }

      id = R.id.qrcode_save_group;
      FrameLayout qrcodeSaveGroup = rootView.findViewById(id);
      if (qrcodeSaveGroup == null) {
        break missingId;
      }

      id = R.id.qrcode_share;
      TextView qrcodeShare = rootView.findViewById(id);
      if (qrcodeShare == null) {
        break missingId;
      }

      id = R.id.qrcode_text;
      TextView qrcodeText = rootView.findViewById(id);
      if (qrcodeText == null) {
        break missingId;
      }

      id = R.id.qrcode_title;
      TextView qrcodeTitle = rootView.findViewById(id);
      if (qrcodeTitle == null) {
        break missingId;
      }

      id = R.id.qrcode_tool;
      View qrcodeTool = rootView.findViewById(id);
      if (qrcodeTool == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; a break out of the labeled block skips
      // this return.
      return new ArcodeActivityQrcodeBinding((LinearLayout) rootView, guideline, guideline2,
          guideline3, qrcodeBack, qrcodeBg, qrcodeFunBg, qrcodeFunColor, qrcodeFunLogo,
          qrcodeFunModel, qrcodeFunMy, qrcodeFunRemark, qrcodeImg, qrcodeInfo, qrcodeLogo,
          qrcodeSave, qrcodeSaveGroup, qrcodeShare, qrcodeText, qrcodeTitle, qrcodeTool);
    }
    // Reached only through a break, so id is the missing view's id; getResourceName turns it into
    // the package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
