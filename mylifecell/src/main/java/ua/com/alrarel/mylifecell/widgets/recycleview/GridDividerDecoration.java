package ua.com.alrarel.mylifecell.widgets.recycleview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a thin gap around each cell of a grid, so the background shows as its lines.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private final int gap;

    public GridDividerDecoration(Context context) {
        gap = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(gap, gap, gap, gap);
    }
}
