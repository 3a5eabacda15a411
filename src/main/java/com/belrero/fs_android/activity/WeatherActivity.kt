/*
 * Shows the current weather and up to three forecast days for the location stored in
 * App.mlocation. onCreate sets the layout, goes full screen, asks for the weather and wires the
 * back button. The request is tagged with MainApi.getWeather as its flag. The reply arrives in
 * OnHttpTaskComplete, which parses it into a WeatherMDL and passes it to handlerWeather to fill
 * the views and the forecast list. getWeatherIcon and getWeek are used both for the current
 * conditions and inside the forecast rows.
 */
package com.belrero.fs_android.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.belrero.fs_android.R
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseKT
import com.belrero.fs_android.enumforapp.WeatherEnum
import com.belrero.fs_android.httpApi.MainApi
import com.belrero.fs_android.model.WeatherMDL
import com.belrero.lib.adapter.rv.CommonAdapter
import com.belrero.lib.adapter.rv.ViewHolder
import com.belrero.lib.json.FastJsonUtils
import kotlinx.android.synthetic.main.activity_weather.*

class WeatherActivity : BaseKT() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weather)
        requestWindowFullScreen()
        initData()
        initAction()
    }

    private fun initData() {
        getWeather()
    }

    private fun initAction() {
        ivBack.setOnClickListener { finish() }

    }

    // With no stored location no request is sent, so the screen keeps its layout defaults.
    private fun getWeather() {
        if (App.mlocation != null) {
            // The location goes as longitude then latitude joined by a comma: longitude 113.26 and
            // latitude 23.13 give "113.26,23.13". The last argument is the flag that
            // OnHttpTaskComplete matches on.
            doRequest(MainApi.getWeather, MainApi.getWeatherParams(App.mlocation.longitude.toString() + "," + App.mlocation.latitude.toString()), MainApi.getWeather)
        }
    }

    // Returns the WeatherEnum code used as an image resource. Only an exact match of the whole
    // text counts, so any text not listed falls back to the 晴 icon.
    fun getWeatherIcon(weather: String): Int {
        return when (weather) {
            "晴" -> WeatherEnum.晴.code
            "阴" -> WeatherEnum.阴.code
            "雨" -> WeatherEnum.雨.code
            "雪" -> WeatherEnum.雪.code
            "雾" -> WeatherEnum.雾.code
            "霾" -> WeatherEnum.霾.code
            "风" -> WeatherEnum.风.code
            "飑" -> WeatherEnum.飑.code
            "冰雹" -> WeatherEnum.冰雹.code
            "冻雨" -> WeatherEnum.冻雨.code
            "多云" -> WeatherEnum.多云.code
            "扬沙" -> WeatherEnum.扬沙.code
            "浮尘" -> WeatherEnum.浮尘.code
            "沙尘暴" -> WeatherEnum.沙尘暴.code
            "雷阵雨" -> WeatherEnum.雷阵雨.code
            "龙卷风" -> WeatherEnum.龙卷风.code
            "弱高吹雪" -> WeatherEnum.弱高吹雪.code
            else -> WeatherEnum.晴.code
        }
    }

    // Short weekday label for "1" to "7", with "1" as Monday; any other value gives an empty
    // string.
    fun getWeek(day: String): String {
        return when (day) {
            "1" -> "周一"
            "2" -> "周二"
            "3" -> "周三"
            "4" -> "周四"
            "5" -> "周五"
            "6" -> "周六"
            "7" -> "周日"
            else -> ""
        }
    }

    // Reads only the first live entry and the first forecast, so both lists must hold at least one
    // element.
    private fun handlerWeather(weather: WeatherMDL) {
        tvTemperature.text = weather.live[0].temperature + "°C"
        tvTitle.text = weather.live[0].city
        ivWeather.setImageResource(getWeatherIcon(weather.live[0].weather))

        // Takes the part of reporttime before the first space and splits it on '-', so it needs a
        // year-month-day date with three parts at its start.
        val list = weather.live[0].reporttime.split(" ")[0].split("-")
        val year = list[0]
        val month = list[1]
        val day = list[2]

        // Long weekday name for the header, unlike getWeek's short form; an unknown value is shown
        // as it arrives.
        val week = when (weather.forecasts[0].casts[0].week) {
            "1" -> "星期一"
            "2" -> "星期二"
            "3" -> "星期三"
            "4" -> "星期四"
            "5" -> "星期五"
            "6" -> "星期六"
            "7" -> "星期天"
            else -> weather.forecasts[0].casts[0].week
        }

        tvDate.text = "$year" + "年$month" + "月${day}日 $week"

        tvWindPower.text = weather.live[0].windpower
        tvWindDirection.text = weather.live[0].winddirection

        tvHumidity.text = weather.live[0].humidity

        // At most three forecast rows are shown; a shorter list is shown whole.
        var casts = weather.forecasts[0].casts
        if (casts.size > 3) {
            casts = casts.subList(0, 3)
        }
        val forecastsAdapter = object : CommonAdapter<WeatherMDL.Forecasts.Cast>(this@WeatherActivity, R.layout.item_fore_cast, casts as MutableList<WeatherMDL.Forecasts.Cast>?) {
            override fun convert(holder: ViewHolder?, t: WeatherMDL.Forecasts.Cast?, position: Int) {
                t?.let {
                    // The first two rows are labelled today and tomorrow; later rows use the
                    // weekday from getWeek.
                    when (position) {
                        0 -> holder?.setText(R.id.tvDay, "今天")
                        1 -> holder?.setText(R.id.tvDay, "明天")
                        else -> holder?.setText(R.id.tvDay, getWeek(it.week))
                    }
                    holder?.setImageResource(R.id.ivWeather, getWeatherIcon(it.dayweather))
                    holder?.setText(R.id.tvTemperature, it.nighttemp + "°C/" + it.daytemp + "°C")
                    // The cast date is read as year-month-day and shown as month/day.
                    val month = it.date?.split("-")?.get(1)
                    val day = it.date?.split("-")?.get(2)
                    holder?.setText(R.id.tvDate, "$month/$day")
                }
            }

        }
        // Each reply builds a new adapter, replacing the list shown before.
        rvForeCasts.adapter = forecastsAdapter
        forecastsAdapter.notifyDataSetChanged()
    }

    override fun OnHttpTaskComplete(result: String, flag: String?) {
        super.OnHttpTaskComplete(result, flag)
        val json = JSONObject.parseObject(result)
        when {

            // The flag is matched with contains, not equality.
            flag != null && flag.contains(MainApi.getWeather) -> {
                // If parsing gives null, handling stops and the views stay unchanged.
                val mdl = FastJsonUtils.parseDataObjectJSON(json, WeatherMDL::class.java) ?: return
                handlerWeather(mdl)
            }

        }
    }
}
