/*
 * Robolectric tests for the search screen and the order list. Before each test, ShopServer.start
 * answers /api/ posts from shop.json and sets the JVM http proxy to itself, so HttpUtils requests
 * reach it. A screen is checked by flattening every TextView's text in tree order. The test polls
 * until the text matches, running main-looper tasks so the posted replies are delivered.
 */
package com.bralavik;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.view.inputmethod.*;
import android.widget.*;
import com.bralavik.activity.SearchResultActivity1;
import com.bralavik.adapter.OderAdapter;
import com.bralavik.bean.OderListBean;
import com.google.gson.Gson;
import com.jiameng.R;
import com.sun.net.httpserver.HttpServer;
import example.shop.ShopServer;
import java.util.*;
import java.util.function.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopAppTest {
    HttpServer shop;

    @Before
    public void startShop() throws Exception {
        // Each test gets a fresh server on a free port; the proxy properties are reset to that
        // port.
        shop = ShopServer.start();
    }

    @After
    public void stopShop() {
        shop.stop(0);
    }

    static Activity open(String name) {
        // setup() runs create, start and resume, so the screen's first requests are already sent
        // on return.
        return Robolectric.buildActivity(SearchResultActivity1.class, new Intent().putExtra("name", name).putExtra("tag", "1")).setup().get();
    }

    /**
     * Polls every 10 ms, fails after 1000 tries (about 10 s), and idles the main looper so
     * callbacks from Handler.post run.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue(i < 1000);
            Thread.sleep(10);
            // Without this, HttpUtils's main-looper callbacks would never run, and the screen
            // would never change.
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Depth-first, parent before children: each TextView, EditText included, adds its text plus a
     * space, so an input "新款" with a "搜索" button gives "新款 搜索 ".
     */
    static String text(View v) {
        String text = v instanceof TextView ? ((TextView) v).getText() + " " : "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            text += text(((ViewGroup) v).getChildAt(i));
        }
        return text;
    }

    static void awaitScreen(Activity activity, String shown) throws Exception {
        await(() -> text(activity.getWindow().getDecorView()).equals(shown));
    }

    @Test
    public void searchShowsATabPerCategoryWithItsGoodsForTheQueryThenSearchesAgainByButtonOrEnter() throws Exception {
        Activity activity = open("新款");
        // Order: input text, search button, the three category tabs, then the first tab's goods
        // matching the query.
        awaitScreen(activity, "新款 搜索 女装 数码 食品 新款连衣裙 淘宝价￥129 ￥20 可抵扣￥20 新款帆布鞋 拼多多价￥59 ￥5 可抵扣￥5 "
                + "新款蓝牙耳机 京东价￥199 ￥40 可抵扣￥40 ");
        EditText input = activity.findViewById(R.id.goods_search_input);
        InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
        // The keyboard is shown first so the next check proves that searching by the button hides
        // it.
        keyboard.showSoftInput(input, 0);
        input.setText("无线");
        activity.findViewById(R.id.search_tv).performClick();
        awaitScreen(activity, "无线 搜索 女装 数码 食品 无线耳机 天猫价￥299 ￥50 可抵扣￥50 ");
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        input.setText("丝巾");
        // A true return means the Enter key-down was handled by the input and started a new
        // search.
        assertTrue(input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        awaitScreen(activity, "丝巾 搜索 女装 数码 食品 丝巾 淘宝价￥39 ￥3 可抵扣￥3 ");
        input.setText("");
        activity.findViewById(R.id.search_tv).performClick();
        // An empty query shows this warning instead of searching.
        assertEquals("请输入要搜索的商品名称！", ShadowToast.getTextOfLatestToast());
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // The count of two means the key-up Enter with empty text showed the warning again, and no
        // other toast appeared in this test.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void searchWithoutNameRequestsNothingWithoutServerShowsWhyAndBackCloses() throws Exception {
        // With the server stopped but the proxy properties still set, every request gets a refused
        // connection.
        shop.stop(0);
        Activity activity = open(null);
        Activity failed = open("新款");
        // The failed screen toasts the exception's text, as HttpUtils returns it in msg.
        await(() -> "java.net.ConnectException: Connection refused".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, ShadowToast.shownToastCount());
        // Only the input and search button show, so no tabs were built from the failed reply.
        awaitScreen(failed, "新款 搜索 ");
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void orderListShowsEachOrderInAReusedRow() {
        // A bare ListView with the application context is enough to drive the adapter without an
        // activity.
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        // Gson reads this lenient JSON with unquoted names and values, and numbers go into the
        // String fields; pic is absent and stays null.
        list.setAdapter(new OderAdapter(list.getContext(), Arrays.asList(new Gson().fromJson(
                "[{order_id:A1,old_price:99,created:0,coupon_price:10,nts_balance:5},{order_id:A2,old_price:45,created:90000,coupon_price:4,nts_balance:0}]",
                OderListBean[].class)), R.layout.item_order));
        View row = list.getAdapter().getView(0, null, list);
        // Expects UTC formatting: created 0 gives the epoch, and 90000 s (25 h) below gives
        // 1970-01-02 01:00:00.
        assertEquals("A1 淘宝价：99 订单时间：1970-01-01 00:00:00 已折扣：10 扣除：5 ", text(row));
        // Passing the row back as convertView must return it unchanged, which proves CommonAdapter
        // reuses the row and its holder.
        assertSame(row, list.getAdapter().getView(1, row, list));
        assertEquals("A2 淘宝价：45 订单时间：1970-01-02 01:00:00 已折扣：4 扣除：0 ", text(row));
    }
}
