/*
 * Stand-in for the Alipay SDK's PayTask, which no registry here serves. Payments are a billing
 * service and are not rebuilt: there is no Alipay to hand the order to, so every payment answers
 * as cancelled (resultStatus 6001) and nothing is paid. Only the members the app calls.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /**
     * The activity is ignored here; the real PayTask uses it to open payment.
     */
    public PayTask(Activity activity) {
    }

    /** Answers the order as not paid: cancelled, with the order string left unused. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "6001");
        answer.put("memo", "支付未完成");
        return answer;
    }
}
