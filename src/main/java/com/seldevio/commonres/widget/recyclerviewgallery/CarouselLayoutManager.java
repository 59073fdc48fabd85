/*
 * A RecyclerView layout manager whose whole state is one pixel scroll offset; every layout and
 * every scroll rebuilds all visible children from it. onLayoutChildren measures item 0 to set the
 * step and applies any pending scrollToPosition. scrollBy clamps and stores the new offset, and
 * fill then re-adds the children around the nearest whole position. The step comes from item 0
 * alone. Placement and the listener's transformation both use the same fractional distance from
 * the centre.
 */
package com.seldevio.commonres.widget.recyclerviewgallery;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lays the items out in one row (or column) around the centre of the list. Item n sits
 * (n - scrollPosition) steps from the centre, one step being half an item, so the neighbours
 * show behind the centre item; the post-layout listener then scales and shifts each child.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * Receives each child right after it is placed, with its signed distance from the centre in
     * items (0 centred, -0.5 halfway before it), and returns the scale and translation to apply.
     */
    public interface PostLayoutListener {
        ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }

    private final int mOrientation;
    private PostLayoutListener mPostLayoutListener;
    // Scroll distance in px; item n is centred when it equals n * mStep.
    private int mScrollOffset;
    /**
     * Half of item 0's decorated size, at least 1 so the divisions in scrollPosition and fill
     * never divide by zero. It stays 0 until the first layout with items, which is why
     * getOffsetCenterView and computeScrollVectorForPosition check it.
     */
    private int mStep;
    /**
     * Held until the next onLayoutChildren, because mStep may not be known when scrollToPosition
     * is called.
     */
    private int mPendingPosition = RecyclerView.NO_POSITION;

    public CarouselLayoutManager(int orientation) {
        mOrientation = orientation;
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        mPostLayoutListener = postLayoutListener;
        // Relayout so that the new transformations apply at once.
        requestLayout();
    }

    public int getOrientation() {
        return mOrientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == RecyclerView.VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An empty list recycles every view and resets the offset, so new data starts at item 0.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mScrollOffset = 0;
            return;
        }
        detachAndScrapAttachedViews(recycler);
        // Item 0 is measured only to derive the step: a width of 300 px gives mStep 150, so each
        // neighbour sits 150 px off centre. It is recycled at once because fill fetches views
        // again.
        View probe = recycler.getViewForPosition(0);
        measureChildWithMargins(probe, 0, 0);
        int itemSize = mOrientation == RecyclerView.HORIZONTAL
                ? getDecoratedMeasuredWidth(probe) : getDecoratedMeasuredHeight(probe);
        recycler.recycleView(probe);
        mStep = Math.max(1, itemSize / 2);
        if (mPendingPosition != RecyclerView.NO_POSITION) {
            // For example, position 4 with mStep 150 gives offset 600.
            mScrollOffset = mPendingPosition * mStep;
            mPendingPosition = RecyclerView.NO_POSITION;
        }
        // Keeps the offset within 0 to maxScrollOffset, also after the item count shrinks; a
        // pending position past the end lands on the last item.
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, maxScrollOffset(state.getItemCount())));
        fill(recycler, state.getItemCount());
    }

    private int maxScrollOffset(int itemCount) {
        // The offset that centres the last item; 5 items with step 150 give 600.
        return (itemCount - 1) * mStep;
    }

    private float scrollPosition() {
        // Fractional: offset 225 with step 150 gives 1.5, halfway between items 1 and 2.
        return (float) mScrollOffset / mStep;
    }

    private void fill(RecyclerView.Recycler recycler, int itemCount) {
        // Every child is detached and then added again, so views are reused from the scrap instead
        // of being recreated.
        detachAndScrapAttachedViews(recycler);
        float scrollPosition = scrollPosition();
        int center = Math.round(scrollPosition);
        int extent = mOrientation == RecyclerView.HORIZONTAL ? getWidth() : getHeight();
        // The number of items laid out on each side: width 1080 with step 150 gives 1080 / 300 + 2
        // = 5, so positions center-5 to center+5.
        int reach = extent / (2 * mStep) + 2;
        // Farthest first, so nearer items are drawn on top.
        for (int d = reach; d >= 0; d--) {
            layoutItem(recycler, center - d, scrollPosition, itemCount);
            if (d != 0) {
                layoutItem(recycler, center + d, scrollPosition, itemCount);
            }
        }
        // recycleView changes the scrap list, so the loop runs over a copy; any view not reused in
        // this pass is recycled.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    private void layoutItem(RecyclerView.Recycler recycler, int position, float scrollPosition, int itemCount) {
        // Near either end of the list, positions outside the adapter are skipped.
        if (position < 0 || position >= itemCount) {
            return;
        }
        View child = recycler.getViewForPosition(position);
        addView(child);
        measureChildWithMargins(child, 0, 0);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        // w and h include the margins because layoutDecoratedWithMargins takes the margin box.
        int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
        int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
        float diff = position - scrollPosition;
        // For example, diff 1.5 with step 150 moves the child 225 px from the centre.
        int shift = Math.round(diff * mStep);
        int left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - w) / 2;
        int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - h) / 2;
        if (mOrientation == RecyclerView.HORIZONTAL) {
            left += shift;
        } else {
            top += shift;
        }
        layoutDecoratedWithMargins(child, left, top, left + w, top + h);
        // Without a listener the identity transform is applied, which also clears any values left
        // on a reused view.
        ItemTransformation t = mPostLayoutListener == null
                ? new ItemTransformation(1f, 1f, 0f, 0f)
                : mPostLayoutListener.transformChild(child, diff, mOrientation);
        child.setScaleX(t.mScaleX);
        child.setScaleY(t.mScaleY);
        child.setTranslationX(t.mTranslationX);
        child.setTranslationY(t.mTranslationY);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Before the first layout there are no children, so nothing is consumed.
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        // The returned amount tells RecyclerView when an edge is reached: offset 550, max 600 and
        // delta 100 give target 600, so 50 is consumed.
        int target = Math.max(0, Math.min(mScrollOffset + delta, maxScrollOffset(state.getItemCount())));
        int consumed = target - mScrollOffset;
        mScrollOffset = target;
        fill(recycler, state.getItemCount());
        return consumed;
    }

    /**
     * Scroll (px) that brings the item nearest the centre exactly to it.
     */
    public int getOffsetCenterView() {
        if (mStep == 0) {
            return 0;
        }
        // Offset 225 with step 150 rounds 1.5 to 2, giving 300 - 225 = 75; offset 200 rounds 1.33
        // to 1, giving -50.
        return Math.round(scrollPosition()) * mStep - mScrollOffset;
    }

    @Override
    public void scrollToPosition(int position) {
        // Deferred to the next layout, where mPendingPosition is turned into an offset.
        mPendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Moves the view's centre onto the box's centre instead of aligning their edges.
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (mStep == 0) {
            return null;
        }
        // Only a direction of -1, 0 or 1 is given; the scroller moves that way until the target
        // view is attached, and calculateDtToFit then centres it.
        float direction = Math.signum(targetPosition - scrollPosition());
        return mOrientation == RecyclerView.HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }
}
