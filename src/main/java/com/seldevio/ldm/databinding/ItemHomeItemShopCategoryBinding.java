/*
 * Binds a shop category tile made of a background image, a foreground image and a title. The
 * inflate overloads create the tile from its layout and pass it to bind. bind looks up the three
 * children in order and returns an unchangeable holder whose fields point at those views. If any
 * child is missing, binding stops and a NullPointerException names the first id that was not
 * found.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.ldm.R;

public final class ItemHomeItemShopCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCategoryBg;

  @NonNull
  public final AppCompatImageView ivCategoryImg;

  @NonNull
  public final AppCompatTextView tvCategoryTitle;

  private ItemHomeItemShopCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCategoryBg, @NonNull AppCompatImageView ivCategoryImg,
      @NonNull AppCompatTextView tvCategoryTitle) {
    this.rootView = rootView;
    this.ivCategoryBg = ivCategoryBg;
    this.ivCategoryImg = ivCategoryImg;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives correct layout params and still
    // returns the tile root. When attaching is asked for, it is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_home_item_shop_category, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeItemShopCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so the failure path always knows which view was missing. Example:
    // if iv_category_bg and iv_category_img are found but tv_category_title is not, the break
    // leaves id as R.id.tv_category_title and that is the name reported.
    missingId: {
      id = R.id.iv_category_bg;
      AppCompatImageView ivCategoryBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryBg == null) {
        break missingId;
      }

      id = R.id.iv_category_img;
      AppCompatImageView ivCategoryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryImg == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      AppCompatTextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // The cast assumes the tile's root is a ConstraintLayout. Any other type throws a
      // ClassCastException here, not the missing-view error.
      return new ItemHomeItemShopCategoryBinding((ConstraintLayout) rootView, ivCategoryBg,
          ivCategoryImg, tvCategoryTitle);
    }
    // The id is turned into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
