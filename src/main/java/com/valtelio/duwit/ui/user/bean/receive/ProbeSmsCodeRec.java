package com.valtelio.duwit.ui.user.bean.receive;

/**
 * The answer of an SMS code request: state "10" means the code was sent, else message says why not.
 */
public class ProbeSmsCodeRec {
    private String state;
    private String message;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }
}
