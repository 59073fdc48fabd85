/*
 * Binds the hh_item_home_main layout, a ConstraintLayout that contains a LinePageIndicator and a
 * RecyclerView. The root is exposed twice, as getRoot and as layoutRootMain, and both refer to the
 * same object. The inflate overloads create the views and pass them to bind. bind casts the root
 * first and then looks up page_indicator and rvMain in that order. The exception for a missing
 * child names the first id that failed.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hhl.recyclerviewindicator.LinePageIndicator;
import com.seldevio.ldm.R;

public final class HhItemHomeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRootMain;

  @NonNull
  public final LinePageIndicator pageIndicator;

  @NonNull
  public final RecyclerView rvMain;

  private HhItemHomeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRootMain, @NonNull LinePageIndicator pageIndicator,
      @NonNull RecyclerView rvMain) {
    this.rootView = rootView;
    this.layoutRootMain = layoutRootMain;
    this.pageIndicator = pageIndicator;
    this.rvMain = rvMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhItemHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhItemHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.hh_item_home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhItemHomeMainBinding bind(@NonNull View rootView) {
    // The cast runs before any child lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException, even when a child is also missing.
    ConstraintLayout layoutRootMain = (ConstraintLayout) rootView;

    int id;
    // id is set before each lookup, so a failed lookup leaves it on the missing view. For example,
    // if page_indicator is missing, the message names page_indicator.
    missingId: {
      id = R.id.page_indicator;
      LinePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as layoutRootMain.
      return new HhItemHomeMainBinding(layoutRootMain, layoutRootMain, pageIndicator, rvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
