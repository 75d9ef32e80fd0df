/*
 * Wraps one row view; getView searches by id on every call with no cache, and setText needs a
 * TextView id.
 */
package com.jiameng.lib.adapter;

import android.view.View;
import android.widget.TextView;

public class ViewHolder {
    private View mConvertView;

    public ViewHolder(View convertView) { mConvertView = convertView; }

    public <T extends View> T getView(int viewId) { return mConvertView.findViewById(viewId); }

    public void setText(int viewId, String text) { ((TextView) getView(viewId)).setText(text); }
}
