/*
 * Binds MyInvoiceActivity's three buttons to the single onViewClicked(View) handler. Each passes
 * the clicked view, so the handler can tell them apart by id.
 */
package com.lannovia.yuanli_android.ui.mine.invoice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class MyInvoiceActivity_ViewBinding implements Unbinder {
    private View historyButton;
    private View extraButton;
    private View invoiceListButton;

    public MyInvoiceActivity_ViewBinding(MyInvoiceActivity target, View source) {
        // One local variable is reused for each lookup, and each button is also kept in its own
        // field.
        View view;
        // findRequiredView throws if the layout lacks the id, and names the handler method in the
        // message.
        view = Utils.findRequiredView(source, R.id.btn_to_invoice, "method 'onViewClicked'");
        invoiceListButton = view;
        // Debouncing drops a repeat tap that arrives before the previous click has been handled,
        // so a double tap does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_highway, "method 'onViewClicked'");
        extraButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_invoice_history, "method 'onViewClicked'");
        historyButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {

    }
}
