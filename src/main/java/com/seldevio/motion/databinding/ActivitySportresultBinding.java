/*
 * Binds the R.layout.activity_sportresult layout to typed fields: twelve child views found by id
 * under a RelativeLayout root. The inflate overloads inflate the layout and hand the root to bind.
 * bind runs the lookups in declaration order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. Callers use the public fields
 * afterward; none of them is reassigned.
 */
package com.seldevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.seldevio.motion.R;

public final class ActivitySportresultBinding implements ViewBinding {
  /**
   * Exposed via getRoot() as a RelativeLayout; the cast in bind enforces that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field is named from its layout id by camel-casing the id, e.g. ll_details becomes
   * llDetails and re_back becomes reBack, so renaming an id in the layout changes the field name.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llStar;

  /**
   * Only a reference is stored; the binding calls nothing on the map view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout reBack;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvDistancet;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvResult;

  /**
   * Private so bind, which null-checks every child first, is the only caller.
   */
  private ActivitySportresultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStar1,
      @NonNull ImageView ivStar2, @NonNull ImageView ivStar3, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llStar, @NonNull MapView mapView,
      @NonNull RelativeLayout reBack, @NonNull TextView tvCalorie, @NonNull TextView tvDistancet,
      @NonNull TextView tvDuration, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.llDetails = llDetails;
    this.llShare = llShare;
    this.llStar = llStar;
    this.mapView = mapView;
    this.reBack = reBack;
    this.tvCalorie = tvCalorie;
    this.tvDistancet = tvDistancet;
    this.tvDuration = tvDuration;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; with attachToParent true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_sportresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportresultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was absent;
    // the three star images are checked first, so a layout missing ivStar2 reports ivStar2 even if
    // tvResult is also gone.
    missingId: {
      id = R.id.ivStar1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.ivStar2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.ivStar3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_star;
      LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // This lookup uses R.id.re_back; it is a different id from any camel-case reBack id.
      id = R.id.re_back;
      RelativeLayout reBack = ViewBindings.findChildViewById(rootView, id);
      if (reBack == null) {
        break missingId;
      }

      id = R.id.tvCalorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tvDistancet;
      TextView tvDistancet = ViewBindings.findChildViewById(rootView, id);
      if (tvDistancet == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the root cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivitySportresultBinding((RelativeLayout) rootView, ivStar1, ivStar2, ivStar3,
          llDetails, llShare, llStar, mapView, reBack, tvCalorie, tvDistancet, tvDuration, tvResult);
    }
    // Only the break path reaches here; the id is turned into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
