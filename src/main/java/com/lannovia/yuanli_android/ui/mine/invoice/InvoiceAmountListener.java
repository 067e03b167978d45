/*
 * Callback reporting a changed invoice amount and a confirm action.
 */
package com.lannovia.yuanli_android.ui.mine.invoice;

public interface InvoiceAmountListener {

    void onAmountChanged(double amount);

    void onConfirm();
}
