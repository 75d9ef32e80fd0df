/*
 * Binds recommended items into rows of item_recommend_goods using BaseQuickAdapter. Each row shows
 * the master image loaded with Glide and the title. It also shows a price prefixed by a store
 * label chosen from the item type, and the coupon amount in two text views.
 */
package com.bralavik.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jiameng.R;
import com.bralavik.bean.ItemsBean;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<ItemsBean, BaseViewHolder> {

    public RecommendAdapter(@Nullable List<ItemsBean> data) {
        super(R.layout.item_recommend_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemsBean item) {
        Glide.with(mContext).load(item.getMaster_image()).into((ImageView) helper.getView(R.id.recommend_goods_image));
        helper.setText(R.id.recommend_goods_title, item.getTitle());
        String type = "";
        // Types 0 through 3 each select a store-specific price label. Any other value, such as 5,
        // falls back to the same label as type 0.
        if (item.getItem_type() == 0) {
            type = "淘宝价";
        } else if (1 == item.getItem_type()) {
            type = "天猫价";
        } else if (2 == item.getItem_type()) {
            type = "京东价";
        } else if (3 == item.getItem_type()) {
            type = "拼多多价";
        } else {
            type = "淘宝价";
        }
        helper.setText(R.id.recommend_goods_newprice, type + "￥" + item.getOld_price());
        // Both coupon views show coupon_price. The second one only adds a deduction prefix.
        helper.setText(R.id.recommend_goods_coupons, "￥" + item.getCoupon_price());
        helper.setText(R.id.recommend_goods_coupons_price, "可抵扣￥" + item.getCoupon_price());
    }
}
