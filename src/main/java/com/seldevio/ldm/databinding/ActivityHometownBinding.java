/*
 * Binds the activity_hometown layout, giving typed fields for a location row, a search area, four
 * RecyclerViews with their title text views, a SmartRefreshLayout, two SrTextViews and a title
 * bar. inflate builds the view tree and passes it to bind. bind looks up each required view in a
 * fixed order and stops at the first one missing. It then throws with that view's resource name,
 * so a returned binding has every field set. The root is a LinearLayout, and the title bar is a
 * nested LayoutBaseTitleBarBinding.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.commonres.widget.SrTextView;
import com.seldevio.ldm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHometownBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, unlike the ConstraintLayout roots in the other bindings here, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutLocation;

  /**
   * The title-bar field is a nested binding over the included layout, so its children are reached
   * through it and not as fields here.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding layoutTitleBar;

  @NonNull
  public final LinearLayout llSearchLocation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFootprint;

  @NonNull
  public final RecyclerView rvHometown;

  @NonNull
  public final RecyclerView rvNote;

  @NonNull
  public final RecyclerView rvSearchLocation;

  @NonNull
  public final SrTextView tvDistrict;

  @NonNull
  public final SrTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvTitleFootprint;

  @NonNull
  public final AppCompatTextView tvTitleHometown;

  @NonNull
  public final AppCompatTextView tvTitleNote;

  @NonNull
  public final AppCompatTextView tvTitleSearchLocation;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ActivityHometownBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutLocation, @NonNull LayoutBaseTitleBarBinding layoutTitleBar,
      @NonNull LinearLayout llSearchLocation, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFootprint, @NonNull RecyclerView rvHometown,
      @NonNull RecyclerView rvNote, @NonNull RecyclerView rvSearchLocation,
      @NonNull SrTextView tvDistrict, @NonNull SrTextView tvLocation,
      @NonNull AppCompatTextView tvTitleFootprint, @NonNull AppCompatTextView tvTitleHometown,
      @NonNull AppCompatTextView tvTitleNote, @NonNull AppCompatTextView tvTitleSearchLocation) {
    this.rootView = rootView;
    this.layoutLocation = layoutLocation;
    this.layoutTitleBar = layoutTitleBar;
    this.llSearchLocation = llSearchLocation;
    this.refreshLayout = refreshLayout;
    this.rvFootprint = rvFootprint;
    this.rvHometown = rvHometown;
    this.rvNote = rvNote;
    this.rvSearchLocation = rvSearchLocation;
    this.tvDistrict = tvDistrict;
    this.tvLocation = tvLocation;
    this.tvTitleFootprint = tvTitleFootprint;
    this.tvTitleHometown = tvTitleHometown;
    this.tvTitleNote = tvTitleNote;
    this.tvTitleSearchLocation = tvTitleSearchLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHometownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHometownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation and is attached only by addView after
    // that; attachToParent with a null parent fails on that call.
    View root = inflater.inflate(R.layout.activity_hometown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHometownBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking up the view, so a break leaves id at the first missing
    // view. For example, if rv_hometown is absent, the error names it and the lookups after it do
    // not run.
    missingId: {
      id = R.id.layout_location;
      RelativeLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      // The included title bar is found as a plain View, then wrapped by
      // LayoutBaseTitleBarBinding.bind, which checks its own children.
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      // A failure inside this nested bind throws at once, before the remaining lookups below.
      LayoutBaseTitleBarBinding binding_layoutTitleBar = LayoutBaseTitleBarBinding.bind(layoutTitleBar);

      id = R.id.ll_search_location;
      LinearLayout llSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLocation == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_footprint;
      RecyclerView rvFootprint = ViewBindings.findChildViewById(rootView, id);
      if (rvFootprint == null) {
        break missingId;
      }

      id = R.id.rv_hometown;
      RecyclerView rvHometown = ViewBindings.findChildViewById(rootView, id);
      if (rvHometown == null) {
        break missingId;
      }

      id = R.id.rv_note;
      RecyclerView rvNote = ViewBindings.findChildViewById(rootView, id);
      if (rvNote == null) {
        break missingId;
      }

      id = R.id.rv_search_location;
      RecyclerView rvSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchLocation == null) {
        break missingId;
      }

      id = R.id.tv_district;
      SrTextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_location;
      SrTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title_footprint;
      AppCompatTextView tvTitleFootprint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFootprint == null) {
        break missingId;
      }

      id = R.id.tv_title_hometown;
      AppCompatTextView tvTitleHometown = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHometown == null) {
        break missingId;
      }

      id = R.id.tv_title_note;
      AppCompatTextView tvTitleNote = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNote == null) {
        break missingId;
      }

      id = R.id.tv_title_search_location;
      // This is the last lookup; only when it and every earlier one succeed is the binding built.
      AppCompatTextView tvTitleSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSearchLocation == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws; the arguments must follow the
      // constructor's order.
      return new ActivityHometownBinding((LinearLayout) rootView, layoutLocation,
          binding_layoutTitleBar, llSearchLocation, refreshLayout, rvFootprint, rvHometown, rvNote,
          rvSearchLocation, tvDistrict, tvLocation, tvTitleFootprint, tvTitleHometown, tvTitleNote,
          tvTitleSearchLocation);
    }
    // getResourceName gives a readable name for the missing ID, which goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
