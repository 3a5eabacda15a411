/*
 * Shows one complaint and its reply, chosen by the "id" string passed in the intent extras.
 * onCreate reads the id and requests the detail only when App.loginMdl is set. On a successful
 * reply, the data object is parsed and initView copies each non-empty field into its text view.
 * Failed replies change nothing on screen.
 */
package com.belrero.fs_android.kt

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.belrero.fs_android.R
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseKT
import com.belrero.fs_android.httpApi.ComplainApi
import com.belrero.fs_android.model.ComplainDetailMDL
import com.belrero.lib.json.FastJsonUtils

class ComplainDetailItem : BaseKT() {
    /**
     * Holds the last parsed detail; it is assigned only in OnHttpTaskComplete.
     */
    private  var complainDetailItem: ComplainDetailMDL?= null
    private  var id_2:String? =null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_complaindetail_item)
        // With no extras, id_2 stays null, and the non-null assertion in getMyComplainDetail
        // throws when a user is logged in.
        val bundle = intent.extras
        bundle?.let {
            id_2 = bundle.getString("id")
        }
        getMyComplainDetail()
    }


    /*
     * 获取我的投诉详情
     */
    private fun getMyComplainDetail() {
        // When no user is logged in, no request is made and the views keep their layout text.
        if (App.loginMdl != null) {
            doRequest(
                ComplainApi.getComplainDetail,
                ComplainApi.getComplainDetailParams(id_2!!),
                ComplainApi.getComplainDetail
            )
        }
    }


    override fun OnHttpTaskComplete(result: String?, requestName: String?) {
        super.OnHttpTaskComplete(result, requestName)
        val json = JSONObject.parseObject(result)
        // Only successful replies are handled; errors are dropped silently.
        if (FastJsonUtils.getJsonStatu(json)) {
            if(ComplainApi.getComplainDetail.equals(requestName,true)){
                complainDetailItem = FastJsonUtils.parseDataObjectJSON(
                    json,
                    ComplainDetailMDL::class.java
                )
                initView(complainDetailItem!!)
            }
        }
    }

    private fun initView(item:ComplainDetailMDL){
     // An empty field leaves the view's current text unchanged instead of clearing it.
     if (!TextUtils.isEmpty(item.complainTime)){
            findViewById<TextView>(R.id.tvDate).text = item.complainTime
        }
        if (!TextUtils.isEmpty(item.content)){
            findViewById<TextView>(R.id.tvContent).text = item.content
        }
        if (!TextUtils.isEmpty(item.replyTime)){
            findViewById<TextView>(R.id.tv_resTime).text = item.replyTime
        }
        if (!TextUtils.isEmpty(item.replyContent)){
            findViewById<TextView>(R.id.tv_replyContent).text = item.replyContent
        }
        // Only "2" counts as replied. Null, empty or any other value, for example "1", shows the
        // not-replied label.
        if (!TextUtils.isEmpty(item.restatus) && item.restatus=="2"){
            findViewById<TextView>(R.id.tv_restatus).text = "已回复"
        }else{
            findViewById<TextView>(R.id.tv_restatus).text = "未回复"
        }
        // The contactType value is shown in the contact phone view.
        if (!TextUtils.isEmpty(item.contactType)){
            findViewById<TextView>(R.id.tv_contactphone).text = item.contactType
        }
    }
}
