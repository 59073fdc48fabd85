/*
 * Binds the activity_topic_detail layout, whose required views include an app bar, a tab strip, a
 * ViewPager, a refresh layout, and image and text views in a header. Either inflate overload
 * builds the tree and passes its root to bind. bind checks twelve ids, in alphabetical order of
 * their field names, wraps the title bar view in LayoutBaseTitleBarBinding, and then calls the
 * private constructor. An instance therefore never holds a null field. A layout lacking any id
 * fails in bind with an exception naming the first missing one in that order.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.seldevio.ldm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTopicDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatImageView ivTopicImg;

  @NonNull
  public final ConstraintLayout layoutTabView;

  /**
   * Unlike layoutTabView and layoutTopicHeader, which hold plain ConstraintLayouts, this field
   * holds a nested binding built from the title bar view.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding layoutTitleBar;

  @NonNull
  public final ConstraintLayout layoutTopicHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as the flyco CommonTabLayout, so the view under R.id.tabs must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CommonTabLayout tabs;

  @NonNull
  public final AppCompatTextView tvTopicIntroduction;

  @NonNull
  public final AppCompatTextView tvTopicNoteCount;

  @NonNull
  public final AppCompatTextView tvTopicTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private and called only from bind once every argument has been checked. Several parameters
   * share a type, three AppCompatTextViews and two ConstraintLayouts besides the root, so if this
   * order and the call in bind disagree, the code still compiles but the wrong views are bound.
   */
  private ActivityTopicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull AppCompatButton btnAdd,
      @NonNull AppCompatImageView ivTopicImg, @NonNull ConstraintLayout layoutTabView,
      @NonNull LayoutBaseTitleBarBinding layoutTitleBar,
      @NonNull ConstraintLayout layoutTopicHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CommonTabLayout tabs, @NonNull AppCompatTextView tvTopicIntroduction,
      @NonNull AppCompatTextView tvTopicNoteCount, @NonNull AppCompatTextView tvTopicTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnAdd = btnAdd;
    this.ivTopicImg = ivTopicImg;
    this.layoutTabView = layoutTabView;
    this.layoutTitleBar = layoutTitleBar;
    this.layoutTopicHeader = layoutTopicHeader;
    this.refreshLayout = refreshLayout;
    this.tabs = tabs;
    this.tvTopicIntroduction = tvTopicIntroduction;
    this.tvTopicNoteCount = tvTopicNoteCount;
    this.tvTopicTitle = tvTopicTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params, because the inflater is always told not to attach.
   * addView is then called on parent directly, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_add;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_topic_img;
      AppCompatImageView ivTopicImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicImg == null) {
        break missingId;
      }

      id = R.id.layout_tab_view;
      ConstraintLayout layoutTabView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabView == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never sees null. The resulting binding,
      // not the View, is what the layoutTitleBar field stores.
      LayoutBaseTitleBarBinding binding_layoutTitleBar = LayoutBaseTitleBarBinding.bind(layoutTitleBar);

      id = R.id.layout_topic_header;
      ConstraintLayout layoutTopicHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopicHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      CommonTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_topic_introduction;
      AppCompatTextView tvTopicIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_topic_note_count;
      AppCompatTextView tvTopicNoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNoteCount == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      AppCompatTextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fixes the root type: a root that is not a ConstraintLayout throws
      // ClassCastException here even though every child was found.
      return new ActivityTopicDetailBinding((ConstraintLayout) rootView, appbarLayout, btnAdd,
          ivTopicImg, layoutTabView, binding_layoutTitleBar, layoutTopicHeader, refreshLayout, tabs,
          tvTopicIntroduction, tvTopicNoteCount, tvTopicTitle, viewPager);
    }
    // Turns the id held at the break into its package:type/entry name. For example, if only
    // viewPager is absent, the message names the viewPager id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
