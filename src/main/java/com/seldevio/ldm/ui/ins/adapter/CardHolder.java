/*
 * Holds one banner card row and forwards clicks on its set-default text view to the adapter's
 * listener, passing the row position and the bound card. The constructor keeps the context and
 * runs initView on the inflated row, and the adapter calls bindView each time the row is shown.
 */
package com.seldevio.ldm.ui.ins.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.seldevio.ldm.model.entity.CardBean;

public class CardHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private ImageView itemInsuranceCardContentRaly;
    private AppCompatTextView itemInsuranceCardSetDefaultTv;

    public CardHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        initView(itemView);
    }

    private void initView(View itemView) {

    }

    public void bindView(final int position, CardBean card, InsuranceBannerAdapter.CardItemClickListener listener) {
        // Returning before attaching a handler means a recycled row keeps whatever click handler
        // an earlier bind gave it.
        if (card == null) return;
        itemInsuranceCardSetDefaultTv.setOnClickListener(view -> {
            // The listener is captured at bind time and may be null if the adapter never had one
            // set, in which case the click does nothing.
            if (listener != null) {
                listener.itemClick(position, card);
            }
        });
    }

    private boolean showMoney(boolean showMoney) {
        return true;
    }
}
