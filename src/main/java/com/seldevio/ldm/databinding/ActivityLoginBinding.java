/*
 * Holds typed references to the views of the activity_login layout, so callers do not need
 * repeated findViewById lookups. The inflate overloads inflate the layout and pass the new root to
 * bind, and callers can also call bind on a root they already have. bind looks up all fifteen
 * child ids in a fixed order and builds the object only when every one is found. Otherwise it
 * throws, naming the first id it could not find. Every field is final and set once in the private
 * constructor, so the references never change after bind returns.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.seldevio.commonres.widget.GetVerifyButton;
import com.seldevio.ldm.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btLogin;

  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final FrameLayout flCode;

  @NonNull
  public final AppCompatImageView ivCodeImg;

  @NonNull
  public final AppCompatImageView ivNewsImg;

  @NonNull
  public final AppCompatImageView ivWechatLogin;

  @NonNull
  public final AppCompatEditText loginCodeEt;

  @NonNull
  public final AppCompatEditText loginPasswordEt;

  @NonNull
  public final GetVerifyButton loginSendMsgTv;

  @NonNull
  public final TabLayout loginTabLayout;

  @NonNull
  public final AppCompatEditText loginUsernameEt;

  @NonNull
  public final AppCompatTextView tvDeclare;

  @NonNull
  public final AppCompatTextView tvForgetPsw;

  @NonNull
  public final AppCompatTextView tvRefreshCode;

  @NonNull
  public final AppCompatTextView tvRegister;

  /**
   * Private, so bind is the only way to create an instance; each argument is a non-null result of
   * a lookup in bind.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btLogin,
      @NonNull AppCompatCheckBox cbAgree, @NonNull FrameLayout flCode,
      @NonNull AppCompatImageView ivCodeImg, @NonNull AppCompatImageView ivNewsImg,
      @NonNull AppCompatImageView ivWechatLogin, @NonNull AppCompatEditText loginCodeEt,
      @NonNull AppCompatEditText loginPasswordEt, @NonNull GetVerifyButton loginSendMsgTv,
      @NonNull TabLayout loginTabLayout, @NonNull AppCompatEditText loginUsernameEt,
      @NonNull AppCompatTextView tvDeclare, @NonNull AppCompatTextView tvForgetPsw,
      @NonNull AppCompatTextView tvRefreshCode, @NonNull AppCompatTextView tvRegister) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.cbAgree = cbAgree;
    this.flCode = flCode;
    this.ivCodeImg = ivCodeImg;
    this.ivNewsImg = ivNewsImg;
    this.ivWechatLogin = ivWechatLogin;
    this.loginCodeEt = loginCodeEt;
    this.loginPasswordEt = loginPasswordEt;
    this.loginSendMsgTv = loginSendMsgTv;
    this.loginTabLayout = loginTabLayout;
    this.loginUsernameEt = loginUsernameEt;
    this.tvDeclare = tvDeclare;
    this.tvForgetPsw = tvForgetPsw;
    this.tvRefreshCode = tvRefreshCode;
    this.tvRegister = tvRegister;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, the type bind cast the
   * root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and the caller must
    // put it into a hierarchy, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is still used to build the root's
    // layout params, but with attachToRoot true the inflater would return the parent, not the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the view that was not found, and
    // the error message below uses it.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, and only a run where
    // every view is found reaches the return inside.
    missingId: {
      id = R.id.bt_login;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id.
      AppCompatTextView btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      AppCompatCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.fl_code;
      FrameLayout flCode = ViewBindings.findChildViewById(rootView, id);
      if (flCode == null) {
        break missingId;
      }

      id = R.id.iv_code_img;
      AppCompatImageView ivCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeImg == null) {
        break missingId;
      }

      id = R.id.iv_news_img;
      AppCompatImageView ivNewsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImg == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      AppCompatImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.login_code_et;
      AppCompatEditText loginCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeEt == null) {
        break missingId;
      }

      id = R.id.login_password_et;
      AppCompatEditText loginPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEt == null) {
        break missingId;
      }

      id = R.id.login_send_msg_tv;
      GetVerifyButton loginSendMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (loginSendMsgTv == null) {
        break missingId;
      }

      id = R.id.login_tabLayout;
      TabLayout loginTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginTabLayout == null) {
        break missingId;
      }

      id = R.id.login_username_et;
      AppCompatEditText loginUsernameEt = ViewBindings.findChildViewById(rootView, id);
      if (loginUsernameEt == null) {
        break missingId;
      }

      id = R.id.tv_declare;
      AppCompatTextView tvDeclare = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclare == null) {
        break missingId;
      }

      id = R.id.tv_forget_psw;
      AppCompatTextView tvForgetPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsw == null) {
        break missingId;
      }

      id = R.id.tv_refresh_code;
      AppCompatTextView tvRefreshCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshCode == null) {
        break missingId;
      }

      id = R.id.tv_register;
      AppCompatTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; a root of any other type fails here
      // with ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, btLogin, cbAgree, flCode, ivCodeImg,
          ivNewsImg, ivWechatLogin, loginCodeEt, loginPasswordEt, loginSendMsgTv, loginTabLayout,
          loginUsernameEt, tvDeclare, tvForgetPsw, tvRefreshCode, tvRegister);
    }
    // Turns the numeric id into its resource name. For example, if bt_login is found but cb_agree
    // is not, id is R.id.cb_agree and the message names it. Lookups stop at the first miss, so
    // later missing ids are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
