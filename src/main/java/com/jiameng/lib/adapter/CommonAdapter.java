/*
 * Base ListView adapter: it inflates itemLayoutId only when no row is given for reuse and keeps a
 * ViewHolder in the row's tag. It then passes each item to the subclass's convert.
 */
package com.jiameng.lib.adapter;

import android.content.Context;
import android.view.*;
import android.widget.ArrayAdapter;

import java.util.List;

public abstract class CommonAdapter<T> extends ArrayAdapter<T> {
    protected Context mContext;
    private int itemLayoutId;

    public CommonAdapter(Context context, List<T> mDatas, int itemLayoutId) {
        super(context, itemLayoutId, mDatas);
        this.mContext = context;
        this.itemLayoutId = itemLayoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(itemLayoutId, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        // A reused row keeps its tag, so its holder is reused too; convert must set every field,
        // or old values stay shown.
        convert((ViewHolder) convertView.getTag(), getItem(position));
        return convertView;
    }

    public abstract void convert(ViewHolder helper, T item);
}
