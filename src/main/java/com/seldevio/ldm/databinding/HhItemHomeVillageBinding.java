/*
 * Binds the home village item layout: a Banner, six ConstraintLayout tiles numbered 1 to 6, and
 * two TextViews, all under a LinearLayout root. inflate creates the tree and hands it to bind.
 * bind looks up each view in declaration order and builds the binding only when all nine are
 * found. Otherwise it throws, naming the first one missing.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.seldevio.ldm.R;
import com.youth.banner.Banner;

/**
 * Binding for hh_item_home_village: the village banner, its six tiles, title and more link.
 */
public final class HhItemHomeVillageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup casts to the Banner type, so the layout must declare that widget under
   * banner_village for this field to bind.
   */
  @NonNull
  public final Banner bannerVillage;

  /**
   * The tiles are six separate fields, not a list, so code that treats them alike must name each
   * of them.
   */
  @NonNull
  public final ConstraintLayout clVillage1;

  @NonNull
  public final ConstraintLayout clVillage2;

  @NonNull
  public final ConstraintLayout clVillage3;

  @NonNull
  public final ConstraintLayout clVillage4;

  @NonNull
  public final ConstraintLayout clVillage5;

  @NonNull
  public final ConstraintLayout clVillage6;

  @NonNull
  public final TextView tvVillageMore;

  @NonNull
  public final TextView tvVillageTitle;

  /**
   * Private, so a binding is made only through bind, after every view has been found.
   */
  private HhItemHomeVillageBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerVillage, @NonNull ConstraintLayout clVillage1, @NonNull ConstraintLayout clVillage2, @NonNull ConstraintLayout clVillage3, @NonNull ConstraintLayout clVillage4, @NonNull ConstraintLayout clVillage5, @NonNull ConstraintLayout clVillage6, @NonNull TextView tvVillageMore, @NonNull TextView tvVillageTitle) {
    this.rootView = rootView;
    this.bannerVillage = bannerVillage;
    this.clVillage1 = clVillage1;
    this.clVillage2 = clVillage2;
    this.clVillage3 = clVillage3;
    this.clVillage4 = clVillage4;
    this.clVillage5 = clVillage5;
    this.clVillage6 = clVillage6;
    this.tvVillageMore = tvVillageMore;
    this.tvVillageTitle = tvVillageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhItemHomeVillageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhItemHomeVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind always gets the item root whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.hh_item_home_village, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhItemHomeVillageBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; breaking out of missingId leaves it on the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.banner_village;
      Banner bannerVillage = ViewBindings.findChildViewById(rootView, id);
      if (bannerVillage == null) {
        break missingId;
      }

      // Tiles are checked from 1 through 6, so the first absent tile is the one reported.
      id = R.id.cl_village_1;
      ConstraintLayout clVillage1 = ViewBindings.findChildViewById(rootView, id);
      if (clVillage1 == null) {
        break missingId;
      }

      id = R.id.cl_village_2;
      ConstraintLayout clVillage2 = ViewBindings.findChildViewById(rootView, id);
      if (clVillage2 == null) {
        break missingId;
      }

      id = R.id.cl_village_3;
      ConstraintLayout clVillage3 = ViewBindings.findChildViewById(rootView, id);
      if (clVillage3 == null) {
        break missingId;
      }

      id = R.id.cl_village_4;
      ConstraintLayout clVillage4 = ViewBindings.findChildViewById(rootView, id);
      if (clVillage4 == null) {
        break missingId;
      }

      id = R.id.cl_village_5;
      ConstraintLayout clVillage5 = ViewBindings.findChildViewById(rootView, id);
      if (clVillage5 == null) {
        break missingId;
      }

      id = R.id.cl_village_6;
      ConstraintLayout clVillage6 = ViewBindings.findChildViewById(rootView, id);
      if (clVillage6 == null) {
        break missingId;
      }

      id = R.id.tv_village_more;
      TextView tvVillageMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVillageMore == null) {
        break missingId;
      }

      id = R.id.tv_village_title;
      TextView tvVillageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVillageTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here even when
      // every child is present.
      return new HhItemHomeVillageBinding((LinearLayout) rootView, bannerVillage, clVillage1, clVillage2, clVillage3, clVillage4, clVillage5, clVillage6, tvVillageMore, tvVillageTitle);
    }
    // E.g. with cl_village_3 gone, the banner and tiles 1 and 2 are found. The message then reads
    // "Missing required view with ID: com.seldevio.ldm:id/cl_village_3", and the remaining five
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
