/*
 * Holds typed references to a photo-source picker layout: album and camera menu entries, each with
 * an icon and a label, a cancel button and the container around them. inflate passes the new view
 * to bind, which finds eight children by id in order and throws on the first absent one. The root
 * itself serves as one of the fields, so a cast, not a lookup, stands behind that field.
 */
package com.seldevio.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.commonres.R;

public final class DialogSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancelSelect;

  @NonNull
  public final AppCompatImageView ivAlbum;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final LinearLayout layoutSelectView;

  @NonNull
  public final ConstraintLayout menuAlbum;

  @NonNull
  public final ConstraintLayout menuCamera;

  @NonNull
  public final LinearLayout selectImageRoot;

  @NonNull
  public final AppCompatTextView tvAlbum;

  @NonNull
  public final AppCompatTextView tvCamera;

  private DialogSelectPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancelSelect, @NonNull AppCompatImageView ivAlbum,
      @NonNull AppCompatImageView ivCamera, @NonNull LinearLayout layoutSelectView,
      @NonNull ConstraintLayout menuAlbum, @NonNull ConstraintLayout menuCamera,
      @NonNull LinearLayout selectImageRoot, @NonNull AppCompatTextView tvAlbum,
      @NonNull AppCompatTextView tvCamera) {
    this.rootView = rootView;
    this.btnCancelSelect = btnCancelSelect;
    this.ivAlbum = ivAlbum;
    this.ivCamera = ivCamera;
    this.layoutSelectView = layoutSelectView;
    this.menuAlbum = menuAlbum;
    this.menuCamera = menuCamera;
    this.selectImageRoot = selectImageRoot;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and its id is reported.
    int id;
    // On a failed lookup, control jumps past the return to the code after the block, with id
    // naming the missing view.
    missingId: {
      id = R.id.btn_cancel_select;
      AppCompatButton btnCancelSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSelect == null) {
        break missingId;
      }

      id = R.id.iv_album;
      AppCompatImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.layout_select_view;
      LinearLayout layoutSelectView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectView == null) {
        break missingId;
      }

      id = R.id.menu_album;
      ConstraintLayout menuAlbum = ViewBindings.findChildViewById(rootView, id);
      if (menuAlbum == null) {
        break missingId;
      }

      id = R.id.menu_camera;
      ConstraintLayout menuCamera = ViewBindings.findChildViewById(rootView, id);
      if (menuCamera == null) {
        break missingId;
      }

      // selectImageRoot is the root view itself, cast to LinearLayout, not a child lookup. It
      // cannot be missing, and id is left unchanged at this step. This field and getRoot() return
      // the same object, so changes made through either affect the whole dialog view.
      LinearLayout selectImageRoot = (LinearLayout) rootView;

      id = R.id.tv_album;
      AppCompatTextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      AppCompatTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      // rootView is cast again for the root field. Both casts use the same object, so they succeed
      // or fail together.
      return new DialogSelectPhotoBinding((LinearLayout) rootView, btnCancelSelect, ivAlbum,
          ivCamera, layoutSelectView, menuAlbum, menuCamera, selectImageRoot, tvAlbum, tvCamera);
    }
    // Reached only through a break, so id holds the id whose lookup returned null. For example, it
    // is R.id.menu_camera when every earlier child was found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
