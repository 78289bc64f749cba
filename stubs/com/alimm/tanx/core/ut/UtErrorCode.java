// Stand-in for a Tanx ad SDK type (the SDK can't be had here): the error codes the app reports
// with, called members only.
package com.alimm.tanx.core.ut;

public enum UtErrorCode {
    CRASH_ERROR(1);

    private final int intCode;

    UtErrorCode(int intCode) {
        this.intCode = intCode;
    }

    public int getIntCode() {
        return intCode;
    }
}
