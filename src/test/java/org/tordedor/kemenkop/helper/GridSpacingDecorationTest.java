/*
 * Checks the item offsets that GridSpacingDecoration gives in a three-column grid, and that it
 * rejects a layout manager that is not a grid. The grid helper puts a RecyclerView with fixed
 * 40-pixel cells and the given item count into a fresh activity. The offsets helper asks the
 * decoration for one laid-out child's offsets and returns them as left,top,right,bottom.
 */
package org.tordedor.kemenkop.helper;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridSpacingDecorationTest {

    private static RecyclerView grid(RecyclerView.LayoutManager manager, final int items) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                // Three rows of 40-pixel cells fit inside 800 pixels, so all seven items are laid
                // out; findViewByPosition returns null for a position that is not.
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                return new RecyclerView.ViewHolder(cell) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return items;
            }
        });
        activity.setContentView(list);
        return list;
    }

    private static String offsets(RecyclerView list, GridSpacingDecoration decoration, int position) {
        Rect rect = new Rect();
        View child = list.getLayoutManager().findViewByPosition(position);
        // A null State is passed, so these offsets must come from the child and the parent alone.
        decoration.getItemOffsets(rect, child, list, null);
        return rect.left + "," + rect.top + "," + rect.right + "," + rect.bottom;
    }

    @Test
    public void outerEdgesGetFullSpacingInnerEdgesHalf() {
        // With spacing 8, an outer edge gets the full 8 and an edge shared with a neighbour gets
        // half, 4, so two neighbours leave 8 between them. Position 0 is top-left and gets left 8,
        // top 8, right 4 and bottom 4.
        GridSpacingDecoration decoration = new GridSpacingDecoration(8);
        RecyclerView list = grid(new GridLayoutManager(null, 3), 7);
        // An exact measure and layout at 480 by 800 creates the children before offsets are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals("8,8,4,4", offsets(list, decoration, 0));
        // Position 2 ends the first row, so its right and top edges are outer.
        assertEquals("4,8,8,4", offsets(list, decoration, 2));
        // Position 4 sits in the middle of row two, so all four edges are inner.
        assertEquals("4,4,4,4", offsets(list, decoration, 4));
        // With 7 items in 3 columns only the last, partial row is the bottom edge.
        assertEquals("4,4,8,4", offsets(list, decoration, 5));
        // Position 6 starts the third row alone, so its left and bottom edges are outer.
        assertEquals("8,4,4,8", offsets(list, decoration, 6));
    }

    @Test(expected = IllegalStateException.class)
    public void onlyForGrids() {
        RecyclerView list = grid(new LinearLayoutManager(null), 2);
        // A linear list is still measured and laid out, so the exception the test expects comes
        // from the decoration itself.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        offsets(list, new GridSpacingDecoration(8), 0);
    }
}
