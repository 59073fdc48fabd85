// Stand-in for com.github.vipulasri.timelineview.TimelineView (vipulasri TimelineView library), not the real
// library: a vertical timeline cell drawing a marker with a line above it (start) and below it (end).
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    public static class LineType {
        public static final int NORMAL = 0;
        public static final int START = 1;
        public static final int END = 2;
        public static final int ONLYONE = 3;
    }

    private static final int LINE_STYLE_NORMAL = 0;
    private static final int LINE_STYLE_DASHED = 1;

    private final Paint startPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint endPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable marker;
    private int markerColor;
    private int markerSize;
    private boolean markerInCenter = true;
    private int markerPaddingLeft, markerPaddingTop, markerPaddingRight, markerPaddingBottom;
    private int linePadding;
    private boolean showStartLine = true, showEndLine = true;
    private int lineStyle = LINE_STYLE_NORMAL;
    private int dashLength = 8, dashGap = 4;

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout's attributes (marker, sizes, colours, line style) are never read, so each
        // setting starts at a fixed value and only the setters change it. TimelineView takes these
        // values from its XML attributes.
        markerSize = (int) (20 * getResources().getDisplayMetrics().density);
        setLineWidth((int) (2 * getResources().getDisplayMetrics().density));
        startPaint.setColor(0xFF9E9E9E);
        endPaint.setColor(0xFF9E9E9E);
    }

    /** The line type of a row: START for the first, END for the last, ONLYONE for a single row. */
    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) return LineType.ONLYONE;
        if (position == 0) return LineType.START;
        if (position == totalSize - 1) return LineType.END;
        return LineType.NORMAL;
    }

    /** Hides the line above the marker in the first row and the one below it in the last. */
    public void initLine(int viewType) {
        showStartLine = viewType != LineType.START && viewType != LineType.ONLYONE;
        showEndLine = viewType != LineType.END && viewType != LineType.ONLYONE;
        invalidate();
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    public void setMarker(Drawable marker, int color) {
        markerColor = color;
        setMarker(marker);
        tintMarker();
    }

    public void setMarkerColor(int color) {
        markerColor = color;
        tintMarker();
        invalidate();
    }

    private void tintMarker() {
        if (marker != null) marker.mutate().setColorFilter(new PorterDuffColorFilter(markerColor, PorterDuff.Mode.SRC_IN));
    }

    public void setMarkerSize(int markerSize) {
        this.markerSize = markerSize;
        invalidate();
    }

    public void setMarkerInCenter(boolean inCenter) {
        markerInCenter = inCenter;
        invalidate();
    }

    public int getMarkerPaddingLeft() { return markerPaddingLeft; }
    public void setMarkerPaddingLeft(int padding) { markerPaddingLeft = padding; invalidate(); }
    public int getMarkerPaddingTop() { return markerPaddingTop; }
    public void setMarkerPaddingTop(int padding) { markerPaddingTop = padding; invalidate(); }
    public int getMarkerPaddingRight() { return markerPaddingRight; }
    public void setMarkerPaddingRight(int padding) { markerPaddingRight = padding; invalidate(); }
    public int getMarkerPaddingBottom() { return markerPaddingBottom; }
    public void setMarkerPaddingBottom(int padding) { markerPaddingBottom = padding; invalidate(); }
    public int getLinePadding() { return linePadding; }
    public void setLinePadding(int padding) { linePadding = padding; invalidate(); }

    public int getLineWidth() {
        return (int) startPaint.getStrokeWidth();
    }

    public void setLineWidth(int width) {
        startPaint.setStrokeWidth(width);
        endPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setStartLineColor(int color, int viewType) {
        startPaint.setColor(color);
        initLine(viewType);
    }

    public void setEndLineColor(int color, int viewType) {
        endPaint.setColor(color);
        initLine(viewType);
    }

    public void setLineStyle(int style) {
        lineStyle = style;
        updateDash();
    }

    public void setLineStyleDashLength(int length) {
        dashLength = length;
        updateDash();
    }

    public void setLineStyleDashGap(int gap) {
        dashGap = gap;
        updateDash();
    }

    private void updateDash() {
        DashPathEffect dash = lineStyle == LINE_STYLE_DASHED
                ? new DashPathEffect(new float[]{dashLength, dashGap}, 0) : null;
        startPaint.setPathEffect(dash);
        endPaint.setPathEffect(dash);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getPaddingLeft() + markerPaddingLeft + markerSize + markerPaddingRight + getPaddingRight();
        int h = getPaddingTop() + markerPaddingTop + markerSize + markerPaddingBottom + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int size = Math.min(markerSize, Math.min(contentWidth, getHeight() - getPaddingTop() - getPaddingBottom()));
        int left = getPaddingLeft() + (contentWidth - size) / 2 + markerPaddingLeft - markerPaddingRight;
        int top = markerInCenter
                ? (getHeight() - size) / 2 + markerPaddingTop - markerPaddingBottom
                : getPaddingTop() + markerPaddingTop;
        float x = left + size / 2f;
        if (showStartLine && top - linePadding > 0) canvas.drawLine(x, 0, x, top - linePadding, startPaint);
        if (showEndLine && top + size + linePadding < getHeight()) {
            canvas.drawLine(x, top + size + linePadding, x, getHeight(), endPaint);
        }
        // With no marker set, nothing is drawn between the lines. TimelineView falls back to its
        // own default marker drawable when none is given.
        if (marker != null) {
            marker.setBounds(left, top, left + size, top + size);
            marker.draw(canvas);
        }
    }
}
