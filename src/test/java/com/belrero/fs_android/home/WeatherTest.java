/*
 * Checks the home weather tip and the weather screen against the same Home/getWeather reply, which
 * the test fetches itself once the device is located and the tip is shown. The first test compares
 * the tip's one-line text, then follows the tip to WeatherActivity and compares the current
 * readings and the second forecast row there. The second test starts WeatherActivity with no
 * location set and expects the forecast list to have no adapter and the date to stay empty.
 */
package com.belrero.fs_android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.belrero.fs_android.R;
import com.belrero.fs_android.activity.MainTabActivity;
import com.belrero.fs_android.activity.WeatherActivity;

import org.junit.Test;

import java.util.Map;

/** The weather at the device's place, from the home's weather tip. */
public class WeatherTest extends HomeCase {

    @Test
    public void theTipOpensTheWeatherHereAndItsForecast() throws Exception {
        setLocation(LAT, LNG);
        MainTabActivity main = home();
        View tip = main.findViewById(R.id.llWeatherTips);
        await(() -> tip.getVisibility() == View.VISIBLE);
        // The location parameter is "lng,lat" with longitude first, the reverse of the
        // setLocation(LAT, LNG) order, so the reply covers the same place the tip shows.
        JSONObject weather = post("Home/getWeather", Map.of("location", LNG + "," + LAT)).getJSONObject("data");
        JSONObject live = weather.getJSONArray("live").getJSONObject(0);
        assertEquals(weather.getString("address") + " " + live.getString("weather") + " " + live.getString("temperature") + "℃", text(main, R.id.tvWeather));

        tip.performClick();
        WeatherActivity activity = next(main, WeatherActivity.class);
        RecyclerView casts = activity.findViewById(R.id.rvForeCasts);
        // Three forecast rows are expected; row 1 is the one labelled 明天 and is matched against
        // casts index 1 of the first forecast below.
        await(() -> casts.getAdapter() != null && casts.getChildCount() == 3);
        assertEquals(live.getString("city"), text(activity, R.id.tvTitle));
        assertEquals(live.getString("temperature") + "°C", text(activity, R.id.tvTemperature));
        assertEquals(live.getString("humidity"), text(activity, R.id.tvHumidity));
        assertEquals(live.getString("winddirection"), text(activity, R.id.tvWindDirection));
        JSONObject tomorrow = weather.getJSONArray("forecasts").getJSONObject(0).getJSONArray("casts").getJSONObject(1);
        assertEquals("明天", text(casts.getChildAt(1), R.id.tvDay));
        // Night temperature comes before day temperature, each with its own °C suffix.
        assertEquals(tomorrow.getString("nighttemp") + "°C/" + tomorrow.getString("daytemp") + "°C", text(casts.getChildAt(1), R.id.tvTemperature));
    }

    @Test
    public void withoutALocationNothingIsAsked() {
        consent();
        WeatherActivity activity = start(WeatherActivity.class);
        settle();
        // A null adapter shows the forecast list was never filled, as the test name says nothing
        // is asked without a location.
        assertNull(((RecyclerView) activity.findViewById(R.id.rvForeCasts)).getAdapter());
        assertEquals("", text(activity, R.id.tvDate));
    }
}
