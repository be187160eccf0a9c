/*
 * Gson shape of the login reply, whose data holds the user's id.
 */
package com.m1656708102.fmx.modelbean;

public class UserBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
