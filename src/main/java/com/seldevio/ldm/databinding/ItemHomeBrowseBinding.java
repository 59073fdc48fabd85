/*
 * Binds the home browse card, which has three circular images, an open icon, a list of apps and
 * two text views. The card's root layout is exposed twice: through getRoot and through the public
 * field layoutRootBrowse. The inflate overloads create the card and pass it to bind. bind resolves
 * the seven child views in order and takes the root from the view it was given. The first missing
 * child stops binding with an error that names its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.ldm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeBrowseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivBrowse1;

  @NonNull
  public final CircleImageView ivBrowse2;

  @NonNull
  public final CircleImageView ivBrowse3;

  @NonNull
  public final AppCompatImageView ivBrowseOpen;

  /**
   * This is the same object that getRoot returns, because bind assigns it from the root view
   * rather than finding it by lookup.
   */
  @NonNull
  public final ConstraintLayout layoutRootBrowse;

  @NonNull
  public final RecyclerView rvBrowseApp;

  @NonNull
  public final AppCompatTextView tvBrowseFinish;

  @NonNull
  public final AppCompatTextView tvBrowseTitle;

  private ItemHomeBrowseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivBrowse1, @NonNull CircleImageView ivBrowse2,
      @NonNull CircleImageView ivBrowse3, @NonNull AppCompatImageView ivBrowseOpen,
      @NonNull ConstraintLayout layoutRootBrowse, @NonNull RecyclerView rvBrowseApp,
      @NonNull AppCompatTextView tvBrowseFinish, @NonNull AppCompatTextView tvBrowseTitle) {
    this.rootView = rootView;
    this.ivBrowse1 = ivBrowse1;
    this.ivBrowse2 = ivBrowse2;
    this.ivBrowse3 = ivBrowse3;
    this.ivBrowseOpen = ivBrowseOpen;
    this.layoutRootBrowse = layoutRootBrowse;
    this.rvBrowseApp = rvBrowseApp;
    this.tvBrowseFinish = tvBrowseFinish;
    this.tvBrowseTitle = tvBrowseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can produce matching layout params. Attach is false
    // so the returned view is the card itself and not the parent.
    View root = inflater.inflate(R.layout.item_home_browse, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBrowseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is updated before each one. So when a break fires, id
    // names the first child that could not be found. Example: if iv_browse1 and iv_browse2 exist
    // but iv_browse3 does not, the exception names iv_browse3, and later views are never searched.
    missingId: {
      id = R.id.iv_browse1;
      // findChildViewById searches below rootView and skips rootView itself. For that reason the
      // root is taken by a cast further down instead of being looked up by id.
      CircleImageView ivBrowse1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBrowse1 == null) {
        break missingId;
      }

      id = R.id.iv_browse2;
      CircleImageView ivBrowse2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBrowse2 == null) {
        break missingId;
      }

      id = R.id.iv_browse3;
      CircleImageView ivBrowse3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBrowse3 == null) {
        break missingId;
      }

      id = R.id.iv_browse_open;
      AppCompatImageView ivBrowseOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivBrowseOpen == null) {
        break missingId;
      }

      // The root is cast, not found by lookup, so this field can never cause a missing-id failure.
      // A root that is not a ConstraintLayout throws a ClassCastException at this point.
      ConstraintLayout layoutRootBrowse = (ConstraintLayout) rootView;

      id = R.id.rv_browse_app;
      // Binding only finds the RecyclerView. A RecyclerView shows no items until the caller gives
      // it a layout manager and an adapter.
      RecyclerView rvBrowseApp = ViewBindings.findChildViewById(rootView, id);
      if (rvBrowseApp == null) {
        break missingId;
      }

      id = R.id.tv_browse_finish;
      AppCompatTextView tvBrowseFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseFinish == null) {
        break missingId;
      }

      id = R.id.tv_browse_title;
      AppCompatTextView tvBrowseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseTitle == null) {
        break missingId;
      }

      // rootView and layoutRootBrowse are passed the same instance, so changing one changes what
      // the other shows.
      return new ItemHomeBrowseBinding((ConstraintLayout) rootView, ivBrowse1, ivBrowse2, ivBrowse3,
          ivBrowseOpen, layoutRootBrowse, rvBrowseApp, tvBrowseFinish, tvBrowseTitle);
    }
    // The numeric id is turned into its resource name so the error states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
