// Stand-in for a Tanx ad SDK type (the SDK can't be had here): the error an ad request answers
// with; here always "no ad".
package com.alimm.tanx.core.request;

public class TanxError {

    public static final String NO_AD = "no ad";

    public final String message;

    public TanxError() {
        this(NO_AD);
    }

    public TanxError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
