package com.valtelio.duwit.ui.user.bean.receive;

/**
 * The signed-in session: the server's answer to a sign-in, kept in SessionCache.
 */
public class OauthTokenMo {
    private String token;
    private String refreshToken;
    private String userId;
    private String username;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
