/*
 * Wraps the item_menu_footer_more layout in a holder for its ConstraintLayout root and the footer
 * image view. Inflation always goes through bind, which finds the image by id and throws when it
 * is missing rather than returning a partly filled holder.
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

public final class ItemMenuFooterMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFooterMore;

  private ItemMenuFooterMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFooterMore) {
    this.rootView = rootView;
    this.ivFooterMore = ivFooterMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuFooterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuFooterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added with addView after inflation rather than by
    // the inflater, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_menu_footer_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuFooterMoreBinding bind(@NonNull View rootView) {
    // Leaves the block when a required child view is missing.
    int id;
    missingId: {
      id = R.id.iv_footer_more;
      AppCompatImageView ivFooterMore = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterMore == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout root is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ItemMenuFooterMoreBinding((ConstraintLayout) rootView, ivFooterMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
