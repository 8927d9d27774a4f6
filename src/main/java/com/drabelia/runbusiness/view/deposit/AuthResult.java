/*
 * All parsing happens in the constructor, so the getters only return what it found.
 */
package com.drabelia.runbusiness.view.deposit;

import java.util.Map;

/**
 * The answer of an authorisation: its result status, and the result code that the result string
 * carries as one of its key=value pairs joined by '&'. With stripQuotes, the values come without
 * the quotes around them.
 */
public class AuthResult {
    private final String resultStatus;
    private String resultCode;

    public AuthResult(Map<String, String> answer, boolean stripQuotes) {
        // A null map leaves both fields null.
        resultStatus = answer == null ? null : answer.get("resultStatus");
        String result = answer == null ? null : answer.get("result");
        if (result == null) {
            return;
        }
        // Every pair is checked, so if result_code appears twice the last one wins.
        for (String pair : result.split("&")) {
            // Example: the result success=true&result_code="200" gives resultCode 200 with
            // stripQuotes, and "200" with its quotes without it.
            if (pair.startsWith("result_code=")) {
                resultCode = pair.substring("result_code=".length());
                // The length check leaves a lone quote character unchanged, because such a string
                // both starts and ends with a quote.
                if (stripQuotes && resultCode.startsWith("\"") && resultCode.endsWith("\"") && resultCode.length() > 1) {
                    resultCode = resultCode.substring(1, resultCode.length() - 1);
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "resultStatus=" + resultStatus + ";resultCode=" + resultCode;
    }
}
