// Stand-in for com.hhl.gridpagersnaphelper.transform.TwoRowDataTransform (hhl GridPagerSnapHelper library),
// not the real library: pages of two rows of the given column count.
package com.hhl.gridpagersnaphelper.transform;

public class TwoRowDataTransform<T> extends AbsRowDataTransform<T> {
    public TwoRowDataTransform(int column) {
        super(2, column);
    }
}
