/*
 * Holds typed references to the three children of a home browse item: a delete icon, an app icon
 * and a name. inflate builds the item and calls bind. bind can also be used on a view that was
 * already inflated. bind finds each child in a fixed order and builds the holder only when all
 * three are present. Otherwise it throws, naming the first id it could not find.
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

public final class ItemHomeItemBrowseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeleteLabel;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemHomeItemBrowseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDeleteLabel, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivDeleteLabel = ivDeleteLabel;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeItemBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeItemBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach is forced to false. That way the inflater
    // returns the item itself, and it is added below only on request.
    View root = inflater.inflate(R.layout.item_home_item_browse, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeItemBrowseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup jumps to the code after this block. id still holds the failed id there.
    // Example: if iv_delete_label is present but iv_icon is not, id is R.id.iv_icon and the
    // message names iv_icon.
    missingId: {
      id = R.id.iv_delete_label;
      AppCompatImageView ivDeleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteLabel == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws a ClassCastException here,
      // after all three lookups have succeeded.
      return new ItemHomeItemBrowseBinding((ConstraintLayout) rootView, ivDeleteLabel, ivIcon,
          tvName);
    }
    // getResourceName gives the readable name for the id that failed, so the exception message
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
