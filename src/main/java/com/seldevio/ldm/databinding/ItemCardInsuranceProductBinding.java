/*
 * Binds the item_card_insurance_product layout: a CardView root holding a CircleImageView avatar,
 * an AppCompatImageView cover, a RecyclerView for tags and two AppCompatTextViews for price and
 * title. inflate creates the tree and delegates to bind. bind looks up the five children in field
 * order and constructs the binding only when all are found. The binding only stores references and
 * sets no adapter, text or image itself.
 */
package com.seldevio.ldm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.ldm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCardInsuranceProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * Bound as a bare RecyclerView; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCardInsuranceProductBinding(@NonNull CardView rootView,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivCover,
      @NonNull RecyclerView rvTag, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.rvTag = rvTag;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardInsuranceProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardInsuranceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root only takes parent's layout params. A true
    // attachToParent adds it via addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_insurance_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardInsuranceProductBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports it
    int id;
    // rv_tag sits third in the lookup order, so a layout missing it reports rv_tag even if
    // tv_price or tv_title are also absent, because the later lookups are skipped.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCardInsuranceProductBinding((CardView) rootView, ivAvatar, ivCover, rvTag,
          tvPrice, tvTitle);
    }
    // Raised as a NullPointerException with the resource name appended; for instance, the message
    // ends in the qualified name of rv_tag when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
