/*
 * Looks up the three views of a charge port row by id, stores them in the holder's fields, and
 * clears those fields again on unbind. The constructor must run before the holder is used.
 */
package com.lannovia.yuanli_android.ui.function.vehicle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class ChargeAdapter$ChargeHolder_ViewBinding implements Unbinder {
  private ChargeAdapter.ChargeHolder target;

  public ChargeAdapter$ChargeHolder_ViewBinding(ChargeAdapter.ChargeHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, so the layout and the field types must match.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChargeAdapter.ChargeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is nulled before the fields are cleared, so a second unbind hits the check above and
    // throws.
    this.target = null;

    target.ivIcon = null;
    target.tvContent = null;
    target.llItem = null;
  }
}
