/*
 * Binds layout_main_bottom, a bottom bar whose root is a RadioGroup holding three SrRadioButton
 * fields and three BottomTabTextView fields. bind resolves the six children by ID in the order
 * rb_home, rb_ins, rb_mine, tv_direct_a, tv_direct_b, tv_direct_c. The binding is built only when
 * all six exist. getRoot returns the RadioGroup itself, giving callers RadioGroup methods without
 * a cast.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.commonres.widget.BottomTabTextView;
import com.seldevio.commonres.widget.SrRadioButton;
import com.seldevio.ldm.R;

public final class LayoutMainBottomBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final SrRadioButton rbHome;

  @NonNull
  public final SrRadioButton rbIns;

  @NonNull
  public final SrRadioButton rbMine;

  /**
   * These three are BottomTabTextView instances, not SrRadioButton, so they sit apart from the
   * three radio-button fields.
   */
  @NonNull
  public final BottomTabTextView tvDirectA;

  @NonNull
  public final BottomTabTextView tvDirectB;

  @NonNull
  public final BottomTabTextView tvDirectC;

  private LayoutMainBottomBinding(@NonNull RadioGroup rootView, @NonNull SrRadioButton rbHome,
      @NonNull SrRadioButton rbIns, @NonNull SrRadioButton rbMine,
      @NonNull BottomTabTextView tvDirectA, @NonNull BottomTabTextView tvDirectB,
      @NonNull BottomTabTextView tvDirectC) {
    this.rootView = rootView;
    this.rbHome = rbHome;
    this.rbIns = rbIns;
    this.rbMine = rbMine;
    this.tvDirectA = tvDirectA;
    this.tvDirectB = tvDirectB;
    this.tvDirectC = tvDirectC;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params; with attachToParent true, addView is called on it, so it
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_main_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first missing child among the six is the one reported. For example, if rb_mine and
      // tv_direct_b are both absent, id holds R.id.rb_mine when the break runs.
      id = R.id.rb_home;
      SrRadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_ins;
      SrRadioButton rbIns = ViewBindings.findChildViewById(rootView, id);
      if (rbIns == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      SrRadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.tv_direct_a;
      BottomTabTextView tvDirectA = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectA == null) {
        break missingId;
      }

      id = R.id.tv_direct_b;
      BottomTabTextView tvDirectB = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectB == null) {
        break missingId;
      }

      id = R.id.tv_direct_c;
      BottomTabTextView tvDirectC = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectC == null) {
        break missingId;
      }

      // The root is cast to RadioGroup; any other root type throws ClassCastException.
      return new LayoutMainBottomBinding((RadioGroup) rootView, rbHome, rbIns, rbMine, tvDirectA,
          tvDirectB, tvDirectC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
