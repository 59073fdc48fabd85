/*
 * Gives typed access to the four child views of the footprint row: an add button, a time text, a
 * title text and a divider line. The inflate overloads create the row and send it to bind. bind
 * looks up the children one at a time, in a fixed order, and stops at the first one that is
 * missing. Once built, the holder's fields never change, so they point at the same views for as
 * long as the holder is kept.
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

public final class ItemFootprintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAddHometown;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemFootprintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAddHometown, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAddHometown = btnAddHometown;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the row layout params that suit the
    // parent. It still returns the row itself, which is then added by hand only when asked.
    View root = inflater.inflate(R.layout.item_footprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootprintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of the labeled block to one shared error path. Because id is
    // reassigned before every lookup, it always holds the id that just failed. Example:
    // btn_add_hometown is found but tv_time is not, so id equals R.id.tv_time at the break and the
    // message names tv_time.
    missingId: {
      id = R.id.btn_add_hometown;
      AppCompatTextView btnAddHometown = ViewBindings.findChildViewById(rootView, id);
      if (btnAddHometown == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is typed as a plain View, so the lookup accepts any view class that carries this
      // id.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This cast is reached only after all four children were found. A root that is not a
      // ConstraintLayout fails here with a ClassCastException, not with the missing-view message.
      return new ItemFootprintBinding((ConstraintLayout) rootView, btnAddHometown, tvTime, tvTitle,
          viewLine);
    }
    // getResourceName turns the numeric id into its readable resource name for the error text. The
    // label and this local share the name missingId, which Java allows because labels have their
    // own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
