/*
 * Binds the views of the delete_dialog_mssage layout into typed final fields, so callers can reach
 * them without repeated lookups. Callers either pass a LayoutInflater to inflate, which builds the
 * layout and then delegates to bind, or hand an existing view straight to bind. bind looks up ten
 * child IDs in a fixed order and either returns a fully populated binding or throws, so every
 * public field of a returned instance is non-null.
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

public final class DeleteDialogMssageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView messageBtnDelete;

  @NonNull
  public final LinearLayout messageBtnSpace;

  @NonNull
  public final TextView messageCleanDelete;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageContent2;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final Space space4;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so instances come from bind, which has already checked each argument for null before
   * calling it.
   */
  private DeleteDialogMssageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn,
      @NonNull TextView messageBtnDelete, @NonNull LinearLayout messageBtnSpace,
      @NonNull TextView messageCleanDelete, @NonNull TextView messageContent,
      @NonNull TextView messageContent2, @NonNull ImageView messageIcon, @NonNull Space space4,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.btn = btn;
    this.messageBtnDelete = messageBtnDelete;
    this.messageBtnSpace = messageBtnSpace;
    this.messageCleanDelete = messageCleanDelete;
    this.messageContent = messageContent;
    this.messageContent2 = messageContent2;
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
  public static DeleteDialogMssageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view: it inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDialogMssageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, because an attaching inflate would
    // return the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.delete_dialog_mssage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDialogMssageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. Breaking out of this labeled block
    // therefore leaves id naming the first view that was not found, and later views are not
    // searched.
    missingId: {
      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.message_btn_delete;
      TextView messageBtnDelete = rootView.findViewById(id);
      if (messageBtnDelete == null) {
        break missingId;
      }

      id = R.id.message_btn_space;
      LinearLayout messageBtnSpace = rootView.findViewById(id);
      if (messageBtnSpace == null) {
        break missingId;
      }

      id = R.id.message_clean_delete;
      TextView messageCleanDelete = rootView.findViewById(id);
      if (messageCleanDelete == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_content2;
      TextView messageContent2 = rootView.findViewById(id);
      if (messageContent2 == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.space4;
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

      // The cast assumes the given view is the layout's top-level ConstraintLayout; any other view
      // type fails here with ClassCastException, even when all ten IDs were found.
      return new DeleteDialogMssageBinding((ConstraintLayout) rootView, btn, messageBtnDelete,
          messageBtnSpace, messageCleanDelete, messageContent, messageContent2, messageIcon,
          space4, view3, view4);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message names
    // the missing view. For example, a layout lacking message_icon fails here after the six
    // earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
