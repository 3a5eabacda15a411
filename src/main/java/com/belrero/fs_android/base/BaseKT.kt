/*
 * Base activity that hides the soft keyboard and locks portrait orientation. When the stored
 * "firstopen" value is "0", it starts push tracking and keeps a location listener on the shared
 * App.locHelper between onResume and onPause. Location fixes are stored in App.mlocation and
 * handed to the overridable successLocation and failLocation hooks. openLocation goes through
 * CheckPermission, which runs the callback at once, asks the system for the permission, or calls
 * refuse when an earlier denial was recorded under the given preference flag. Subclasses can also
 * draw under a transparent status bar with requestWindowFullScreen.
 */
package com.belrero.fs_android.base

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import butterknife.Unbinder
import com.umeng.message.PushAgent
import com.belrero.fs_android.R
import com.belrero.fs_android.base.GlobalData.SP_LOCATION
import com.belrero.fs_android.util.SpUtils
import com.belrero.lib.activity.BaseBelreroActivity
import com.belrero.lib.util.check.CheckPermissionUtil
import com.belrero.locmap.LocationHelper
import com.belrero.locmap.model.LocOptionMDL
import com.belrero.locmap.model.LocationMDL

open class BaseKT : BaseBelreroActivity() {
    private var unbinder: Unbinder? = null
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //默认隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        //请求竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        // The literal "0" is on the left, so when the stored value is null the Kotlin equality is
        // simply false and push start is skipped.
        if ("0" == SpUtils.get(this, "firstopen")) {
            PushAgent.getInstance(this).onAppStart()
        }
    }

    protected override fun onResume() {
        super.onResume()
        if ("0" == SpUtils.get(this, "firstopen")) {
            initLocation()
        }
    }

    protected override fun onPause() {
        // The listener set in onResume is cleared here and set again on the next resume.
        if ("0" == SpUtils.get(this, "firstopen")) {
            App.locHelper.setLocationListener(null)
        }
        super.onPause()
    }

    open fun requestWindowFullScreen() {
        // On API 21 and above the window is laid out behind a transparent status bar. On API 19–20
        // it can only be made translucent. Below 19 only the final call below has any effect.
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= 21) {
                //21表示5.0
                //需要改变状态栏的颜色
                getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                //设置状态栏为透明色
                getWindow().setStatusBarColor(Color.TRANSPARENT)
            } else {
                //19版本
                val localLayoutParams: WindowManager.LayoutParams = getWindow().getAttributes()
                // This assignment adds the translucent-status flag to the existing window flags.
                localLayoutParams.flags = localLayoutParams.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                getWindow().setAttributes(localLayoutParams)
            }
        }
        // This call assigns systemUiVisibility rather than OR-ing into it. On API 21 and above,
        // the final flags become LAYOUT_FULLSCREEN plus LIGHT_STATUS_BAR, and the LAYOUT_STABLE
        // set above is dropped.
        setAndroidNativeLightStatusBar(this, true)
    }

    /**
     * Activity 实现Android原生透明状态栏 并修改为  黑色的字体
     */
    public open fun setAndroidNativeLightStatusBar(activity: Activity, dark: Boolean) {
        // dark = true requests a light status bar with dark icons, and false keeps the default
        // icons with a stable layout. Either branch overwrites whatever visibility flags were set
        // before.
        val decorView = activity.window.decorView
        if (dark) {
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        } else {
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
    }

    private fun initLocation() {
        // Failures are forwarded unchanged and a null location is ignored. So successLocation only
        // ever receives a non-null fix, and that fix has first been stored in App.mlocation where
        // other screens can read it.
        App.locHelper.setLocationListener(object : LocationHelper.Locationlistener {
            override fun locationFail(msg: String) {
                failLocation(msg)
            }

            override fun locationComplete(location: LocationMDL?) {
                if (location != null) {
                    if (App.mlocation == null) {
                        App.mlocation = location
                    } else {
                        App.mlocation = null;
                        App.mlocation = location
                    }
                    successLocation(App.mlocation)
                }
            }
        })
    }

    open fun failLocation(msg: String) {

    }

    open fun successLocation(location: LocationMDL) {

    }

    /**
     * Nothing starts until CheckPermission reports the permission as usable. A null op makes the
     * helper use its default options; otherwise the given options are passed through.
     */
    fun openLocation(op: LocOptionMDL?) {
        CheckPermission(
            SP_LOCATION,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            object : ToDoCallBack {
                override fun todo() {
                    if (op != null) {
                        App.locHelper.openLocation(op)
                    } else {
                        App.locHelper.openLocation()
                    }
                }

                override fun refuse() {
                    showShortToast("暂无定位权限，请开启权限允许...")
                }

            })
    }

    protected override fun onDestroy() {
        super.onDestroy()
    }

    protected open fun CheckPermission(
        flag: String,
        permissions: Array<String>,
        callBack: ToDoCallBack?
    ) {
        if (!CheckPermissionUtil.check(this, permissions)) {
            //有未授权的权限
            val isAsk = SpUtils.getBoolean(this, flag, true)
            if (isAsk) {
                CheckPermissionUtil.getInstance()
                    .build(this, permissions,
                        object : CheckPermissionUtil.CheckPermissionCallBack {
                            override fun permissionAllow() {
                                if (callBack != null)
                                    callBack!!.todo()
                            }

                            override fun permissionRefuse() {
                                showShortToast("您已拒绝此次权限，请开启权限允许...")
                                SpUtils.putBoolean(this@BaseKT, flag, false)
                            }

                        })
                    .requestPermissions()
            } else {
                if (callBack != null)
                    callBack!!.refuse()
            }
        } else {
            //权限已授权
            if (callBack != null)
                callBack!!.todo()
        }
    }

    protected open fun permissionAllow(permissions: String) {
        if (permissions == Manifest.permission.ACCESS_FINE_LOCATION) {
            App.locHelper.openLocation()
        }
    }

    protected open fun permissionRefuse(permissions: String) {
        if (permissions == Manifest.permission.ACCESS_FINE_LOCATION) {
            showShortToast("暂无定位权限，请开启权限允许...")
            SpUtils.putBoolean(this, SP_LOCATION, false)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are first handed to the CheckPermissionUtil singleton, which drives the
        // callbacks given to build() in CheckPermission. Request code 0 is additionally mapped to
        // permissionAllow or permissionRefuse. Only permissions[0] is examined, and an empty
        // array, which can occur when the request is interrupted, is skipped.
        CheckPermissionUtil.getInstance()
            .onRequestPermissionsUtilsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            0 -> if (!CheckPermissionUtil.verifyPermissions(grantResults)) {
                //不允许授权
                if (permissions.isNotEmpty()) {
                    permissionRefuse(permissions[0])
                }
            } else {
                //授权
                if (permissions.isNotEmpty()) {
                    permissionAllow(permissions[0])
                }
            }
        }
    }

    /**
     * The builder is created on the first call and reused, so every later call shows a dialog with
     * the same title, message and buttons.
     */
    private var builder: AlertDialog.Builder? = null

    /**
     * 显示提示信息
     */
    protected open fun showMissingPermissionDialog() {
        if (builder == null) {
            builder = AlertDialog.Builder(this)
            builder!!.setTitle(R.string.notifyTitle)
            builder!!.setMessage(R.string.notifyMsg)

            // 拒绝则提示
            builder!!.setNegativeButton(R.string.cancel,
                { _, _ -> showShortToast("您已拒绝此次权限，请开启权限允许...") })

            builder!!.setPositiveButton(R.string.setting, { _, _ -> startAppSettings() })

            // Because the dialog is not cancelable, the user must pick either cancel, which shows
            // a toast, or settings.
            builder!!.setCancelable(false)
        }

        builder!!.show()
    }

    /**
     * 启动应用的设置
     */
    private fun startAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: URI opens this app's own details page in system settings, where a
        // permission can be re-enabled after a refusal has been stored.
        intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
    }

}
