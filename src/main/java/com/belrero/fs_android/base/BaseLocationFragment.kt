/*
 * Base fragment that attaches a location listener to the shared App.locHelper on every resume. It
 * stores non-null fixes in App.mlocation and passes them to the overridable successLocation, and
 * sends errors to failLocation. openLocation checks the location permission through
 * CheckPermission, which skips the prompt when the permission is already granted. For location
 * requests it shows a top-aligned PermissionTipsDialog alongside the system request, and it calls
 * refuse when an earlier denial was stored under the given preference flag. Results for request
 * code 0 are mapped to permissionAllow and permissionRefuse.
 */
package com.belrero.fs_android.base

import android.Manifest
import android.view.Gravity
import android.widget.LinearLayout
import com.belrero.fs_android.dialog.PermissionTipsDialog
import com.belrero.fs_android.util.SpUtils
import com.belrero.lib.fragment.BaseFragment
import com.belrero.lib.util.check.CheckPermissionUtil
import com.belrero.locmap.LocationHelper
import com.belrero.locmap.model.LocOptionMDL
import com.belrero.locmap.model.LocationMDL

abstract class BaseLocationFragment : BaseFragment() {
    override fun onResume() {
        super.onResume()
        // Unlike the activity base, no "firstopen" preference gates this call; the listener is set
        // every time the fragment resumes.
        initLocation()
    }

    private fun initLocation() {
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
     * On refusal, both failLocation and a toast fire, so a subclass waiting for a location result
     * also learns that the permission is missing.
     */
    fun openLocation(op: LocOptionMDL?) {
        CheckPermission(
            GlobalData.SP_LOCATION,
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
                    failLocation("暂无定位权限，请开启权限允许...")

                    showShortToast("暂无定位权限，请开启权限允许...")
                }

            })
    }

    /**
     * The dialog is created on the first location request that needs a prompt and reused
     * afterwards. It is dismissed once the system request is answered either way.
     */
    var permissionTipsDialog: PermissionTipsDialog? = null
    protected open fun CheckPermission(
        flag: String,
        permissions: Array<String>,
        callBack: ToDoCallBack?
    ) {
        if (!CheckPermissionUtil.check(activity, permissions)) {
            //有未授权的权限
            val isAsk = SpUtils.getBoolean(activity, flag, true)
            if (isAsk) {
                // Only a request that includes fine location gets the tips dialog. It is placed at
                // the top, at full width, with the decor padding removed, and shown before the
                // system prompt is requested.
                if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (permissionTipsDialog == null)
                        permissionTipsDialog = PermissionTipsDialog(context)
                    val window = permissionTipsDialog!!.getWindow()//得到对话框的窗口．
                    window!!.setGravity(Gravity.TOP)//设置对话框显示的位置
                    val wl = window!!.attributes
                    //去掉默认的Padding值，使对话框占满宽度
                    window.decorView.setPadding(0, 0, 0, 0)
                    wl.width = LinearLayout.LayoutParams.MATCH_PARENT
                    //设置高度
                    wl.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    window.attributes = wl
                    permissionTipsDialog?.show()
                }
                CheckPermissionUtil.getInstance()
                    .build(activity, permissions,
                        object : CheckPermissionUtil.CheckPermissionCallBack {


                            override fun permissionAllow() {
                                permissionTipsDialog?.dismiss()
                                if (callBack != null)
                                    callBack!!.todo()
                            }

                            override fun permissionRefuse() {
                                permissionTipsDialog?.dismiss()
                                showShortToast("您已拒绝此次权限，请开启权限允许...")
                                // Storing false under the flag makes later calls with the same
                                // flag skip the prompt and go straight to callBack.refuse().
                                SpUtils.putBoolean(context, flag, false)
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

    override fun permissionRefuse(permissions: String) {
        if (permissions == Manifest.permission.ACCESS_FINE_LOCATION) {
            showShortToast("暂无定位权限，请开启权限允许...")
            SpUtils.putBoolean(context, GlobalData.SP_LOCATION, false)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 0 and only permissions[0] are handled; an empty result array is
        // ignored.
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
}
