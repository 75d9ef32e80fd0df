/*
 * Binds each order record into a list row. The row shows the order id as the title, the price, the
 * creation time formatted by DateUtils.timedate, the discount and the deducted balance, each after
 * a fixed Chinese label. The product picture is loaded with Picasso.
 */
package com.bralavik.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.jiameng.R;
import com.jiameng.lib.adapter.CommonAdapter;
import com.jiameng.lib.adapter.ViewHolder;
import com.squareup.picasso.Picasso;
import com.bralavik.bean.OderListBean;
import com.bralavik.utils.DateUtils;

import java.util.List;

public class OderAdapter extends CommonAdapter<OderListBean> {


    public OderAdapter(Context context, List<OderListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder helper, OderListBean item) {

            helper.setText(R.id.title_product,item.getOrder_id());
            helper.setText(R.id.taobao_price,"淘宝价："+item.getOld_price());
            helper.setText(R.id.taobao_xiaoliang,"订单时间："+DateUtils.timedate(item.getCreated()));
            helper.setText(R.id.dikou,"已折扣："+item.getCoupon_price());
            helper.setText(R.id.phone_money,"扣除："+item.getNts_balance());
            ImageView imageView=helper.getView(R.id.product_img);
            // Picasso loads the image asynchronously into the recycled row's ImageView, replacing
            // whatever that view showed before.
            Picasso.with(mContext).load(item.getPic()).into(imageView);



    }
}
