/*
 * Binds the item_card_ad_recommend_img layout, a ConstraintLayout root with a single
 * AppCompatImageView. inflate builds the tree and hands it to bind. bind looks up iv_recommend_img
 * and either returns a binding holding it or throws a NullPointerException naming it.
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

public final class ItemCardAdRecommendImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRecommendImg;

  private ItemCardAdRecommendImgBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCardAdRecommendImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardAdRecommendImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root matching layout params without
    // attaching it. addView then attaches it only on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_card_ad_recommend_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardAdRecommendImgBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports it
    int id;
    missingId: {
      id = R.id.iv_recommend_img;
      AppCompatImageView ivRecommendImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendImg == null) {
        break missingId;
      }

      return new ItemCardAdRecommendImgBinding((ConstraintLayout) rootView, ivRecommendImg);
    }
    // The message carries the resource name of the id that failed, which here can only be
    // iv_recommend_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
