/*
 * Binds the activity_main layout: inflate builds it, and bind finds a FrameLayout container, an
 * image view and an included bottom section. The include is found by id as a plain View and then
 * wrapped by LayoutMainBottomBinding.bind, so radioGroup holds a nested binding rather than a
 * view. The first id missing under the root stops bind with an exception that names it.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.ldm.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivMainHome;

  @NonNull
  public final LayoutMainBottomBinding radioGroup;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull AppCompatImageView ivMainHome, @NonNull LayoutMainBottomBinding radioGroup) {
    this.rootView = rootView;
    this.container = container;
    this.ivMainHome = ivMainHome;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself; it is added
    // to parent by hand only if requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_main_home;
      AppCompatImageView ivMainHome = ViewBindings.findChildViewById(rootView, id);
      if (ivMainHome == null) {
        break missingId;
      }

      id = R.id.radio_group;
      // Looked up as a plain View because LayoutMainBottomBinding.bind takes a View and resolves
      // the typed views inside it.
      View radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }
      LayoutMainBottomBinding binding_radioGroup = LayoutMainBottomBinding.bind(radioGroup);

      // Casts the root to RelativeLayout, so bind fails with ClassCastException for a root of any
      // other type.
      return new ActivityMainBinding((RelativeLayout) rootView, container, ivMainHome,
          binding_radioGroup);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
