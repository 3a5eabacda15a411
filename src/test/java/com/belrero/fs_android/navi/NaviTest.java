package com.belrero.fs_android.navi;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.belrero.fs_android.AppTest;
import com.belrero.fs_android.R;
import com.belrero.fs_android.activity.MainTabActivity;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.base.GlobalData;
import com.belrero.fs_android.kt.NavigationKT;
import com.belrero.locmap.model.MarkerMDL;
import com.belrero.locmap.widget.MyMapView;

import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

/** The way to the highway map from the start, and reading and touching the map stand-in. */
abstract class NaviTest extends AppTest {
    /** The points chosen are kept in statics across screens (and tests): none chosen yet. */
    @Before
    public void noPointsChosen() {
        GlobalData.startPoi = GlobalData.endPoi = GlobalData.homePoi = GlobalData.companyPoi = null;
        GlobalData.isStart = GlobalData.isEnd = GlobalData.isHome = GlobalData.isCompany = false;
    }

    /** Home menu 高速导航 → the map, as a located user reaches it. */
    protected NavigationKT openMap() {
        consent();
        setLocation(23.0215, 113.1214);
        MainTabActivity main = start(MainTabActivity.class);
        await(() -> App.mlocation != null);
        RecyclerView menu = main.findViewById(R.id.rvMainMenu);
        menu.findViewHolderForAdapterPosition(2).itemView.performClick();
        return next(main, NavigationKT.class);
    }

    static MapView map(Activity screen, int id) {
        return (MapView) ((MyMapView) screen.findViewById(id)).getChildAt(0);
    }

    /** The layer's markers on the map, by their model's type. */
    static List<MarkerMDL> shown(MapView map, String type) {
        List<MarkerMDL> l = new ArrayList<>();
        for (Marker m : map.getMap().getMapScreenMarkers()) {
            if (m.getObject() instanceof MarkerMDL && type.equals(((MarkerMDL) m.getObject()).getEventtype())) {
                l.add((MarkerMDL) m.getObject());
            }
        }
        return l;
    }

    /** A finger tap on the map at the point, after the user has brought it to the centre. */
    static void tapAt(Activity screen, int id, double lat, double lng) {
        ((MyMapView) screen.findViewById(id)).animateMapStatus(lat, lng);
        MapView map = map(screen, id);
        long t = SystemClock.uptimeMillis();
        float x = map.getWidth() / 2f, y = map.getHeight() / 2f;
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger drag across the map from its centre by (dx, dy) pixels. */
    static void drag(Activity screen, int id, float dx, float dy) {
        MapView map = map(screen, id);
        long t = SystemClock.uptimeMillis();
        float x = map.getWidth() / 2f, y = map.getHeight() / 2f;
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }
}
