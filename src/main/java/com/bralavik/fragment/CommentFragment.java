/*
 * Shows one search result list for the arguments cid, q and tag, all posted as the form to the
 * search endpoint through HttpUtils. Each reply's data becomes a new RecommendAdapter. A local
 * "fragment_home_left" broadcast swaps q in the arguments and reloads. The receiver is registered
 * when the view is made and removed when it is destroyed, so it never outlives the RecyclerView it
 * fills.
 */
package com.bralavik.fragment;

import android.content.*;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.*;
import android.view.*;

import baselibrary.karision.com.baselibrary.http.HttpUtils;
import baselibrary.karision.com.baselibrary.model.HttpResultNew;

import com.jiameng.R;
import com.bralavik.adapter.RecommendAdapter;
import com.bralavik.bean.ItemsBean;
import com.bralavik.utils.BroadCastManager;

public class CommentFragment extends Fragment {
    private RecyclerView recyclerView;
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Writing into the arguments Bundle makes every later load, including one after view
            // recreation, use the new query.
            getArguments().putString("q", intent.getStringExtra("q"));
            loadGoods();
        }
    };

    public static CommentFragment newInstance(String cid, String q, String tag) {
        Bundle args = new Bundle();
        args.putString("cid", cid);
        args.putString("q", q);
        args.putString("tag", tag);
        CommentFragment fragment = new CommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built in code with no layout file; it is the only view this fragment
        // returns.
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BroadCastManager.getInstance().registerReceiver(getContext(), receiver, new IntentFilter("fragment_home_left"));
        loadGoods();
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        BroadCastManager.getInstance().unregisterReceiver(getContext(), receiver);
        super.onDestroyView();
    }

    private void loadGoods() {
        // The reply replaces the whole adapter rather than updating rows; what is 1 and false
        // keeps the loading toast hidden.
        HttpUtils.post(getString(R.string.diy4), getString(R.string.diy5), "http://api.shop.example/api/search", getArguments(), getContext(), ItemsBean.class, iBaseModel ->
                recyclerView.setAdapter(new RecommendAdapter(((HttpResultNew) iBaseModel).getData())), 1, false);
    }
}
