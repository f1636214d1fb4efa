/*
 * Binds the text-input layout to typed fields: a size label, a button, an input field and a plain
 * label, plus the root ConstraintLayout. inflate builds the tree and passes its root to bind,
 * which searches for each ID in a fixed order and stops at the first one missing. linearLayout2
 * and the object getRoot returns are the same root.
 */
package com.jalbedor.module.arcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.arcode.R;

public final class ArcodeFragmentFunTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView funTextSize;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView qrcodeBtn;

  @NonNull
  public final EditText qrcodeInput;

  @NonNull
  public final TextView textView3;

  private ArcodeFragmentFunTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView funTextSize, @NonNull ConstraintLayout linearLayout2,
      @NonNull TextView qrcodeBtn, @NonNull EditText qrcodeInput, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.funTextSize = funTextSize;
    this.linearLayout2 = linearLayout2;
    this.qrcodeBtn = qrcodeBtn;
    this.qrcodeInput = qrcodeInput;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcodeFragmentFunTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcodeFragmentFunTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, but parent still supplies its layout parameters. With
    // attachToParent true, addView is called on parent, so parent must not be null.
    View root = inflater.inflate(R.layout.arcode_fragment_fun_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcodeFragmentFunTextBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the view that was not found, because id is assigned just before
    // each findViewById. The code after the block turns that ID into its name for the exception
    // message.
    missingId: {
      id = R.id.fun_text_size;
      TextView funTextSize = rootView.findViewById(id);
      if (funTextSize == null) {
        break missingId;
      }

      // The root is cast only after fun_text_size has been found. A missing fun_text_size is
      // therefore reported even when the root has the wrong type. After that point, a wrong root
      // type throws ClassCastException instead.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = R.id.qrcode_btn;
      TextView qrcodeBtn = rootView.findViewById(id);
      if (qrcodeBtn == null) {
        break missingId;
      }

      id = R.id.qrcode_input;
      EditText qrcodeInput = rootView.findViewById(id);
      if (qrcodeInput == null) {
        break missingId;
      }

      // textView3 is checked last, so its absence is reported only when the other three views
      // exist.
      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      return new ArcodeFragmentFunTextBinding((ConstraintLayout) rootView, funTextSize,
          linearLayout2, qrcodeBtn, qrcodeInput, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
