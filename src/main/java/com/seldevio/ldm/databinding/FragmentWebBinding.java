/*
 * Binds the fragment_web layout: a ProgressBar, a LinearLayout under ll_root, a RelativeLayout and
 * a FrameLayout under rl_video and fl_video, and an included title bar. The inflate overloads
 * inflate the layout and call bind. bind checks the five ids in order and binds the title bar
 * include. It then builds the instance or throws with the first missing id; the root must be a
 * RelativeLayout for the final cast.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.ldm.R;

public final class FragmentWebBinding implements ViewBinding {
  /**
   * Returned by getRoot; llRoot is a separate child found by id under this root, not the root
   * itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final LayoutBaseTitleBarBinding layoutTitleBar;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final ProgressBar webProgressbar;

  private FragmentWebBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull LayoutBaseTitleBarBinding layoutTitleBar, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout rlVideo, @NonNull ProgressBar webProgressbar) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.layoutTitleBar = layoutTitleBar;
    this.llRoot = llRoot;
    this.rlVideo = rlVideo;
    this.webProgressbar = webProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params; the addView below handles attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // fl_video is checked first, so it is reported ahead of any other missing id.
      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      // Wraps the included title bar so that its inner views are reached through layoutTitleBar.
      LayoutBaseTitleBarBinding binding_layoutTitleBar = LayoutBaseTitleBarBinding.bind(layoutTitleBar);

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.web_progressbar;
      ProgressBar webProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressbar == null) {
        break missingId;
      }

      // All five lookups passed by this point; the cast is the only check on the root's type.
      return new FragmentWebBinding((RelativeLayout) rootView, flVideo, binding_layoutTitleBar,
          llRoot, rlVideo, webProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
