/*
 * Binds the main screen layout to typed fields. bind looks up thirteen child IDs in a fixed order
 * and takes the root ConstraintLayout as the fourteenth public field. inflate builds the tree and
 * passes its root to bind. The first ID not found stops the search and is named in a
 * NullPointerException. A view that exists but has an unexpected class instead fails its cast with
 * ClassCastException. getRoot and linearLayout return the same root object, so either one can be
 * added to a parent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.arcode.R;

public final class ArcodeFragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arcodeKf;

  @NonNull
  public final ImageView arcodeScan;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout mainCreateBtn;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final LinearLayout mainLoveBtn;

  @NonNull
  public final LinearLayout mainMoreBtn;

  @NonNull
  public final LinearLayout mainStartBtn;

  @NonNull
  public final Space space3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private ArcodeFragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arcodeKf, @NonNull ImageView arcodeScan,
      @NonNull ConstraintLayout linearLayout, @NonNull LinearLayout llRecommend,
      @NonNull LinearLayout mainCreateBtn, @NonNull RecyclerView mainList,
      @NonNull LinearLayout mainLoveBtn, @NonNull LinearLayout mainMoreBtn,
      @NonNull LinearLayout mainStartBtn, @NonNull Space space3, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.arcodeKf = arcodeKf;
    this.arcodeScan = arcodeScan;
    this.linearLayout = linearLayout;
    this.llRecommend = llRecommend;
    this.mainCreateBtn = mainCreateBtn;
    this.mainList = mainList;
    this.mainLoveBtn = mainLoveBtn;
    this.mainMoreBtn = mainMoreBtn;
    this.mainStartBtn = mainStartBtn;
    this.space3 = space3;
    this.textView = textView;
    this.textView2 = textView2;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcodeFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no layout parameters and stay
    // unapplied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcodeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView call below. With attachToParent true and a null parent,
    // that call would fail, so the two arguments must agree.
    View root = inflater.inflate(R.layout.arcode_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcodeFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which ID is reported when several are missing. For example,
    // if both main_list and view2 are absent, the exception names main_list.
    missingId: {
      id = R.id.arcode_kf;
      ImageView arcodeKf = rootView.findViewById(id);
      if (arcodeKf == null) {
        break missingId;
      }

      id = R.id.arcode_scan;
      ImageView arcodeScan = rootView.findViewById(id);
      if (arcodeScan == null) {
        break missingId;
      }

      // The root is cast only after arcode_kf and arcode_scan have been found. A missing one of
      // those two is reported even when the root is not a ConstraintLayout.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.ll_recommend;
      LinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.main_create_btn;
      LinearLayout mainCreateBtn = rootView.findViewById(id);
      if (mainCreateBtn == null) {
        break missingId;
      }

      id = R.id.main_list;
      // This lookup is cast to RecyclerView, so another widget under main_list throws
      // ClassCastException rather than being reported as missing.
      RecyclerView mainList = rootView.findViewById(id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.main_love_btn;
      LinearLayout mainLoveBtn = rootView.findViewById(id);
      if (mainLoveBtn == null) {
        break missingId;
      }

      id = R.id.main_more_btn;
      LinearLayout mainMoreBtn = rootView.findViewById(id);
      if (mainMoreBtn == null) {
        break missingId;
      }

      id = R.id.main_start_btn;
      LinearLayout mainStartBtn = rootView.findViewById(id);
      if (mainStartBtn == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = rootView.findViewById(id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // view and view2 are typed as plain View, so any widget with these IDs is accepted; only
      // their absence fails.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The constructor receives the root twice, as rootView and as linearLayout, which keeps both
      // fields pointing at one object.
      return new ArcodeFragmentMainBinding((ConstraintLayout) rootView, arcodeKf, arcodeScan,
          linearLayout, llRecommend, mainCreateBtn, mainList, mainLoveBtn, mainMoreBtn,
          mainStartBtn, space3, textView, textView2, view, view2);
    }
    // getResourceName gives the package:type/entry form of the ID that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
