package cn.welbera.lsg.database.model;

import org.litepal.crud.LitePalSupport;

/**
 * The current session, kept in row id 1: the user id and the login token (lsgSession). Logout
 * stores "" in both.
 */
public class User extends LitePalSupport {
    private String userId;
    private String token;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
