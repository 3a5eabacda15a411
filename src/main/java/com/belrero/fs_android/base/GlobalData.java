/*
 * Holds process-wide static state: flags marking which place choice (start, end, home, company,
 * home to company) is in progress, the chosen points, service addresses, numeric type codes and
 * keys for stored permission settings. Every field is mutable and shared, and a flag stays set
 * until some code resets it.
 */
package com.belrero.fs_android.base;

import com.belrero.locmap.model.PoiInfoMDL;

public class GlobalData {
	
    /**
     * Has no initialiser, so it is false unless set; App reads it once when it picks the base
     * address.
     */
    public static boolean isDebug;
    public static boolean isStart =false;           //是否正在判断起点选项
    public static boolean isEnd=false;              //是否正在判断终点选项
    public static boolean isHome=false;             //是否正在判断设置家选项
    public static PoiInfoMDL homePoi;
    public static boolean isCompany=false;          //是否正在判断设置公司选项
    public static PoiInfoMDL companyPoi;
    public static boolean isHomeToCompany=false;    //是否正在判断从家到公司选项
    public static PoiInfoMDL startPoi;              //H起点去公司
    public static PoiInfoMDL endPoi;                //公司去h
    public static String svgDownLoadUrl="";
    public static String servicelist="/servicearea/servicelist";
    public static String VIDEO="http://test.server.example/fslive/html/videoPlay/videoList.html?openid=userid";
    public static String SERVICE="http://server.example/FsyxWechatServer/index.php/Traffic/serverarea?poiid=70";
    public static int Type_home=5;
    public static int Type_company=6;
    public static int Type_fav=7;
    public static int Type_history=8;

    public static String SP_PHONE="sp_phone";//拨打电话权限
    public static String SP_LOCATION="sp_location";//定位权限
    public static String SP_CAMERA="sp_camera";//相机权限
    public static String SP_AUDIO="sp_audio";//录音权限
    public static String SP_STORAGE="sp_storage";//存储权限
}
