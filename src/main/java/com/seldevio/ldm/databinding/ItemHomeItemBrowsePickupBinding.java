/*
 * Wraps the item_home_item_browse_pickup layout in a holder for its ConstraintLayout root and the
 * browse icon image view. The inflate overloads delegate to bind, which resolves the icon by id
 * and throws when it is absent. Callers therefore get either a complete holder or an exception.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.ldm.R;

public final class ItemHomeItemBrowsePickupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivBrowseIcon;

  private ItemHomeItemBrowsePickupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivBrowseIcon) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBrowseIcon = ivBrowseIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeItemBrowsePickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeItemBrowsePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater is skipped, so the returned view is the layout root itself;
    // the explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_item_browse_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeItemBrowsePickupBinding bind(@NonNull View rootView) {
    // Leaves the block when a required child view is missing.
    int id;
    missingId: {
      // clRoot is the root view cast, so clRoot and getRoot() return the same object. If the
      // layout root is not a ConstraintLayout, this throws ClassCastException before any child
      // lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_browse_icon;
      AppCompatImageView ivBrowseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBrowseIcon == null) {
        break missingId;
      }

      return new ItemHomeItemBrowsePickupBinding((ConstraintLayout) rootView, clRoot, ivBrowseIcon
          );
    }
    // The break is the only way here; id still holds R.id.iv_browse_icon, so the exception names
    // that missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
