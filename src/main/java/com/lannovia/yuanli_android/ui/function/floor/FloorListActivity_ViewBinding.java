/*
 * Looks up the activity's five views by id in the root view, casts each to its field's type and
 * stores it on the activity. unbind clears those fields and drops the target.
 */
package com.lannovia.yuanli_android.ui.function.floor;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FloorListActivity_ViewBinding implements Unbinder {
	private FloorListActivity target;

	public FloorListActivity_ViewBinding(FloorListActivity target, View view) {
		this.target = target;

		target.cbSort = Utils.findRequiredViewAsType(view, R.id.cb_sort, "field 'cbSort'", CheckBox.class);
		target.cbArea = Utils.findRequiredViewAsType(view, R.id.cb_area, "field 'cbArea'", CheckBox.class);
		target.cbScreen = Utils.findRequiredViewAsType(view, R.id.cb_screen, "field 'cbScreen'", CheckBox.class);
		target.rvFloor = Utils.findRequiredViewAsType(view, R.id.rv_floor, "field 'rvFloor'", XRecyclerView.class);
		target.linear = Utils.findRequiredViewAsType(view, R.id.linear, "field 'linear'", LinearLayout.class);
	}

	public void unbind() {
		FloorListActivity target = this.target;
		// Clearing target first makes a second unbind call throw, so each binding can be released
		// only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.cbSort = null;
		target.cbArea = null;
		target.cbScreen = null;
		target.rvFloor = null;
		target.linear = null;
	}
}
