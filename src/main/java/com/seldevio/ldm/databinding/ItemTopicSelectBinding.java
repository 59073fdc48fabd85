/*
 * Holds typed references to the delete icon and the topic-name label inside the item_topic_select
 * layout, whose root is a ConstraintLayout. Both inflate overloads create that layout and pass the
 * root to bind. bind looks up each child by ID and builds the binding only when every child is
 * found. Callers keep the returned object and reach the views through its public fields instead of
 * looking them up again.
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

public final class ItemTopicSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeleteLabel;

  @NonNull
  public final AppCompatTextView tvTopicName;

  private ItemTopicSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDeleteLabel, @NonNull AppCompatTextView tvTopicName) {
    this.rootView = rootView;
    this.ivDeleteLabel = ivDeleteLabel;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach flag is false lets the inflater build the root's layout
    // params from the parent. The manual addView below then attaches the root only on request, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so the first missing child leaves its own ID
    // behind for the error below. For example, if tv_topic_name is absent, id still holds
    // R.id.tv_topic_name when the break runs.
    missingId: {
      id = R.id.iv_delete_label;
      AppCompatImageView ivDeleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteLabel == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      AppCompatTextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemTopicSelectBinding((ConstraintLayout) rootView, ivDeleteLabel, tvTopicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
