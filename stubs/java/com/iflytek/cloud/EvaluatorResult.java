// Plain stand-in for the iFlytek speech SDK (com.iflytek.cloud): not the service itself; only the members the app calls.
package com.iflytek.cloud;

public class EvaluatorResult {
    private final String result;

    public EvaluatorResult(String result) {
        this.result = result;
    }

    public String getResultString() {
        return result;
    }
}
