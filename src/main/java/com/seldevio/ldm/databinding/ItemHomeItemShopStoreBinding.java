/*
 * Gives typed access to a shop store item, which has a store icon and a store name. The inflate
 * overloads create the item and call bind. bind can also take a view that was inflated elsewhere.
 * bind finds each child in turn and builds the holder only if both exist. Otherwise it throws,
 * naming the first missing id.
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

public final class ItemHomeItemShopStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivStoreIcon;

  @NonNull
  public final AppCompatTextView tvStoreName;

  private ItemHomeItemShopStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivStoreIcon, @NonNull AppCompatTextView tvStoreName) {
    this.rootView = rootView;
    this.ivStoreIcon = ivStoreIcon;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeItemShopStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeItemShopStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater create fitting layout params. Keeping attach false means
    // the return value is the item itself, which is added to the parent below only when requested.
    View root = inflater.inflate(R.layout.item_home_item_shop_store, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeItemShopStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the view that failed. Example: if
    // iv_store_icon is found but tv_store_name is not, id is R.id.tv_store_name and the exception
    // names that id.
    missingId: {
      id = R.id.iv_store_icon;
      AppCompatImageView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // This cast requires the root to be a ConstraintLayout. Any other type throws a
      // ClassCastException here.
      return new ItemHomeItemShopStoreBinding((ConstraintLayout) rootView, ivStoreIcon,
          tvStoreName);
    }
    // The resource name of the failed id is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
