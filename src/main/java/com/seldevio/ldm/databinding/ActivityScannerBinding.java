/*
 * Binds the views of the activity_scanner layout. inflate creates the tree detached and optionally
 * adds it to the parent, then bind resolves the children. The root FrameLayout itself serves as
 * activitySecond, so only fl_my_container and the included title bar are searched. The title bar
 * is wrapped in a LayoutBaseTitleBarBinding.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.ldm.R;

public final class ActivityScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activitySecond;

  @NonNull
  public final FrameLayout flMyContainer;

  @NonNull
  public final LayoutBaseTitleBarBinding layoutTitleBar;

  private ActivityScannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activitySecond, @NonNull FrameLayout flMyContainer,
      @NonNull LayoutBaseTitleBarBinding layoutTitleBar) {
    this.rootView = rootView;
    this.activitySecond = activitySecond;
    this.flMyContainer = flMyContainer;
    this.layoutTitleBar = layoutTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned view equal to the layout
    // root, which bind casts and stores as both rootView and activitySecond.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This needs no lookup, but the cast runs before any search, so a root of another type fails
      // with ClassCastException rather than the missing-view message.
      FrameLayout activitySecond = (FrameLayout) rootView;

      // This is checked before the title bar, so if both are missing the error names
      // fl_my_container.
      id = R.id.fl_my_container;
      FrameLayout flMyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMyContainer == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      LayoutBaseTitleBarBinding binding_layoutTitleBar = LayoutBaseTitleBarBinding.bind(layoutTitleBar);

      return new ActivityScannerBinding((FrameLayout) rootView, activitySecond, flMyContainer,
          binding_layoutTitleBar);
    }
    // The numeric id of the first view that was not found is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
