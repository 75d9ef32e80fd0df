/*
 * Order row that Gson fills, with every field text; created holds Unix seconds, so the order-list
 * test prints "0" as 1970-01-01 00:00:00.
 */
package com.bralavik.bean;

public class OderListBean {
    private String order_id, old_price, created, coupon_price, nts_balance, pic;

    public String getOrder_id() { return order_id; }
    public String getOld_price() { return old_price; }
    public String getCreated() { return created; }
    public String getCoupon_price() { return coupon_price; }
    public String getNts_balance() { return nts_balance; }
    public String getPic() { return pic; }
}
