/*
 * Wraps the vertical divider line layout. The binding keeps only the root view, since the layout
 * has no children to resolve. inflate never lets the inflater attach, calls addView on parent when
 * attachToParent is true, and hands the root to bind.
 */
package com.seldevio.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldevio.commonres.R;

public final class LineCommonVerticalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineCommonVerticalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineCommonVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineCommonVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so a parent is required whenever
    // attaching is requested.
    View root = inflater.inflate(R.layout.line_common_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineCommonVerticalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineCommonVerticalBinding(rootView);
  }
}
