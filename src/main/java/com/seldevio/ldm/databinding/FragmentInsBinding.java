/*
 * Holds typed references to the views of the fragment_ins layout, so callers can reach them
 * without their own id lookups. Either inflate overload inflates the layout and hands its root to
 * bind; bind can also be called directly on a root inflated elsewhere. bind looks up each required
 * id in a fixed order and wraps the included title bar in its own binding. It builds the instance
 * only when all fifteen lookups succeed, and otherwise throws, naming the first absent id. Every
 * field is final and set once, so an instance reflects the view tree as it was at bind time.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.commonres.widget.SrTextView;
import com.seldevio.ldm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot.
 */
public final class FragmentInsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete ConstraintLayout type, which bind
   * obtains by casting the root it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fragmentInsuranceContentLl;

  @NonNull
  public final RecyclerView fragmentInsuranceFunRv;

  @NonNull
  public final AppCompatImageView itemIvCardAgentImg;

  @NonNull
  public final CircleImageView itemIvCardAgentLogo;

  @NonNull
  public final AppCompatTextView itemTvCardAgentName;

  @NonNull
  public final AppCompatTextView itemTvCardBalance;

  @NonNull
  public final AppCompatTextView itemTvCardName;

  @NonNull
  public final AppCompatTextView itemTvCardNo;

  @NonNull
  public final AppCompatTextView itemTvCardState;

  @NonNull
  public final ConstraintLayout layoutCardContent;

  /**
   * Holds a nested binding rather than a raw view, so the title bar's own children are reached as
   * fields of layoutTitleBar.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding layoutTitleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SrTextView tvCardAdd;

  @NonNull
  public final SrTextView tvCardAllCount;

  @NonNull
  public final SrTextView tvCardTitle;

  /**
   * Private, so instances come only from bind, which has found every argument in the layout before
   * calling this constructor.
   */
  private FragmentInsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentInsuranceContentLl,
      @NonNull RecyclerView fragmentInsuranceFunRv,
      @NonNull AppCompatImageView itemIvCardAgentImg,
      @NonNull CircleImageView itemIvCardAgentLogo,
      @NonNull AppCompatTextView itemTvCardAgentName,
      @NonNull AppCompatTextView itemTvCardBalance,
      @NonNull AppCompatTextView itemTvCardName, @NonNull AppCompatTextView itemTvCardNo,
      @NonNull AppCompatTextView itemTvCardState,
      @NonNull ConstraintLayout layoutCardContent,
      @NonNull LayoutBaseTitleBarBinding layoutTitleBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SrTextView tvCardAdd,
      @NonNull SrTextView tvCardAllCount, @NonNull SrTextView tvCardTitle) {
    this.rootView = rootView;
    this.fragmentInsuranceContentLl = fragmentInsuranceContentLl;
    this.fragmentInsuranceFunRv = fragmentInsuranceFunRv;
    this.itemIvCardAgentImg = itemIvCardAgentImg;
    this.itemIvCardAgentLogo = itemIvCardAgentLogo;
    this.itemTvCardAgentName = itemTvCardAgentName;
    this.itemTvCardBalance = itemTvCardBalance;
    this.itemTvCardName = itemTvCardName;
    this.itemTvCardNo = itemTvCardNo;
    this.itemTvCardState = itemTvCardState;
    this.layoutCardContent = layoutCardContent;
    this.layoutTitleBar = layoutTitleBar;
    this.refreshLayout = refreshLayout;
    this.tvCardAdd = tvCardAdd;
    this.tvCardAllCount = tvCardAllCount;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's own layout_width and layout_height are
    // not turned into layout params; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false, so the parent only supplies layout params; attaching is done
    // separately below, and bind always sees the bare root.
    View root = inflater.inflate(R.layout.fragment_ins, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both branches, so an attached root is bound exactly like a detached one.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, such as a root inflated by a fragment or
   * an adapter; rootView must be a ConstraintLayout because of the cast at construction.
   */
  @NonNull
  public static FragmentInsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check assigns id before its lookup, so a break leaves id holding exactly the id that
    // failed. For example, if item_tv_card_no is absent, the seven lookups before it succeed and
    // the exception names item_tv_card_no, even if later ids are also missing.
    missingId: {
      id = R.id.fragment_insurance_content_ll;
      // findChildViewById searches beneath rootView and returns null when no view there carries
      // the id. The result is typed by the assignment, so a view of another class under this id
      // fails with a ClassCastException instead of taking the missing path.
      LinearLayout fragmentInsuranceContentLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceContentLl == null) {
        break missingId;
      }

      id = R.id.fragment_insurance_fun_rv;
      RecyclerView fragmentInsuranceFunRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceFunRv == null) {
        break missingId;
      }

      id = R.id.item_iv_card_agent_img;
      AppCompatImageView itemIvCardAgentImg = ViewBindings.findChildViewById(rootView, id);
      if (itemIvCardAgentImg == null) {
        break missingId;
      }

      id = R.id.item_iv_card_agent_logo;
      CircleImageView itemIvCardAgentLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemIvCardAgentLogo == null) {
        break missingId;
      }

      id = R.id.item_tv_card_agent_name;
      AppCompatTextView itemTvCardAgentName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCardAgentName == null) {
        break missingId;
      }

      id = R.id.item_tv_card_balance;
      AppCompatTextView itemTvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCardBalance == null) {
        break missingId;
      }

      id = R.id.item_tv_card_name;
      AppCompatTextView itemTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCardName == null) {
        break missingId;
      }

      id = R.id.item_tv_card_no;
      AppCompatTextView itemTvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCardNo == null) {
        break missingId;
      }

      id = R.id.item_tv_card_state;
      AppCompatTextView itemTvCardState = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCardState == null) {
        break missingId;
      }

      id = R.id.layout_card_content;
      ConstraintLayout layoutCardContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardContent == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      // The include is fetched as a plain View and handed to LayoutBaseTitleBarBinding.bind, which
      // maps the views inside it.
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups, so this work is done even when a later
      // id turns out to be missing.
      LayoutBaseTitleBarBinding binding_layoutTitleBar = LayoutBaseTitleBarBinding.bind(layoutTitleBar);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_card_add;
      SrTextView tvCardAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAdd == null) {
        break missingId;
      }

      id = R.id.tv_card_all_count;
      SrTextView tvCardAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAllCount == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      SrTextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null; the cast is the only check on
      // the root's type.
      return new FragmentInsBinding((ConstraintLayout) rootView, fragmentInsuranceContentLl,
          fragmentInsuranceFunRv, itemIvCardAgentImg, itemIvCardAgentLogo, itemTvCardAgentName,
          itemTvCardBalance, itemTvCardName, itemTvCardNo, itemTvCardState, layoutCardContent,
          binding_layoutTitleBar, refreshLayout, tvCardAdd, tvCardAllCount, tvCardTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
