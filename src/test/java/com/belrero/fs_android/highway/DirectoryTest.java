/*
 * Exercises the phone directory in CommunicationActivity, opened from the home menu: its four
 * CommunicationFragment tabs, the keyword search panel, and dialling a listed number. openFromHome
 * taps the menu item labelled 通讯索引 and returns the directory it starts. list finds a tab's
 * RecyclerView by the fragment's type rather than by pager position. assertDialled consumes the
 * next started intent and checks for ACTION_DIAL with the tel: URI. The last test rebuilds the
 * activity directly to check that its title survives a re-creation.
 */
package com.belrero.fs_android.highway;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrero.fs_android.AppTest;
import com.belrero.fs_android.R;
import com.belrero.fs_android.activity.CommunicationActivity;
import com.belrero.fs_android.activity.MainTabActivity;
import com.belrero.fs_android.fragment.CommunicationFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Job 21: the phone directory from the home menu, its four tabs, search and dialling. */
public class DirectoryTest extends AppTest {

    @Test
    public void tabsAndDial() {
        CommunicationActivity dir = openFromHome();
        RecyclerView rescue = list(dir, 0);
        // The rescue tab holds two entries: the name is read from the first row, the phone from
        // the second.
        await(() -> rescue.getChildCount() == 2);
        assertEquals("高速救援中心", text(rescue.getChildAt(0), R.id.tvName));
        assertEquals("12122", text(rescue.getChildAt(1), R.id.tvPhone));

        // rb2 moves the pager to item 2, the ETC tab, and shows the vDraw3 marker.
        dir.findViewById(R.id.rb2).performClick();
        assertEquals(2, ((ViewPager) dir.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(View.VISIBLE, dir.findViewById(R.id.vDraw3).getVisibility());
        RecyclerView etc = list(dir, 2);
        assertEquals("粤通卡服务网点", text(etc.getChildAt(0), R.id.tvName));
        // Tapping a row opens the dialler with the number; assertDialled checks it through the
        // started intent.
        etc.getChildAt(0).performClick();
        assertDialled(dir, "tel:0757-80000003");
    }

    @Test
    public void searchNoHitsAndEmptyKeyword() {
        CommunicationActivity dir = openFromHome();
        // The first tab is left to load before the search panel opens.
        await(() -> list(dir, 0).getChildCount() == 2);
        dir.findViewById(R.id.llSearch).performClick();
        EditText search = dir.findViewById(R.id.edSearch);
        assertEquals(View.VISIBLE, search.getVisibility());

        search.setText("客服");
        // IME_ACTION_SEARCH submits the keyword as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView hits = dir.findViewById(R.id.lv_load_more);
        await(() -> hits.getChildCount() == 1);
        // Results take the place of the tab content, so llContent is hidden while lv_load_more
        // lists the hits.
        assertEquals(View.GONE, dir.findViewById(R.id.llContent).getVisibility());
        assertEquals("佛山高速客服中心", text(hits.getChildAt(0), R.id.tvName));
        hits.getChildAt(0).performClick();
        assertDialled(dir, "tel:0757-80000002");

        search.setText("无此电话");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword with no hits shows llNoData and hides refresh_layout.
        await(() -> dir.findViewById(R.id.llNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dir.findViewById(R.id.refresh_layout).getVisibility());

        // an empty keyword leaves the search and shows the tabs again
        search.setText("  ");
        // Two spaces count as empty, so the keyword is trimmed before it is checked.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.GONE, dir.findViewById(R.id.llSearchResult).getVisibility());
        assertEquals(View.VISIBLE, dir.findViewById(R.id.llContent).getVisibility());
        assertEquals(View.GONE, search.getVisibility());
        assertEquals(View.VISIBLE, dir.findViewById(R.id.tvSearch).getVisibility());
    }

    /** The system re-creates the directory (a setting changed, or the process came back): it opens again. */
    @Test
    public void theDirectoryComesBackWhenTheSystemRecreatesIt() {
        // Built directly rather than from the home menu; recreate destroys and rebuilds the
        // activity as the system would.
        ActivityController<CommunicationActivity> dir = Robolectric.buildActivity(CommunicationActivity.class).setup();
        dir.recreate();
        assertEquals("通讯索引", text(dir.get(), R.id.base_header_title));
    }

    private CommunicationActivity openFromHome() {
        MainTabActivity main = start(MainTabActivity.class);
        RecyclerView menu = main.findViewById(R.id.rvMainMenu);
        await(() -> menu.getChildCount() > 0);
        // Taps every row labelled 通讯索引, not only the first; the loop does not stop at a match.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("通讯索引".equals(text(menu.getChildAt(i), R.id.tvName))) menu.getChildAt(i).performClick();
        }
        return next(main, CommunicationActivity.class);
    }

    /** The list of the tab of this type (0 rescue, 1 service, 2 ETC, 3 insurance). */
    private static RecyclerView list(CommunicationActivity dir, int type) {
        // Every fragment is cast to CommunicationFragment, so the directory may hold no other
        // fragment type; a missing tab fails with an AssertionError.
        for (Fragment f : dir.getSupportFragmentManager().getFragments()) {
            if (((CommunicationFragment) f).getType() == type) return (RecyclerView) f.getView();
        }
        throw new AssertionError("no tab " + type);
    }

    private static void assertDialled(Activity from, String uri) {
        Intent dial = shadowOf(from).getNextStartedActivity();
        // ACTION_DIAL opens the dialler with the number filled in and places no call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(uri, dial.getDataString());
    }
}
