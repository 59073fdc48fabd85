/*
 * Binds a hometown list row that has a default flag icon, a title and a divider line. The inflate
 * overloads create the row and pass it to bind. bind checks the children in a fixed order and
 * returns a holder with final fields for them. The first missing child ends binding with a
 * NullPointerException that names its id.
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

public final class ItemHometownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDefaultFlag;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemHometownBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDefaultFlag, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivDefaultFlag = ivDefaultFlag;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHometownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHometownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives proper layout params and returns the
    // row itself. Adding it to the parent is done separately, and only on request.
    View root = inflater.inflate(R.layout.item_hometown, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHometownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup leaves through one shared path, with id set to the id that was just
    // tried. Example: if iv_default_flag and tv_title are found but view_line is not, id is
    // R.id.view_line and the message names view_line.
    missingId: {
      id = R.id.iv_default_flag;
      AppCompatImageView ivDefaultFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultFlag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is a plain View, so any view type carrying this id satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws a ClassCastException here,
      // after all children were found.
      return new ItemHometownBinding((ConstraintLayout) rootView, ivDefaultFlag, tvTitle, viewLine);
    }
    // The failed id is turned into its resource name so the error points at the layout entry that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
