/*
 * Holds typed references to the text-input dialog layout: a title, an editable field, cancel and
 * confirm text views, a divider and the row holding the buttons. Both inflate overloads end in
 * bind, which looks up every child by id under the root and fails at the first one absent, so a
 * built binding never holds a null field. The root must be a LinearLayout, because bind casts it.
 */
package com.seldevio.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldevio.commonres.R;
import com.seldevio.commonres.widget.SrTextView;

public final class DialogInputStringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editStr;

  @NonNull
  public final LinearLayout llOpera;

  @NonNull
  public final SrTextView tvCancel;

  @NonNull
  public final SrTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDiv;

  private DialogInputStringBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editStr, @NonNull LinearLayout llOpera,
      @NonNull SrTextView tvCancel, @NonNull SrTextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull View viewDiv) {
    this.rootView = rootView;
    this.editStr = editStr;
    this.llOpera = llOpera;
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
  public static DialogInputStringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, no parent layout params are computed and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only supplies layout params, and the view is
    // added by hand below when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputStringBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and its id is reported.
    int id;
    // id is set before each lookup, so when a lookup breaks out it still holds the id that failed.
    // For example, if ll_opera is absent, the message names ll_opera even though edit_str was
    // found.
    missingId: {
      id = R.id.edit_str;
      AppCompatEditText editStr = ViewBindings.findChildViewById(rootView, id);
      if (editStr == null) {
        break missingId;
      }

      id = R.id.ll_opera;
      LinearLayout llOpera = ViewBindings.findChildViewById(rootView, id);
      if (llOpera == null) {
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
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      return new DialogInputStringBinding((LinearLayout) rootView, editStr, llOpera, tvCancel,
          tvConfirm, tvTitle, viewDiv);
    }
    // getResourceName gives the full package:type/entry name, which reads better in the error than
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
