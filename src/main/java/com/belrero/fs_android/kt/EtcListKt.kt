/*
 * Shows the signed-in user's ETC cards in a list and lets them unbind a card, claim points through
 * a dialog, or open an online ETC application page. onCreate must build the adapter and dialog
 * before wiring listeners, since those listeners touch both lateinit fields. Every server call
 * goes through doRequest with a VehicleApi constant, and OnHttpTaskComplete compares the returned
 * url against the same constants to pick a handler. After a points claim or an unbind succeeds,
 * the vehicle list is fetched again, and onResume refetches it each time the screen returns to the
 * front.
 */
package com.belrero.fs_android.kt

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.belrero.fs_android.R
import com.belrero.fs_android.adapter.MyEtcAdapter
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseKT
import com.belrero.fs_android.dialog.TakePointsDialog
import com.belrero.fs_android.httpApi.VehicleApi
import com.belrero.fs_android.model.EtcApplyMdl
import com.belrero.fs_android.model.MyVehicleMdl
import com.belrero.fs_android.model.TakePointsMdl
import com.belrero.fs_android.util.JSONUtils
import com.belrero.lib.json.FastJsonUtils
import com.belrero.lib.util.log.LogUtil
import com.belrero.locmap.util.ToastUtil

import kotlinx.android.synthetic.main.activity_etc_list_kt.*

class EtcListKt : BaseKT() {
    // Backing list handed to the adapter once; it is cleared and refilled in place instead of
    // being replaced.
    private lateinit var list: MutableList<MyVehicleMdl.DataBean>
    private lateinit var adapters: MyEtcAdapter
    private lateinit var dialog: TakePointsDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_etc_list_kt)
        // initData creates adapters and initView creates dialog; calling initListener before
        // either would throw UninitializedPropertyAccessException.
        initData()
        initView()
        initListener()

    }

    private fun initListener() {
        tv_bind.setOnClickListener {
            // Both the bind text and the add icon open the bind screen; the list is refreshed by
            // onResume when the user comes back.
            openActivity(EtcBindKt::class.java)
        }
        iv_add.setOnClickListener {
            openActivity(EtcBindKt::class.java)
        }
        baseback.setOnClickListener {
            finish()
        }
        tv_get_etc.setOnClickListener {
            // Sends the apply request with all five fields empty; the success handler opens
            // whatever URL the server returns.
            getETCApply("", "", "", "", "");
        }

        adapters.setOnTakePointListener(object : MyEtcAdapter.OnTakePointsListener {
            // The adapter supplies the points id, its description and the plate number; the dialog
            // keeps the first two and shows the plate in its message.
            override fun takePoint(jifenid: String?, str: String?, cphaoma: String?) {
                dialog.show()
                dialog.setId(jifenid)
                dialog.setJfsm(str)
                dialog.setContet(cphaoma + " 车辆在佛山一环高速，闲时时段通行产生可领取 积分：");
            }
        })

        dialog.setOnButtonClickListener(object : TakePointsDialog.OnButtonClickListener {
            override fun onPositiveClick(content: String?) {
                // The dialog's returned content is sent as the points id, and a null value throws
                // here before the dialog is dismissed.
                takePoints(content!!)
                dialog.dismiss()
            }

            override fun onNegativeClick() {
                dialog.dismiss()
            }
        })
    }
    private fun getETCApply(platenum:String,color:String,cartype:String,phone:String,sn:String){
        // The constant is passed both as the endpoint and as the last argument, so the response
        // can be matched by url.
        doRequest(VehicleApi.getETCApply,VehicleApi.ETCApplyParams(platenum,color,cartype,phone,sn),VehicleApi.getETCApply)
    }

    private fun initView() {
        dialog = TakePointsDialog(this)
        val window = dialog.window
        // Removing the decor padding and setting the width to MATCH_PARENT makes the dialog span
        // the full screen width.
        window?.decorView?.setPadding(0, 0, 0, 0)

        // If the dialog has no window, this throws.
        val attributes = window!!.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = attributes

    }

    private fun initData() {
        list = mutableListOf()
        rv_etc_list.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        rv_etc_list.layoutManager = LinearLayoutManager(this)
        adapters = MyEtcAdapter(R.layout.item_etc_card, list)
        rv_etc_list.adapter = adapters
        // Unbinding is only sent when a non-empty user id exists; otherwise a toast asks the user
        // to log in again.
        adapters.setOnUnBindCardListener { hphm, platecolor ->
            if (App.loginMdl.userid != null && App.loginMdl.userid != "") {
                unCard(hphm, platecolor)
                LogUtil.i("unbind", "hphm = $hphm")
                LogUtil.i("unbind", "hpzl = $platecolor")
            } else {
                ToastUtils.showShort("用户信息错误 请重新登录")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching here also covers returning from the bind screen after a new card was added.
        getMyVehicle()
    }

    // All four requests share this callback, and url picks the branch. A failed status on the
    // vehicle list request shows the empty-card view, while the list stays visible.
    override fun OnHttpTaskComplete(result: String?, url: String?) {
        super.OnHttpTaskComplete(result, url)
        if (FastJsonUtils.getJsonStatu(JSONObject.parseObject(result))) {
            if (url == VehicleApi.getMyVehicle) {
                val myVehicleMdl = JSONUtils.parseObject(result,MyVehicleMdl::class.java)
                // A null or empty data array hides the list and shows the no-card view.
                if (myVehicleMdl.data == null || myVehicleMdl.data.size == 0) {
                    rv_etc_list.visibility = View.GONE
                    cl_no_card.visibility = View.VISIBLE
                } else {
                    rv_etc_list.visibility = View.VISIBLE
                    // Clearing first makes each fetch replace the cards; for example, three old
                    // cards and a two-card response leave two.
                    if (list.size > 0) {
                        list.clear()
                    }
                    list.addAll(myVehicleMdl.data)
                    adapters.setNewData(list)


                    cl_no_card.visibility = View.GONE
                }

            }else if (url == VehicleApi.takePoints){
                val takePointsMdl = JSONUtils.parseObject(result,TakePointsMdl::class.java)
                ToastUtil.showShortToast(this,takePointsMdl.data)
                // The server's message is shown, then the list is reloaded so the claimed points
                // no longer appear as claimable.
                getMyVehicle()
            }else if (url == VehicleApi.getETCApply){
                val etcApplyMdl = JSONUtils.parseObject(result,EtcApplyMdl::class.java)
                // The web page opens only when the response carries a non-empty URL; otherwise
                // nothing happens.
                if (etcApplyMdl.data != null && etcApplyMdl.data.url != null && etcApplyMdl.data.url != "") {
                    val bundle = Bundle()
                    bundle.putString("title", "ETC在线申领")
                    bundle.putString("html", etcApplyMdl.data.url)
                    openActivity(WebViewKT::class.java, bundle)
                }

            }else if (url == VehicleApi.unBindEtc){
                val takePointsMdl = JSONUtils.parseObject(result,TakePointsMdl::class.java)
                ToastUtil.showShortToast(this,takePointsMdl.data)
                // After unbinding, the reload removes the card, or shows the no-card view if none
                // remain.
                getMyVehicle()
            }

        } else if (url == VehicleApi.getMyVehicle) {
            cl_no_card.visibility = View.VISIBLE
        }

    }

    private fun getMyVehicle() {
        // Without a login model no request is made, so the list keeps its previous contents.
        if (App.loginMdl != null) {
            doRequest(VehicleApi.getMyVehicle,VehicleApi.getMyVehicleParams(App.loginMdl.userid),VehicleApi.getMyVehicle)

        }
    }

    private fun unCard(hphm: String, hpzl: String) {
        if (App.loginMdl != null) {
            // Sends the user id with the two values passed by the adapter's unbind callback.
            doRequest(VehicleApi.unBindEtc,VehicleApi.unBindEtcParams(App.loginMdl.userid,hphm,hpzl),VehicleApi.unBindEtc)
        }
    }

    private fun takePoints(jifenid: String) {
        doRequest(VehicleApi.takePoints,VehicleApi.takePointsParams(jifenid),VehicleApi.takePoints)
    }

}
