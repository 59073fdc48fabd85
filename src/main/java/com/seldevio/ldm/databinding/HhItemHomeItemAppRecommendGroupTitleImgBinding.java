/*
 * Holds typed references to the views of the hh_item_home_item_app_recommend_group_title_img
 * layout: a ConstraintLayout root with two SrImageViews, an SrTextView and a RecyclerView. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * hand an already inflated view straight to bind. bind resolves every required child by id before
 * the private constructor runs, so a returned instance never holds a null field. A view missing
 * from the layout surfaces as an exception at bind time rather than later, when the field is first
 * used.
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

import com.seldevio.commonres.widget.SrImageView;
import com.seldevio.commonres.widget.SrTextView;
import com.seldevio.ldm.R;

public final class HhItemHomeItemAppRecommendGroupTitleImgBinding implements ViewBinding {
  /**
   * The layout's top view, kept private so it is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SrImageView ivAppRecommendPositionImg;

  @NonNull
  public final RecyclerView rvAppRecommendGroup;

  @NonNull
  public final SrTextView tvAppRecommendPositionTitle;

  @NonNull
  public final SrImageView tvRecommendPositionMore1;

  private HhItemHomeItemAppRecommendGroupTitleImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull SrImageView ivAppRecommendPositionImg, @NonNull RecyclerView rvAppRecommendGroup,
      @NonNull SrTextView tvAppRecommendPositionTitle, @NonNull SrImageView tvRecommendPositionMore1) {
    this.rootView = rootView;
    this.ivAppRecommendPositionImg = ivAppRecommendPositionImg;
    this.rvAppRecommendGroup = rvAppRecommendGroup;
    this.tvAppRecommendPositionTitle = tvAppRecommendPositionTitle;
    this.tvRecommendPositionMore1 = tvRecommendPositionMore1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhItemHomeItemAppRecommendGroupTitleImgBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // XML layout attributes are not applied, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhItemHomeItemAppRecommendGroupTitleImgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: passing parent lets the inflater build matching layout
    // params for the root, while adding it to parent is left to the explicit addView below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.hh_item_home_item_app_recommend_group_title_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhItemHomeItemAppRecommendGroupTitleImgBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports it
    int id;
    missingId: {
      id = R.id.iv_app_recommend_position_img;
      SrImageView ivAppRecommendPositionImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAppRecommendPositionImg == null) {
        break missingId;
      }

      id = R.id.rv_app_recommend_group;
      RecyclerView rvAppRecommendGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvAppRecommendGroup == null) {
        break missingId;
      }

      id = R.id.tv_app_recommend_position_title;
      SrTextView tvAppRecommendPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppRecommendPositionTitle == null) {
        break missingId;
      }

      id = R.id.tv_recommend_position_more1;
      SrImageView tvRecommendPositionMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendPositionMore1 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new HhItemHomeItemAppRecommendGroupTitleImgBinding((ConstraintLayout) rootView,
          ivAppRecommendPositionImg, rvAppRecommendGroup, tvAppRecommendPositionTitle,
          tvRecommendPositionMore1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
