/*
 * Binds the activity_note_detail layout: a Banner, a CircleImageView avatar, an included title bar
 * and four text views. The root comes from either inflate overload or from the caller, and goes to
 * bind. bind looks up each id below the root, wraps the title bar view in
 * LayoutBaseTitleBarBinding, and builds the object only when all seven are found. Otherwise it
 * throws a NullPointerException naming the first missing id, so a mismatched layout fails at bind
 * time rather than when a field is first used.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.ldm.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityNoteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LayoutBaseTitleBarBinding layoutTitleBar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLocationTime;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityNoteDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerView,
      @NonNull CircleImageView ivAvatar, @NonNull LayoutBaseTitleBarBinding layoutTitleBar,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvLocationTime,
      @NonNull AppCompatTextView tvNickName, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.ivAvatar = ivAvatar;
    this.layoutTitleBar = layoutTitleBar;
    this.tvContent = tvContent;
    this.tvLocationTime = tvLocationTime;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; attaching, if asked for,
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_view;
      // findChildViewById casts to the declared type by inference, so an id that belongs to a view
      // of a different class throws ClassCastException at this assignment.
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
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
      // Only the include's root is checked here; the views inside it are resolved by
      // LayoutBaseTitleBarBinding.bind.
      LayoutBaseTitleBarBinding binding_layoutTitleBar = LayoutBaseTitleBarBinding.bind(layoutTitleBar);

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_location_time;
      AppCompatTextView tvLocationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTime == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which matches the @NonNull fields; the root
      // must be a LinearLayout for the cast.
      return new ActivityNoteDetailBinding((LinearLayout) rootView, bannerView, ivAvatar,
          binding_layoutTitleBar, tvContent, tvLocationTime, tvNickName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
