package com.valtelio.duwit.ui.repay.bean.rec;

/**
 * The service-need info of the signed-in user.
 */
public class RepayUserInfoRec {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public static class UserInfo {
        private String phone;

        public String getPhone() {
            return phone;
        }
    }
}
