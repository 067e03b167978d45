/*
 * Stand-in for the Alipay SDK's PayTask, which is not served. There is no Alipay here, so a
 * payment is never made: payV2 answers at once with resultStatus "unpaid" (not a success) and a
 * memo saying why.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "unpaid");
        result.put("memo", "no Alipay in this build");
        result.put("result", "");
        return result;
    }
}
