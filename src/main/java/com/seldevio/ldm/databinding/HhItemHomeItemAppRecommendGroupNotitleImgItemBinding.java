/*
 * Binds the hh_item_home_item_app_recommend_group_notitle_img_item layout, a ConstraintLayout root
 * with one AppCompatImageView. inflate creates the view and passes it to bind, and bind can also
 * wrap a view inflated elsewhere as long as it has the iv_recommend_img child.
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

public final class HhItemHomeItemAppRecommendGroupNotitleImgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRecommendImg;

  private HhItemHomeItemAppRecommendGroupNotitleImgItemBinding(@NonNull ConstraintLayout rootView,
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
  public static HhItemHomeItemAppRecommendGroupNotitleImgItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the one combination that never
    // touches parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhItemHomeItemAppRecommendGroupNotitleImgItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hh_item_home_item_app_recommend_group_notitle_img_item, parent, false);
    // attachToParent true requires a non-null parent; addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhItemHomeItemAppRecommendGroupNotitleImgItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_recommend_img;
      // A child with this id that is not an AppCompatImageView fails at this assignment with
      // ClassCastException.
      AppCompatImageView ivRecommendImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendImg == null) {
        break missingId;
      }

      return new HhItemHomeItemAppRecommendGroupNotitleImgItemBinding((ConstraintLayout) rootView,
          ivRecommendImg);
    }
    // Reached only through the break, so id is the image view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
