/*
 * Binds the single-image layout hh_item_home_item_app_recommend_group_title_img_item, whose
 * ConstraintLayout root holds one AppCompatImageView. Both inflate overloads funnel into bind.
 * bind confirms the image exists before building the instance, so ivRecommendImg is never null
 * once returned.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.ldm.R;

public final class HhItemHomeItemAppRecommendGroupTitleImgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRecommendImg;

  private HhItemHomeItemAppRecommendGroupTitleImgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRecommendImg) {
    this.rootView = rootView;
    this.ivRecommendImg = ivRecommendImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhItemHomeItemAppRecommendGroupTitleImgItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhItemHomeItemAppRecommendGroupTitleImgItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout params. Attachment happens
    // through addView when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.hh_item_home_item_app_recommend_group_title_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhItemHomeItemAppRecommendGroupTitleImgItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports it
    int id;
    // With only one view to find, the block either returns at once or breaks with id already set
    // to iv_recommend_img.
    missingId: {
      id = R.id.iv_recommend_img;
      AppCompatImageView ivRecommendImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendImg == null) {
        break missingId;
      }

      return new HhItemHomeItemAppRecommendGroupTitleImgItemBinding((ConstraintLayout) rootView,
          ivRecommendImg);
    }
    // getResourceName gives the qualified resource name, so the message names the view in the
    // layout rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
