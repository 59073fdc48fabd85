// Stand-in for com.hhl.gridpagersnaphelper.GridPagerUtils (hhl GridPagerSnapHelper library), not the real library.
package com.hhl.gridpagersnaphelper;

import com.hhl.gridpagersnaphelper.transform.AbsRowDataTransform;

import java.util.ArrayList;
import java.util.List;

public class GridPagerUtils {
    /**
     * Reorders data so that a horizontal GridLayoutManager with transform.row spans, which fills
     * column by column, shows each page of row x column items row by row; the last page is padded
     * with nulls. For example 2 x 3 pages turn [a b c d e f g] into [a d b e c f g null null null null null].
     */
    public static <T> List<T> transformAndFillEmptyData(AbsRowDataTransform<T> transform, List<T> data) {
        int row = transform.row;
        int column = transform.column;
        int pageSize = row * column;
        int pages = (data.size() + pageSize - 1) / pageSize;
        List<T> out = new ArrayList<>();
        for (int i = 0; i < pages * pageSize; i++) out.add(null);
        for (int i = 0; i < data.size(); i++) {
            int k = i % pageSize;
            out.set(i - k + (k % column) * row + k / column, data.get(i));
        }
        return out;
    }
}
