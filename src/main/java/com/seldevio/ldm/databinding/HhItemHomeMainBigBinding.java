/*
 * Binds the hh_item_home_main_big layout: a Banner from com.youth.banner and a RecyclerView, both
 * under a ConstraintLayout root. The inflate overloads build the view tree and call bind, and bind
 * can also take an existing root. bind finds banner_top and then rvMainBig and stores them in
 * final fields. If either is missing, no binding is created and the exception names the missing
 * resource.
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

import com.seldevio.ldm.R;
import com.youth.banner.Banner;

public final class HhItemHomeMainBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final RecyclerView rvMainBig;

  private HhItemHomeMainBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerTop, @NonNull RecyclerView rvMainBig) {
    this.rootView = rootView;
    this.bannerTop = bannerTop;
    this.rvMainBig = rvMainBig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhItemHomeMainBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhItemHomeMainBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; it must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.hh_item_home_main_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhItemHomeMainBigBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. A failed lookup therefore leaves id on the view that
    // was missing. For example, if banner_top is present but rvMainBig is not, the message names
    // rvMainBig.
    missingId: {
      id = R.id.banner_top;
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.rvMainBig;
      RecyclerView rvMainBig = ViewBindings.findChildViewById(rootView, id);
      if (rvMainBig == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // children are found.
      return new HhItemHomeMainBigBinding((ConstraintLayout) rootView, bannerTop, rvMainBig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
