/*
 * Wraps one inflated item_insurance_card_info view tree and exposes its root plus six child views
 * as final fields, so callers reach them without repeated lookups. Both inflate overloads build
 * the tree and pass it to bind. bind resolves each child id in a fixed order and calls the private
 * constructor only when every lookup succeeds, so a built binding has every field set to a found
 * view. If a child is absent, bind throws instead of returning, and the message names the first
 * absent id.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.ldm.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("ALL")
public final class ItemInsuranceCardInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child, so the
   * outer ConstraintLayout is reachable under both names.
   */
  @NonNull
  public final ConstraintLayout itemInsuranceCardContentRaly;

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

  private ItemInsuranceCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemInsuranceCardContentRaly,
      @NonNull CircleImageView itemIvCardAgentLogo,
      @NonNull AppCompatTextView itemTvCardAgentName,
      @NonNull AppCompatTextView itemTvCardBalance, @NonNull AppCompatTextView itemTvCardName,
      @NonNull AppCompatTextView itemTvCardNo, @NonNull AppCompatTextView itemTvCardState) {
    this.rootView = rootView;
    this.itemInsuranceCardContentRaly = itemInsuranceCardContentRaly;
    this.itemIvCardAgentLogo = itemIvCardAgentLogo;
    this.itemTvCardAgentName = itemTvCardAgentName;
    this.itemTvCardBalance = itemTvCardBalance;
    this.itemTvCardName = itemTvCardName;
    this.itemTvCardNo = itemTvCardNo;
    this.itemTvCardState = itemTvCardState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater drops the root's layout_ attributes and attaches nothing, so the
   * caller must add the view and supply layout params itself.
   */
  @NonNull
  public static ItemInsuranceCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build matching layout
    // params, and the addView below does the attaching. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_insurance_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceCardInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is not found.
    int id;
    missingId: {
      // The root serves as the content layout, and this cast throws ClassCastException if the
      // supplied root is not a ConstraintLayout.
      ConstraintLayout itemInsuranceCardContentRaly = (ConstraintLayout) rootView;

      // Lookups run in this order, so if both the logo and the agent name are absent, the error
      // names item_iv_card_agent_logo, the earlier one.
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

      return new ItemInsuranceCardInfoBinding((ConstraintLayout) rootView,
          itemInsuranceCardContentRaly, itemIvCardAgentLogo, itemTvCardAgentName, itemTvCardBalance,
          itemTvCardName, itemTvCardNo, itemTvCardState);
    }
    // Turns the numeric id into its resource name, so the message ends in id/item_tv_card_state
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
