/*
 * Binds the hh_item_home_main_big2 layout, whose root view is itself the RecyclerView. Both the
 * private root field and rvMainBig therefore refer to the same object. Because there are no
 * children to look up, bind only checks for null and casts.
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

public final class HhItemHomeMainBig2Binding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvMainBig2;

  private HhItemHomeMainBig2Binding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvMainBig2) {
    this.rootView = rootView;
    this.rvMainBig2 = rvMainBig2;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HhItemHomeMainBig2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhItemHomeMainBig2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hh_item_home_main_big2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhItemHomeMainBig2Binding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the parameter, before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so no child lookup is done; a root that is not a RecyclerView
    // throws ClassCastException here.
    RecyclerView rvMainBig2 = (RecyclerView) rootView;

    return new HhItemHomeMainBig2Binding((RecyclerView) rootView, rvMainBig2);
  }
}
