package com.belrero.fs_android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrero.fs_android.activity.MainTabActivity;
import com.belrero.fs_android.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start, without a device: mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the stand-in server, points the app at it, launches the manifest's launcher, agrees to
 * the privacy consent, reaches the main tab screen, saves a screenshot of each tab to
 * target/screenshots/ and prints the view tree.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp extends AppTest {
    @Test
    public void launch() throws Exception {
        setLocation(23.0215, 113.1214);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = start(SplashActivity.class, launch);
        System.out.println("server: " + server.baseUrl());
        save(splash, "0-consent");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative).performClick();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainTabActivity main = next(splash, MainTabActivity.class);
        await(() -> main.findViewById(R.id.rvEventList) != null
                && ((ViewGroup) main.findViewById(R.id.rvEventList)).getChildCount() > 0);
        int[] tabs = {R.id.rb_1, R.id.rb_2, R.id.rb_3, R.id.rb_4};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            await(() -> true);
            Thread.sleep(500);
            await(() -> true);
            System.out.println("tab " + (i + 1) + " -> " + save(main, "tab" + (i + 1)));
            System.out.println(dump(main.getWindow().getDecorView(), 0, new StringBuilder()));
        }
    }

    private static File save(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getWidth(), decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        settle(decor);
        decor.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshotDir", "target/screenshots"));
        dir.mkdirs();
        File out = new File(dir, name + ".png");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }

    /**
     * A list that brings its rows in with a layout animation (LoadMoreListView.startAnimation: fade
     * and slide in) starts it at its first frame. Robolectric draws no frames and keeps the views'
     * drawing time at 0, so the screenshot would be that first frame, rows faded out: draw the rows
     * as they stand once the animation is over.
     */
    private static void settle(View v) {
        v.clearAnimation();
        if (v instanceof ViewGroup) {
            ((ViewGroup) v).setLayoutAnimation(null);
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) settle(((ViewGroup) v).getChildAt(i));
        }
    }

    private static StringBuilder dump(View v, int depth, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return sb;
        sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
            }
        }
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        sb.append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), depth + 1, sb);
        }
        return sb;
    }
}
