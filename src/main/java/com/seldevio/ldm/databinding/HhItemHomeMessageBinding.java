/*
 * Binds the hh_item_home_message layout: a ConstraintLayout root holding a RecyclerView, three
 * text views for more, sub and title, and two plain views, view1 and view_root_message. The root
 * itself is also exposed as layoutRootMessage, so that field and getRoot return the same object.
 * Callers inflate the layout or pass an existing root to bind. bind casts the root, then resolves
 * the six children in a fixed order. The first missing child stops construction with an exception
 * that names its resource.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.ldm.R;

public final class HhItemHomeMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRootMessage;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final AppCompatTextView tvMessageMore;

  @NonNull
  public final AppCompatTextView tvMessageSub;

  @NonNull
  public final AppCompatTextView tvMessageTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewRootMessage;

  private HhItemHomeMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRootMessage, @NonNull RecyclerView rvMessage,
      @NonNull AppCompatTextView tvMessageMore, @NonNull AppCompatTextView tvMessageSub,
      @NonNull AppCompatTextView tvMessageTitle, @NonNull View view1,
      @NonNull View viewRootMessage) {
    this.rootView = rootView;
    this.layoutRootMessage = layoutRootMessage;
    this.rvMessage = rvMessage;
    this.tvMessageMore = tvMessageMore;
    this.tvMessageSub = tvMessageSub;
    this.tvMessageTitle = tvMessageTitle;
    this.view1 = view1;
    this.viewRootMessage = viewRootMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhItemHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhItemHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; parent supplies layout params only. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hh_item_home_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhItemHomeMessageBinding bind(@NonNull View rootView) {
    // Casting first means a root of the wrong type throws ClassCastException before any child is
    // looked up.
    ConstraintLayout layoutRootMessage = (ConstraintLayout) rootView;

    int id;
    // Each lookup records its id before searching. A break therefore leaves id on the first child
    // not found. For example, if rv_message exists but tv_message_more does not, the message names
    // tv_message_more, whatever is missing later in the list.
    missingId: {
      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_more;
      AppCompatTextView tvMessageMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageMore == null) {
        break missingId;
      }

      id = R.id.tv_message_sub;
      AppCompatTextView tvMessageSub = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSub == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      AppCompatTextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_root_message;
      View viewRootMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewRootMessage == null) {
        break missingId;
      }

      // layoutRootMessage is passed both as the root and as its own field.
      return new HhItemHomeMessageBinding(layoutRootMessage, layoutRootMessage, rvMessage,
          tvMessageMore, tvMessageSub, tvMessageTitle, view1, viewRootMessage);
    }
    // Turns the failing numeric id into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
