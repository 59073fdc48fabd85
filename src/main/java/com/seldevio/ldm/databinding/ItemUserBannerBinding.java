/*
 * Wraps the item_user_banner layout, a MaterialCardView holding one Banner view, in a binding
 * object. The inflate overloads create the card and pass it to bind, which finds the banner by ID.
 * If the banner is absent, bind throws a NullPointerException naming the resource, so a successful
 * return always carries a non-null bannerView.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.seldevio.ldm.R;
import com.youth.banner.Banner;

public final class ItemUserBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Banner bannerView;

  private ItemUserBannerBinding(@NonNull MaterialCardView rootView, @NonNull Banner bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens just below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_user_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner_view;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // Succeeds only when the inflated root is a MaterialCardView; otherwise the cast throws.
      return new ItemUserBannerBinding((MaterialCardView) rootView, bannerView);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, which gives a
    // readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
