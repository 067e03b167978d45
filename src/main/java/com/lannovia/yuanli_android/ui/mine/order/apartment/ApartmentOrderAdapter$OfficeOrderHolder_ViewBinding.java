/*
 * ButterKnife view binder for ApartmentOrderAdapter.OfficeOrderHolder. The constructor finds the
 * info, lessee and address text views in the row's view and assigns them to the holder. unbind
 * nulls these three fields once and throws on any later call.
 */
package com.lannovia.yuanli_android.ui.mine.order.apartment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class ApartmentOrderAdapter$OfficeOrderHolder_ViewBinding implements Unbinder {
  private ApartmentOrderAdapter.OfficeOrderHolder target;

  public ApartmentOrderAdapter$OfficeOrderHolder_ViewBinding(ApartmentOrderAdapter.OfficeOrderHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout has no view with this id or the view is not a TextView.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvLessee = Utils.findRequiredViewAsType(source, R.id.tv_lessee, "field 'tvLessee'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    ApartmentOrderAdapter.OfficeOrderHolder target = this.target;
    // The target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
    target.tvLessee = null;
    target.tvAddress = null;
  }
}
