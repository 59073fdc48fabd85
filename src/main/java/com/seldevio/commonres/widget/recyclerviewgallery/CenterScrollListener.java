/*
 * Snaps a carousel to center an item after scrolling stops: dragging or settling clears a flag,
 * and the next idle state with the flag clear smooth-scrolls by the layout manager's center offset
 * along its orientation, then sets the flag again.
 */
package com.seldevio.commonres.widget.recyclerviewgallery;

import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollListener extends RecyclerView.OnScrollListener {
    /**
     * True when no snap is pending; starting true stops an idle event before any scroll from
     * snapping.
     */
    private boolean mAutoSet = true;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof CarouselLayoutManager)) {
            mAutoSet = true;
            return;
        }

        CarouselLayoutManager lm = (CarouselLayoutManager) layoutManager;

        if (!mAutoSet && newState == RecyclerView.SCROLL_STATE_IDLE) {
                final int scrollNeeded = lm.getOffsetCenterView();
                if (lm.getOrientation() == RecyclerView.HORIZONTAL) {
                    recyclerView.smoothScrollBy(scrollNeeded, 0);
                } else {
                    recyclerView.smoothScrollBy(0, scrollNeeded);
                }
                mAutoSet = true;
        }
        if (RecyclerView.SCROLL_STATE_DRAGGING == newState || RecyclerView.SCROLL_STATE_SETTLING == newState) {
            mAutoSet = false;
        }
    }
}
