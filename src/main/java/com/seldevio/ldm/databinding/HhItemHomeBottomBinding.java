/*
 * Binds the hh_item_home_bottom layout to typed fields for an image, a slogan text view and a
 * plain View. Either inflate overload inflates the layout and hands the root to bind. bind
 * resolves the three ids in order and builds the instance, or throws with the resource name of the
 * first id it cannot find. The root must be a ConstraintLayout for the final cast to succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.ldm.R;

public final class HhItemHomeBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHomeBottom;

  @NonNull
  public final AppCompatTextView tvHomeBottomSlogan;

  /**
   * Typed as a plain View, so any view class under id view3 satisfies the lookup.
   */
  @NonNull
  public final View view3;

  private HhItemHomeBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHomeBottom, @NonNull AppCompatTextView tvHomeBottomSlogan,
      @NonNull View view3) {
    this.rootView = rootView;
    this.ivHomeBottom = ivHomeBottom;
    this.tvHomeBottomSlogan = tvHomeBottomSlogan;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhItemHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height are not turned into layout
    // params, so a container it is later added to applies its defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhItemHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hh_item_home_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhItemHomeBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_home_bottom;
      AppCompatImageView ivHomeBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBottom == null) {
        break missingId;
      }

      id = R.id.tv_home_bottom_slogan;
      AppCompatTextView tvHomeBottomSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBottomSlogan == null) {
        break missingId;
      }

      id = R.id.view3;
      // Since view3 is typed View, this check fails only when the id is missing, never because of
      // the view's class.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new HhItemHomeBottomBinding((ConstraintLayout) rootView, ivHomeBottom,
          tvHomeBottomSlogan, view3);
    }
    // The ids are checked in the order shown, so a missing iv_home_bottom is reported even if the
    // other two are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
