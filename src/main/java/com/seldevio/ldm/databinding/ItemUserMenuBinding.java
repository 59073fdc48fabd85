/*
 * Binds the item_user_menu layout, whose only exposed view is its ConstraintLayout root. No
 * children are looked up, so binding can never fail on a missing ID.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldevio.ldm.R;

public final class ItemUserMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemUserMenuBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only when requested; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMenuBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException named "rootView" for a null argument,
    // because the @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view is accepted as long as it is a ConstraintLayout; other types fail the cast
    // with ClassCastException.
    return new ItemUserMenuBinding((ConstraintLayout) rootView);
  }
}
