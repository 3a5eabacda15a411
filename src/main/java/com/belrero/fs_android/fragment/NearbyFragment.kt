/*
 * Shows a vertical RecyclerView of nearby places, each row with name, distance in km, address and
 * an icon chosen by typecode prefix, and opens MapGuideActivity when a row is tapped. The adapter
 * is built over the fragment's own dataList, so onRefresh changes that same list in place and then
 * notifies the adapter. onCreateView inflates the layout and passes it to initView, which builds
 * the adapter, its click listener and the layout manager. A tap reads the row's "lon,lat" location
 * and, when both parts parse, sends the coordinates, pager and the place as JSON to the map
 * screen.
 */
package com.belrero.fs_android.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.google.gson.Gson
import com.belrero.fs_android.R
import com.belrero.fs_android.activity.MapGuideActivity
import com.belrero.fs_android.base.App
import com.belrero.fs_android.model.MyNearbyMDL.NearByInfo
import com.belrero.lib.adapter.rv.CommonAdapter
import com.belrero.lib.adapter.rv.MultiItemTypeAdapter
import com.belrero.lib.adapter.rv.ViewHolder

/**
 * dataList is the list the adapter renders, and pager is forwarded to MapGuideActivity as the
 * "type" extra.
 */
class NearbyFragment(var dataList: MutableList<NearByInfo>, var pager: Int) : Fragment() {
    /**
     * Assigned only in initView, so it stays uninitialized until the view has been created.
     */
    lateinit var nearbyAdapter: CommonAdapter<NearByInfo>

    /** The system re-creates a saved page through this one. */
    constructor() : this(mutableListOf(), 0)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching, and apply hands the same view back after
        // initView has wired the list into it.
        return inflater.inflate(R.layout.nearby_bottom, container, false).apply {
            initView(this)
        }
    }

    /**
     * The argument must be a list other than this.dataList, because clear() runs before addAll()
     * and would empty both.
     */
    fun onRefresh(dataList: MutableList<NearByInfo>) {
        // Clearing and refilling keeps the same list object, which is the one the adapter was
        // given in initView.
        this.dataList.clear()
        this.dataList.addAll(dataList)
        // a reply may come before the pager has made this page's view; the adapter made then shows the list
        if (::nearbyAdapter.isInitialized) nearbyAdapter.notifyDataSetChanged()
    }


    fun initView(view: View) {
        nearbyAdapter =
            object : CommonAdapter<NearByInfo>(context, R.layout.item_nearby_list_o, dataList) {
                override fun convert(holder: ViewHolder, t: NearByInfo, position: Int) {
                    holder.setText(R.id.tvName, t.name);
                    // The distance is joined as text, so a distance of 1.5 shows as "1.5km".
                    holder.setText(R.id.tvDistance, "" + t.distance + "km")
                    holder.setText(R.id.tvAddress, "| " + t.address)
                    // Prefixes are tested in order and the first match wins. A null typecode makes
                    // both tests false, so that row gets the gas icon, and "180301" gets the
                    // service icon.
                    when {
                        t.typecode?.startsWith("1803") == true -> holder.setImageResource(
                            R.id.ivIcon,
                            R.mipmap.ic_nearby_service
                        )
                        t.typecode?.startsWith("1802") == true -> holder.setImageResource(
                            R.id.ivIcon,
                            R.mipmap.ic_nearby_station
                        )
                        else -> holder.setImageResource(R.id.ivIcon, R.mipmap.ic_nearby_gas)
                    }
                }
            }
        nearbyAdapter.setOnItemClickListener(object :
            MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // Position indexes dataList directly because the adapter shows that same list.
                var dat: NearByInfo = dataList.get(position);
                // location is stored as "lon,lat"
                val lngAndLatArr: List<String>? = dat.location?.split(",")
                // For a location of "116.40,39.90", lon is 116.40 and lat is 39.90. A null
                // location gives null for both, a part that is not a number throws
                // NumberFormatException, and a value without a comma throws on get(1).
                val lon = lngAndLatArr?.get(0)?.toDouble()
                val lat = dat.location?.split(",")?.get(1)?.toDouble()

                // The start point is the position kept in App.mlocation.
                var from = Poi(
                    "我的位置",
                    LatLng(App.mlocation.latitude, App.mlocation.longitude),
                    ""
                )
                // A row without a location opens nothing.
                if (lon != null && lat != null) {
                    var to = Poi(dat.name, LatLng(lat, lon), "")

                    var mAmapNaviParams: AmapNaviParams =
                        AmapNaviParams(from, null, to, AmapNaviType.DRIVER)

                    val intent: Intent = Intent()
                    intent.putExtra("lon", lon);
                    intent.putExtra("lat", lat)
                    intent.putExtra("type", pager)
                    // The whole place is serialized with Gson so that MapGuideActivity receives it
                    // as a single string extra.
                    intent.putExtra("NearByInfo", Gson().toJson(dat))
                    // When the fragment is detached, context is null and both setClass and
                    // startActivity are skipped.
                    context?.let { intent.setClass(it, MapGuideActivity::class.java) }
                    context?.startActivity(intent)
                }
            }

            override fun onItemLongClick(
                view: View?,
                holder: RecyclerView.ViewHolder?,
                position: Int
            ): Boolean {
                // Returning false leaves the long press unconsumed.
                return false
            }
        })

        // The layout manager is set on the RecyclerView before the adapter, and both lookups
        // resolve the same nearby_list view.
        val mLinearLayoutManager = LinearLayoutManager(view.context)
        mLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        view.findViewById<RecyclerView>(R.id.nearby_list).layoutManager = mLinearLayoutManager
        view.findViewById<RecyclerView>(R.id.nearby_list).adapter = nearbyAdapter
    }
}
