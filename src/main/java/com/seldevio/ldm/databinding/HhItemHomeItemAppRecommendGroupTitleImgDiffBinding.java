/*
 * Holds typed references to the views of the hh_item_home_item_app_recommend_group_title_img_diff
 * layout: a ConstraintLayout root containing two SrImageViews, an SrTextView and a RecyclerView.
 * Both inflate overloads build the view tree and pass it to bind, and bind can also take a view
 * inflated elsewhere. bind finds every child before constructing the binding, so the public fields
 * are set once and never null. If a child is absent, bind raises a NullPointerException that names
 * it instead of returning a partial binding.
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

public final class HhItemHomeItemAppRecommendGroupTitleImgDiffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SrImageView ivAppRecommendPositionImg;

  @NonNull
  public final RecyclerView rvAppRecommendGroup;

  @NonNull
  public final SrTextView tvAppRecommendPositionTitle;

  @NonNull
  public final SrImageView tvRecommendPositionMore2;

  /**
   * Private, so bind is the only way to build an instance; each argument has already been checked
   * non-null there.
   */
  private HhItemHomeItemAppRecommendGroupTitleImgDiffBinding(@NonNull ConstraintLayout rootView,
      @NonNull SrImageView ivAppRecommendPositionImg, @NonNull RecyclerView rvAppRecommendGroup,
      @NonNull SrTextView tvAppRecommendPositionTitle, @NonNull SrImageView tvRecommendPositionMore2) {
    this.rootView = rootView;
    this.ivAppRecommendPositionImg = ivAppRecommendPositionImg;
    this.rvAppRecommendGroup = rvAppRecommendGroup;
    this.tvAppRecommendPositionTitle = tvAppRecommendPositionTitle;
    this.tvRecommendPositionMore2 = tvRecommendPositionMore2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhItemHomeItemAppRecommendGroupTitleImgDiffBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached root; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhItemHomeItemAppRecommendGroupTitleImgDiffBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout params, and a true
    // attachToParent then requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.hh_item_home_item_app_recommend_group_title_img_diff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhItemHomeItemAppRecommendGroupTitleImgDiffBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports it
    int id;
    // Lookups run in field order, and the first absent view breaks out; if both the title and the
    // more2 image are missing, only the title's id is reported, because the later lookup never
    // runs.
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

      id = R.id.tv_recommend_position_more2;
      SrImageView tvRecommendPositionMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendPositionMore2 == null) {
        break missingId;
      }

      return new HhItemHomeItemAppRecommendGroupTitleImgDiffBinding((ConstraintLayout) rootView,
          ivAppRecommendPositionImg, rvAppRecommendGroup, tvAppRecommendPositionTitle,
          tvRecommendPositionMore2);
    }
    // The label and this local share the name missingId without clashing, since Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
