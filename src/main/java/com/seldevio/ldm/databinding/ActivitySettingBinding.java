/*
 * Binds the views of the activity_setting layout to typed final fields, so callers reach each row,
 * label and switch without their own findViewById calls. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up every required id in a fixed order, wraps the
 * title bar view in its own binding, and only then calls the private constructor. The constructor
 * is reached only from bind, after every lookup has returned a view, so a finished instance never
 * holds a null field. A layout that lacks any id fails inside bind with an exception naming that
 * id, and no binding is returned.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.seldevio.ldm.R;

/**
 * Instances do not change: the class is final and every field is final and assigned once in the
 * constructor, so the set of views a caller sees is fixed when bind returns.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as LinearLayout because bind casts
   * the inflated root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clBindMobile;

  @NonNull
  public final ConstraintLayout clClean;

  @NonNull
  public final ConstraintLayout clMobile;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clProtocol;

  @NonNull
  public final ConstraintLayout clPush;

  @NonNull
  public final ConstraintLayout clPwd;

  @NonNull
  public final ConstraintLayout clUserLogout;

  @NonNull
  public final ConstraintLayout clUserVillage;

  @NonNull
  public final ConstraintLayout clVersion;

  /**
   * Holds the nested binding that bind builds from the view under R.id.layout_title_bar, not that
   * raw View itself.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding layoutTitleBar;

  /**
   * Typed as the third-party SwitchButton, so the view under R.id.sbtn_village must be that class
   * or a subclass. Otherwise the generic lookup result fails its cast on assignment in bind.
   */
  @NonNull
  public final SwitchButton sbtnVillage;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvAccountValue;

  @NonNull
  public final AppCompatTextView tvBindMobile;

  @NonNull
  public final AppCompatTextView tvBindMobileValue;

  @NonNull
  public final AppCompatTextView tvClean;

  @NonNull
  public final AppCompatTextView tvCleanValue;

  @NonNull
  public final AppCompatTextView tvExit;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvMobileValue;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvPrivacyValue;

  @NonNull
  public final AppCompatTextView tvProtocol;

  @NonNull
  public final AppCompatTextView tvProtocolValue;

  @NonNull
  public final AppCompatTextView tvPush;

  @NonNull
  public final AppCompatTextView tvPushValue;

  @NonNull
  public final AppCompatTextView tvPwd;

  @NonNull
  public final AppCompatTextView tvPwdValue;

  @NonNull
  public final AppCompatTextView tvUserLogout;

  @NonNull
  public final AppCompatTextView tvUserLogoutValue;

  @NonNull
  public final AppCompatTextView tvUserVillage;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvVersionNew;

  @NonNull
  public final AppCompatTextView tvVersionValue;

  /**
   * Private, so bind is the only way to get an instance. It stores its arguments without checks,
   * relying on bind to have rejected nulls first. Most parameters share the AppCompatTextView
   * type, so the parameter order here and the argument order in bind must agree or views land in
   * the wrong fields.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAccount, @NonNull ConstraintLayout clBindMobile,
      @NonNull ConstraintLayout clClean, @NonNull ConstraintLayout clMobile,
      @NonNull ConstraintLayout clPrivacy, @NonNull ConstraintLayout clProtocol,
      @NonNull ConstraintLayout clPush, @NonNull ConstraintLayout clPwd,
      @NonNull ConstraintLayout clUserLogout, @NonNull ConstraintLayout clUserVillage,
      @NonNull ConstraintLayout clVersion, @NonNull LayoutBaseTitleBarBinding layoutTitleBar,
      @NonNull SwitchButton sbtnVillage, @NonNull AppCompatTextView tvAccount,
      @NonNull AppCompatTextView tvAccountValue, @NonNull AppCompatTextView tvBindMobile,
      @NonNull AppCompatTextView tvBindMobileValue, @NonNull AppCompatTextView tvClean,
      @NonNull AppCompatTextView tvCleanValue, @NonNull AppCompatTextView tvExit,
      @NonNull AppCompatTextView tvMobile, @NonNull AppCompatTextView tvMobileValue,
      @NonNull AppCompatTextView tvPrivacy, @NonNull AppCompatTextView tvPrivacyValue,
      @NonNull AppCompatTextView tvProtocol, @NonNull AppCompatTextView tvProtocolValue,
      @NonNull AppCompatTextView tvPush, @NonNull AppCompatTextView tvPushValue,
      @NonNull AppCompatTextView tvPwd, @NonNull AppCompatTextView tvPwdValue,
      @NonNull AppCompatTextView tvUserLogout, @NonNull AppCompatTextView tvUserLogoutValue,
      @NonNull AppCompatTextView tvUserVillage, @NonNull AppCompatTextView tvVersion,
      @NonNull AppCompatTextView tvVersionNew, @NonNull AppCompatTextView tvVersionValue) {
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.clBindMobile = clBindMobile;
    this.clClean = clClean;
    this.clMobile = clMobile;
    this.clPrivacy = clPrivacy;
    this.clProtocol = clProtocol;
    this.clPush = clPush;
    this.clPwd = clPwd;
    this.clUserLogout = clUserLogout;
    this.clUserVillage = clUserVillage;
    this.clVersion = clVersion;
    this.layoutTitleBar = layoutTitleBar;
    this.sbtnVillage = sbtnVillage;
    this.tvAccount = tvAccount;
    this.tvAccountValue = tvAccountValue;
    this.tvBindMobile = tvBindMobile;
    this.tvBindMobileValue = tvBindMobileValue;
    this.tvClean = tvClean;
    this.tvCleanValue = tvCleanValue;
    this.tvExit = tvExit;
    this.tvMobile = tvMobile;
    this.tvMobileValue = tvMobileValue;
    this.tvPrivacy = tvPrivacy;
    this.tvPrivacyValue = tvPrivacyValue;
    this.tvProtocol = tvProtocol;
    this.tvProtocolValue = tvProtocolValue;
    this.tvPush = tvPush;
    this.tvPushValue = tvPushValue;
    this.tvPwd = tvPwd;
    this.tvPwdValue = tvPwdValue;
    this.tvUserLogout = tvUserLogout;
    this.tvUserLogoutValue = tvUserLogoutValue;
    this.tvUserVillage = tvUserVillage;
    this.tvVersion = tvVersion;
    this.tvVersionNew = tvVersionNew;
    this.tvVersionValue = tvVersionValue;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the top of the inflated tree and
   * the view a host displays.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
   * any container, and the caller must place getRoot itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always tells the inflater not to attach, so a non-null parent only supplies layout params for
   * the root. Attaching, if requested, is done here with addView. That call is made on parent
   * directly, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the freshly inflated tree, so a layout file lacking an id fails here
    // rather than later on first use of a field.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, but rootView must be the LinearLayout root of
   * activity_setting, because the cast in the final constructor call throws ClassCastException
   * otherwise.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If cl_account is found but
      // cl_bind_mobile is not, the break happens with id equal to R.id.cl_bind_mobile, and the
      // message names only that id even if later ones are missing too.
      id = R.id.cl_account;
      // findChildViewById searches the views below rootView, so a view with one of these ids that
      // sits outside this tree is never picked up.
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.cl_bind_mobile;
      ConstraintLayout clBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (clBindMobile == null) {
        break missingId;
      }

      id = R.id.cl_clean;
      ConstraintLayout clClean = ViewBindings.findChildViewById(rootView, id);
      if (clClean == null) {
        break missingId;
      }

      id = R.id.cl_mobile;
      ConstraintLayout clMobile = ViewBindings.findChildViewById(rootView, id);
      if (clMobile == null) {
        break missingId;
      }

      id = R.id.cl_privacy;
      ConstraintLayout clPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacy == null) {
        break missingId;
      }

      id = R.id.cl_protocol;
      ConstraintLayout clProtocol = ViewBindings.findChildViewById(rootView, id);
      if (clProtocol == null) {
        break missingId;
      }

      id = R.id.cl_push;
      ConstraintLayout clPush = ViewBindings.findChildViewById(rootView, id);
      if (clPush == null) {
        break missingId;
      }

      id = R.id.cl_pwd;
      ConstraintLayout clPwd = ViewBindings.findChildViewById(rootView, id);
      if (clPwd == null) {
        break missingId;
      }

      id = R.id.cl_user_logout;
      ConstraintLayout clUserLogout = ViewBindings.findChildViewById(rootView, id);
      if (clUserLogout == null) {
        break missingId;
      }

      id = R.id.cl_user_village;
      ConstraintLayout clUserVillage = ViewBindings.findChildViewById(rootView, id);
      if (clUserVillage == null) {
        break missingId;
      }

      id = R.id.cl_version;
      ConstraintLayout clVersion = ViewBindings.findChildViewById(rootView, id);
      if (clVersion == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      // Looked up as a plain View rather than a concrete widget type, then wrapped on the next
      // line. The null check must come first, so LayoutBaseTitleBarBinding.bind never receives
      // null.
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      LayoutBaseTitleBarBinding binding_layoutTitleBar = LayoutBaseTitleBarBinding.bind(layoutTitleBar);

      id = R.id.sbtn_village;
      // The cast to SwitchButton happens at this assignment, so a view of another type under this
      // id throws ClassCastException here, not NullPointerException.
      SwitchButton sbtnVillage = ViewBindings.findChildViewById(rootView, id);
      if (sbtnVillage == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_value;
      AppCompatTextView tvAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountValue == null) {
        break missingId;
      }

      id = R.id.tv_bind_mobile;
      AppCompatTextView tvBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvBindMobile == null) {
        break missingId;
      }

      id = R.id.tv_bind_mobile_value;
      AppCompatTextView tvBindMobileValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBindMobileValue == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      AppCompatTextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_clean_value;
      AppCompatTextView tvCleanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanValue == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      AppCompatTextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_value;
      AppCompatTextView tvMobileValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileValue == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_value;
      AppCompatTextView tvPrivacyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyValue == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      AppCompatTextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_protocol_value;
      AppCompatTextView tvProtocolValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolValue == null) {
        break missingId;
      }

      id = R.id.tv_push;
      AppCompatTextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_push_value;
      AppCompatTextView tvPushValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPushValue == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      AppCompatTextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_pwd_value;
      AppCompatTextView tvPwdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdValue == null) {
        break missingId;
      }

      id = R.id.tv_user_logout;
      AppCompatTextView tvUserLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLogout == null) {
        break missingId;
      }

      id = R.id.tv_user_logout_value;
      AppCompatTextView tvUserLogoutValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLogoutValue == null) {
        break missingId;
      }

      id = R.id.tv_user_village;
      AppCompatTextView tvUserVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVillage == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_new;
      AppCompatTextView tvVersionNew = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNew == null) {
        break missingId;
      }

      id = R.id.tv_version_value;
      AppCompatTextView tvVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionValue == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups returned a view. Many arguments share a type, so
      // swapping two of them would still compile but would bind the wrong views to those fields.
      return new ActivitySettingBinding((LinearLayout) rootView, clAccount, clBindMobile, clClean,
          clMobile, clPrivacy, clProtocol, clPush, clPwd, clUserLogout, clUserVillage, clVersion,
          binding_layoutTitleBar, sbtnVillage, tvAccount, tvAccountValue, tvBindMobile,
          tvBindMobileValue, tvClean, tvCleanValue, tvExit, tvMobile, tvMobileValue, tvPrivacy,
          tvPrivacyValue, tvProtocol, tvProtocolValue, tvPush, tvPushValue, tvPwd, tvPwdValue,
          tvUserLogout, tvUserLogoutValue, tvUserVillage, tvVersion, tvVersionNew, tvVersionValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException instead if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the resolved name ties the error to the layout. The caller gets no partly
    // filled binding to use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
