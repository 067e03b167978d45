/*
 * Stand-in for XRecyclerView's row-click listener of the slidingbutton package, which is not
 * served. The app's swipe-row adapters call onItemClick(view, position) for a click on a row's
 * content and onDeleteClick(view, position) for a click on its delete button.
 */
package com.jcodecraeer.xrecyclerview.slidingbutton;

import android.view.View;

public interface SlidingItemListener {
    void onItemClick(View view, int position);

    void onDeleteClick(View view, int position);
}
