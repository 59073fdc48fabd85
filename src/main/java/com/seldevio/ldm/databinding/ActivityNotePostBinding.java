/*
 * Binds the activity_note_post layout, exposing a submit button, title and content inputs, two
 * RecyclerViews, a topic ConstraintLayout with two text views, and an included title bar.
 * Instances come only from bind, called directly or through the inflate overloads after they
 * inflate the layout. bind walks nine ids in a fixed order and wraps the title bar include in
 * LayoutBaseTitleBarBinding. It either returns a binding with every field set or throws, naming
 * the first id that was absent.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.ldm.R;

public final class ActivityNotePostBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout clTopic;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final LayoutBaseTitleBarBinding layoutTitleBar;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvTopicSelect;

  @NonNull
  public final AppCompatTextView tvTopicAdd;

  @NonNull
  public final AppCompatTextView tvTopicTitle;

  private ActivityNotePostBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSubmit,
      @NonNull ConstraintLayout clTopic, @NonNull AppCompatEditText etContent,
      @NonNull AppCompatEditText etTitle, @NonNull LayoutBaseTitleBarBinding layoutTitleBar,
      @NonNull RecyclerView rvPic, @NonNull RecyclerView rvTopicSelect,
      @NonNull AppCompatTextView tvTopicAdd, @NonNull AppCompatTextView tvTopicTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clTopic = clTopic;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.layoutTitleBar = layoutTitleBar;
    this.rvPic = rvPic;
    this.rvTopicSelect = rvTopicSelect;
    this.tvTopicAdd = tvTopicAdd;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // returned view the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_note_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotePostBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each null check leave with break. Control cannot fall off the end of
    // the block, because it ends in a return.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_topic;
      // tvTopicAdd and tvTopicTitle are searched from rootView, not from clTopic, so they are
      // found wherever they sit under the root.
      ConstraintLayout clTopic = ViewBindings.findChildViewById(rootView, id);
      if (clTopic == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      // Built before the remaining lookups, so a missing rv_pic or any later id still throws after
      // this nested bind has run.
      LayoutBaseTitleBarBinding binding_layoutTitleBar = LayoutBaseTitleBarBinding.bind(layoutTitleBar);

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.rv_topic_select;
      RecyclerView rvTopicSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicSelect == null) {
        break missingId;
      }

      id = R.id.tv_topic_add;
      AppCompatTextView tvTopicAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicAdd == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      AppCompatTextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      return new ActivityNotePostBinding((LinearLayout) rootView, btnSubmit, clTopic, etContent,
          etTitle, binding_layoutTitleBar, rvPic, rvTopicSelect, tvTopicAdd, tvTopicTitle);
    }
    // For example, a layout with every view except tv_topic_add reaches here with id set to
    // R.id.tv_topic_add, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
