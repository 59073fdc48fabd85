/*
 * Binds the fragment_mine layout to typed fields for its included title bar, a RecyclerView and a
 * SmartRefreshLayout. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the three ids in order and wraps the title bar in its own binding. It then either
 * builds the instance or throws, naming the first id it could not find; the root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.ldm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBaseTitleBarBinding layoutTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseTitleBarBinding layoutTitleBar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutTitleBar = layoutTitleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_title_bar;
      // Looked up as a plain View because the include is wrapped by LayoutBaseTitleBarBinding.bind
      // in the next step.
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      LayoutBaseTitleBarBinding binding_layoutTitleBar = LayoutBaseTitleBarBinding.bind(layoutTitleBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentMineBinding((ConstraintLayout) rootView, binding_layoutTitleBar,
          recyclerView, refreshLayout);
    }
    // If both recyclerView and refreshLayout are absent, id still holds recyclerView's id, so only
    // that one is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
