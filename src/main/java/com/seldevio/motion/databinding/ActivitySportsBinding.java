/*
 * Binds the R.layout.activity_sports layout to typed fields: a button, a RelativeLayout and three
 * TextViews, found by id under a RelativeLayout root. inflate hands the new root to bind. bind
 * either returns a binding with every field non-null or throws for the first missing id.
 */
package com.seldevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.motion.R;

public final class ActivitySportsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as AppCompatButton, so the view in the layout must be of that class or a subclass for
   * the typed lookup to work.
   */
  @NonNull
  public final AppCompatButton btStart;

  @NonNull
  public final RelativeLayout reBack;

  @NonNull
  public final TextView tvSportCount;

  @NonNull
  public final TextView tvSportMile;

  @NonNull
  public final TextView tvSportTime;

  private ActivitySportsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btStart,
      @NonNull RelativeLayout reBack, @NonNull TextView tvSportCount,
      @NonNull TextView tvSportMile, @NonNull TextView tvSportTime) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.reBack = reBack;
    this.tvSportCount = tvSportCount;
    this.tvSportMile = tvSportMile;
    this.tvSportTime = tvSportTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate, optional step, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; id keeps the id being searched so a break reports exactly that
    // view.
    missingId: {
      id = R.id.btStart;
      AppCompatButton btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      // This layout's back container uses the re_back id.
      id = R.id.re_back;
      RelativeLayout reBack = ViewBindings.findChildViewById(rootView, id);
      if (reBack == null) {
        break missingId;
      }

      id = R.id.tv_sport_count;
      TextView tvSportCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSportCount == null) {
        break missingId;
      }

      id = R.id.tv_sport_mile;
      TextView tvSportMile = ViewBindings.findChildViewById(rootView, id);
      if (tvSportMile == null) {
        break missingId;
      }

      id = R.id.tv_sport_time;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      // Every argument has passed a null check; only the root cast can still fail, with
      // ClassCastException.
      return new ActivitySportsBinding((RelativeLayout) rootView, btStart, reBack, tvSportCount,
          tvSportMile, tvSportTime);
    }
    // Converts the numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
