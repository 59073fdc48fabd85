// Stand-in for com.hhl.gridpagersnaphelper.transform.AbsRowDataTransform (hhl GridPagerSnapHelper library),
// not the real library: the page shape (rows x columns) that GridPagerUtils reorders a list into.
package com.hhl.gridpagersnaphelper.transform;

public abstract class AbsRowDataTransform<T> {
    public final int row;
    public final int column;

    protected AbsRowDataTransform(int row, int column) {
        this.row = row;
        this.column = column;
    }
}
