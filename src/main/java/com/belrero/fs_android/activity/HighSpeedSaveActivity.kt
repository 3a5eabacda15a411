/*
 * Shows a highway rescue screen: a map centred on the app-wide last known location, a lookup of
 * that location against the server, and buttons that open the rescue request, feedback, safety
 * guide or a phone call. onCreate sets up the map, starts location updates, fires a single lookup
 * from App.mlocation, then wires the clicks and the prompt dialog. The lookup's reply arrives in
 * OnHttpTaskComplete and is kept in locBean1, which the rescue buttons read to decide between a
 * toast, a refusal prompt or opening HighspeedSaveDetails.
 */
package com.belrero.fs_android.activity

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.alibaba.fastjson.JSONObject
import com.belrero.fs_android.R
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseActivityKT
import com.belrero.fs_android.base.GlobalData
import com.belrero.fs_android.databinding.ActivityHighspeedSaveBinding
import com.belrero.fs_android.dialog.CallDialog
import com.belrero.fs_android.dialog.PromptDialog
import com.belrero.fs_android.httpApi.LocApi
import com.belrero.fs_android.kt.SaveFeedBackActivity
import com.belrero.fs_android.model.LocBean
import com.belrero.fs_android.util.setSafeClickListener
import com.belrero.lib.json.FastJsonUtils
import com.belrero.lib.util.check.CheckPermissionUtil
import com.belrero.lib.util.sys.SystemUtil
import com.belrero.lib.widget.dialog.DialogHelper
import com.belrero.locmap.model.LatLngMDL
import com.belrero.locmap.model.LocOptionMDL
import com.belrero.locmap.model.LocationMDL
import com.belrero.locmap.util.ToastUtil

class HighSpeedSaveActivity : BaseActivityKT<ActivityHighspeedSaveBinding>() {


    /**
     * Lateinit: it is built in initDialog, after the listeners are set, but they only read it on a
     * later click, so it is ready by then.
     */
    private lateinit var promptDialog: PromptDialog

    private lateinit var locOptionMDL: LocOptionMDL

    var callDialog: CallDialog? = null

    /**
     * Last lookup reply whose status check passed. It stays null until then, and the rescue
     * buttons treat null as a failed location.
     */
    private var locBean1:LocBean? = null

    override fun getInflater(): (LayoutInflater) -> ActivityHighspeedSaveBinding = ActivityHighspeedSaveBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The map view's onCreate gets the saved state here, before any other map call.
        initView(savedInstanceState)
        initDate()
        initListener()
        initDialog()
        setShowErrorToast(false)
    }

    private fun initDialog() {
        promptDialog = PromptDialog(this)
        // Both buttons only dismiss, so the prompt works purely as a notice.
        promptDialog.setOnButtonClickListener(object :PromptDialog.OnButtonClickListener{
            override fun onPositiveClick() {
                promptDialog.dismiss()
            }

            override fun onNegativeClick() {
                promptDialog.dismiss()
            }
        })
    }


    /**
     * Delegates, then runs getLoc again while no lookup reply has been kept yet.
     */
    override fun successLocation(location: LocationMDL) {
        super.successLocation(location)
        if (locBean1 == null) {
            getLoc()
        }
    }

    override fun failLocation(msg: String) {
        super.failLocation(msg)
    }


    private fun initView(savedInstanceState: Bundle?) {
        binding.saveMap.onCreate(savedInstanceState)
        binding.saveMap.setTrafficEnabled(false)
        if (App.mlocation != null) {
            // The marker and the zoom-16 camera move happen only if a location was already known
            // when the screen opened.
            binding.saveMap.addLocationIcon(LatLngMDL(App.mlocation.latitude, App.mlocation.longitude), R.mipmap.location_logo)
            binding.saveMap.animateMapStatus(App.mlocation.latitude, App.mlocation.longitude, 16f)
        }
    }

    private var data:LocBean? = null
    private fun initDate() {
        locOptionMDL = LocOptionMDL()
        // Asks openLocation for repeated updates with a scanSpan of 5000 rather than a single fix.
        locOptionMDL.scanSpan = 5000
        openLocation(locOptionMDL)
        binding.topTitle.tvbaseTitle.text = "高速救援"

        getLoc()

    }

    @SuppressLint("SetTextI18n")
    private fun initListener() {
        binding.topTitle.baseback.setSafeClickListener {
            finish()
        }

        binding.tvCallHelp.setSafeClickListener {
            // Three outcomes: no reply yet gives a toast; a reply with no data, or data missing
            // direction or road, gives the refusal prompt; data with both direction and road opens
            // the details screen.
            if (locBean1 != null ) {
                if (locBean1!!.data == null) {
                    promptDialog.show()
                    promptDialog.setTrueText("确定")
                    promptDialog.setContent("你当前所在位置不在佛山高速内，\n无法申请救援")
                }else  if (locBean1!!.data?.direction != null && locBean1!!.data?.road != null){
                    openActivity(HighspeedSaveDetails::class.java)
                }else{
                    promptDialog.show()
                    promptDialog.setTrueText("确定")
                    promptDialog.setContent("你当前所在位置不在佛山高速内，\n无法申请救援")
                }
            } else {
                ToastUtil.showShortToast(this, "地理位置获取失败")
            }
        }
        binding.tvRecall.setSafeClickListener {
            openActivity(SaveFeedBackActivity::class.java)
        }
        // In debug mode the location checks are skipped and the details screen always opens.
        // Otherwise this follows the same three-way check on locBean1 as the call-help button.
        binding.flLeft.setSafeClickListener {
            if (GlobalData.isDebug) {
                openActivity(HighspeedSaveDetails::class.java)
            }else {
                if (locBean1 != null) {
                    if (locBean1!!.data == null) {
                        promptDialog.show()
                        promptDialog.setTrueText("确定")
                        promptDialog.setContent("你当前所在位置不在佛山高速内，\n无法申请救援")
                    }else  if (locBean1!!.data?.direction != null && locBean1!!.data?.road != null){
                        openActivity(HighspeedSaveDetails::class.java)
                    }else{
                        promptDialog.show()
                        promptDialog.setTrueText("确定")
                        promptDialog.setContent("你当前所在位置不在佛山高速内，\n无法申请救援")
                    }
                } else {
                    ToastUtil.showShortToast(this, "地理位置获取失败")
                }
            }
        }
        binding.flFeedback.setSafeClickListener {
            openActivity(SaveFeedBackActivity::class.java)
        }
        binding.cvSafe.setSafeClickListener {
            openActivity(SafetyGuidelinesActivity::class.java)
        }
        binding.ivLocation.setSafeClickListener {
            if (App.mlocation != null) {
                binding.saveMap.animateMapStatus(App.mlocation.latitude, App.mlocation.longitude, 16f)
            }
        }
        binding.ivPhone.setSafeClickListener {
            // A new dialog and click listener are built on every tap.
            callDialog = CallDialog(this)
            callDialog?.setOnButtonClickListener {
                // With CALL_PHONE already granted it calls and closes the dialog. Otherwise it
                // asks for the permission: allowing does the same call and close, and refusing
                // only toasts, so the dialog stays open.
                if (CheckPermissionUtil.check(this, arrayOf(Manifest.permission.CALL_PHONE))) {
                    SystemUtil.CallPhone(this@HighSpeedSaveActivity, "0000-00000000")
                    callDialog?.dismiss()
                } else {
                    CheckPermissionUtil.getInstance().build(this, arrayOf(Manifest.permission.CALL_PHONE),
                            object : CheckPermissionUtil.CheckPermissionCallBack {
                                override fun permissionAllow() {
                                    SystemUtil.CallPhone(this@HighSpeedSaveActivity, "0000-00000000")
                                    callDialog?.dismiss()
                                }

                                override fun permissionRefuse() {
                                    showShortToast("您已拒绝此次权限，请开启权限允许...")
                                }
                            })
                            .requestPermissions()
                }
            }
            val dialogWindow = callDialog?.window
            // Pins the dialog to the bottom of the screen with no decor padding.
            dialogWindow?.let {
                dialogWindow.setGravity(Gravity.BOTTOM)
                dialogWindow.decorView.setPadding(0, 0, 0, 0)
            }
            val layoutParams = dialogWindow!!.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            // The edited attributes take effect only once they are assigned back to the window.
            dialogWindow.attributes = layoutParams
            callDialog?.show()
        }
    }

    fun getLoc(){
        if (App.mlocation != null) {
            // A zero in either coordinate counts as no fix. For example, latitude 23.0 with
            // longitude 0.0 toasts and returns, and no request is sent.
            if (App.mlocation.latitude == 0.0 || App.mlocation.longitude == 0.0) {
                showLongToast("无法获得经纬度")
                return
            }

            binding.tvLocation.text = "当前位置：" + App.mlocation.addrStr

            val longitude = App.mlocation.longitude.toString()
            val latitude = App.mlocation.latitude.toString()

            // Coordinates go to the server as strings, latitude first. LocApi.getLoc is also
            // passed as the request id.
            doRequest(LocApi.getLoc, LocApi.getLocInfo(latitude, longitude), LocApi.getLoc)

        }
    }



    /**
     * The map's lifecycle calls are forwarded from each matching activity callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.saveMap.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.saveMap.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.saveMap.onResume()
    }

    /**
     * Saves the map view's state into the same bundle that initView later passes to its onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        binding.saveMap.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.saveMap.onSaveInstanceState(outState)
    }

    override fun OnHttpNetWork(msg: String?) {
        super.OnHttpNetWork(msg)
        DialogHelper.endLoading()
    }

    /**
     * Only the loading indicator ends and a toast is shown. locBean1 keeps whatever earlier reply
     * it held.
     */
    override fun OnHttpFailure(msg: String?) {
        super.OnHttpFailure(msg)
        showShortToast("不在正确地理位置 获取数据失败")
        DialogHelper.endLoading()
    }

    /**
     * The id is not checked, so any completed request is read as a location reply.
     */
    override fun OnHttpTaskComplete(result: String?, id: String?) {
        super.OnHttpTaskComplete(result, id)
        Log.i("hs","result = $result")
        // A null result, or one whose status check fails, leaves locBean1 unchanged. Only a
        // passing reply replaces it.
        if (result!=null) {
            val jsonObject: JSONObject = JSONObject.parseObject(result)
            if (FastJsonUtils.getJsonStatu(jsonObject)) {
                locBean1 = FastJsonUtils.parseObjectJSON(result,LocBean::class.java)
                Log.i("hs","data = $data")
            }
        }
    }

}
