/*
 * Binds the text item layout, a RelativeLayout root that contains a single TextView reached
 * through the context field. Both inflate overloads go through bind. bind requires that one view
 * by ID and throws a NullPointerException naming it when it is absent, so a binding exists only
 * when the layout matches.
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

import com.jalbedor.module.arcode.R;

/**
 * text item view
 */
public final class ArcodeItemTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView context;

  private ArcodeItemTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView context) {
    this.rootView = rootView;
    this.context = context;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcodeItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcodeItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets the parent's layout parameters; it is added
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.arcode_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcodeItemTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup the block can only break on R.id.context, so id always names that view
    // when the exception below is reached.
    missingId: {
      id = R.id.context;
      TextView context = rootView.findViewById(id);
      if (context == null) {
        break missingId;
      }

      // The root is cast only after its child is found, so a non-RelativeLayout root raises
      // ClassCastException here, not the missing-view error.
      return new ArcodeItemTextBinding((RelativeLayout) rootView, context);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
