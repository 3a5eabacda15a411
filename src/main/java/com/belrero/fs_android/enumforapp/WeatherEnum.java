/*
 * Ties each weather constant to an R.mipmap drawable id and converts in both directions.
 * getWeatherEnum finds the constant for a drawable id, and getWeatherIcon finds the drawable for a
 * condition string. Every constant's name has its own case in getWeatherIcon, so a string equal to
 * a constant's name returns that constant's icon.
 */
package com.belrero.fs_android.enumforapp;

import com.belrero.fs_android.R;

public enum WeatherEnum {
	飑(R.mipmap.ic_weather_whirlwind),
	冰雹(R.mipmap.ic_weather_hail),
	冻雨(R.mipmap.ic_weather_sleet),
	多云(R.mipmap.ic_weather_cloudy),
	风(R.mipmap.ic_weather_wind),
	弱高吹雪(R.mipmap.ic_weather_whbs),
	扬沙(R.mipmap.ic_weather_airsand),
	晴(R.mipmap.ic_weather_sun),
	沙尘暴(R.mipmap.ic_weather_sandstorm),
	浮尘(R.mipmap.ic_weather_floatingdust),
	阴(R.mipmap.ic_weather_shade),
	雨(R.mipmap.ic_weather_rain),
	雪(R.mipmap.ic_weather_snow),
	雷阵雨(R.mipmap.ic_weather_thundershower),
	雾(R.mipmap.ic_weather_fog),
	霾(R.mipmap.ic_weather_haze),
	龙卷风(R.mipmap.ic_weather_tornado);

	/**
	 * Holds the R.mipmap drawable id passed to the constructor.
	 */
	private final int weatherCode;

	WeatherEnum(int weatherCode) {
		this.weatherCode = weatherCode;
	}


	public int getCode() {
		return weatherCode;
	}


	/**
	 * Scans values() in declaration order and returns null when no constant uses the given
	 * drawable id, so callers must check for null.
	 */
	public static WeatherEnum getWeatherEnum(int forecastIcon) {
		for(WeatherEnum value : WeatherEnum.values()) {
			if (value.getCode()==forecastIcon){
				return value;
			}
		}
		return null;
	}

	/**
	 * An unlisted string falls back to the sun icon. A null string throws NullPointerException, as
	 * any switch on a String does.
	 */
	public static int getWeatherIcon(String condtion){
		switch (condtion){
			case "弱高吹雪":
				return WeatherEnum.弱高吹雪.getCode();
			case "扬沙":
				return WeatherEnum.扬沙.getCode();
			case "沙尘暴":
				return WeatherEnum.沙尘暴.getCode();
			case "浮尘":
				return WeatherEnum.浮尘.getCode();
			case "阴":
				return WeatherEnum.阴.getCode();
			case "雪":
				return WeatherEnum.雪.getCode();
			case "晴":
				return WeatherEnum.晴.getCode();
			case "多云":
				return WeatherEnum.多云.getCode();
			case "雨":
				return WeatherEnum.雨.getCode();
			case "雷阵雨":
				return WeatherEnum.雷阵雨.getCode();
			case "冰雹":
				return WeatherEnum.冰雹.getCode();
			case "冻雨":
				return WeatherEnum.冻雨.getCode();
			case "龙卷风":
				return WeatherEnum.龙卷风.getCode();
			case "雾":
				return WeatherEnum.雾.getCode();
			case "风":
				return WeatherEnum.风.getCode();
			case "飑":
				return WeatherEnum.飑.getCode();
			case "霾":
				return WeatherEnum.霾.getCode();
		}
		return R.mipmap.ic_weather_sun;
	}
}
