/*
 * Binds item_search_location: two text views and a divider-like plain View under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which resolves the three
 * ids in a fixed order and constructs the binding only if all exist, otherwise throwing with the
 * first absent id's name.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.ldm.R;

@SuppressWarnings("ALL")
public final class ItemSearchLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAddHometown;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying view_line satisfies the lookup and no subclass
   * cast applies.
   */
  @NonNull
  public final View viewLine;

  private ItemSearchLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAddHometown, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAddHometown = btnAddHometown;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and the explicit addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is not found.
    int id;
    missingId: {
      // The button is looked up first, so when both it and tv_title are absent, btn_add_hometown
      // is the name in the error.
      id = R.id.btn_add_hometown;
      AppCompatTextView btnAddHometown = ViewBindings.findChildViewById(rootView, id);
      if (btnAddHometown == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast runs after every lookup, so a wrong root type shows up as ClassCastException
      // only when all children exist.
      return new ItemSearchLocationBinding((ConstraintLayout) rootView, btnAddHometown, tvTitle,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
