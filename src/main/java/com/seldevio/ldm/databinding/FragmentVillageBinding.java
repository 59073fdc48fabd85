/*
 * Gives typed access to the views of the fragment_village layout: an included title bar, a
 * ConstraintLayout with a RecyclerView, three text views, a CommonTabLayout, a SmartRefreshLayout
 * and an AutoHeightViewPager. Either inflate overload inflates the layout and passes the root to
 * bind. bind resolves the nine ids in a fixed order and wraps the title bar in its own binding. It
 * constructs the instance only when every lookup succeeds, and otherwise throws with the first
 * missing id. The root must be a LinearLayout for the final cast to succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.seldevio.commonres.widget.AutoHeightViewPager;
import com.seldevio.ldm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVillageBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBaseTitleBarBinding layoutTitleBar;

  @NonNull
  public final ConstraintLayout layoutTopic;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTopic;

  /**
   * bind only stores this reference; no listener, adapter or link to viewPager is set anywhere in
   * this class.
   */
  @NonNull
  public final CommonTabLayout tabs;

  @NonNull
  public final AppCompatTextView tvTitleNote;

  @NonNull
  public final AppCompatTextView tvTopicMore;

  @NonNull
  public final AppCompatTextView tvTopicTitle;

  @NonNull
  public final AutoHeightViewPager viewPager;

  /**
   * Private; bind is the only caller and passes values it has already checked for null.
   */
  private FragmentVillageBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBaseTitleBarBinding layoutTitleBar,
      @NonNull ConstraintLayout layoutTopic, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvTopic, @NonNull CommonTabLayout tabs,
      @NonNull AppCompatTextView tvTitleNote, @NonNull AppCompatTextView tvTopicMore,
      @NonNull AppCompatTextView tvTopicTitle, @NonNull AutoHeightViewPager viewPager) {
    this.rootView = rootView;
    this.layoutTitleBar = layoutTitleBar;
    this.layoutTopic = layoutTopic;
    this.refreshLayout = refreshLayout;
    this.rvTopic = rvTopic;
    this.tabs = tabs;
    this.tvTitleNote = tvTitleNote;
    this.tvTopicMore = tvTopicMore;
    this.tvTopicTitle = tvTopicTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVillageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate addView, so bind sees the
    // same root either way.
    View root = inflater.inflate(R.layout.fragment_village, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVillageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_title_bar;
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      // The title bar is bound right after it is found, before any later id is checked.
      LayoutBaseTitleBarBinding binding_layoutTitleBar = LayoutBaseTitleBarBinding.bind(layoutTitleBar);

      id = R.id.layout_topic;
      ConstraintLayout layoutTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopic == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.tabs;
      // The assignment types the result, so a view of another class under id tabs fails with a
      // ClassCastException rather than taking the missing-view path.
      CommonTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_title_note;
      AppCompatTextView tvTitleNote = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNote == null) {
        break missingId;
      }

      id = R.id.tv_topic_more;
      AppCompatTextView tvTopicMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicMore == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      AppCompatTextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      AutoHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null.
      return new FragmentVillageBinding((LinearLayout) rootView, binding_layoutTitleBar, layoutTopic,
          refreshLayout, rvTopic, tabs, tvTitleNote, tvTopicMore, tvTopicTitle, viewPager);
    }
    // Resolves the failing id to its resource name; for example, if the tab layout is absent and
    // every earlier lookup succeeded, the message ends with id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
