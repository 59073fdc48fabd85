/*
 * Wraps the horizontal divider line layout, whose root is the only view held, since there are no
 * children to find. The one-argument inflate returns a detached root. The three-argument one
 * inflates without attaching and adds the root to parent only when asked. Both end in bind.
 */
package com.seldevio.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldevio.commonres.R;

public final class LineCommonHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineCommonHorizontalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineCommonHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineCommonHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.line_common_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineCommonHorizontalBinding bind(@NonNull View rootView) {
    // bind checks only for null, as nothing else is looked up, so any View is accepted as the
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineCommonHorizontalBinding(rootView);
  }
}
