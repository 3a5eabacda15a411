/*
 * Sets up process-wide state before any activity starts: it picks the server base address, builds
 * the database helper, registers activity lifecycle tracking and initialises the utility library.
 * Other code reaches the shared login, register, location and database objects through the static
 * fields, and reaches the application through getInstance.
 */
package com.belrero.fs_android.base;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.Utils;
import com.belrero.fs_android.httpApi.BaseApi;
import com.belrero.fs_android.model.DaoUtils;
import com.belrero.fs_android.model.LoginMdl;
import com.belrero.fs_android.model.RegisterMdl;
import com.belrero.lib.application.BaseApplication;
import com.belrero.lib.data.Constant;
import com.belrero.locmap.LocationHelper;
import com.belrero.locmap.model.LocationMDL;

public class App extends BaseApplication {
    public static LoginMdl loginMdl;                    //登录对象实体
    public static RegisterMdl registerMdl;              //注册对象实体
    public static DaoUtils daoUtils;
    private static App instance;
    public static boolean isKefu=false;                 //是否和客服连接

    public static LocationHelper locHelper;
    public static LocationMDL mlocation;
    private MyActivityLifecycleCallbacks myActivityLifecycleCallbacks=new MyActivityLifecycleCallbacks();

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first so that getInstance works for anything called from the rest of onCreate.
        instance = this;
        locHelper=LocationHelper.getInstance(getApplicationContext());
        initApi();
        initDataBase();
        this.registerActivityLifecycleCallbacks(myActivityLifecycleCallbacks);
        Utils.init(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Closes the connection of the helper built in initDataBase.
        daoUtils.closeConnection();
    }

    //应用是否在前台
    public boolean isForegroundMethod() {
        // True while the lifecycle callback's count is above zero.
        return myActivityLifecycleCallbacks.getCount()>0;
    }

    /**
     * 数据库
     */
    private void initDataBase() {
        daoUtils = new DaoUtils(this);
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * 网络请求
     */
    private void initApi() {
        // Read once at startup, so GlobalData.isDebug must be set before this runs; later changes
        // to it do not move Constant.BASE_URL.
        if (GlobalData.isDebug) {
            Constant.BASE_URL = BaseApi.Companion.getBase_DEBUG_Url();
        } else {
            Constant.BASE_URL = BaseApi.Companion.getBase_Url();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

}
