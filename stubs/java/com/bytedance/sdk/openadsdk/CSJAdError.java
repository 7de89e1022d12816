// Stand-in for the CSJ/Pangle ad SDK (closed, not served): only what this app calls.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() { return code; }

    public String getMsg() { return msg; }

    @Override
    public String toString() { return "CSJAdError{code=" + code + ", msg='" + msg + "'}"; }
}
