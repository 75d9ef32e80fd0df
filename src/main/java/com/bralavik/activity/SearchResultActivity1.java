/*
 * Shows search results for a product query as one tab per category. The query comes from the
 * launching intent's "name" extra and the optional "tag" extra. initData fills the search box and
 * starts a category request. The response builds one CommentFragment per category, each given that
 * category's id, the query and the tag, and wires them into the ViewPager and TabLayout. Later
 * searches from the button or the Enter key do not rebuild the tabs. Instead they broadcast the
 * new query under the action "fragment_home_left" through BroadCastManager for any receiver
 * registered on that action.
 */
package com.bralavik.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import baselibrary.karision.com.baselibrary.dao.INetListenner;
import baselibrary.karision.com.baselibrary.http.HttpUtils;
import baselibrary.karision.com.baselibrary.model.HttpResultNew;
import baselibrary.karision.com.baselibrary.model.IBaseModel;

import com.jiameng.R;
import com.jiameng.lib.BaseApplication;
import com.jiameng.lib.util.ToastUtil;
import com.bralavik.adapter.TitleFragmentPagerAdapter;
import com.bralavik.bean.FenLeiBean;
import com.bralavik.fragment.CommentFragment;
import com.bralavik.utils.BroadCastManager;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity1 extends FragmentActivity implements View.OnClickListener {
    private ImageView back;
    private TabLayout tab;

    private TextView search_tv;
    private ViewPager viewpager;
    private EditText goods_search_input;
    private List<FenLeiBean> data;
    /**
     * After the category loop, cid holds only the last category's id. query is assigned only by
     * the search button, never by the Enter key path.
     */
    private String cid,query;
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result1);
        // Views must be bound before setListener and initData use them, or those calls would hit
        // null fields.
        initView();
        setListener();
        initData();
    }
    private void initView() {
        back = findViewById(R.id.back);
        tab = findViewById(R.id.tab);
        search_tv = findViewById(R.id.search_tv);
        viewpager = findViewById(R.id.viewpager);
        goods_search_input = findViewById(R.id.goods_search_input);
    }

    private void setListener() {
        back.setOnClickListener(this);
        search_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input sends no broadcast and shows a prompt toast instead.
                if(!TextUtils.isEmpty(goods_search_input.getText().toString())) {
                    query = goods_search_input.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("q", query);
                    intent.setAction("fragment_home_left");
                    BroadCastManager.getInstance().sendBroadCast(SearchResultActivity1.this, intent);

                    // peekDecorView returns null if the window's decor has not been created yet,
                    // so the keyboard is hidden only when a window token exists.
                    View view = getWindow().peekDecorView();
                    if (view != null) {
                        InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }else{
                    ToastUtil.show("请输入要搜索的商品名称！");
                }
            }
        });
        goods_search_input.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Keys other than Enter fall through to default handling.
                if(keyCode==KeyEvent.KEYCODE_ENTER) {
                    // Enter delivers a down and an up event. Only ACTION_DOWN goes on, and the up
                    // event is consumed so one key press sends one broadcast.
                    if(event.getAction()!=KeyEvent.ACTION_DOWN) return true;
                            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            // The keyboard is hidden before the emptiness check, so it closes even
                            // when the prompt toast is shown.
                            if(imm.isActive())
                            {
                                imm.hideSoftInputFromWindow(v.getApplicationWindowToken() , 0 ) ;
                            }
                    if (!TextUtils.isEmpty(goods_search_input.getText().toString())) {
                        // This local query shadows the field, so the field keeps only queries sent
                        // from the search button.
                        String query = goods_search_input.getText().toString();
                        Intent intent = new Intent();
                        intent.putExtra("q", query);
                        intent.setAction("fragment_home_left");
                        BroadCastManager.getInstance().sendBroadCast(SearchResultActivity1.this, intent);

                    } else {
                        ToastUtil.show("请输入要搜索的商品名称！");
                    }
                    return true;

                }
                return false;
            }
        });
    }
    private void initData() {
        Intent intent=getIntent();
          // Without a "name" extra no request is made, and the pager stays without an adapter. tag
          // may be null and is passed along as is.
          String q= intent.getStringExtra("name");
         tag=intent.getStringExtra("tag");
        if (q!=null) {

            goods_search_input.setText(q);
            initFenLei(q,tag);

        }
    }

    private void initFenLei(final String q, final String tag) {
        // The trailing 1 is the request id, which comes back as result.what and is matched by case
        // 1 below.
        HttpUtils.post(BaseApplication.appContext.getString(R.string.diy4), BaseApplication.appContext.getString(R.string.diy5), "http://api.shop.example/api/class", null, this, FenLeiBean.class, new INetListenner() {
            @Override
            public void onResult(IBaseModel iBaseModel) {
                if (iBaseModel instanceof HttpResultNew) {
                    HttpResultNew result = (HttpResultNew) iBaseModel;
                    switch (result.what) {
                        case 1:
                            // Only errcode 200 builds tabs. Any other code shows the server's
                            // message. A 200 response with null data leaves the pager unchanged.
                            if (result.getErrcode() == 200) {
                                if (result.getData() != null) {
                                    data = (List<FenLeiBean>) result.getData();
                                    List<Fragment> fragments = new ArrayList<Fragment>();
                                    // tabs and fragments are filled in the same order, so the
                                    // title at index i labels the fragment at index i. For
                                    // example, three categories give three titled tabs.
                                    String[] tabs = new String[data.size()];
                                    for (int i = 0; i < data.size(); i++) {
                                        System.out.println("//ssss//"+q+tag);
                                        tabs[i] = data.get(i).getClass_name();
                                        cid = data.get(i).getCid();
                                         fragments.add(CommentFragment.newInstance(cid, q,tag));
                                    }
                                    viewpager.setAdapter(new TitleFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabs));
                                    // setupWithViewPager creates one tab per adapter page and
                                    // takes each tab's title from the adapter.
                                    tab.setupWithViewPager(viewpager);

                                }
                            } else {
                                Toast.makeText(SearchResultActivity1.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                            break;

                    }
                }
            }
        }, 1, true);
    }
    @Override
    public void onClick(View v) {

        // The activity is registered as click listener only on back, so any other view reaching
        // here is ignored.
        if(v==back)
            finish();
    }
}
