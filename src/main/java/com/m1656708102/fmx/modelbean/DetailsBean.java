/*
 * A goods row plus its content text, parsed by Gson from the details reply.
 */
package com.m1656708102.fmx.modelbean;

public class DetailsBean extends HotBean.ListBean {
    private String content;

    public String getContent() {
        return content;
    }
}
