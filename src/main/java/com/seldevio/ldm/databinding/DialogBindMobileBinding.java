/*
 * Holds typed references to the views of the dialog_bind_mobile layout: a title, a mobile-number
 * field, a code field, a code-request button, a cancel/confirm row and a divider. A caller gets an
 * instance from inflate, which inflates the layout and passes its root to bind, or by calling bind
 * on a root that is already inflated. bind finds each child by id and only then calls the private
 * constructor, so every public field is non-null. Every field is final and set once, so the
 * references stay tied to the root they were found under.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.commonres.widget.GetVerifyButton;
import com.seldevio.commonres.widget.SrTextView;
import com.seldevio.ldm.R;

public final class DialogBindMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOpera;

  @NonNull
  public final AppCompatEditText loginCodeEt;

  @NonNull
  public final AppCompatEditText loginMobileEt;

  @NonNull
  public final GetVerifyButton loginSendMsgTv;

  @NonNull
  public final SrTextView tvCancel;

  @NonNull
  public final SrTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewDiv;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * found.
   */
  private DialogBindMobileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOpera,
      @NonNull AppCompatEditText loginCodeEt, @NonNull AppCompatEditText loginMobileEt,
      @NonNull GetVerifyButton loginSendMsgTv, @NonNull SrTextView tvCancel,
      @NonNull SrTextView tvConfirm, @NonNull AppCompatTextView tvTitle, @NonNull View viewDiv) {
    this.rootView = rootView;
    this.llOpera = llOpera;
    this.loginCodeEt = loginCodeEt;
    this.loginMobileEt = loginMobileEt;
    this.loginSendMsgTv = loginSendMsgTv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the inflater returns the layout's own root rather than
    // the parent. When attachToParent is true, parent must be non-null, because the root is added
    // to it by hand here.
    View root = inflater.inflate(R.layout.dialog_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindMobileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and each break jumps to the throw below with id still holding
    // the failed lookup. For example, if ll_opera and login_code_et are found but login_mobile_et
    // is not, the message names login_mobile_et and the remaining five lookups never run.
    missingId: {
      id = R.id.ll_opera;
      LinearLayout llOpera = ViewBindings.findChildViewById(rootView, id);
      if (llOpera == null) {
        break missingId;
      }

      id = R.id.login_code_et;
      AppCompatEditText loginCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeEt == null) {
        break missingId;
      }

      id = R.id.login_mobile_et;
      AppCompatEditText loginMobileEt = ViewBindings.findChildViewById(rootView, id);
      if (loginMobileEt == null) {
        break missingId;
      }

      id = R.id.login_send_msg_tv;
      GetVerifyButton loginSendMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (loginSendMsgTv == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast needs the root to be a LinearLayout,
      // otherwise it throws ClassCastException.
      return new DialogBindMobileBinding((LinearLayout) rootView, llOpera, loginCodeEt,
          loginMobileEt, loginSendMsgTv, tvCancel, tvConfirm, tvTitle, viewDiv);
    }
    // Converts the numeric id to its full resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
