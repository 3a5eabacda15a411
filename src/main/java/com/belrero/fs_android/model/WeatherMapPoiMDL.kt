/*
 * Pairs a point with its weather and city, all nullable and starting null.
 */
package com.belrero.fs_android.model

class WeatherMapPoiMDL {
    var point: String? = null
    var weather: String? = null
    var city: String? = null
}
