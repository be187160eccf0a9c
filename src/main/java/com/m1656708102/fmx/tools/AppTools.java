/*
 * Keeps the logged-in user as Gson JSON under one key in a private preferences file; LoginActivity
 * writes it and DetailsActivity reads it.
 */
package com.m1656708102.fmx.tools;

import android.content.Context;

import com.google.gson.Gson;
import com.m1656708102.fmx.modelbean.UserBean;

public class AppTools {
    private static final String USER = "user";

    /** The logged-in user; getData() is null while none is saved. */
    public static UserBean getUserBean(Context context) {
        return new Gson().fromJson(context.getSharedPreferences(USER, Context.MODE_PRIVATE).getString(USER, "{}"), UserBean.class);
    }

    public static void saveUserBean(Context context, UserBean bean) {
        // apply writes to disk in the background, but later reads in the same process see the new
        // value at once.
        context.getSharedPreferences(USER, Context.MODE_PRIVATE).edit().putString(USER, new Gson().toJson(bean)).apply();
    }
}
