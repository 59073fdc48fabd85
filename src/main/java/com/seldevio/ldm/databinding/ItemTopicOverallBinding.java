/*
 * Binds item_topic_overall, an icon and two text views under a ConstraintLayout root. inflate
 * builds the tree and hands it to bind, which resolves iv_icon, tv_participation and tv_title in
 * that order. bind returns a binding only if all three exist, and otherwise throws with the first
 * absent id's resource name.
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

@SuppressWarnings("ALL")
public final class ItemTopicOverallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvParticipation;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemTopicOverallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvParticipation,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvParticipation = tvParticipation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicOverallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only gives layout params, and addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_overall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicOverallBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is not found.
    int id;
    missingId: {
      // If iv_icon is found but tv_participation is absent, id is left at tv_participation and
      // tv_title is never looked up.
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_participation;
      AppCompatTextView tvParticipation = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type, even after
      // every child was found.
      return new ItemTopicOverallBinding((ConstraintLayout) rootView, ivIcon, tvParticipation,
          tvTitle);
    }
    // getResourceName turns the leftover id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
