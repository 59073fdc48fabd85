// Stand-in for com.hhl.recyclerviewindicator.LinePageIndicator (hhl RecyclerViewIndicator library), not the
// real library: one short line per page of a horizontal grid RecyclerView, the current page highlighted.
package com.hhl.recyclerviewindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinePageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            invalidate();
        }
    };
    private RecyclerView recyclerView;
    private int pageColumn = 1;

    public LinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(3 * density);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) this.recyclerView.removeOnScrollListener(scrollListener);
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
        invalidate();
    }

    /** Grid columns per page. */
    public void setPageColumn(int pageColumn) {
        this.pageColumn = pageColumn;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (8 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (recyclerView == null || recyclerView.getAdapter() == null) return;
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        int spans = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        int columns = (recyclerView.getAdapter().getItemCount() + spans - 1) / spans;
        int pages = (columns + pageColumn - 1) / pageColumn;
        if (pages == 0) return;
        float pageWidth = (float) recyclerView.computeHorizontalScrollRange() / columns * pageColumn;
        int current = pageWidth > 0 ? Math.round(recyclerView.computeHorizontalScrollOffset() / pageWidth) : 0;
        float line = 12 * density, gap = 6 * density;
        float x = (getWidth() - pages * line - (pages - 1) * gap) / 2;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < pages; i++, x += line + gap) {
            paint.setColor(i == current ? 0xFF4A90E2 : 0xFFDDDDDD);
            canvas.drawLine(x, y, x + line, y, paint);
        }
    }
}
