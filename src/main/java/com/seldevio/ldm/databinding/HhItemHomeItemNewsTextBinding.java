/*
 * Binds the hh_item_home_item_news_text layout: two AppCompatTextViews and a plain View inside a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind looks up
 * tv_news_cate, tv_news_title and v_news_dot in that order and only then calls the private
 * constructor. A missing view stops the search and raises a NullPointerException naming it.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.ldm.R;

public final class HhItemHomeItemNewsTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNewsCate;

  @NonNull
  public final AppCompatTextView tvNewsTitle;

  /**
   * Typed only as View, so the lookup accepts any kind of view under v_news_dot and no narrower
   * type is assumed.
   */
  @NonNull
  public final View vNewsDot;

  private HhItemHomeItemNewsTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvNewsCate, @NonNull AppCompatTextView tvNewsTitle,
      @NonNull View vNewsDot) {
    this.rootView = rootView;
    this.tvNewsCate = tvNewsCate;
    this.tvNewsTitle = tvNewsTitle;
    this.vNewsDot = vNewsDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhItemHomeItemNewsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhItemHomeItemNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that parent only shapes the root's layout params.
    // Attaching is done separately by addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.hh_item_home_item_news_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhItemHomeItemNewsTextBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports it
    int id;
    missingId: {
      id = R.id.tv_news_cate;
      AppCompatTextView tvNewsCate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsCate == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      AppCompatTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.v_news_dot;
      View vNewsDot = ViewBindings.findChildViewById(rootView, id);
      if (vNewsDot == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is handed a root of another
      // type, even when all three children are present.
      return new HhItemHomeItemNewsTextBinding((ConstraintLayout) rootView, tvNewsCate,
          tvNewsTitle, vNewsDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
