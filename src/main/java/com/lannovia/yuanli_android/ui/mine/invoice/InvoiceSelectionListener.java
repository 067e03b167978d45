/*
 * Callback handing listeners the current selection as integer keys mapped to booleans.
 */
package com.lannovia.yuanli_android.ui.mine.invoice;

import java.util.Map;

public interface InvoiceSelectionListener {

    void onSelectionChanged(Map<Integer, Boolean> map);
}
