/*
 * Gives typed access to the fragment_card layout's views: an app bar, a tab strip with a view
 * pager, a refresh container, two recycler lists, text views and an included title bar. inflate
 * and bind share one path, and bind resolves its child lookups in a fixed order, throwing as soon
 * as one is absent, so callers get either a fully populated instance or an exception.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.seldevio.commonres.widget.SrTextView;
import com.seldevio.ldm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's root ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatImageView ivCsChat;

  @NonNull
  public final ConstraintLayout layoutMyCard;

  @NonNull
  public final ConstraintLayout layoutTabView;

  /**
   * Wraps the included title bar as its own binding instead of a raw view.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding layoutTitleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAdRecommend;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final SrTextView tvCardAllCount;

  @NonNull
  public final SrTextView tvCardTitle;

  /**
   * Plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vTop;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private: instances come only from bind, which guarantees no argument is null.
   */
  private FragmentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull AppCompatImageView ivCsChat,
      @NonNull ConstraintLayout layoutMyCard, @NonNull ConstraintLayout layoutTabView,
      @NonNull LayoutBaseTitleBarBinding layoutTitleBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvAdRecommend, @NonNull RecyclerView rvCard,
      @NonNull SlidingTabLayout tabs, @NonNull SrTextView tvCardAllCount,
      @NonNull SrTextView tvCardTitle, @NonNull View vTop, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ivCsChat = ivCsChat;
    this.layoutMyCard = layoutMyCard;
    this.layoutTabView = layoutTabView;
    this.layoutTitleBar = layoutTitleBar;
    this.refreshLayout = refreshLayout;
    this.rvAdRecommend = rvAdRecommend;
    this.rvCard = rvCard;
    this.tabs = tabs;
    this.tvCardAllCount = tvCardAllCount;
    this.tvCardTitle = tvCardTitle;
    this.vTop = vTop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens by hand below when requested,
    // and requesting it with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still set to the view being searched
    // for, skipping the constructor and reaching the error path below.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id but another class throws ClassCastException instead of the missing-view
      // error.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_cs_chat;
      AppCompatImageView ivCsChat = ViewBindings.findChildViewById(rootView, id);
      if (ivCsChat == null) {
        break missingId;
      }

      id = R.id.layout_my_card;
      ConstraintLayout layoutMyCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyCard == null) {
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
      // The include is bound right away, before the later lookups, so an exception from the nested
      // bind surfaces ahead of any later missing id.
      LayoutBaseTitleBarBinding binding_layoutTitleBar = LayoutBaseTitleBarBinding.bind(layoutTitleBar);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_ad_recommend;
      RecyclerView rvAdRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvAdRecommend == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.tabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_card_all_count;
      SrTextView tvCardAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAllCount == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      SrTextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last lookup; reaching the constructor means every view above was found.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new FragmentCardBinding((ConstraintLayout) rootView, appbarLayout, ivCsChat,
          layoutMyCard, layoutTabView, binding_layoutTitleBar, refreshLayout, rvAdRecommend, rvCard,
          tabs, tvCardAllCount, tvCardTitle, vTop, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown, and the message ends with the resource name, e.g.
    // the name for tabs if tabs was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
