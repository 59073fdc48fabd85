/*
 * Binds the R.layout.adapter_sportcalendar layout to three TextViews under a LinearLayout root.
 * inflate creates the view tree, and bind finds each child by id, failing fast on the first one
 * absent. The resulting object just exposes those references.
 */
package com.seldevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.motion.R;

public final class AdapterSportcalendarBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind requires the inflated root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calorie;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView duration;

  private AdapterSportcalendarBinding(@NonNull LinearLayout rootView, @NonNull TextView calorie,
      @NonNull TextView distance, @NonNull TextView duration) {
    this.rootView = rootView;
    this.calorie = calorie;
    this.distance = distance;
    this.duration = duration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSportcalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSportcalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root gets that parent's layout params without being added; adding
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_sportcalendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSportcalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in the order calorie, distance, duration; if both distance and duration are missing,
    // the exception names distance.
    missingId: {
      id = R.id.calorie;
      TextView calorie = ViewBindings.findChildViewById(rootView, id);
      if (calorie == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // All three lookups succeeded, so the constructor receives only non-null views.
      return new AdapterSportcalendarBinding((LinearLayout) rootView, calorie, distance, duration);
    }
    // Only the failure path reaches here; the message uses the full resource name of the id that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
