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
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.umeng.message.PushAgent
import com.belrero.fs_android.R
import com.belrero.fs_android.dialog.PermissionTipsDialog
import com.belrero.fs_android.util.SpUtils
import com.belrero.lib.activity.BaseBelreroActivity
import com.belrero.lib.util.check.CheckPermissionUtil
import com.belrero.locmap.LocationHelper
import com.belrero.locmap.model.LocOptionMDL
import com.belrero.locmap.model.LocationMDL

abstract class BaseActivityKT<V : ViewBinding> : BaseBelreroActivity() {
    protected lateinit var binding: V
    /**
     * Subclasses usually return their binding class's inflate function; it is called once per
     * onCreate with the activity's layoutInflater.
     */
    protected abstract fun getInflater(): (LayoutInflater) -> V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = getInflater()
        // The binding must exist before setContentView can use its root, so subclasses should read
        // binding only after calling super.onCreate, because the lateinit property throws if read
        // earlier.
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Push start-up runs only when the stored "firstopen" value is exactly the string "0"; any
        // other stored value skips it.
        if (SpUtils.get(this, "firstopen") == "0") {
            val mPushAgent = PushAgent.getInstance(this)
            mPushAgent.onAppStart()
        }
    }

    /**
     * 初始化定位sdk
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume under the same "firstopen" check as onCreate, so the listener is
        // set again each time the activity returns to the foreground.
        if (SpUtils.get(this, "firstopen") == "0") {
            initLocation()
        }
    }

    override fun onPause() {
        // The listener set in onResume is cleared here and set again on the next resume.
        if (SpUtils.get(this, "firstopen") == "0") {
            App.locHelper.setLocationListener(null)
        }
        super.onPause()
    }

    /**
     * 全屏
     */
    open fun requestWindowFullScreen() {
        // On API 21 and later, content is laid out under a transparent status bar; on API 19 and
        // 20 the translucent status flag is used instead; below 19 only the final call applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = window
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // 设置整个活动的状态栏为透明
                window.statusBarColor = Color.TRANSPARENT
            } else {
                val window = window
                val attributes = window.attributes
                // The translucent status flag is added to the window's existing attribute flags.
                attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                window.attributes = attributes
            }
        }
        // This overwrites the decor visibility set above, so the final state is LAYOUT_FULLSCREEN
        // plus LIGHT_STATUS_BAR (dark icons), without LAYOUT_STABLE.
        setAndroidNativeLightStatusBar(this, true)
    }

    /**
     * 修改状态栏为全透明
     * @param activity
     * @param dark 状态栏字体是否为黑色
     */
    open fun setAndroidNativeLightStatusBar(activity: Activity, dark: Boolean) {
        // Both branches assign systemUiVisibility as a whole rather than OR-ing it in, so any
        // other UI flags already on the decor view are cleared.
        val decorView = activity.window.decorView
        if (dark) {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }


    /**
     * Empty hooks that subclasses override to react to results delivered by the listener in
     * initLocation.
     */
    open fun successLocation(location: LocationMDL) {}
    open fun failLocation(msg: String) {}

    /**
     * 注册定位结果监听
     */
    private fun initLocation() {
        // Null results are dropped silently; a non-null one becomes App.mlocation before
        // successLocation receives it, so other code reading App.mlocation sees the latest fix.
        App.locHelper.setLocationListener(object : LocationHelper.Locationlistener {
            override fun locationComplete(location: LocationMDL?) {
                if (location != null) {
                    if (App.mlocation == null) {
                        App.mlocation = location
                    } else {
                        App.mlocation = null
                        App.mlocation = location
                    }
                    successLocation(App.mlocation)
                }
            }

            override fun locationFail(msg: String) {
                failLocation(msg)
            }
        })
    }

    /**
     * 定位
     */
    fun openLocation(op: LocOptionMDL?) {
        // GlobalData.SP_LOCATION is the preference key that remembers a location refusal; when op
        // is null, the no-argument openLocation is called.
        CheckPermission(GlobalData.SP_LOCATION,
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
                    // This is reached once a refusal has been stored under SP_LOCATION, so the
                    // permission prompt is not shown again from this path.
                    showShortToast("暂无定位权限，请前往设置开启权限允许...")
                }
            })
    }

    /**
     * 权限申请
     */
    protected open fun CheckPermission(
        flag: String,
        permissions: Array<String>,
        callBack: ToDoCallBack?,
    ) {
        val act = this
        //判断权限是否有缺失
        if (!CheckPermissionUtil.check(act, permissions)) {
            // Defaults to true, so a permission set that was never refused shows the tips dialog
            // and the prompt; once permissionRefuse stores false, every later call with the same
            // flag goes straight to refuse.
            var pFlag = SpUtils.getBoolean(act, flag, true)
            //判断是否是获取过权限不允许
            if (pFlag) {
                var title = ""
                var imgId = R.mipmap.ic_p_location
                val stringBuffer = StringBuffer()
                // Each matching permission appends its own paragraph, and later matches overwrite
                // the title and icon; for example, [ACCESS_FINE_LOCATION, CAMERA] gives both texts
                // with the camera icon.
                if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    title = getString(R.string.permission_tips_location_title)
                    imgId = R.mipmap.ic_p_location
                    stringBuffer.append(getString(R.string.permission_tips_location_content) + "\n")
                }
                if (permissions.contains(Manifest.permission.CAMERA)) {
                    title = getString(R.string.permission_tips_camera_title)
                    imgId = R.mipmap.ic_p_camera
                    stringBuffer.append(getString(R.string.permission_tips_camera_content) + "\n")
                }
                if (permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    title = getString(R.string.permission_tips_storage_title)
                    imgId = R.mipmap.ic_p_storage
                    stringBuffer.append(getString(R.string.permission_tips_storage_content) + "\n")
                }
                if (permissions.contains(Manifest.permission.RECORD_AUDIO)) {
                    title = getString(R.string.permission_tips_audio_title)
                    imgId = R.mipmap.ic_p_audio
                    stringBuffer.append(getString(R.string.permission_tips_audio_content) + "\n")
                }
                if (permissions.contains(Manifest.permission.READ_PHONE_STATE)) {
                    title = getString(R.string.permission_tips_phone_title)
                    imgId = R.mipmap.ic_p_phone
                    stringBuffer.append(getString(R.string.permission_tips_phone_content) + "\n")
                }
                // Any non-empty array replaces the per-permission title with this generic heading;
                // only the icon and body text keep the per-permission choice.
                if (permissions.size > 0) {
                    title = "权限说明"
                }
                val permissionTipsDialog = PermissionTipsDialog(this)
                // The tips dialog is shown before the system request and is dismissed in either
                // callback, so it stays up while the user answers the prompt.
                permissionTipsDialog.showText(imgId, title, stringBuffer.toString())
                CheckPermissionUtil.getInstance()
                    .build(act, permissions, object : CheckPermissionUtil.CheckPermissionCallBack {
                        override fun permissionAllow() {
                            permissionTipsDialog.dismiss()
                            callBack?.todo()
                        }

                        override fun permissionRefuse() {
                            permissionTipsDialog.dismiss()
                            showShortToast("您已拒绝此次权限，请开启权限允许...")
                            // On this path the caller's refuse is not called; the denial is
                            // reported only through the toast and the stored false flag.
                            SpUtils.putBoolean(this@BaseActivityKT, flag, false)
                        }
                    }).requestPermissions()
            }else{
                callBack?.refuse()
            }
        } else {
            callBack?.todo()
        }
    }

    /**
     * Only the first permission of a request reaches this hook, and only fine location has an
     * effect; for example, a granted [CAMERA, ACCESS_FINE_LOCATION] request does nothing here.
     */
    protected open fun permissionAllow(permissions: String) {
        if (permissions == Manifest.permission.ACCESS_FINE_LOCATION) {
            App.locHelper.openLocation()
        }
    }

    protected open fun permissionRefuse(permissions: String) {
        if (permissions == Manifest.permission.ACCESS_FINE_LOCATION) {
            showShortToast("暂无定位权限，请前往设置开启权限允许...")
            // Writes the same key that openLocation checks, so later openLocation calls go
            // straight to its refuse branch.
            SpUtils.putBoolean(this, GlobalData.SP_LOCATION, false)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is forwarded to the CheckPermissionUtil instance returned by getInstance, the
        // same call CheckPermission uses to register its callbacks.
        CheckPermissionUtil.getInstance()
            .onRequestPermissionsUtilsResult(requestCode, permissions, grantResults)
        // Only request code 0 reaches the permissionAllow and permissionRefuse hooks; other codes
        // are handled only by the forwarded call above.
        if (requestCode == 0) {
            if (!CheckPermissionUtil.verifyPermissions(grantResults)) {
                if (permissions.size != 0) {
                    permissionRefuse(permissions[0])
                }
            } else {
                if (permissions.size != 0) {
                    permissionAllow(permissions[0])
                }
            }
        }
    }

    /**
     * 显示缺失权限提示
     */
    private var builder: AlertDialog.Builder? = null
    protected open fun showMissingPermissionDialog() {
        // The builder is created once and reused, so the title, message and buttons are fixed on
        // first use; every call shows a new dialog from it, and it cannot be cancelled, so the
        // user must pick a button.
        if (builder == null) {
            builder = AlertDialog.Builder(this)
            builder!!.setTitle(R.string.notifyTitle)
            builder!!.setMessage(R.string.notifyMsg)

            builder!!.setNegativeButton(R.string.cancel) { arg0, arg1 ->
                showShortToast("您已拒绝此次权限，请开启权限允许...")
            }
            builder!!.setPositiveButton(R.string.setting) { dialog, which ->
                startAppSettings()
            }
            builder!!.setCancelable(false)
        }
        builder!!.show()
    }

    /**
     * 启动应用的设置
     */
    private fun startAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI built from this app's own name opens its details screen, where the user
        // can turn denied permissions back on.
        intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
    }
}
