/*
 * Holds typed references to the fragment_home layout: a header with location, weather, search,
 * scan and customer-service views, a refresh layout around a nested scroll view, and nine included
 * sections. Each included section is held as its own binding object. inflate inflates the layout
 * and passes the root to bind. For a plain child, bind finds the view by id. For an included
 * section, bind finds the section's root by id and hands it to that section's bind, which checks
 * the section's own children. Any absent id, at either level, ends the process with an exception
 * before the constructor runs, so a built instance always has every reference in place.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.commonres.widget.SrImageView;
import com.seldevio.commonres.widget.SrTextView;
import com.seldevio.ldm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHomeHeader;

  /**
   * Each Hh… and ItemHomeBrowse field is a nested binding, reached through its own public fields
   * rather than as a plain view.
   */
  @NonNull
  public final HhItemHomeBannerBinding hhItemHomeBanner;

  @NonNull
  public final HhItemHomeMainBinding hhItemHomeMain;

  @NonNull
  public final HhItemHomeMainBigBinding hhItemHomeMainBig;

  @NonNull
  public final HhItemHomeMessageBinding hhItemHomeMessage;

  @NonNull
  public final HhItemHomeNewsBinding hhItemHomeNews;

  @NonNull
  public final HhItemHomeShoppingBinding hhItemHomeShopping;

  @NonNull
  public final HhItemHomeVillageBinding hhItemHomeVillage;

  /**
   * The field name drops the hh prefix, but its type is still HhItemHomeBottomBinding, bound from
   * the item_home_bottom include.
   */
  @NonNull
  public final HhItemHomeBottomBinding itemHomeBottom;

  @NonNull
  public final ItemHomeBrowseBinding itemHomeBrowse;

  @NonNull
  public final RelativeLayout layoutLocation;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHomeTitleSearch;

  @NonNull
  public final SrImageView tvCustomerService;

  @NonNull
  public final SrTextView tvLocation;

  @NonNull
  public final SrImageView tvScan;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvTitleSearch;

  @NonNull
  public final SrTextView tvWeather;

  /**
   * Receives views and nested bindings in the same order that bind looks them up. Only bind calls
   * it, after all the lookups have succeed.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeHeader, @NonNull HhItemHomeBannerBinding hhItemHomeBanner,
      @NonNull HhItemHomeMainBinding hhItemHomeMain,
      @NonNull HhItemHomeMainBigBinding hhItemHomeMainBig,
      @NonNull HhItemHomeMessageBinding hhItemHomeMessage,
      @NonNull HhItemHomeNewsBinding hhItemHomeNews,
      @NonNull HhItemHomeShoppingBinding hhItemHomeShopping,
      @NonNull HhItemHomeVillageBinding hhItemHomeVillage,
      @NonNull HhItemHomeBottomBinding itemHomeBottom, @NonNull ItemHomeBrowseBinding itemHomeBrowse,
      @NonNull RelativeLayout layoutLocation, @NonNull NestedScrollView nsv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlHomeTitleSearch,
      @NonNull SrImageView tvCustomerService, @NonNull SrTextView tvLocation,
      @NonNull SrImageView tvScan, @NonNull AppCompatTextView tvSearch,
      @NonNull AppCompatTextView tvTitleSearch, @NonNull SrTextView tvWeather) {
    this.rootView = rootView;
    this.clHomeHeader = clHomeHeader;
    this.hhItemHomeBanner = hhItemHomeBanner;
    this.hhItemHomeMain = hhItemHomeMain;
    this.hhItemHomeMainBig = hhItemHomeMainBig;
    this.hhItemHomeMessage = hhItemHomeMessage;
    this.hhItemHomeNews = hhItemHomeNews;
    this.hhItemHomeShopping = hhItemHomeShopping;
    this.hhItemHomeVillage = hhItemHomeVillage;
    this.itemHomeBottom = itemHomeBottom;
    this.itemHomeBrowse = itemHomeBrowse;
    this.layoutLocation = layoutLocation;
    this.nsv = nsv;
    this.refreshLayout = refreshLayout;
    this.rlHomeTitleSearch = rlHomeTitleSearch;
    this.tvCustomerService = tvCustomerService;
    this.tvLocation = tvLocation;
    this.tvScan = tvScan;
    this.tvSearch = tvSearch;
    this.tvTitleSearch = tvTitleSearch;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the fragment's root. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Twenty lookups run in a fixed order, and id always names the one in progress when a break
    // jumps out. For example, with cl_home_header found and hh_item_home_banner absent, the
    // message names hh_item_home_banner and no later section is bound.
    missingId: {
      id = R.id.cl_home_header;
      ConstraintLayout clHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHomeHeader == null) {
        break missingId;
      }

      id = R.id.hh_item_home_banner;
      // Only the include's root view is looked up here, so it is typed as View before being
      // wrapped.
      View hhItemHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (hhItemHomeBanner == null) {
        break missingId;
      }
      // Child binding: it validates the banner's inner views. If one of them is missing, its own
      // exception propagates out of this method and names the inner id, not an id from this
      // layout.
      HhItemHomeBannerBinding binding_hhItemHomeBanner = HhItemHomeBannerBinding.bind(hhItemHomeBanner);

      id = R.id.hh_item_home_main;
      View hhItemHomeMain = ViewBindings.findChildViewById(rootView, id);
      if (hhItemHomeMain == null) {
        break missingId;
      }
      // Binding each section as soon as its root is found means an inner failure in an early
      // section stops the process before later sections are searched.
      HhItemHomeMainBinding binding_hhItemHomeMain = HhItemHomeMainBinding.bind(hhItemHomeMain);

      id = R.id.hh_item_home_main_big;
      View hhItemHomeMainBig = ViewBindings.findChildViewById(rootView, id);
      if (hhItemHomeMainBig == null) {
        break missingId;
      }
      HhItemHomeMainBigBinding binding_hhItemHomeMainBig = HhItemHomeMainBigBinding.bind(hhItemHomeMainBig);

      id = R.id.hh_item_home_message;
      View hhItemHomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (hhItemHomeMessage == null) {
        break missingId;
      }
      HhItemHomeMessageBinding binding_hhItemHomeMessage = HhItemHomeMessageBinding.bind(hhItemHomeMessage);

      id = R.id.hh_item_home_news;
      View hhItemHomeNews = ViewBindings.findChildViewById(rootView, id);
      if (hhItemHomeNews == null) {
        break missingId;
      }
      HhItemHomeNewsBinding binding_hhItemHomeNews = HhItemHomeNewsBinding.bind(hhItemHomeNews);

      id = R.id.hh_item_home_shopping;
      View hhItemHomeShopping = ViewBindings.findChildViewById(rootView, id);
      if (hhItemHomeShopping == null) {
        break missingId;
      }
      HhItemHomeShoppingBinding binding_hhItemHomeShopping = HhItemHomeShoppingBinding.bind(hhItemHomeShopping);

      id = R.id.hh_item_home_village;
      View hhItemHomeVillage = ViewBindings.findChildViewById(rootView, id);
      if (hhItemHomeVillage == null) {
        break missingId;
      }
      HhItemHomeVillageBinding binding_hhItemHomeVillage = HhItemHomeVillageBinding.bind(hhItemHomeVillage);

      // This lookup uses item_home_bottom, not an hh_ id, even though the binding type carries the
      // Hh prefix.
      id = R.id.item_home_bottom;
      View itemHomeBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBottom == null) {
        break missingId;
      }
      HhItemHomeBottomBinding binding_itemHomeBottom = HhItemHomeBottomBinding.bind(itemHomeBottom);

      id = R.id.item_home_browse;
      // item_home_browse is the last included section, and the plain header and scroll views
      // follow.
      View itemHomeBrowse = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBrowse == null) {
        break missingId;
      }
      ItemHomeBrowseBinding binding_itemHomeBrowse = ItemHomeBrowseBinding.bind(itemHomeBrowse);

      id = R.id.layout_location;
      RelativeLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The refresh layout comes from the external SmartRefreshLayout library, but it is found
      // like any other child.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_home_title_search;
      RelativeLayout rlHomeTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeTitleSearch == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      // The customer-service and scan ids start with tv_, yet both resolve to image views. The
      // assignment relies on the layout declaring them as SrImageView.
      SrImageView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_location;
      SrTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      SrImageView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title_search;
      AppCompatTextView tvTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSearch == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      SrTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // Reached only after all eleven plain views and all nine section bindings exist. The cast
      // requires a ConstraintLayout root.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clHomeHeader,
          binding_hhItemHomeBanner, binding_hhItemHomeMain, binding_hhItemHomeMainBig,
          binding_hhItemHomeMessage, binding_hhItemHomeNews, binding_hhItemHomeShopping,
          binding_hhItemHomeVillage, binding_itemHomeBottom, binding_itemHomeBrowse, layoutLocation,
          nsv, refreshLayout, rlHomeTitleSearch, tvCustomerService, tvLocation, tvScan, tvSearch,
          tvTitleSearch, tvWeather);
    }
    // Reports only the outer-layout id that broke out. Failures inside a section were already
    // thrown by that section's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
