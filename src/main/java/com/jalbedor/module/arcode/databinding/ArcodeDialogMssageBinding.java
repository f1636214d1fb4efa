/*
 * Wraps the arcode_dialog_mssage layout, whose root must be a ConstraintLayout, exposing nine
 * child views as final fields: TextViews, a LinearLayout, an ImageView, a Space and two plain
 * Views. inflate creates the root, and bind resolves the nine ids in declaration order. The
 * binding is constructed only when every lookup returns a view. The first absent id ends the
 * checks and is reported in a NullPointerException, so later ids are not examined.
 */
package com.jalbedor.module.arcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.arcode.R;

public final class ArcodeDialogMssageBinding implements ViewBinding {
  /**
   * Exposed through getRoot as ConstraintLayout; bind casts to that type, so a layout with a
   * different root class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btn and messageBtn are separate views with separate ids, and both are required.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView messageBtn;

  @NonNull
  public final LinearLayout messageBtnSpace;

  @NonNull
  public final TextView messageClean;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final Space space4;

  /**
   * view3 and view4 are typed as plain View, so any view class under those ids passes the lookup
   * without a cast failure.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private ArcodeDialogMssageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn,
      @NonNull TextView messageBtn, @NonNull LinearLayout messageBtnSpace,
      @NonNull TextView messageClean, @NonNull TextView messageContent,
      @NonNull ImageView messageIcon, @NonNull Space space4, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.btn = btn;
    this.messageBtn = messageBtn;
    this.messageBtnSpace = messageBtnSpace;
    this.messageClean = messageClean;
    this.messageContent = messageContent;
    this.messageIcon = messageIcon;
    this.space4 = space4;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcodeDialogMssageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcodeDialogMssageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the value handed to bind; a non-null
    // parent still provides the layout params.
    View root = inflater.inflate(R.layout.arcode_dialog_mssage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcodeDialogMssageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.message_btn;
      TextView messageBtn = rootView.findViewById(id);
      if (messageBtn == null) {
        break missingId;
      }

      id = R.id.message_btn_space;
      LinearLayout messageBtnSpace = rootView.findViewById(id);
      if (messageBtnSpace == null) {
        break missingId;
      }

      id = R.id.message_clean;
      TextView messageClean = rootView.findViewById(id);
      if (messageClean == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.space4;
      // This is android.widget.Space, so another Space class under this id would fail the cast
      // here.
      Space space4 = rootView.findViewById(id);
      if (space4 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      return new ArcodeDialogMssageBinding((ConstraintLayout) rootView, btn, messageBtn,
          messageBtnSpace, messageClean, messageContent, messageIcon, space4, view3, view4);
    }
    // If message_icon is missing, id still holds R.id.message_icon because the later assignments
    // never ran, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
