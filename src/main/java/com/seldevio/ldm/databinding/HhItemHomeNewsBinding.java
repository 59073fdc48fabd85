/*
 * Binds the home news item layout. inflate builds the tree and passes it to bind. bind finds the
 * RecyclerView and the TextView under the LinearLayout root and keeps them as fields. A layout
 * that lacks either view fails here at bind time rather than later, when the view is used.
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
 * Binding for hh_item_home_news: the news list and its more link.
 */
public final class HhItemHomeNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final TextView tvNewsMore;

  private HhItemHomeNewsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvNews, @NonNull TextView tvNewsMore) {
    this.rootView = rootView;
    this.rvNews = rvNews;
    this.tvNewsMore = tvNewsMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the item root; a true attachToParent then adds it to
    // the parent.
    View root = inflater.inflate(R.layout.hh_item_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhItemHomeNewsBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when the labeled block is left early it names the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.tv_news_more;
      TextView tvNewsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsMore == null) {
        break missingId;
      }

      return new HhItemHomeNewsBinding((LinearLayout) rootView, rvNews, tvNewsMore);
    }
    // E.g. without rv_news the message reads "Missing required view with ID:
    // com.seldevio.ldm:id/rv_news", and tv_news_more is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
