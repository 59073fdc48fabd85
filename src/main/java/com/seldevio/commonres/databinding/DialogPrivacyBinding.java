/*
 * Holds typed references to the privacy dialog layout: a title, a web view for the privacy
 * content, a content-loading progress bar, cancel and confirm text views, a divider and the button
 * row. inflate feeds bind, which looks up all seven children by id in a fixed order and throws,
 * naming the first absent one. Every public field is therefore non-null once construction
 * succeeds. The root view is cast to LinearLayout.
 */
package com.seldevio.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.commonres.R;
import com.seldevio.commonres.widget.SrTextView;
import com.seldevio.commonres.widget.web.FunctionalWebView;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar clpb;

  @NonNull
  public final LinearLayout llOpera;

  @NonNull
  public final SrTextView tvCancel;

  @NonNull
  public final SrTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewDiv;

  @NonNull
  public final FunctionalWebView webPrivacy;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLoadingProgressBar clpb, @NonNull LinearLayout llOpera,
      @NonNull SrTextView tvCancel, @NonNull SrTextView tvConfirm,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewDiv,
      @NonNull FunctionalWebView webPrivacy) {
    this.rootView = rootView;
    this.clpb = clpb;
    this.llOpera = llOpera;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewDiv = viewDiv;
    this.webPrivacy = webPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. The parent, when given, only shapes layout params,
    // and attachment is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and its id is reported.
    int id;
    // Each step records the id before its lookup, so the exception after the block can report
    // which child was missing.
    missingId: {
      id = R.id.clpb;
      ContentLoadingProgressBar clpb = ViewBindings.findChildViewById(rootView, id);
      if (clpb == null) {
        break missingId;
      }

      id = R.id.ll_opera;
      LinearLayout llOpera = ViewBindings.findChildViewById(rootView, id);
      if (llOpera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      SrTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      SrTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The title is looked up under R.id.tvTitle, a camel-case id, unlike the snake_case ids of
      // the other children here.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      id = R.id.web_privacy;
      FunctionalWebView webPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (webPrivacy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, and it is
      // reached only after all children were found.
      return new DialogPrivacyBinding((LinearLayout) rootView, clpb, llOpera, tvCancel, tvConfirm,
          tvTitle, viewDiv, webPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
