/*
 * Binds item_nav_way, whose root is a single AppCompatTextView with no children to find. The root
 * itself is exposed both by getRoot and as tvName, so no lookup can fail and bind only checks for
 * null and casts.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.seldevio.ldm.R;

@SuppressWarnings("ALL")
public final class ItemNavWayBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView, as bind passes the root for both.
   */
  @NonNull
  public final AppCompatTextView tvName;

  private ItemNavWayBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and it must be non-null if attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_nav_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavWayBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference a null root, and without this check
    // the binding would be built holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatTextView.
    AppCompatTextView tvName = (AppCompatTextView) rootView;

    return new ItemNavWayBinding((AppCompatTextView) rootView, tvName);
  }
}
