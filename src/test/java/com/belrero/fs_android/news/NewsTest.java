/*
 * Exercises the news tab of MainTabActivity: its category tabs against getServerInfoOption, one
 * category's list paged by scrolling to its end, opening an article in WebViewKT, and the keyword
 * search with its hits, empty and blank cases. Expected titles and counts come from the same
 * server calls, made again by articles with the fixed flag 2071001. page finds a category's list
 * by the type argument of a child fragment of the news fragment, which may not exist until its tab
 * is selected.
 */
package com.belrero.fs_android.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.belrero.fs_android.AppTest;
import com.belrero.fs_android.R;
import com.belrero.fs_android.activity.MainTabActivity;
import com.belrero.fs_android.kt.WebViewKT;
import com.belrero.fs_android.view.EnhanceTabLayout;
import com.belrero.lib.widget.loadmore.LoadMoreListView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.Map;

/** Tab 2: news categories as tabs, each a paged article list, keyword search, an article in the browser. */
public class NewsTest extends AppTest {

    private MainTabActivity openNews() {
        consent();
        MainTabActivity main = start(MainTabActivity.class);
        main.findViewById(R.id.rb_2).performClick();
        await(() -> main.findViewById(R.id.mEnhanceTabLayout) != null);
        return main;
    }

    /** The article list of the category tab of this type, once it is shown. */
    private LoadMoreListView page(MainTabActivity main, String type) {
        // A one-element array lets the lambda hand the found list back out.
        LoadMoreListView[] list = new LoadMoreListView[1];
        await(() -> {
            Fragment news = main.getSupportFragmentManager().findFragmentById(R.id.mFragment);
            for (Fragment f : news.getChildFragmentManager().getFragments()) {
                // A fragment may be added before its view exists, so the view is checked too; the
                // last match wins.
                if (type.equals(f.getArguments().getString("type")) && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.lv_load_more);
                }
            }
            return list[0] != null;
        });
        return list[0];
    }

    private JSONArray articles(String page, String type, String keyword) throws Exception {
        return post("UserMessage/getServerInfo", Map.of("page", page, "type", type, "flag", "2071001", "keyword", keyword)).getJSONArray("data");
    }

    @Test
    public void categoriesPageTheirArticlesAndOneOpensInTheBrowser() throws Exception {
        MainTabActivity main = openNews();
        TabLayout tabs = ((EnhanceTabLayout) main.findViewById(R.id.mEnhanceTabLayout)).getTabLayout();
        // The tabs come after the option call returns, so their count is awaited.
        await(() -> tabs.getTabCount() == 3);
        JSONArray types = post("UserMessage/getServerInfoOption", Map.of()).getJSONObject("data").getJSONArray("type");
        // Tab order and names follow the server's type array, index for index.
        for (int i = 0; i < 3; i++) assertEquals(types.getJSONObject(i).getString("name"), tabs.getTabAt(i).getText().toString());

        // 出行提示 has 11 articles: a page of 10, then the last one when the list is scrolled to its end
        tabs.getTabAt(2).select();
        LoadMoreListView tips = page(main, "1013003");
        JSONArray first = articles("1", "1013003", ""), second = articles("2", "1013003", "");
        // Ten rows arrive with the first page.
        await(() -> items(tips) == 10);
        assertEquals(first.getJSONObject(0).getString("title"), text(tips.getChildAt(0), R.id.content));
        assertEquals("出行提示", text(tips.getChildAt(0), R.id.tv_newtype));
        tips.setSelection(9);
        // With ten items, position 10 is the footer row, one past the last article.
        await(() -> tips.getLastVisiblePosition() == 10);
        // The idle scroll state is reported by hand, since no real scroll takes place here.
        tips.onScrollStateChanged(tips, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // the list's last row, its footer, shows that more is loading
        View footer = tips.getChildAt(tips.getChildCount() - 1);
        assertEquals(View.VISIBLE, footer.getVisibility());
        assertEquals("正在加载...", text(footer, com.belrero.lib.R.id.load_more_textView));
        await(() -> items(tips) == 11);
        // The second page holds the eleventh article only.
        assertEquals(1, second.size());
        // getItem(10) is the eleventh item, the one the second page added.
        assertEquals(second.getJSONObject(0).getString("title"), ((com.belrero.fs_android.model.InfoMdl) tips.getAdapter().getItem(10)).title);

        tips.setSelection(0);
        await(() -> tips.getFirstVisiblePosition() == 0);
        // Position 0 opens the first article of page 1.
        tips.performItemClick(tips.getChildAt(0), 0, 0);
        WebViewKT web = next(main, WebViewKT.class);
        String url = first.getJSONObject(0).getString("url");
        assertEquals(first.getJSONObject(0).getString("title"), text(web.getWindow().getDecorView(), R.id.tvbaseTitle));
        assertEquals(View.VISIBLE, web.findViewById(R.id.llShare).getVisibility());
        // As in the browser tests, only the prefix up to ?time= is compared.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl().startsWith(url + "?time="));
    }

    @Test
    public void searchByKeywordAndItsEmptyCases() throws Exception {
        MainTabActivity main = openNews();
        View results = main.findViewById(R.id.llSearchResult);
        ListView found = results.findViewById(R.id.lv_load_more);
        EditText box = main.findViewById(R.id.edSearch);
        // A tap on llSearch shows the edit box.
        main.findViewById(R.id.llSearch).performClick();
        assertEquals(View.VISIBLE, box.getVisibility());

        box.setText(" 出行提示 ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The expected hits use the trimmed keyword and an empty type, so the padded input must
        // match a search across all types.
        JSONArray hits = articles("1", "", "出行提示");
        await(() -> items(found) == hits.size());
        assertEquals(View.GONE, main.findViewById(R.id.llContent).getVisibility());
        // the results fill the page right under the search bar
        View bar = main.findViewById(R.id.llSearch);
        int[] barAt = new int[2], resultsAt = new int[2];
        bar.getLocationInWindow(barAt);
        results.getLocationInWindow(resultsAt);
        // The results' top edge in the window equals the bar's top plus its height.
        assertEquals(barAt[1] + bar.getHeight(), resultsAt[1]);
        assertEquals(hits.getJSONObject(0).getString("title"), text(found.getChildAt(0), R.id.content));

        // nothing found: the list gives way to 暂无数据
        box.setText("没有这样的资讯");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> results.findViewById(R.id.llNodata).getVisibility() == View.VISIBLE);
        // No rows are left from the previous search.
        assertEquals(0, items(found));
        assertEquals(View.GONE, results.findViewById(R.id.refreshLayout).getVisibility());

        // a blank keyword sends nothing and closes the search, back to the categories
        box.setText("   ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.llContent).getVisibility());
        assertEquals(View.GONE, box.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvSearch).getVisibility());
    }
}
