/*
 * Carries a bet reply as a success flag plus a message; success stays false and msg stays null
 * until their setters run.
 */
package com.lansanex.yiboapp.entify;

public class CLBetResponse {
    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
