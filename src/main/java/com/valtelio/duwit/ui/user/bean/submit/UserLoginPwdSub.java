package com.valtelio.duwit.ui.user.bean.submit;

/**
 * A request body of UserService (no screen in this code builds one).
 */
public class UserLoginPwdSub {
}
