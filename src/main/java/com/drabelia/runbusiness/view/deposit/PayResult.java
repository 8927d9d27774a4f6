/*
 * Unlike AuthResult, nothing is read until parseResult runs. The getters return null before that
 * call, and also when the map was null.
 */
package com.drabelia.runbusiness.view.deposit;

import java.util.Map;

/**
 * The answer of PayTask.payV2: its result status and memo, read by parseResult.
 */
public class PayResult {
    private final Map<String, String> answer;
    private String resultStatus;
    private String memo;

    public PayResult(Map<String, String> answer) {
        this.answer = answer;
    }

    /**
     * Safe to call more than once; each call reads the same map again.
     */
    public void parseResult() {
        if (answer != null) {
            resultStatus = answer.get("resultStatus");
            memo = answer.get("memo");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}
