/*
 * Holds typed references to the dialog_tip layout: a title, content, a remark, a divider and a row
 * with cancel and confirm text views, under a ConstraintLayout root. inflate creates the views and
 * delegates to bind. bind searches the root for each id in turn, stops at the first one missing
 * and reports it, and otherwise passes all seven views to the private constructor. The binding
 * stores references only and does not set text or listeners.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.commonres.widget.SrTextView;
import com.seldevio.ldm.R;

public final class DialogTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llOpera;

  @NonNull
  public final SrTextView tvCancel;

  @NonNull
  public final SrTextView tvConfirm;

  @NonNull
  public final SrTextView tvContent;

  @NonNull
  public final SrTextView tvRemark;

  @NonNull
  public final SrTextView tvTitle;

  @NonNull
  public final View viewDiv;

  /**
   * Only bind calls this, after checking each view, which is why every parameter can be marked
   * non-null.
   */
  private DialogTipBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llOpera,
      @NonNull SrTextView tvCancel, @NonNull SrTextView tvConfirm, @NonNull SrTextView tvContent,
      @NonNull SrTextView tvRemark, @NonNull SrTextView tvTitle, @NonNull View viewDiv) {
    this.rootView = rootView;
    this.llOpera = llOpera;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always receives the dialog's root rather
    // than a caller-supplied parent.
    View root = inflater.inflate(R.layout.dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Seven lookups in sequence, each overwriting id before it runs. With tv_content present and
    // tv_remark absent, the block exits with id = R.id.tv_remark, so tv_title and view_div are not
    // searched.
    missingId: {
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

      id = R.id.tv_content;
      SrTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      SrTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SrTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogTipBinding((ConstraintLayout) rootView, llOpera, tvCancel, tvConfirm,
          tvContent, tvRemark, tvTitle, viewDiv);
    }
    // The id is mapped to its resource name, and the missing view is raised as a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
