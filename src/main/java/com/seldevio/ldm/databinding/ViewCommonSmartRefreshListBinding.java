/*
 * Binds a layout holding a RecyclerView and a SmartRefreshLayout to typed fields, so callers can
 * reach both views without lookups. inflate attaches the layout to the given parent and then binds
 * by searching that parent, while bind works on any view that already holds both children. A
 * missing child fails with the resource name of its ID.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.ldm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ViewCommonSmartRefreshListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ViewCommonSmartRefreshListBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonSmartRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why the children
    // are then searched under parent rather than under a returned root.
    inflater.inflate(R.layout.view_common_smart_refresh_list, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCommonSmartRefreshListBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found
    int id;
    // Each failed lookup leaves id at the view it was seeking and breaks out; for example, a found
    // RecyclerView but no refresh layout leaves id at R.id.refreshLayout, and the message names
    // that resource.
    missingId: {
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

      return new ViewCommonSmartRefreshListBinding((View) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
