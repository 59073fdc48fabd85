/*
 * Binds the views of the activity_personal layout to typed fields. inflate builds the view tree
 * without attaching it, adds it to the parent if asked, then passes the root to bind. bind looks
 * up each required child by id and throws as soon as one is absent. The included title bar is
 * wrapped in its own LayoutBaseTitleBarBinding, so its views are reached through layoutTitleBar,
 * and an instance only holds final references to views.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.ldm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ImageView ivArrowNext;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Nested binding for the included title bar; its child views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding layoutTitleBar;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitleName;

  private ActivityPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull ConstraintLayout clGender,
      @NonNull ConstraintLayout clName, @NonNull ImageView ivArrowNext,
      @NonNull CircleImageView ivAvatar, @NonNull LayoutBaseTitleBarBinding layoutTitleBar,
      @NonNull AppCompatTextView tvGender, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTitleName) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.clGender = clGender;
    this.clName = clName;
    this.ivArrowNext = ivArrowNext;
    this.ivAvatar = ivAvatar;
    this.layoutTitleBar = layoutTitleBar;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done by hand
    // below, so bind always receives this layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and the first null breaks out, so id then names the first
    // missing view; if cl_gender is absent, cl_name and the views after it are never searched.
    missingId: {
      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.cl_gender;
      ConstraintLayout clGender = ViewBindings.findChildViewById(rootView, id);
      if (clGender == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.iv_arrow_next;
      ImageView ivArrowNext = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowNext == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      // The included view is found as a plain View and then wrapped in its own binding before the
      // remaining lookups continue.
      LayoutBaseTitleBarBinding binding_layoutTitleBar = LayoutBaseTitleBarBinding.bind(layoutTitleBar);

      id = R.id.tv_gender;
      AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      AppCompatTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeeded; the cast requires the layout root to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityPersonalBinding((LinearLayout) rootView, clAvatar, clGender, clName,
          ivArrowNext, ivAvatar, binding_layoutTitleBar, tvGender, tvName, tvTitleName);
    }
    // This is reached only through a break; getResourceName turns the numeric id into its full
    // resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
