/*
 * Binds the hh_item_home_item_app_recommend_group_notitle_img layout, a ConstraintLayout root with
 * one RecyclerView under the same rv_app_recommend_group id as the group layout above. inflate
 * always goes through bind, which checks that the RecyclerView exists before building the
 * instance.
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

public final class HhItemHomeItemAppRecommendGroupNotitleImgBinding implements ViewBinding {
  /**
   * Returned by getRoot; adding it to a parent is the caller's job unless attachToParent was true.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAppRecommendGroup;

  private HhItemHomeItemAppRecommendGroupNotitleImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAppRecommendGroup) {
    this.rootView = rootView;
    this.rvAppRecommendGroup = rvAppRecommendGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhItemHomeItemAppRecommendGroupNotitleImgBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attach; the inflated root then has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhItemHomeItemAppRecommendGroupNotitleImgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hh_item_home_item_app_recommend_group_notitle_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhItemHomeItemAppRecommendGroupNotitleImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same id appears in more than one layout; the lookup only searches under this rootView,
      // so each binding finds its own list.
      id = R.id.rv_app_recommend_group;
      RecyclerView rvAppRecommendGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvAppRecommendGroup == null) {
        break missingId;
      }

      return new HhItemHomeItemAppRecommendGroupNotitleImgBinding((ConstraintLayout) rootView,
          rvAppRecommendGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
