/*
 * Binds the home shopping item layout: three RecyclerViews and a TextView, all found under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind builds the binding only
 * when all four views exist, and otherwise throws a NullPointerException naming the first view the
 * layout lacks.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.seldevio.ldm.R;

/**
 * Binding for hh_item_home_shopping: the shop category, goods and store lists.
 */
public final class HhItemHomeShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Listeners and adapters for these views are set by whoever holds the binding; this class only
   * finds them.
   */
  @NonNull
  public final RecyclerView rvShopCategory;

  @NonNull
  public final RecyclerView rvShopGoods;

  @NonNull
  public final RecyclerView rvShopStore;

  @NonNull
  public final TextView tvShopMore;

  private HhItemHomeShoppingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvShopCategory, @NonNull RecyclerView rvShopGoods, @NonNull RecyclerView rvShopStore, @NonNull TextView tvShopMore) {
    this.rootView = rootView;
    this.rvShopCategory = rvShopCategory;
    this.rvShopGoods = rvShopGoods;
    this.rvShopStore = rvShopStore;
    this.tvShopMore = tvShopMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhItemHomeShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhItemHomeShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the returned binding always wraps the
    // item's own root.
    View root = inflater.inflate(R.layout.hh_item_home_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhItemHomeShoppingBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order: category, goods, store, then more. id keeps the one being
    // checked when the block is left.
    int id;
    missingId: {
      id = R.id.rv_shop_category;
      RecyclerView rvShopCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvShopCategory == null) {
        break missingId;
      }

      id = R.id.rv_shop_goods;
      RecyclerView rvShopGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvShopGoods == null) {
        break missingId;
      }

      id = R.id.rv_shop_store;
      RecyclerView rvShopStore = ViewBindings.findChildViewById(rootView, id);
      if (rvShopStore == null) {
        break missingId;
      }

      id = R.id.tv_shop_more;
      TextView tvShopMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShopMore == null) {
        break missingId;
      }

      // This cast holds only while the layout's root stays a LinearLayout.
      return new HhItemHomeShoppingBinding((LinearLayout) rootView, rvShopCategory, rvShopGoods, rvShopStore, tvShopMore);
    }
    // E.g. a layout without rv_shop_goods throws "Missing required view with ID:
    // com.seldevio.ldm:id/rv_shop_goods", and rv_shop_store and tv_shop_more are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
