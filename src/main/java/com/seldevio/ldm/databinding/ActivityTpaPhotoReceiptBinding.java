/*
 * Holds typed references to the views of the activity_tpa_photo_receipt layout, including a nested
 * binding for its included title bar. Both inflate overloads end in bind, which looks up each
 * required child in a fixed order and throws on the first one absent, so any returned instance has
 * every field set. getRoot returns the layout's root ConstraintLayout.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.ldm.R;

public final class ActivityTpaPhotoReceiptBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatButton imgCaptureBtn;

  /**
   * Binding of the included title-bar layout rather than a bare view, so its own children are
   * reached through it.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding layoutTitleBar;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatButton switchBtn;

  @NonNull
  public final AppCompatTextView tvCount;

  private ActivityTpaPhotoReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatButton imgCaptureBtn,
      @NonNull LayoutBaseTitleBarBinding layoutTitleBar, @NonNull PreviewView preview,
      @NonNull RecyclerView rvPic, @NonNull AppCompatButton switchBtn,
      @NonNull AppCompatTextView tvCount) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgCaptureBtn = imgCaptureBtn;
    this.layoutTitleBar = layoutTitleBar;
    this.preview = preview;
    this.rvPic = rvPic;
    this.switchBtn = switchBtn;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTpaPhotoReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTpaPhotoReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the root is added by hand afterwards, while the parent still
    // supplies layout params; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_tpa_photo_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTpaPhotoReceiptBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first
    // missing view, e.g. a missing rv_pic is reported as rv_pic even though the views before it
    // were found.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_capture_btn;
      AppCompatButton imgCaptureBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgCaptureBtn == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      // The found title-bar view is handed to its own binding class, which is stored in place of a
      // plain View field.
      LayoutBaseTitleBarBinding binding_layoutTitleBar = LayoutBaseTitleBarBinding.bind(layoutTitleBar);

      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      AppCompatButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ActivityTpaPhotoReceiptBinding((ConstraintLayout) rootView, btnSubmit,
          imgCaptureBtn, binding_layoutTitleBar, preview, rvPic, switchBtn, tvCount);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
