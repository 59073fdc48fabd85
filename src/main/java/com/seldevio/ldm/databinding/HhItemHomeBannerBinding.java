/*
 * Binds the hh_item_home_banner layout: a CardView root holding one Banner found by the id
 * banner_view. inflate inflates the layout and passes its root to bind. bind returns the binding,
 * or throws naming banner_view if that view is absent.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.ldm.R;
import com.youth.banner.Banner;

public final class HhItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Banner comes from the com.youth.banner library; this class only stores it and sets no adapter
   * or data.
   */
  @NonNull
  public final Banner bannerView;

  private HhItemHomeBannerBinding(@NonNull CardView rootView, @NonNull Banner bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HhItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being added
    // to it; the caller then decides where the root goes.
    View root = inflater.inflate(R.layout.hh_item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhItemHomeBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner_view;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // rootView must be a CardView for this cast to succeed.
      return new HhItemHomeBannerBinding((CardView) rootView, bannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
