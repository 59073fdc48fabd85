/*
 * Binds the R.layout.activity_sportrecorddetails layout to typed fields: a LinearLayout root, a
 * tab layout and a pager, each found by id. Inflation goes through bind, which throws if either
 * child is absent and otherwise returns an object whose fields never change.
 */
package com.seldevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.seldevio.motion.R;
import com.seldevio.motion.ui.weight.AMapScrollViewPager;

public final class ActivitySportrecorddetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot() as a LinearLayout; bind's cast requires the layout root to be that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final AMapScrollViewPager vp;

  private ActivitySportrecorddetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout commonTabLayout, @NonNull AMapScrollViewPager vp) {
    this.rootView = rootView;
    this.commonTabLayout = commonTabLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportrecorddetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportrecorddetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false applies its layout params without adding the
    // view; the add happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_sportrecorddetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportrecorddetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The tab layout is checked before the pager; if both are missing, only commonTabLayout is
    // reported.
    missingId: {
      id = R.id.commonTabLayout;
      CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      AMapScrollViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Built only after both lookups succeed, so neither field can be null.
      return new ActivitySportrecorddetailsBinding((LinearLayout) rootView, commonTabLayout, vp);
    }
    // Converts the id left by the failed step into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
