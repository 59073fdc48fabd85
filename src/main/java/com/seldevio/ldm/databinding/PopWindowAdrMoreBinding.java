/*
 * Wraps the pop_window_adr_more layout in a holder for its LinearLayout root and the close text
 * view. Both inflate paths end in bind, which succeeds only when the close view is found by id and
 * otherwise throws with its resource name.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.ldm.R;

public final class PopWindowAdrMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAdrClose;

  private PopWindowAdrMoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAdrClose) {
    this.rootView = rootView;
    this.tvAdrClose = tvAdrClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowAdrMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowAdrMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params. Attaching waits for addView
    // so that bind receives the inflated root itself. Passing attachToParent as true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_window_adr_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowAdrMoreBinding bind(@NonNull View rootView) {
    // Leaves the block when a required child view is missing.
    int id;
    missingId: {
      id = R.id.tv_adr_close;
      AppCompatTextView tvAdrClose = ViewBindings.findChildViewById(rootView, id);
      if (tvAdrClose == null) {
        break missingId;
      }

      return new PopWindowAdrMoreBinding((LinearLayout) rootView, tvAdrClose);
    }
    // id is still R.id.tv_adr_close here, the only lookup this method makes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
