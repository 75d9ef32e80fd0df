/*
 * Category that Gson fills from a reply: an id (cid) and a class_name.
 */
package com.bralavik.bean;

public class FenLeiBean {
    private String cid, class_name;

    public String getCid() { return cid; }
    public String getClass_name() { return class_name; }
}
