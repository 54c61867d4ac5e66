// Stand-in for the GroMore ad SDK's error, with the fields the project reads.
package com.bytedance.msdk.api;

public class AdError {
    public int code;
    public String message;
    public int thirdSdkErrorCode;
    public String thirdSdkErrorMessage = "";

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
