/*
 * Gson shape of the home reply: a list of categories, each with an id and a title that
 * HomeFragment shows and passes on to HotActivity.
 */
package com.m1656708102.fmx.tools;

import java.util.List;

public class HomeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
