/*
 * Stand-in for XRecyclerView's row-click listener of the slidingbutton package, which is not
 * served. The app's swipe-row adapters call a(view, position) for a click on a row's content and
 * b(view, position) for a click on its delete button. The names are the ones the app uses.
 */
package com.jcodecraeer.xrecyclerview.slidingbutton;

import android.view.View;

public interface a_2 {
    void a(View view, int position);

    void b(View view, int position);
}
