/*
 * Pairs each map POI constant with a fixed string code from getCode, such as "1001" for the last
 * constant.
 */
package com.belrero.fs_android.enumforapp;

public enum MapPoiEnum {
	事故("10501"),
	施工("10502"),
	高德路况("10503"),
	收费站("1002001"),
	枢纽("1002003"),
	服务区("1003001"),
	天气("1001");



	private final String type;

	MapPoiEnum(String type) {
		this.type = type;
	}


	public String getCode() {
		return type;
	}
}
