// Stand-in for com.hhl.gridpagersnaphelper.GridPagerSnapHelper (hhl GridPagerSnapHelper library), not the
// real library: snaps a horizontal GridLayoutManager (row spans) by whole pages of row x column items.
package com.hhl.gridpagersnaphelper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class GridPagerSnapHelper extends SnapHelper {
    private int row = 1;
    private int column = 1;

    public GridPagerSnapHelper setRow(int row) {
        this.row = row;
        return this;
    }

    public GridPagerSnapHelper setColumn(int column) {
        this.column = column;
        return this;
    }

    /** Distance from the left padding to the left edge of the view's page. */
    private int pageOffset(RecyclerView.LayoutManager lm, View view) {
        int columnInPage = lm.getPosition(view) % (row * column) / row;
        return lm.getDecoratedLeft(view) - columnInPage * lm.getDecoratedMeasuredWidth(view) - lm.getPaddingLeft();
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager lm, View targetView) {
        return new int[]{pageOffset(lm, targetView), 0};
    }

    /** A view of the page whose left edge is nearest. */
    @Override
    public View findSnapView(RecyclerView.LayoutManager lm) {
        View best = null;
        for (int i = 0; i < lm.getChildCount(); i++) {
            View child = lm.getChildAt(i);
            if (best == null || Math.abs(pageOffset(lm, child)) < Math.abs(pageOffset(lm, best))) best = child;
        }
        return best;
    }

    /** First item of the page after (velocityX > 0) or at the page scrolled partly off to the left. */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager lm, int velocityX, int velocityY) {
        int pageSize = row * column;
        int page = -1;
        for (int i = 0; i < lm.getChildCount(); i++) {
            View child = lm.getChildAt(i);
            if (pageOffset(lm, child) <= 0) page = Math.max(page, lm.getPosition(child) / pageSize);
        }
        if (page < 0) return RecyclerView.NO_POSITION;
        if (velocityX > 0) page++;
        return Math.min(page * pageSize, lm.getItemCount() - 1);
    }
}
