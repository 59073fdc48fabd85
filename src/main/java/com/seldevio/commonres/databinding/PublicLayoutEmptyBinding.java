/*
 * Holds typed references to an empty-state layout: an image, a tips text view and the
 * ConstraintLayout root that contains them. inflate hands the new view to bind. bind finds the
 * image and the text by id, throws naming the first one absent, and casts the root to
 * ConstraintLayout.
 */
package com.seldevio.commonres.databinding;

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

import com.seldevio.commonres.R;

public final class PublicLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout rlEmptyView;

  @NonNull
  public final AppCompatTextView tvNoTips;

  private PublicLayoutEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout rlEmptyView,
      @NonNull AppCompatTextView tvNoTips) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rlEmptyView = rlEmptyView;
    this.tvNoTips = tvNoTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so no parent layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicLayoutEmptyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and its id is reported.
    int id;
    // id is updated before each lookup. If tv_no_tips is absent, id equals R.id.tv_no_tips when
    // the block is left, and the message names it.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // rlEmptyView is the root itself, not a found child, so it and getRoot() refer to one
      // object, and this step cannot break out.
      ConstraintLayout rlEmptyView = (ConstraintLayout) rootView;

      id = R.id.tv_no_tips;
      AppCompatTextView tvNoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTips == null) {
        break missingId;
      }

      return new PublicLayoutEmptyBinding((ConstraintLayout) rootView, imageView, rlEmptyView,
          tvNoTips);
    }
    // Only reachable by a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
