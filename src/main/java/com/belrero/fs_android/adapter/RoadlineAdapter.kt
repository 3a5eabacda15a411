/*
 * Binds one highway road-line row per RoadLinesMdl. Each row has a name with an optional lane
 * count, counters for bridges, events, construction, video, VMS and service areas counted from
 * comma-separated id strings, and a MultistageProgress bar coloured from the item's roadtraffic
 * data. Each counter switches between a collapsed and an expanded style based on a string flag on
 * the item. Clicking a counter passes its expandable view, the row position and a type code to the
 * getDatainterface callback. refresh rebinds the rows after the caller changes the shared list.
 */
package com.belrero.fs_android.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.belrero.fs_android.R
import com.belrero.fs_android.httpApi.BaseApi
import com.belrero.fs_android.kt.WebViewKT
import com.belrero.fs_android.model.RoadLinesMdl
import com.belrero.fs_android.view.MultistageProgress
import com.belrero.lib.adapter.lv.CommonAdapter
import com.belrero.lib.adapter.lv.ViewHolder
import java.util.Arrays

/**
 * The caller's list is held directly and convert reads rows from it by position, so any edits the
 * caller makes to it show up only after refresh.
 */
class RoadlineAdapter(private val context: Context, layoutId: Int, private val list: List<RoadLinesMdl>, private val getinterface: getDatainterface)
    : CommonAdapter<RoadLinesMdl>(context, layoutId, list as MutableList<RoadLinesMdl>?) {
    private var progress: MultistageProgress? = null
    /**
     * These arrays live on the adapter, not the row, so they are cleared before each row sets its
     * roadtraffic colour and value.
     */
    var DEF_COLORS: IntArray? = null
    var DEF_WEIGHTS: FloatArray? = null
    private var ischeck = true
    private var eventischeck = true

    private var test1: Int = 1

    private var test2: Int = 1


    override fun convert(viewHolder: ViewHolder, item: RoadLinesMdl, position: Int) {
        // Only these two pointtype codes show the lane count beside the name and make the name
        // open the toll-station page; every other type gets an empty lane label.
        if ("1002001" == list[position].pointtype || "1002004" == list[position].pointtype) {
            // An empty name leaves the text view as it was; remark below behaves the same way.
            if (!TextUtils.isEmpty(list[position].name)) {
                viewHolder.setText(R.id.name_lanenums, list[position].name)
            }
            if (!TextUtils.isEmpty(list[position].lanenums)) {
                viewHolder.setText(R.id.car_lanenums, "(" + list[position].lanenums + "车道)")
            } else {
                viewHolder.setText(R.id.car_lanenums, "")
            }
        } else {
            if (!TextUtils.isEmpty(list[position].name)) {
                viewHolder.setText(R.id.name_lanenums, list[position].name)
            }
            viewHolder.setText(R.id.car_lanenums, "")
        }

        if (!TextUtils.isEmpty(list[position].remark)) {
            viewHolder.setText(R.id.remark, list[position].remark)
        }

        //桥梁  没有数量，需要拼接字符串统计个数
        if (!TextUtils.isEmpty(list[position].bridgeids)) {
            viewHolder.setVisible(R.id.brige_all, true)
            val bridgeids = list[position].bridgeids
            // The count is the number of comma-separated ids, so bridgeids "12,34" shows 2; when
            // the string is empty the block is hidden rather than showing 0.
            viewHolder.setText(R.id.brige_text, SplitImg(bridgeids!!).size.toString() + "")

        } else {
            viewHolder.setVisible(R.id.brige_all, false)
        }


        //事件  没有数量，需要拼接字符串统计个数
        if (!TextUtils.isEmpty(list[position].eventids)) {
            viewHolder.setVisible(R.id.event_numb, true)
            val eventids = list[position].eventids
            viewHolder.setText(R.id.traffical_num, SplitImg(eventids!!).size.toString() + "")

        } else {
            viewHolder.setVisible(R.id.event_numb, false)
        }


        //建设  没有数量，需要拼接字符串统计个数
        if (!TextUtils.isEmpty(list[position].constrids)) {
            viewHolder.setVisible(R.id.construction_numb, true)
            val constrids = list[position].constrids
            viewHolder.setText(R.id.construction_num, SplitImg(constrids!!).size.toString() + "")

        } else {
            viewHolder.setVisible(R.id.construction_numb, false)
        }

        //监控  没有数量，需要拼接字符串统计个数
        if (!TextUtils.isEmpty(list[position].videoids)) {
            viewHolder.setVisible(R.id.video_numb, true)
            val videoids = list[position].videoids
            viewHolder.setText(R.id.monitor_num, SplitImg(videoids!!).size.toString())

        } else {
            viewHolder.setVisible(R.id.video_numb, false)

        }

        //诱导版  没有数量，需要拼接字符串统计个数
        if (!TextUtils.isEmpty(list[position].VMSids)) {
            viewHolder.setVisible(R.id.vms_numb, true)
            val s = list[position].VMSids
            viewHolder.setText(R.id.bord_num, SplitImg(s!!).size.toString() + "")  //数量
        } else {
            viewHolder.setVisible(R.id.vms_numb, false)
        }

        //有服务区    服务区数量
        if (!TextUtils.isEmpty(list[position].serviceids)) {
            viewHolder.setVisible(R.id.service_numb, true)
            val serviceids = list[position].serviceids
            viewHolder.setText(R.id.service_num, "" + SplitImg(serviceids!!).size)
        } else {
            ///没有服务区
            viewHolder.setVisible(R.id.service_numb, false)
        }
        //道路 车道数
        if (!TextUtils.isEmpty(list[position].lanenums)) {
            // The lane block shows the raw lanenums text, but a value of exactly "0" hides it
            // again, so zero and empty end up alike.
            viewHolder.setVisible(R.id.road_msg, true)
            viewHolder.setText(R.id.msg, list[position].lanenums)
            if (list[position].lanenums == "0") {
                viewHolder.setVisible(R.id.road_msg, false)
            }
        } else {
            viewHolder.setVisible(R.id.road_msg, false)
        }
        //服务区
        viewHolder.getView<View>(R.id.service_numb).setOnClickListener {
            (getinterface.getService(viewHolder.getView(R.id.viewpager_service_line), position, 3))
        }
        //收费站详情
        viewHolder.getView<View>(R.id.name_lanenums).setOnClickListener {
            // The same pointtype check as above decides whether the click does anything; the
            // intent carries the BaseApi.TOLL_STATION address, a title and this row's poiid to
            // WebViewKT.
            if ("1002001" == list[position].pointtype || "1002004" == list[position].pointtype) {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putString("html", BaseApi.TOLL_STATION)
                bundle.putString("title", "收费站")
                bundle.putString("poiid", list[position].poiid)
                intent.putExtras(bundle)
                intent.putExtras(bundle)
                intent.setClass(context, WebViewKT::class.java)
                context.startActivity(intent)
            }
        }
        // Flags are compared with "0" only, so "0" gives the collapsed look with the expandable
        // view GONE. Any other value, null included, gives the expanded look with the view VISIBLE
        // and white text. The callbacks receive these same expandable views.
        if ("0" == item.iscon) {
            viewHolder.getView<View>(R.id.viewpager_line).setVisibility(View.GONE)
            viewHolder.setBackgroundRes(R.id.construction_numb, R.mipmap.highspeed_pic_f2_item_bg)
            viewHolder.setBackgroundRes(R.id.iv_construction, R.mipmap.construction_pic_f2)
            viewHolder.setTextColor(R.id.construction_num, Color.parseColor("#FD9B0B"))

        } else {
            viewHolder.getView<View>(R.id.viewpager_line).setVisibility(View.VISIBLE)
            viewHolder.setBackgroundRes(R.id.construction_numb, R.mipmap.highspeed_item_bg_weihu)
            viewHolder.setBackgroundRes(R.id.iv_construction, R.mipmap.construction_pic)
            viewHolder.setTextColor(R.id.construction_num, Color.parseColor("#ffffff"))
        }
        if ("0" == item.isevent) {
            viewHolder.getView<View>(R.id.viewpager_line_event).setVisibility(View.GONE)
            viewHolder.setBackgroundRes(R.id.event_numb, R.mipmap.highspeed_traff_item_bg)
            viewHolder.setBackgroundRes(R.id.iv_rectangle, R.mipmap.traffical_pic_f2)
            viewHolder.setTextColor(R.id.traffical_num, Color.parseColor("#F74A4A"))
        } else {
            viewHolder.getView<View>(R.id.viewpager_line_event).setVisibility(View.VISIBLE)
            viewHolder.setBackgroundRes(R.id.event_numb, R.mipmap.highspeed_item_bg_rectangle)
            viewHolder.setBackgroundRes(R.id.iv_rectangle, R.mipmap.traffical_pic)
            viewHolder.setTextColor(R.id.traffical_num, Color.parseColor("#ffffff"))
        }
        //桥梁
        if ("0" == item.isBridges) {
            viewHolder.getView<View>(R.id.tvShow).setVisibility(View.GONE)
            viewHolder.getView<View>(R.id.viewpager_bridge).setVisibility(View.GONE)
            viewHolder.setBackgroundRes(R.id.brige_all, R.mipmap.brige_bg)
            viewHolder.setBackgroundRes(R.id.brige_pic, R.mipmap.brige_pic)
            viewHolder.setTextColor(R.id.brige_text, Color.parseColor("#00BBBF"))
        } else {

            viewHolder.getView<View>(R.id.tvShow).setVisibility(View.VISIBLE)
            viewHolder.getView<View>(R.id.viewpager_bridge).setVisibility(View.VISIBLE)
            viewHolder.setBackgroundRes(R.id.brige_all, R.mipmap.bridge_yes)
            viewHolder.setBackgroundRes(R.id.brige_pic, R.mipmap.brige_o)
            viewHolder.setTextColor(R.id.brige_text, Color.parseColor("#ffffff"))

        }
        //服务区
        if ("0" == item.isservice) {
            viewHolder.getView<View>(R.id.viewpager_service_line).setVisibility(View.GONE)
            viewHolder.setBackgroundRes(R.id.service_numb, R.mipmap.highspeed_ser_item_bg)
            viewHolder.setBackgroundRes(R.id.iv_service, R.mipmap.service_pic_f2)
            viewHolder.setTextColor(R.id.service_num, Color.parseColor("#63CCA8"))
        } else {
            viewHolder.getView<View>(R.id.viewpager_service_line).setVisibility(View.VISIBLE)
            viewHolder.setBackgroundRes(R.id.service_numb, R.mipmap.rectangle_f3)
            viewHolder.setBackgroundRes(R.id.iv_service, R.mipmap.ic_service_f3)
            viewHolder.setTextColor(R.id.service_num, Color.parseColor("#ffffff"))

        }
        //道路
        if ("0" == item.isroad) {
            viewHolder.getView<View>(R.id.road_num_pager).setVisibility(View.GONE)
            viewHolder.getView<View>(R.id.viewpager).setVisibility(View.GONE)
            viewHolder.setBackgroundRes(R.id.road_msg, R.mipmap.roadmsg_no)
            viewHolder.setBackgroundRes(R.id.road, R.mipmap.roadmsg)
            viewHolder.setTextColor(R.id.msg, Color.parseColor("#FF505485"))
        } else {
            viewHolder.getView<View>(R.id.road_num_pager).setVisibility(View.VISIBLE)
            viewHolder.getView<View>(R.id.viewpager).setVisibility(View.VISIBLE)
            viewHolder.setBackgroundRes(R.id.road_msg, R.mipmap.roadmsg_yes)
            viewHolder.setBackgroundRes(R.id.road, R.mipmap.roadmsg_white)
            viewHolder.setTextColor(R.id.msg, Color.parseColor("#ffffff"))

        }
        //道路
        viewHolder.getView<View>(R.id.road_msg).setOnClickListener {
            getinterface.getRoadNumber(viewHolder.getView(R.id.road_num_pager), position, 4)

        }
        //事件
        viewHolder.getView<View>(R.id.event_numb).setOnClickListener { getinterface.geteventbyid(viewHolder.getView(R.id.viewpager_line_event), position, 1) }
        //桥梁
        viewHolder.getView<View>(R.id.brige_all).setOnClickListener { getinterface.getBridge(viewHolder.getView(R.id.viewpager_bridge), position, 5) }
        //建设
        viewHolder.getView<View>(R.id.construction_numb).setOnClickListener {
            (getinterface.geteventbyid(viewHolder.getView(R.id.viewpager_line), position, 2))
        }

        // Cleared first so a row without roadtraffic, or without one of its two strings, passes
        // null for that array instead of the previous row's values.
        DEF_COLORS = null
        DEF_WEIGHTS = null
        // Example: color "#AA0000,#00AA00" and value "30,70" give two colours and the weights 30.0
        // and 70.0 in matching order. parseColor and parseFloat throw on an entry they cannot
        // parse, which aborts binding of the row.
        if (item.roadtraffic != null) {
            if (!TextUtils.isEmpty(item.roadtraffic.color)) {
                val color = item.roadtraffic.color
                val colorlist = Split(color)
                DEF_COLORS = IntArray(colorlist.size)
                for (i in colorlist.indices) {
                    DEF_COLORS!![i] = Color.parseColor(colorlist[i])
                }

            }
            if (!TextUtils.isEmpty(item.roadtraffic.value)) {
                val value = item.roadtraffic.value
                val valuelist = Split(value)
                DEF_WEIGHTS = FloatArray(valuelist.size)
                for (i in valuelist.indices) {
                    DEF_WEIGHTS!![i] = java.lang.Float.parseFloat(valuelist[i])
                }


            }
        }
        (viewHolder.getView<View>(R.id.multiply) as MultistageProgress).setBackgroundcolors(DEF_COLORS, DEF_WEIGHTS)


    }


    /**
     * Returns the comma-separated pieces of str with spaces removed; empty input gives an empty
     * list and input without a comma gives a one-item list. Trailing empty pieces are dropped, so
     * "1,2," counts 2, while empty pieces inside, as in "1,,2", are kept and counted.
     */
    private fun SplitImg(str: String): List<String> {
        var imgurl: MutableList<String> = ArrayList()
        if (!TextUtils.isEmpty(str)) {
            if (str.contains(",")) {
                val strarray = str.replace(" ", "").split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                imgurl = Arrays.asList(*strarray)
            } else {
                imgurl.add(str)
            }
        }
        return imgurl
    }

    /**
     * Implemented by the owner of the rows; each method receives the row's expandable view, the
     * row position and the type code set in convert.
     */
    interface getDatainterface {
        fun geteventbyid(view: View, postion: Int, type: Int)
        fun getService(view: View, postion: Int, type: Int)
        fun getRoadNumber(view: View, postion: Int, type: Int)
        fun getBridge(view: View, postion: Int, type: Int)
    }

    /**
     * Rebinds the visible rows from list; needed after the caller edits list items, because the
     * adapter keeps no copy of its own.
     */
    fun refresh() {
        notifyDataSetChanged()
    }

    //获取建设信息 字符串切割
    fun Split(str: String): List<String> {
        val strarray = str.replace(" ", "").split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return Arrays.asList<String>(*strarray)

    }

    /**
     * Returns the position itself, so no two rows share a view type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
