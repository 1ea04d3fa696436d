/*
 * Callback with a list position; FragmentCariKoperasi's implementation loads the next page of
 * results.
 */
package org.tordedor.kemenkop.helper;

public interface ItemClickListener {
    void onLoadMore(int position);
}
