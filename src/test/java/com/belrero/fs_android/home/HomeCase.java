package com.belrero.fs_android.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.belrero.fs_android.AppTest;
import com.belrero.fs_android.R;
import com.belrero.fs_android.activity.MainTabActivity;


/** The home tab as the start leaves it: consent given, events loaded. */
abstract class HomeCase extends AppTest {
    static final double LAT = 23.0215, LNG = 113.1214;

    MainTabActivity home() {
        consent();
        MainTabActivity main = start(MainTabActivity.class);
        RecyclerView events = main.findViewById(R.id.rvEventList);
        await(() -> events.getChildCount() > 0);
        // without a location permission the start asks for one
        while (shadowOf(main).getNextStartedActivity() != null) ;
        return main;
    }

    /** Lets half a second pass, long enough for any reply from the server to arrive and be handled. */
    void settle() {
        long end = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > end);
    }

    /** Taps the item at this position of a list, as a finger would. */
    void tap(RecyclerView list, int position) {
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Nothing was asked to start. */
    boolean nothingStarted(Activity from) {
        return shadowOf(from).peekNextStartedActivity() == null;
    }
}
