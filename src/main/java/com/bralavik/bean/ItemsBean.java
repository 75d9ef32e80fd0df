/*
 * Goods row that Gson fills from the search reply: image, title, both prices as strings, and an
 * int item_type.
 */
package com.bralavik.bean;

public class ItemsBean {
    private String master_image, title, old_price, coupon_price;
    private int item_type;

    public String getMaster_image() { return master_image; }
    public String getTitle() { return title; }
    public int getItem_type() { return item_type; }
    public String getOld_price() { return old_price; }
    public String getCoupon_price() { return coupon_price; }
}
