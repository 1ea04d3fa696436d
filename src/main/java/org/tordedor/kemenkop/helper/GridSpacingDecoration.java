/*
 * Gives every cell of a grid RecyclerView a margin: outer edges get the full spacing, and the gap
 * between two neighbouring cells adds up to it.
 */
package org.tordedor.kemenkop.helper;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public GridSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    private int getSpanCount(RecyclerView parent) {
        int spanCount;

        if (parent.getLayoutManager() instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();

        } else {
            throw new IllegalStateException(getClass().getSimpleName() + " can only be used with a " +
                    GridLayoutManager.class.getSimpleName());
        }

        return spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                                  RecyclerView parent, RecyclerView.State state) {

        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Throws IllegalStateException for any layout manager other than GridLayoutManager.
        int spanCount = getSpanCount(parent);

        int totalCount = parent.getAdapter().getItemCount();

        // outer edges of the grid get the full spacing, inner edges half of it
        outRect.top = position < spanCount ? spacing : spacing / 2;
        // The last row is the last spanCount items when the count divides evenly, and the
        // remainder otherwise. e.g. 7 items in 3 columns make only position 6 the last row, so it
        // gets bottom 16 for spacing 16 and every other position gets 8.
        outRect.bottom =  ((totalCount % spanCount == 0) && position >= totalCount - spanCount) ||
                ((totalCount % spanCount != 0) && position >= totalCount - (totalCount % spanCount)) ? spacing : spacing / 2;
        // The column is taken as position % spanCount, which matches the grid when each item spans
        // one column. e.g. position 5 of 3 columns is in the right column, with left 8 and right
        // 16 for spacing 16.
        outRect.left = position % spanCount == 0  ? spacing : spacing / 2;
        outRect.right = (position % spanCount) == spanCount - 1 ? spacing : spacing / 2 ;

    }
}
