/*
 * Binds item_topic: an image, four text views and a plain View under a ConstraintLayout root.
 * inflate builds the tree and passes it to bind, which looks up the six children in a fixed order.
 * bind constructs the binding only when all six are found. Otherwise it throws, naming the first
 * absent id.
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
public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopicImg;

  @NonNull
  public final AppCompatTextView tvParticipation;

  @NonNull
  public final AppCompatTextView tvRead;

  @NonNull
  public final AppCompatTextView tvTopicIntroduction;

  @NonNull
  public final AppCompatTextView tvTopicTitle;

  /**
   * Plain View type, so whatever view class carries view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  private ItemTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTopicImg, @NonNull AppCompatTextView tvParticipation,
      @NonNull AppCompatTextView tvRead, @NonNull AppCompatTextView tvTopicIntroduction,
      @NonNull AppCompatTextView tvTopicTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivTopicImg = ivTopicImg;
    this.tvParticipation = tvParticipation;
    this.tvRead = tvRead;
    this.tvTopicIntroduction = tvTopicIntroduction;
    this.tvTopicTitle = tvTopicTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params, and when attachToParent is true it must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is not found.
    int id;
    missingId: {
      // The six lookups stop at the first absent child, e.g. if tv_read is absent, the later
      // lookups for tv_topic_introduction, tv_topic_title and view_line never run, and tv_read is
      // reported.
      id = R.id.iv_topic_img;
      AppCompatImageView ivTopicImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicImg == null) {
        break missingId;
      }

      id = R.id.tv_participation;
      AppCompatTextView tvParticipation = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipation == null) {
        break missingId;
      }

      id = R.id.tv_read;
      AppCompatTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_topic_introduction;
      AppCompatTextView tvTopicIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      AppCompatTextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, and the cast throws
      // ClassCastException for a non-ConstraintLayout root.
      return new ItemTopicBinding((ConstraintLayout) rootView, ivTopicImg, tvParticipation, tvRead,
          tvTopicIntroduction, tvTopicTitle, viewLine);
    }
    // The message carries the resource name of the absent view, so the layout entry to fix is
    // named directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
