/*
 * Switches between an empty-state layout and a RecyclerView by item count: exactly zero shows the
 * empty state and hides the list, and any other count, negative included, shows the list.
 */
package org.tordedor.kemenkop.helper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

public class EmptyStateHelper {

    public static void toggleViews(int data, RelativeLayout emptyState, RecyclerView rv) {
        if (data == 0) {
            emptyState.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        } else {
            emptyState.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        }
    }

}
