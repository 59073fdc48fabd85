/*
 * Gives typed access to the news row in hh_item_home_item_news: an image, a category text, a title
 * text and a plain view_line view, all under a ConstraintLayout root. The inflate overloads create
 * the tree and pass it to bind, which resolves the four children in a fixed order. Each found
 * child goes into a final public field, so later updates need no tree search. A missing child
 * aborts binding with an exception that names its resource.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.ldm.R;

public final class HhItemHomeItemNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNewsImg;

  @NonNull
  public final AppCompatTextView tvNewsCate;

  @NonNull
  public final AppCompatTextView tvNewsTitle;

  @NonNull
  public final View viewLine;

  private HhItemHomeItemNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNewsImg, @NonNull AppCompatTextView tvNewsCate,
      @NonNull AppCompatTextView tvNewsTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivNewsImg = ivNewsImg;
    this.tvNewsCate = tvNewsCate;
    this.tvNewsTitle = tvNewsTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhItemHomeItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhItemHomeItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while still using parent for layout params.
    // The explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hh_item_home_item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhItemHomeItemNewsBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being sought. A break from the block leaves id on
    // the first missing child. For example, a layout without tv_news_cate reports tv_news_cate
    // even if view_line is also absent.
    missingId: {
      id = R.id.iv_news_img;
      AppCompatImageView ivNewsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImg == null) {
        break missingId;
      }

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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new HhItemHomeItemNewsBinding((ConstraintLayout) rootView, ivNewsImg, tvNewsCate,
          tvNewsTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
