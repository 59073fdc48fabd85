/*
 * Binds the six views of the hh_item_home_item_message layout under a ConstraintLayout root: an
 * image, three text views for detail, time and title, and two plain views, v_msg_read and
 * view_line. Callers use inflate to build the layout or pass an existing root to bind. bind
 * resolves every child once, in a fixed order, before it creates the binding. After that the
 * public fields point straight at the widgets, so callers can set text, images or visibility
 * without further lookups. If any child is missing, construction stops with an exception that
 * names that child's resource.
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

public final class HhItemHomeItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMessageImg;

  @NonNull
  public final AppCompatTextView tvMessageDetail;

  @NonNull
  public final AppCompatTextView tvMessageTime;

  @NonNull
  public final AppCompatTextView tvMessageTitle;

  /**
   * Typed only as View, so callers get the base View API here, such as visibility and background,
   * rather than a specific widget type.
   */
  @NonNull
  public final View vMsgRead;

  @NonNull
  public final View viewLine;

  private HhItemHomeItemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMessageImg, @NonNull AppCompatTextView tvMessageDetail,
      @NonNull AppCompatTextView tvMessageTime, @NonNull AppCompatTextView tvMessageTitle,
      @NonNull View vMsgRead, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivMessageImg = ivMessageImg;
    this.tvMessageDetail = tvMessageDetail;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
    this.vMsgRead = vMsgRead;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhItemHomeItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhItemHomeItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; parent only provides layout params. It is
    // attached below only when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.hh_item_home_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhItemHomeItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and id is set before each one. A break therefore
    // leaves id on the first absent view. For example, if both tv_message_time and v_msg_read are
    // missing, the message names tv_message_time.
    missingId: {
      id = R.id.iv_message_img;
      AppCompatImageView ivMessageImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageImg == null) {
        break missingId;
      }

      id = R.id.tv_message_detail;
      AppCompatTextView tvMessageDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDetail == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      AppCompatTextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      AppCompatTextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.v_msg_read;
      View vMsgRead = ViewBindings.findChildViewById(rootView, id);
      if (vMsgRead == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise, after all six children have been found.
      return new HhItemHomeItemMessageBinding((ConstraintLayout) rootView, ivMessageImg,
          tvMessageDetail, tvMessageTime, tvMessageTitle, vMsgRead, viewLine);
    }
    // Converts the failing id into its package:type/entry resource name so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
