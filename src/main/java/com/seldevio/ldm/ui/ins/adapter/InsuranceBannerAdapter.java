/*
 * Feeds CardBean items to a banner widget from the com.youth.banner library, inflating one card
 * row per item and wiring each row's click to a single listener kept on the adapter. The
 * constructor list goes to the base adapter, and updateData swaps its contents and redraws every
 * row.
 */
package com.seldevio.ldm.ui.ins.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.seldevio.ldm.R;
import com.seldevio.ldm.model.entity.CardBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class InsuranceBannerAdapter extends BannerAdapter<CardBean, CardHolder> {
    private final Context context;
    /**
     * Read on each bind, so rows bound before setListener keep the listener they were bound with.
     */
    private CardItemClickListener listener;

    public InsuranceBannerAdapter(Context context, List<CardBean> recordList) {
        super(recordList);
        this.context = context;
    }

    public void setListener(CardItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the base class list and refills it, keeping the same list object; a null list fails
     * in addAll after the old items are already removed.
     */
    public void updateData(List<CardBean> dataList) {
        mDatas.clear();
        mDatas.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public CardHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for correct layout params, but not attached, because the
        // recycler attaches the row itself.
        return new CardHolder(context, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_insurance_card_info, parent, false));
    }

    @Override
    public void onBindView(CardHolder holder, CardBean data, int position, int size) {
        // The position comes from the banner unchanged and is passed back to the listener on
        // click.
        holder.bindView(position, data, listener);
    }

    public interface CardItemClickListener {
        void itemClick(int position, CardBean data);
    }
}
