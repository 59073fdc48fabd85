/*
 * Binds the fragment_note layout, whose only required child is an included common list exposed as
 * a ViewCommonListBinding. bind finds the include by id, binds it, and wraps it together with the
 * LinearLayout root. The inflate overloads inflate the layout first and then call bind.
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

public final class FragmentNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding, so the list's inner views are reached as fields of list rather than by looking
   * up ids.
   */
  @NonNull
  public final ViewCommonListBinding list;

  private FragmentNoteBinding(@NonNull LinearLayout rootView, @NonNull ViewCommonListBinding list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      ViewCommonListBinding binding_list = ViewCommonListBinding.bind(list);

      return new FragmentNoteBinding((LinearLayout) rootView, binding_list);
    }
    // Only one id is checked, so a thrown message always names the list include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
