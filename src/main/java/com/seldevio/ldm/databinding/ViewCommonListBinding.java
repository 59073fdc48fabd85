/*
 * Binds view_common_list, a layout whose root is itself a RecyclerView, so bind makes no child
 * lookups. It casts the given view once and stores it as both the root and recyclerView, which are
 * therefore the same object.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldevio.ldm.R;

public final class ViewCommonListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewCommonListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.view_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonListBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException, since the @NonNull annotation is not
    // enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID search is made, so any RecyclerView root is accepted. A view of another type fails
    // this cast with ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ViewCommonListBinding((RecyclerView) rootView, recyclerView);
  }
}
