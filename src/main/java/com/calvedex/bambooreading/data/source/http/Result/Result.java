package com.calvedex.bambooreading.data.source.http.Result;

/**
 * Envelope of every reply: status 200 means success (417 on Login/thirdParty: the third-party id is
 * not bound yet). Each subclass declares its own data field.
 */
public class Result {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
