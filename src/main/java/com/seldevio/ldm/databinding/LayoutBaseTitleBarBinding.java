/*
 * Binds layout_base_title_bar: a ConstraintLayout bar with back and refresh icons, a page title
 * and a submit label. bind does not search for clTitleBar; it takes the root itself, so clTitleBar
 * and getRoot return the same object. The four children are then found by ID, and the first one
 * absent is reported in a NullPointerException.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.ldm.R;

public final class LayoutBaseTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so changes made through either reference affect the one view.
   */
  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvSubmit;

  private LayoutBaseTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleBar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivRefresh, @NonNull AppCompatTextView tvPageTitle,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.tvPageTitle = tvPageTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params; attaching below calls addView on it, so it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_base_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseTitleBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself serves as clTitleBar rather than being looked up. This cast runs before
      // any lookup, so a root that is not a ConstraintLayout fails with ClassCastException before
      // a missing ID could be reported.
      ConstraintLayout clTitleBar = (ConstraintLayout) rootView;

      // From here on, a missing child leaves its ID in id, e.g. R.id.iv_refresh if the refresh
      // icon is absent.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as clTitleBar.
      return new LayoutBaseTitleBarBinding((ConstraintLayout) rootView, clTitleBar, ivBack,
          ivRefresh, tvPageTitle, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
