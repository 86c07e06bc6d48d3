package com.calvedex.bambooreading.data.source.http.Result;

import java.util.List;

/**
 * Reply of the login calls; the first data item holds the encrypted token and the user's id.
 */
public class LoginResult extends Result {
    private List<LoginEntity> data;

    public List<LoginEntity> getData() {
        return data;
    }

    /**
     * is_add_childinfo is "1" when the user has a child already, "2" when one must be added.
     */
    public static class LoginEntity {
        private String token;
        private String user_id;
        private String is_add_childinfo;

        public String getToken() {
            return token;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getIs_add_childinfo() {
            return is_add_childinfo;
        }
    }
}
