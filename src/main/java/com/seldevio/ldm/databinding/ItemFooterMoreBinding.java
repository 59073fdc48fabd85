/*
 * Wraps the footer row layout, which holds a single text view, so callers get that view by a field
 * instead of looking it up each time. Both inflate overloads build the row and then hand it to
 * bind. bind finds the child view, then either returns a holder or throws a NullPointerException
 * that names the missing id. Callers that already have the inflated view can call bind directly
 * and skip inflation.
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

public final class ItemFooterMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvFooter;

  private ItemFooterMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvFooter) {
    this.rootView = rootView;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, but attach stays
    // false so the call returns the inflated row itself. When attachToRoot is true, the inflater
    // returns the parent instead.
    View root = inflater.inflate(R.layout.item_footer_more, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_footer;
      AppCompatTextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException.
      return new ItemFooterMoreBinding((ConstraintLayout) rootView, tvFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
