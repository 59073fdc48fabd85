/*
 * Binds the views of the activity_schedule_post layout: two edit fields and the included title
 * bar. inflate builds the tree detached, optionally adds it to the parent, and then calls bind.
 * bind searches for the children in a fixed order and stops at the first one that is absent,
 * reporting its resource name. The title bar is wrapped in its own LayoutBaseTitleBarBinding, so
 * its views are reached through layoutTitleBar.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.ldm.R;

public final class ActivitySchedulePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final LayoutBaseTitleBarBinding layoutTitleBar;

  private ActivitySchedulePostBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatEditText etTitle,
      @NonNull LayoutBaseTitleBarBinding layoutTitleBar) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.layoutTitleBar = layoutTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchedulePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchedulePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately so that bind gets this
    // layout's root.
    View root = inflater.inflate(R.layout.activity_schedule_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchedulePostBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order is et_content, then et_title, then layout_title_bar. With et_title and the title
      // bar both missing, id stops at et_title and the title bar is never looked up.
      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      LayoutBaseTitleBarBinding binding_layoutTitleBar = LayoutBaseTitleBarBinding.bind(layoutTitleBar);

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException here, after every lookup has passed.
      return new ActivitySchedulePostBinding((LinearLayout) rootView, etContent, etTitle,
          binding_layoutTitleBar);
    }
    // This is reached only via break, with id still holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
