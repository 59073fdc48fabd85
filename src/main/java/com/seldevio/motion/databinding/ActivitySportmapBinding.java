/*
 * Binds the R.layout.activity_sportmap layout to typed fields. These are eleven child views found
 * by id, and the root RelativeLayout, which is stored twice. The inflate overloads inflate and
 * delegate to bind. bind checks each id in a fixed order, fails on the first one absent, and
 * otherwise passes everything to the private constructor. Callers then work with the fields
 * directly; the binding itself calls no methods on any view.
 */
package com.seldevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.seldevio.motion.R;

public final class ActivitySportmapBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same object as sportContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chronometer cmPasstime;

  @NonNull
  public final FrameLayout flCountTimer;

  /**
   * The map view is only stored here; the binding makes no calls on it, so any lifecycle handling
   * it needs belongs to the caller.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlMap;

  /**
   * Assigned from the root itself rather than from a lookup, so sportContent == getRoot() always
   * holds.
   */
  @NonNull
  public final RelativeLayout sportContent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvNumberAnim;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Reachable only from bind, which guarantees all twelve view arguments are non-null.
   */
  private ActivitySportmapBinding(@NonNull RelativeLayout rootView,
      @NonNull Chronometer cmPasstime, @NonNull FrameLayout flCountTimer,
      @NonNull MapView mapView, @NonNull RelativeLayout rlMap,
      @NonNull RelativeLayout sportContent, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvMileage, @NonNull TextView tvMode,
      @NonNull TextView tvNumberAnim, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.cmPasstime = cmPasstime;
    this.flCountTimer = flCountTimer;
    this.mapView = mapView;
    this.rlMap = rlMap;
    this.sportContent = sportContent;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvMileage = tvMileage;
    this.tvMode = tvMode;
    this.tvNumberAnim = tvNumberAnim;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; attaching is done
    // explicitly below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sportmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportmapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing id found breaks out with id still holding it; reaching the return means
    // all eleven lookups succeeded.
    missingId: {
      id = R.id.cm_passtime;
      Chronometer cmPasstime = ViewBindings.findChildViewById(rootView, id);
      if (cmPasstime == null) {
        break missingId;
      }

      id = R.id.fl_count_timer;
      FrameLayout flCountTimer = ViewBindings.findChildViewById(rootView, id);
      if (flCountTimer == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rlMap;
      RelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
      if (rlMap == null) {
        break missingId;
      }

      // No null check is needed because this is rootView, which bind already requires to be
      // non-null; findChildViewById would not find the root's own id anyway, since it searches
      // only below the root.
      RelativeLayout sportContent = (RelativeLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvMileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_number_anim;
      TextView tvNumberAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberAnim == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // rootView is cast twice, once for the private root field and once through sportContent, so
      // both hold the same RelativeLayout.
      return new ActivitySportmapBinding((RelativeLayout) rootView, cmPasstime, flCountTimer,
          mapView, rlMap, sportContent, tv1, tv2, tv3, tvMileage, tvMode, tvNumberAnim, tvSpeed);
    }
    // Reached only through a break, so id is the first missing view's id; the message names that
    // one view even when later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
