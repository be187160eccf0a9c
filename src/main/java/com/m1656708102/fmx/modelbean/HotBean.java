/*
 * Gson shape of the goods reply: a list of rows, each with an id, title, subtitle, thumbnail and
 * market price, all read as strings.
 */
package com.m1656708102.fmx.modelbean;

import java.util.List;

public class HotBean {
    /**
     * Null when the reply has no list field, because Gson leaves missing fields unset.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String title;
        private String subtitle;
        private String thumb;
        /**
         * Kept as text, so a price shows exactly as sent, e.g. 5.00.
         */
        private String marketprice;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getThumb() {
            return thumb;
        }

        public String getMarketprice() {
            return marketprice;
        }
    }
}
