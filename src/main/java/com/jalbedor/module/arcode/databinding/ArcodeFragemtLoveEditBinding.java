/*
 * Binds the arcode_fragemt_love_edit layout, rooted at a ConstraintLayout, to typed references for
 * its input field, several text views and a LinearLayout. inflate builds the layout detached,
 * optionally adds it to a parent, and passes it to bind. bind resolves each child in a fixed order
 * and only then calls the private constructor, so every public field is non-null once an instance
 * exists.
 */
package com.jalbedor.module.arcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.arcode.R;

public final class ArcodeFragemtLoveEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView funTextSize;

  /**
   * Not looked up by ID: bind assigns the root view itself to this field, so this field and
   * getRoot() refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView loveBtn;

  @NonNull
  public final EditText loveInput;

  @NonNull
  public final TextView loveMp3Content;

  @NonNull
  public final LinearLayout loveMp3Select;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  private ArcodeFragemtLoveEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView funTextSize, @NonNull ConstraintLayout linearLayout2,
      @NonNull TextView loveBtn, @NonNull EditText loveInput, @NonNull TextView loveMp3Content,
      @NonNull LinearLayout loveMp3Select, @NonNull TextView textView3,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.funTextSize = funTextSize;
    this.linearLayout2 = linearLayout2;
    this.loveBtn = loveBtn;
    this.loveInput = loveInput;
    this.loveMp3Content = loveMp3Content;
    this.loveMp3Select = loveMp3Select;
    this.textView3 = textView3;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcodeFragemtLoveEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcodeFragemtLoveEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new view instead of the parent. addView attaches
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.arcode_fragemt_love_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcodeFragemtLoveEditBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fun_text_size;
      TextView funTextSize = rootView.findViewById(id);
      if (funTextSize == null) {
        break missingId;
      }

      // The root cast runs after the fun_text_size check. A missing first child is therefore
      // reported before a root of the wrong type would throw ClassCastException.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = R.id.love_btn;
      TextView loveBtn = rootView.findViewById(id);
      if (loveBtn == null) {
        break missingId;
      }

      id = R.id.love_input;
      EditText loveInput = rootView.findViewById(id);
      if (loveInput == null) {
        break missingId;
      }

      id = R.id.love_mp3_content;
      TextView loveMp3Content = rootView.findViewById(id);
      if (loveMp3Content == null) {
        break missingId;
      }

      id = R.id.love_mp3_select;
      LinearLayout loveMp3Select = rootView.findViewById(id);
      if (loveMp3Select == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      return new ArcodeFragemtLoveEditBinding((ConstraintLayout) rootView, funTextSize,
          linearLayout2, loveBtn, loveInput, loveMp3Content, loveMp3Select, textView3, textView5);
    }
    // Reached only by a break, with id still holding the last ID tried. For example, if love_input
    // is absent, id equals R.id.love_input and the views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
