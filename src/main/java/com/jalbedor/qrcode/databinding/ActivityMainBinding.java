/*
 * Binds the activity_main layout to typed fields. The inflate methods build the view tree, and
 * bind looks up the main_start TextView, throwing if it is absent. The root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.jalbedor.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.qrcode.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainStart;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mainStart) {
    this.rootView = rootView;
    this.mainStart = mainStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores layout parameters declared on the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view by hand, so parent must be non-null whenever
    // attachToParent is true; otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.main_start;
      TextView mainStart = rootView.findViewById(id);
      if (mainStart == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, mainStart);
    }
    // getResourceName turns the numeric id into a package:type/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
