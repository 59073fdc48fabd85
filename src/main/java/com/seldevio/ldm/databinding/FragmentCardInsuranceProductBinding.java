/*
 * Binds the fragment_card_insurance_product layout, whose LinearLayout root holds a single
 * included list, exposed as its own nested binding. inflate delegates to bind, which throws if the
 * list is absent.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.ldm.R;

public final class FragmentCardInsuranceProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included list layout, so its children are reached as list's fields.
   */
  @NonNull
  public final ViewCommonListBinding list;

  private FragmentCardInsuranceProductBinding(@NonNull LinearLayout rootView,
      @NonNull ViewCommonListBinding list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardInsuranceProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardInsuranceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so the inflated root still gets the parent's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_card_insurance_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardInsuranceProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped by its own binding.
      ViewCommonListBinding binding_list = ViewCommonListBinding.bind(list);

      return new FragmentCardInsuranceProductBinding((LinearLayout) rootView, binding_list);
    }
    // Only reached by the break above, when id still holds the list id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
