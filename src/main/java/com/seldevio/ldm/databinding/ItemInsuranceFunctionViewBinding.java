/*
 * Binds the item_insurance_function_view layout: an icon and two text views under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which finds the three
 * children in a fixed order and either returns a fully populated binding or throws, naming the
 * first missing id.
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

@SuppressWarnings("ALL")
public final class ItemInsuranceFunctionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvInsuranceIcon;

  @NonNull
  public final AppCompatTextView itemTvInsuranceName;

  @NonNull
  public final AppCompatTextView itemTvInsuranceValue;

  private ItemInsuranceFunctionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvInsuranceIcon,
      @NonNull AppCompatTextView itemTvInsuranceName,
      @NonNull AppCompatTextView itemTvInsuranceValue) {
    this.rootView = rootView;
    this.itemIvInsuranceIcon = itemIvInsuranceIcon;
    this.itemTvInsuranceName = itemTvInsuranceName;
    this.itemTvInsuranceValue = itemTvInsuranceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceFunctionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceFunctionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. Attaching happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_insurance_function_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceFunctionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is not found.
    int id;
    missingId: {
      // The icon is checked first, so if the icon is found but item_tv_insurance_name is absent,
      // id still holds the name's id when the block is left, and that id is the one reported.
      id = R.id.item_iv_insurance_icon;
      AppCompatImageView itemIvInsuranceIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvInsuranceIcon == null) {
        break missingId;
      }

      id = R.id.item_tv_insurance_name;
      AppCompatTextView itemTvInsuranceName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvInsuranceName == null) {
        break missingId;
      }

      id = R.id.item_tv_insurance_value;
      AppCompatTextView itemTvInsuranceValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTvInsuranceValue == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of the wrong type
      // surfaces as ClassCastException only when every child exists.
      return new ItemInsuranceFunctionViewBinding((ConstraintLayout) rootView, itemIvInsuranceIcon,
          itemTvInsuranceName, itemTvInsuranceValue);
    }
    // getResourceName gives a package:type/entry string, and the exception carries that name for
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
