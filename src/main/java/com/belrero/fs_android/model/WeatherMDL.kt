/*
 * Holds weather for an address as a list of live readings and a list of forecasts, each forecast
 * carrying its per-day casts. All lists start empty rather than null.
 */
package com.belrero.fs_android.model

class WeatherMDL {
    var address: String? = null
    var forecasts: MutableList<Forecasts> = mutableListOf()
    var live: MutableList<Live> = mutableListOf()

    inner class Live {
        var city: String? = null
        var adcode: String? = null
        var province: String? = null
        // reporttime and weather default to empty strings, unlike the nullable fields around them.
        var reporttime: String = ""
        var temperature: String? = null
        var weather: String = ""
        var winddirection: String? = null
        var windpower: String? = null
        var humidity: String? = null
    }

    inner class Forecasts {
        var city: String? = null
        var adcode: String? = null
        var province: String? = null
        var reporttime: String? = null
        var casts: MutableList<Cast> = mutableListOf()

        /**
         * Cast is inner to Forecasts, which is inner to WeatherMDL, so a Cast can only be created
         * through a Forecasts, itself tied to a WeatherMDL.
         */
        inner class Cast {
            var date: String? = null
            // The week and the day and night weather texts are non-null; temperatures, wind and
            // power may be null.
            var week: String = ""
            var dayweather: String = ""
            var nightweather: String = ""
            var daytemp: String? = null
            var nighttemp: String? = null
            var daywind: String? = null
            var nightwind: String? = null
            var daypower: String? = null
            var nightpower: String? = null
        }
    }
}
