/*
 * Shows a traffic map in an activity: toggle buttons load layers of points from the server and
 * draw them as markers, tapping a marker or an empty spot fills a bottom panel, and that panel can
 * start a driving route. Every request goes out through doRequest with an action key, and
 * OnHttpTaskComplete uses that key to pick how the reply is handled, so each request's key and its
 * matching branch must stay in step. One marker list per layer keeps the drawn markers, and
 * onCheckedChanged and onMarkerClick look markers up in those lists. The flags isClick and isShow
 * carry state between marker taps, map taps and replies, and the map view is given onCreate,
 * onResume, onPause, onDestroy and saved-state calls.
 */
package com.belrero.fs_android.kt

import android.os.Bundle
import android.os.Handler
import android.os.PersistableBundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton
import com.alibaba.fastjson.JSONObject
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.belrero.fs_android.R
import com.belrero.fs_android.activity.MyNearActivity
import com.belrero.fs_android.activity.NaviStartEndSearchActivity
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseKT
import com.belrero.fs_android.enumforapp.MapPoiEnum
import com.belrero.fs_android.httpApi.BaseApi
import com.belrero.fs_android.httpApi.TrafficApi
import com.belrero.fs_android.model.AddressMDL
import com.belrero.fs_android.model.MapPoiMdl
import com.belrero.fs_android.model.WeatherMapPoiMDL
import com.belrero.lib.json.FastJsonUtils
import com.belrero.locmap.LocationHelper
import com.belrero.locmap.model.LatLngMDL
import com.belrero.locmap.model.MapPoiMDL
import com.belrero.locmap.model.MarkerMDL
import com.belrero.locmap.widget.MyMapView

/**
 * Serves as the map's marker click listener and as the change listener for all seven layer
 * toggles, so both callbacks branch on the marker type or the button id.
 */
class NavigationKT : BaseKT(), MyMapView.OnMarkerClickListener, CompoundButton.OnCheckedChangeListener {
	/**
	 * Posts the delayed hide of the traffic tip; onDestroy removes its pending callbacks.
	 */
	private val handler: Handler = Handler()
	/**
	 * Flipped by each tap on tg_traffic and passed to the map; it starts true to match
	 * setTrafficEnabled(true) in initMapView.
	 */
	private var isTrafficEnabled = true//实时路况开启状态
	private var menuAnimShow: Animation? = null     //控件显示动画
	private var menuAnimHide: Animation? = null     //控件隐藏动画
	private var tipAnimShow: Animation? = null     //控件显示动画
	private var tipAnimHide: Animation? = null     //控件隐藏动画
	/**
	 * Assigned in initMapView and used by every handler below; as a lateinit, reading it before
	 * that assignment throws.
	 */
	lateinit var myMapView: MyMapView
	/**
	 * One list per layer toggle, holding the markers drawn from replies for that layer. Markers
	 * are added in OnHttpTaskComplete and the list is emptied when its toggle is unchecked, and
	 * onMarkerClick finds the clicked marker by its position here.
	 */
	private lateinit var eventMarkers: MutableList<MarkerMDL>
	private lateinit var conMarkers: MutableList<MarkerMDL>
	private lateinit var btnTollMarkers: MutableList<MarkerMDL>
	private lateinit var btnCMarkers: MutableList<MarkerMDL>
	private lateinit var btnServiceMarkers: MutableList<MarkerMDL>
	private lateinit var btnScenicMarkers: MutableList<MarkerMDL>
	private lateinit var btnWeatherMarkers: MutableList<MarkerMDL>
	private lateinit var normalMarkers: MutableList<MarkerMDL>
	/**
	 * Holds the parsed points of the latest layer reply; both reply branches clear it before
	 * filling, so it never mixes two replies.
	 */
	private lateinit var mapPoiMDL: MutableList<MapPoiMdl>

	/**
	 * True from a marker tap until the next map tap, which resets it and returns early.
	 */
	private var isClick: Boolean = false
	/**
	 * Set when a route page is opened and reset in onResume.
	 */
	private var isNavi = false
	/**
	 * Decides what the next map tap does: false starts a reverse geocode of the tapped point, true
	 * closes the panel. Only a geocode reply sets it true.
	 */
	private var isShow: Boolean = false //当前定位信息是否显示在底部
	/**
	 * The pin dropped at the last geocoded map tap. It is removed before a new one is drawn and
	 * when the panel closes, so this field tracks at most one pin.
	 */
	private var maker: MarkerMDL? = null

	/**
	 * initData must run first so the marker lists and animations exist, and initMapView assigns
	 * myMapView, which the handlers set up in initAction use once they fire.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_navigation)
		initData()
		initAction()
		initMapView(savedInstanceState)
	}

	private fun initAction() {
		findViewById<View>(R.id.ll_back).setOnClickListener { finish() }
		//实时路况开关
		findViewById<View>(R.id.tg_traffic).setOnClickListener {
			// The toggle stays disabled until tipAnimHide ends, which is two seconds plus the hide
			// animation later, so a second tap cannot start another tip while one is still
			// showing.
			findViewById<View>(R.id.tg_traffic).isEnabled = false
			isTrafficEnabled = !isTrafficEnabled
			myMapView.setTrafficEnabled(isTrafficEnabled)
			changeTips(isTrafficEnabled)
		}
		//展开事件类型菜单
		findViewById<View>(R.id.btn_menu).setOnClickListener {
			// The menu and the button swap places: the menu plays the show animation while the
			// button plays the hide one, and closing the menu reverses both.
			findViewById<View>(R.id.view_menu).startAnimation(menuAnimShow)
			findViewById<View>(R.id.btn_menu).startAnimation(menuAnimHide)
			findViewById<View>(R.id.view_menu).visibility = View.VISIBLE
			findViewById<View>(R.id.btn_menu).visibility = View.GONE
		}
		//关闭事件类型菜单
		findViewById<View>(R.id.iv_close).setOnClickListener {
			findViewById<View>(R.id.view_menu).visibility = View.GONE
			findViewById<View>(R.id.btn_menu).visibility = View.VISIBLE
			findViewById<View>(R.id.view_menu).startAnimation(menuAnimHide)
			findViewById<View>(R.id.btn_menu).startAnimation(menuAnimShow)
		}
		//放大
		findViewById<View>(R.id.iv_up).setOnClickListener {
			myMapView.zoomUp()
		}
		//缩小
		findViewById<View>(R.id.iv_down).setOnClickListener {
			myMapView.zoomDown()
		}
		//回到当前位置
		findViewById<View>(R.id.my_position).setOnClickListener {
			// Nothing happens while App.mlocation holds no fix.
			if (App.mlocation != null) {
				myMapView.animateMapStatus(App.mlocation.latitude, App.mlocation.longitude)
			}
		}
		//我的周边
		findViewById<View>(R.id.iv_mynear).setOnClickListener { openActivity(MyNearActivity::class.java) }
		findViewById<View>(R.id.iv_navi).setOnClickListener {
			openActivity(NaviStartEndSearchActivity::class.java)
		}
		// All seven layer toggles share onCheckedChanged, which dispatches on the button id.
		findViewById<ToggleButton>(R.id.btnEvent).setOnCheckedChangeListener(this)
		findViewById<ToggleButton>(R.id.btnConstruction).setOnCheckedChangeListener(this)
		findViewById<ToggleButton>(R.id.btnC).setOnCheckedChangeListener(this)
		findViewById<ToggleButton>(R.id.btnToll).setOnCheckedChangeListener(this)
		findViewById<ToggleButton>(R.id.btnService).setOnCheckedChangeListener(this)
		findViewById<ToggleButton>(R.id.btnScenic).setOnCheckedChangeListener(this)
		findViewById<ToggleButton>(R.id.btnWeather).setOnCheckedChangeListener(this)
		findViewById<View>(R.id.et_search).setOnClickListener { openActivity(NaviStartEndSearchActivity::class.java) }
	}

	/**
	 * Creates the empty layer lists and loads the four animations that the click handlers and
	 * changeTips read.
	 */
	private fun initData() {
		eventMarkers = ArrayList()
		conMarkers = ArrayList()
		btnTollMarkers = ArrayList()
		btnCMarkers = ArrayList()
		btnServiceMarkers = ArrayList()
		btnScenicMarkers = ArrayList()
		btnWeatherMarkers = ArrayList()
		normalMarkers = ArrayList()
		mapPoiMDL = ArrayList()

		menuAnimShow = AnimationUtils.loadAnimation(this, R.anim.navi_menu_show_anim)
		menuAnimHide = AnimationUtils.loadAnimation(this, R.anim.navi_menu_hide_anim)
		tipAnimShow = AnimationUtils.loadAnimation(this, R.anim.popupwindow_enter)
		tipAnimHide = AnimationUtils.loadAnimation(this, R.anim.popupwindow_exit)
		// The end of the tip's hide animation is the only place that enables tg_traffic again
		// after a click has disabled it.
		tipAnimHide?.setAnimationListener(object : Animation.AnimationListener {
			override fun onAnimationStart(animation: Animation) {

			}

			override fun onAnimationEnd(animation: Animation) {
				findViewById<View>(R.id.tg_traffic).isEnabled = true
			}

			override fun onAnimationRepeat(animation: Animation) {

			}
		})
	}

	/**
	 * Readies the map: it forwards onCreate, turns traffic on, centres on the stored fix or on
	 * fixed coordinates at zoom 15, draws a city boundary and registers both click listeners.
	 */
	private fun initMapView(savedInstanceState: Bundle?) {
		myMapView = findViewById(R.id.MyMap) as MyMapView
		// Passes the activity's saved state on to the map view; this pairs with the two
		// onSaveInstanceState overrides below.
		myMapView.onCreate(savedInstanceState)
		//去掉自带定位图标
		myMapView.setAutoLocation(false)
		//设置地图实时路况
		myMapView.setTrafficEnabled(true)
		//显示定位点
		if (App.mlocation != null) {
			// The location icon is drawn here because the map's own location icon is turned off
			// just above.
			var locationMdl = LatLngMDL(App.mlocation.latitude, App.mlocation.longitude)
			myMapView.addLocationIcon(locationMdl)
			//设置定位点为地图中心
			myMapView.animateMapStatus(App.mlocation.latitude, App.mlocation.longitude, 15.0f)
		} else {//佛山市中心坐标
			myMapView.animateMapStatus(23.02185, 113.12192, 15.0f)
		}
		// Marker taps are handled in onMarkerClick.
		myMapView.setOnMarkerClickListener(this)
		//显示佛山市城市边界
		myMapView.setDistrictWithBoundary("佛山市", 15f,resources.getColor(R.color.blue))
		//地图点击事件
		myMapView.setOnMapClickListener(object : MyMapView.OnMapClickListener {
			override fun onMapPoiClick(mapPoiMDL: MapPoiMDL?): Boolean {
				return TODO("Not yet implemented")
			}

			override fun onMapClick(latLngMDL: LatLngMDL?) {
				//点击地图时自动关闭地图覆盖物点击事件。避免因动画原因导致先展开气泡后再执行地图点击事件。
				if (isClick) {
					isClick = false
					return
				}
				// A second tap while the geocoded panel is showing closes it: the location bar
				// returns, the detail panel hides and the pin is removed.
				if (isShow) {
					findViewById<LinearLayout>(R.id.ll_location).visibility = View.VISIBLE
					findViewById<LinearLayout>(R.id.ll_accident).visibility = View.GONE
					if (maker != null) {
						myMapView.remove(maker)
					}
					isShow = false
				} else {
					// The point is sent as longitude,latitude, for example 113.1,23.0. The same
					// string is appended to the action key so that the reply can recover it.
					var lng = latLngMDL?.longitude
					var lat = latLngMDL?.latitude
					gaodeLocationTransfer("$lng,$lat")
				}

			}
		})
	}

	/**
	 * 更换提示图片
	 */
	private fun changeTips(isChecked: Boolean) {
		// True shows the f2 icon with the on text; false shows the f1 icon with the off text.
		if (isChecked) {
			findViewById<ImageView>(R.id.tg_traffic).setImageResource(R.mipmap.tg_navi_traffic_f2)
			findViewById<TextView>(R.id.tvTips).text = "开启并更新实时路况"
		} else {
			findViewById<ImageView>(R.id.tg_traffic).setImageResource(R.mipmap.tg_navi_traffic_f1)
			findViewById<TextView>(R.id.tvTips).text = "关闭实时路况"
		}
		findViewById<TextView>(R.id.tvTips).startAnimation(tipAnimShow)
		findViewById<TextView>(R.id.tvTips).visibility = View.VISIBLE
		// After 2000 ms the tip is hidden and the hide animation starts, and that animation's end
		// listener enables tg_traffic again.
		handler.postDelayed({
			findViewById<TextView>(R.id.tvTips).visibility = View.GONE
			findViewById<TextView>(R.id.tvTips).startAnimation(tipAnimHide)
		}, 2000)
	}

	/**
	 * 获取地图图层点位
	 */
	private fun getMapPoi(type: String) {
		// Uses the bare getMapPoi key, so the reply goes to the first branch of OnHttpTaskComplete
		// whatever type was asked for.
		doRequest(
			TrafficApi.getMapPoi,
			TrafficApi.getMapPoiParams(type),
			TrafficApi.getMapPoi
		)
	}

	/**
	 * 根据经纬度获取地址
	 */
	private fun gaodeLocationTransfer(location: String) {
		// The key is the endpoint name plus the coordinate string, so OnHttpTaskComplete matches
		// it with contains and strips the prefix to get the coordinates back.
		doRequest(
			TrafficApi.gaodeLocationTransfer,
			TrafficApi.gaodeLocationTransfer(location),
			TrafficApi.gaodeLocationTransfer + location
		)
	}

	/**
	 * 根据起点终点计算行驶距离
	 */
	private fun calculateDistance(locationlat: String, locationlng: String) {
		// Sends the current fix first and the given point second, and the reply's data is written
		// to tv_distance. It expects App.mlocation to be non-null, since its fields are read
		// without a check.
		doRequest(
			TrafficApi.calculateDistance,
			TrafficApi.calculateDistanceParams(
				App.mlocation.longitude.toString(),
				App.mlocation.latitude.toString(),
				locationlat,
				locationlng
			),
			TrafficApi.calculateDistance
		)
	}

	/**
	 * 获取地图图层点位（天气）
	 */
	private fun getMapPoiNew(type: String) {
		// Same endpoint and parameters as getMapPoi, but new is appended to the key, so the reply
		// is parsed as weather points in a branch of its own.
		doRequest(
			TrafficApi.getMapPoi,
			TrafficApi.getMapPoiParams(type),
			TrafficApi.getMapPoi + "new"
		)
	}

	/**
	 * For each button id, the checked and unchecked branches act on the same marker list, so a new
	 * layer needs an entry in both branches and a matching case in OnHttpTaskComplete.
	 */
	override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
		if (isChecked) {
			when (buttonView.id) {
				// A layer is fetched only when its list is empty. Unchecking clears the list, so
				// checking it again always fetches fresh points. Unchecked markers are removed
				// from the map.
				R.id.btnEvent -> if (eventMarkers!!.size <= 0) {
					getMapPoi(MapPoiEnum.事故.code)
				} else {
					for (mdl in eventMarkers) {
						myMapView.setVisible(mdl, true)
					}
				}
				R.id.btnConstruction -> if (conMarkers!!.size <= 0) {
					getMapPoi(MapPoiEnum.施工.code)
				} else {
					for (mdl in conMarkers) {
						myMapView.setVisible(mdl, true)
					}
				}
				R.id.btnToll -> if (btnTollMarkers!!.size <= 0) {
					getMapPoi(MapPoiEnum.收费站.code)
				} else {
					for (mdl in btnTollMarkers) {
						myMapView.setVisible(mdl, true)
					}
				}
				R.id.btnC -> if (btnCMarkers!!.size <= 0) {
					getMapPoi(MapPoiEnum.枢纽.code)
				} else {
					for (mdl in btnCMarkers) {
						myMapView.setVisible(mdl, true)
					}
				}
				R.id.btnService -> if (btnServiceMarkers!!.size <= 0) {
					getMapPoi(MapPoiEnum.服务区.code)
				} else {
					for (mdl in btnServiceMarkers) {
						myMapView.setVisible(mdl, true)
					}
				}
				// The weather layer goes through getMapPoiNew, so its markers come from the
				// weather branch of OnHttpTaskComplete.
				R.id.btnWeather -> if (btnWeatherMarkers!!.size <= 0) {
					getMapPoiNew(MapPoiEnum.天气.code)
				} else {
					for (mdl in btnWeatherMarkers) {
						myMapView.setVisible(mdl, true)
					}
				}
				R.id.btnScenic -> if (btnScenicMarkers!!.size <= 0) {
					// btnScenic requests MapPoiEnum.高德路况, and reply items of that eventtype are
					// stored in btnScenicMarkers.
					getMapPoi(MapPoiEnum.高德路况.code)
				} else {
					for (mdl in btnScenicMarkers!!) {
						myMapView.setVisible(mdl, true)
					}
				}
			}
		} else {
			when (buttonView.id) {
				R.id.btnEvent -> {
					for (mdl in eventMarkers) {
						myMapView.remove(mdl)
					}
					// The markers are removed from the map first and then dropped from the list. Once
					// cleared, they can no longer be reached through this list.
					eventMarkers.clear()
				}
				R.id.btnConstruction -> {
					for (mdl in conMarkers) {
						myMapView.remove(mdl)
					}
					conMarkers.clear()
				}
				R.id.btnToll -> {
					for (mdl in btnTollMarkers) {
						myMapView.remove(mdl)
					}
					btnTollMarkers.clear()
				}
				R.id.btnC -> {
					for (mdl in btnCMarkers) {
						myMapView.remove(mdl)
					}
					btnCMarkers.clear()
				}
				R.id.btnService -> {
					for (mdl in btnServiceMarkers) {
						myMapView.remove(mdl)
					}
					btnServiceMarkers.clear()
				}
				R.id.btnWeather -> {
					for (mdl in btnWeatherMarkers) {
						myMapView.remove(mdl)
					}
					btnWeatherMarkers.clear()
				}
				R.id.btnScenic -> {
					for (mdl in btnScenicMarkers) {
						myMapView.remove(mdl)
					}
					btnScenicMarkers.clear()
				}
			}
		}
	}

	/**
	 * Only replies whose status passes getJsonStatu are handled, and the action key then picks the
	 * branch. The getMapPoi branch compares by equality ignoring case, so the key with new
	 * appended falls through to the weather branch.
	 */
	override fun OnHttpTaskComplete(body: String?, actionkey: String?) {
		super.OnHttpTaskComplete(body, actionkey)
		var jsonObject = JSONObject.parseObject(body)
		if (FastJsonUtils.getJsonStatu(jsonObject)) {
			if (TrafficApi.getMapPoi.equals(actionkey, true)) {
				var mapPoiList: MutableList<MapPoiMdl>? =
					FastJsonUtils.parseDataArrayJSON(jsonObject, MapPoiMdl::class.java)
				// An empty or missing list leaves both the existing markers and mapPoiMDL
				// unchanged.
				if (mapPoiList != null && mapPoiList.size > 0) {
					mapPoiMDL!!.clear()
					mapPoiMDL!!.addAll(mapPoiList!!)
					// Each item goes to at most one list. Event, construction and 高德路况 items are
					// matched on eventtype; toll, hub and service items are matched on pointtype;
					// items that match none of these are skipped.
					for (i in 0..mapPoiMDL!!.size - 1) {
						var y = mapPoiMDL!!.get(i).latitude.toDouble()
						var x = mapPoiMDL!!.get(i).longitude.toDouble()
						if (MapPoiEnum.事故.code == mapPoiMDL!!.get(i).eventtype) {
							var m = myMapView.addOverlay(y, x, R.mipmap.ic_traffic_event)
							m.setId(mapPoiMDL!!.get(i).eventid)
							m.eventtype = mapPoiMDL!!.get(i).eventtype
							m.miles = mapPoiMDL!!.get(i).miles
							m.address = mapPoiMDL!!.get(i).address
							m.name = mapPoiMDL!!.get(i).name
							eventMarkers.add(m)
						} else if (MapPoiEnum.施工.code == mapPoiMDL!!.get(i).eventtype) {
							var m = myMapView.addOverlay(y, x, R.mipmap.ic_construction_event)
							m.setId(mapPoiMDL!!.get(i).eventid)
							m.eventtype = mapPoiMDL!!.get(i).eventtype
							m.miles = mapPoiMDL!!.get(i).miles
							m.address = mapPoiMDL!!.get(i).address
							m.name = mapPoiMDL!!.get(i).name
							conMarkers.add(m)
						} else if (MapPoiEnum.高德路况.code == mapPoiMDL!!.get(i).eventtype) {
							var m = myMapView.addOverlay(y, x, R.mipmap.ic_gaode_event)
							m.setId(mapPoiMDL!!.get(i).eventid)
							m.eventtype = mapPoiMDL!!.get(i).eventtype
							m.miles = mapPoiMDL!!.get(i).miles
							m.address = mapPoiMDL!!.get(i).address
							m.name = mapPoiMDL!!.get(i).name
							btnScenicMarkers.add(m)
						} else if (MapPoiEnum.收费站.code == mapPoiMDL!!.get(i).pointtype) {
							var enum = mapPoiMDL!!.get(i).status
							var m: MarkerMDL
							if (enum == "2")
								m = myMapView.addOverlay(y, x, R.mipmap.ic_station_blue)
							else
								m = myMapView.addOverlay(y, x, R.mipmap.ic_station_red)
							m.setId(mapPoiMDL!!.get(i).poiid)
							m.eventtype = mapPoiMDL!!.get(i).pointtype
							m.miles = mapPoiMDL!!.get(i).miles
							m.address = mapPoiMDL!!.get(i).address
							m.name = mapPoiMDL!!.get(i).name
							btnTollMarkers!!.add(m)
						} else if (MapPoiEnum.枢纽.code == mapPoiMDL!!.get(i).pointtype) {
							var m = myMapView.addOverlay(y, x, R.mipmap.ic_center_station_event)
							m.setId(mapPoiMDL!!.get(i).eventid)
							m.eventtype = mapPoiMDL!!.get(i).pointtype
							m.miles = mapPoiMDL!!.get(i).miles
							m.address = mapPoiMDL!!.get(i).address
							m.name = mapPoiMDL!!.get(i).name
							btnCMarkers.add(m)
						} else if (MapPoiEnum.服务区.code == mapPoiMDL!!.get(i).pointtype) {
							var m = myMapView.addOverlay(y, x, R.mipmap.ic_service_event)
							m.setId(mapPoiMDL!!.get(i).poiid)
							m.eventtype = mapPoiMDL!!.get(i).pointtype
							m.miles = mapPoiMDL!!.get(i).miles
							m.address = mapPoiMDL!!.get(i).address
							m.name = mapPoiMDL!!.get(i).name
							btnServiceMarkers.add(m)
						}
					}
					// After drawing, every marker in each layer whose toggle is checked is made
					// visible.
					showMark()
				}
			} else if ((TrafficApi.getMapPoi + "new").equals(actionkey, true)) {
				var mapPoiList: MutableList<WeatherMapPoiMDL>? =
					FastJsonUtils.parseDataArrayJSON(jsonObject, WeatherMapPoiMDL::class.java)
				if (mapPoiList != null && mapPoiList.size > 0) {
					mapPoiMDL!!.clear()
					// Each point is split at the comma, and its second part becomes latitude and
					// its first part longitude. So 113.1,23.0 gives latitude 23.0 and longitude
					// 113.1. Only the coordinates are set on these items.
					for (i in mapPoiList){
						var mapPoiMdl= MapPoiMdl()
						var latitude=i.point!!.split(",")[0]
						var longitude=i.point!!.split(",")[1]
						mapPoiMdl.latitude=longitude
						mapPoiMdl.longitude=latitude
						mapPoiMDL.add(mapPoiMdl)
					}
					// Each weather point becomes a marker in btnWeatherMarkers, with its other
					// fields copied from the item built above.
					for (i in 0..mapPoiMDL!!.size - 1) {
						var y = mapPoiMDL!!.get(i).latitude.toDouble()
						var x = mapPoiMDL!!.get(i).longitude.toDouble()
						var m = myMapView.addOverlay(y, x, R.mipmap.ic_weather_event)
						m.setId(mapPoiMDL!!.get(i).eventid)
						m.eventtype = mapPoiMDL!!.get(i).eventtype
						m.miles = mapPoiMDL!!.get(i).miles
						m.address = mapPoiMDL!!.get(i).address
						m.name = mapPoiMDL!!.get(i).name
						btnWeatherMarkers.add(m)
					}
				}
			} else if (TrafficApi.calculateDistance.equals(actionkey, true)) {
				//根据起点终点返回距离
				var distance = FastJsonUtils.getData(jsonObject)
				findViewById<TextView>(R.id.tv_distance).text = distance
			} else if (actionkey != null && actionkey.contains(TrafficApi.gaodeLocationTransfer, true)) {
				// The detail panel replaces the location bar, and the station row and the visit
				// link are hidden for a plain map point.
				findViewById<LinearLayout>(R.id.ll_location).visibility = View.GONE
				findViewById<LinearLayout>(R.id.ll_accident).visibility = View.VISIBLE
				findViewById<LinearLayout>(R.id.ll_station).visibility = View.GONE
				findViewById<TextView>(R.id.visit_accident).visibility = View.INVISIBLE
				//获取返回的地理位置信息
				var addressMdl = FastJsonUtils.parseDataObjectJSON(jsonObject, AddressMDL::class.java)
				// The same formatted address fills both the name line and the address line.
				findViewById<TextView>(R.id.accident_name).text = addressMdl.formatted_address
				findViewById<TextView>(R.id.accident_address).text = addressMdl.formatted_address
				//计算距离
				var latLongString = actionkey.replace(TrafficApi.gaodeLocationTransfer, "")
				var lat = latLongString.split(",")[0].toDouble()
				var lng = latLongString.split(",")[1].toDouble()
				// The distance from getDistance is divided by 1000 and shown with one decimal and
				// "km". For example, 12345 becomes "12.3km". It is set only when App.mlocation is non-null.
				if (App.mlocation != null) findViewById<TextView>(R.id.tv_distance).text = String.format("%.1f",LocationHelper.getDistance(lat,lng,App.mlocation.longitude, App.mlocation.latitude) / 1000f)+"km"
				//画出图标
				if (maker != null) {
					myMapView.remove(maker)
				}
				maker = myMapView.addOverlay(lng, lat, R.mipmap.location_narmal)
				// Replaces any earlier go_accident listener. LatLng(lng, lat) is LatLng(latitude,
				// longitude) because of the swap above, and the route runs from the current fix to
				// the tapped point.
				findViewById<TextView>(R.id.go_accident).setOnClickListener {
					if (App.mlocation == null) return@setOnClickListener
					var start = Poi(
						"我的位置",
						LatLng(App.mlocation.latitude, App.mlocation.longitude), ""
					)
					var end = Poi(
						addressMdl.formatted_address,
						LatLng(lng, lat), ""
					)
					//导航终点
					val params = AmapNaviParams(start, null, end, AmapNaviType.DRIVER)
					//路线规划
					AmapNaviPage.getInstance()
						.showRouteActivity(applicationContext, params, null)
					isNavi = true
				}
				// After this, the next map tap closes the panel instead of starting a geocode.
				isShow = true
			}
		}
	}

	/**
	 * Makes every marker of each checked layer visible and leaves the layers of unchecked toggles
	 * as they are.
	 */
	private fun showMark(){
		if (findViewById<ToggleButton>(R.id.btnEvent).isChecked) {
			for (j in 0..eventMarkers.size - 1) {
				myMapView.setVisible(eventMarkers.get(j), true)
			}
		}
		if (findViewById<ToggleButton>(R.id.btnConstruction).isChecked) {
			for (j in 0..conMarkers.size - 1) {
				myMapView.setVisible(conMarkers.get(j), true)
			}
		}
		if (findViewById<ToggleButton>(R.id.btnC).isChecked) {
			for (j in 0..btnCMarkers.size - 1) {
				myMapView.setVisible(btnCMarkers.get(j), true)
			}
		}
		if (findViewById<ToggleButton>(R.id.btnToll).isChecked) {
			for (j in 0..btnTollMarkers.size - 1) {
				myMapView.setVisible(btnTollMarkers.get(j), true)
			}
		}
		if (findViewById<ToggleButton>(R.id.btnService).isChecked) {
			for (j in 0..btnServiceMarkers.size - 1) {
				myMapView.setVisible(btnServiceMarkers.get(j), true)
			}
		}
		if (findViewById<ToggleButton>(R.id.btnScenic).isChecked) {
			for (j in 0..btnScenicMarkers.size - 1) {
				myMapView.setVisible(btnScenicMarkers.get(j), true)
			}
		}
		if (findViewById<ToggleButton>(R.id.btnWeather).isChecked) {
			for (j in 0..btnWeatherMarkers.size - 1) {
				myMapView.setVisible(btnWeatherMarkers.get(j), true)
			}
		}

	}

	/**
	 * Blanks the panel's address, station and name texts.
	 */
	private fun setViewEnty() {
		findViewById<TextView>(R.id.accident_address).text = ""
		findViewById<TextView>(R.id.tv_station).text = ""
		findViewById<TextView>(R.id.accident_name).text = ""
	}

	/**
	 * Fills the bottom panel or opens a detail page, depending on the marker's eventtype. Each
	 * branch finds the marker's position with indexOf in the list that holds its type, so the
	 * clicked marker must be in that list.
	 */
	override fun onMarkerClick(markerMDL: MarkerMDL?, index: Int, type: String?): View? {
		var pos = -1
		var view: View? = null
		// Makes the map tap that may follow this marker tap return early.
		isClick = true
		if(!TextUtils.isEmpty(markerMDL?.eventtype)){
			// Here only the 1002001 and 1003001 types swap the location bar for the detail panel.
			if(markerMDL?.eventtype=="1002001"|| markerMDL?.eventtype.equals("1003001")){
				findViewById<LinearLayout>(R.id.ll_location).visibility = View.GONE
				findViewById<LinearLayout>(R.id.ll_accident).visibility =
					View.VISIBLE
			}
		}
		// 10501 markers are looked up in eventMarkers and open WebViewKT on the event detail page,
		// with the marker id as state and as poiid. The 10502 branch below does the same from
		// conMarkers but passes no poiid.
		if (markerMDL!!.eventtype == "10501") {
			pos = eventMarkers.indexOf(markerMDL)
			val bundle = Bundle()
			bundle.putString(
				"html",
				BaseApi.EVENT_DETAIL + "state=" + eventMarkers[pos].id
			)
			bundle.putString("title", "事故")
			bundle.putString("poiid", eventMarkers[pos].id)
			openActivity(WebViewKT::class.java, bundle)
		}
		if (markerMDL.eventtype == "10502") {
			pos = conMarkers.indexOf(markerMDL)
			val bundle = Bundle()
			bundle.putString(
				"html",
				BaseApi.EVENT_DETAIL + "state=" + conMarkers[pos].id
			)
			bundle.putString("title", "施工")
			openActivity(WebViewKT::class.java, bundle)
		}
		if (markerMDL.eventtype == "10503") {
			// Scenic and hub branches look up the marker's position in the layer list with
			// indexOf.
			val index = btnScenicMarkers.indexOf(markerMDL)
			if (TextUtils.isEmpty(btnScenicMarkers.get(index).name))
				findViewById<TextView>(R.id.accident_name).text = ""
			else
				findViewById<TextView>(R.id.accident_name).text = btnScenicMarkers.get(index).name

			if (TextUtils.isEmpty(btnScenicMarkers.get(index).address)) {
				findViewById<LinearLayout>(R.id.ll_accident_address).visibility = View.GONE
			} else {
				findViewById<LinearLayout>(R.id.ll_accident_address).visibility = View.VISIBLE
				findViewById<TextView>(R.id.accident_address).text = btnScenicMarkers.get(index).address
			}
			if (TextUtils.isEmpty(btnScenicMarkers[index].miles)) {
				findViewById<LinearLayout>(R.id.ll_station).visibility = View.GONE
			} else {
				findViewById<LinearLayout>(R.id.ll_station).visibility = View.VISIBLE
				findViewById<TextView>(R.id.tv_station).text = btnScenicMarkers[index].miles
			}
		}
		// 1002001 markers are looked up in btnTollMarkers. Name, address and miles are shown, and
		// an empty address or empty miles hides its row.
		if (markerMDL.eventtype == "1002001") {
			findViewById<TextView>(R.id.visit_accident).visibility = View.VISIBLE
			findViewById<View>(R.id.ll_accident_address).visibility = View.VISIBLE
			pos = btnTollMarkers.indexOf(markerMDL)
			if (TextUtils.isEmpty(btnTollMarkers[pos].name))
				findViewById<TextView>(R.id.accident_name).text = ""
			else
				findViewById<TextView>(R.id.accident_name).text = btnTollMarkers[pos].name

			if (TextUtils.isEmpty(btnTollMarkers[pos].address))
				findViewById<View>(R.id.ll_accident_address).visibility = View.GONE
			else {
				findViewById<View>(R.id.ll_accident_address).visibility = View.VISIBLE
				findViewById<TextView>(R.id.accident_address).text = btnTollMarkers[pos].address
			}
			if (TextUtils.isEmpty(btnTollMarkers[pos].miles)) {
				findViewById<LinearLayout>(R.id.ll_station).visibility = View.GONE
			} else {
				findViewById<LinearLayout>(R.id.ll_station).visibility = View.VISIBLE
				findViewById<TextView>(R.id.tv_station).text = btnTollMarkers[pos].miles
			}
			// Distance is shown only when the marker has both coordinates and a fix exists.
			// getDistance receives the marker's longitude and latitude first and then the fix's,
			// in the same order as the geocode branch.
			if (btnTollMarkers[pos].longitude != null && btnTollMarkers[pos].latitude != null && App.mlocation != null) {

				findViewById<TextView>(R.id.tv_distance).setText(
					String.format(
						"%.1f",
						LocationHelper.getDistance(
							btnTollMarkers[pos].longitude!!,
							btnTollMarkers[pos].latitude!!,
							App.mlocation.longitude,
							App.mlocation.latitude
						) / 1000f
					) + "km"
				)
			}
			// pos is captured by both listeners. This one recomputes it before use, while
			// go_accident reads whatever value pos holds when it is tapped. Each tap on such a
			// marker replaces both listeners.
			findViewById<TextView>(R.id.visit_accident).setOnClickListener {
				pos = btnTollMarkers.indexOf(markerMDL)
				val bundle = Bundle()
				try {
					bundle.putString("html", BaseApi.TOLL_STATION)
					bundle.putString("title", "收费站")
					bundle.putString("poiid", btnTollMarkers[pos].id)
					openActivity(WebViewKT::class.java, bundle)

				} catch (e: Exception) {
					e.message
				}
			}
			findViewById<TextView>(R.id.go_accident).setOnClickListener {
				if (App.mlocation == null) return@setOnClickListener
				var start = Poi(
					"我的位置",
					LatLng(App.mlocation.latitude, App.mlocation.longitude), ""
				)
				// The route ends at the marker, given as LatLng(latitude, longitude), and is
				// opened only when both coordinates are set.
				if (btnTollMarkers[pos].longitude != null && btnTollMarkers[pos].latitude != null) {

					var end = Poi(
						btnTollMarkers[pos].name,
						LatLng(btnTollMarkers[pos].latitude!!, btnTollMarkers[pos].longitude!!), ""
					)
					//导航终点
					val params =
						AmapNaviParams(start, null, end, AmapNaviType.DRIVER)
					//路线规划
					AmapNaviPage.getInstance()
						.showRouteActivity(applicationContext, params, null)
					isNavi = true
				}
			}
		}
		// 1002003 markers come from btnCMarkers. No distance is computed and no listeners are set
		// in this branch.
		if (markerMDL.eventtype == "1002003") {
			val index = btnCMarkers.indexOf(markerMDL)
			findViewById<TextView>(R.id.accident_name).text = btnCMarkers[index].name
			if (TextUtils.isEmpty(btnCMarkers[index].name))
				findViewById<TextView>(R.id.accident_name).text = ""
			else
				findViewById<TextView>(R.id.accident_name).text = btnCMarkers[index].name

			if (TextUtils.isEmpty(btnCMarkers[index].address)) {
				findViewById<LinearLayout>(R.id.ll_accident_address).visibility = View.GONE
			} else {
				findViewById<LinearLayout>(R.id.ll_accident_address).visibility = View.VISIBLE
				findViewById<TextView>(R.id.accident_address).text = btnCMarkers[index].address
			}
			if (TextUtils.isEmpty(btnCMarkers[index].miles)) {
				findViewById<LinearLayout>(R.id.ll_station).visibility = View.GONE
			} else {
				findViewById<LinearLayout>(R.id.ll_station).visibility = View.VISIBLE
				findViewById<TextView>(R.id.tv_station).text = btnCMarkers[index].miles
			}
		}
		// Mirrors the 1002001 branch, using btnServiceMarkers and BaseApi.SERVICE_AREA_DETAIL in
		// place of the toll list and page.
		if (markerMDL.eventtype == "1003001") {
			findViewById<TextView>(R.id.visit_accident).visibility = View.VISIBLE
			pos = btnServiceMarkers.indexOf(markerMDL)
			if (TextUtils.isEmpty(btnServiceMarkers[pos].name))
				findViewById<TextView>(R.id.accident_name).text = ""
			else
				findViewById<TextView>(R.id.accident_name).text = btnServiceMarkers[pos].name

			if (TextUtils.isEmpty(btnServiceMarkers[pos].address))
				findViewById<View>(R.id.ll_accident_address).visibility = View.GONE
			else {
				findViewById<View>(R.id.ll_accident_address).visibility = View.VISIBLE
				findViewById<TextView>(R.id.accident_address).text = btnServiceMarkers[pos].address
			}
			if (TextUtils.isEmpty(btnServiceMarkers[pos].miles)) {
				findViewById<LinearLayout>(R.id.ll_station).visibility = View.GONE
			} else {
				findViewById<LinearLayout>(R.id.ll_station).visibility = View.VISIBLE
				findViewById<TextView>(R.id.tv_station).text = btnServiceMarkers[pos].miles
			}
			if (btnServiceMarkers[pos].longitude != null && btnServiceMarkers[pos].latitude != null && App.mlocation != null) {

				findViewById<TextView>(R.id.tv_distance).setText(
					String.format(
						"%.1f",
						LocationHelper.getDistance(
							btnServiceMarkers[pos].longitude!!,
							btnServiceMarkers[pos].latitude!!,
							App.mlocation.longitude,
							App.mlocation.latitude
						) / 1000f
					) + "km"
				)
			}
			findViewById<TextView>(R.id.visit_accident).setOnClickListener {
				pos = btnServiceMarkers.indexOf(markerMDL)
				val bundle = Bundle()
				try {
					bundle.putString("html", BaseApi.SERVICE_AREA_DETAIL)
					bundle.putString("title", "服务区")
					bundle.putString("poiid", btnServiceMarkers[pos].id)
					openActivity(WebViewKT::class.java, bundle)

				} catch (e: Exception) {
					e.message
				}
			}
			findViewById<TextView>(R.id.go_accident).setOnClickListener {
				if (App.mlocation == null) return@setOnClickListener
				var start = Poi(
					"我的位置",
					LatLng(App.mlocation.latitude, App.mlocation.longitude), ""
				)
				if (btnServiceMarkers[pos].longitude != null && btnServiceMarkers[pos].latitude != null) {

					var end = Poi(
						btnServiceMarkers[pos].name,
						LatLng(btnServiceMarkers[pos].latitude!!, btnServiceMarkers[pos].longitude!!),
						""
					)
					//导航终点
					val params =
						AmapNaviParams(start, null, end, AmapNaviType.DRIVER)
					//路线规划
					AmapNaviPage.getInstance()
						.showRouteActivity(applicationContext, params, null)
					isNavi = true
				}
			}
		}
		return view
	}

	/**
	 * Both save overloads pass the bundle to the map view, which receives it back in initMapView.
	 */
	override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
		super.onSaveInstanceState(outState, outPersistentState)
		myMapView.onSaveInstanceState(outState)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		myMapView.onSaveInstanceState(outState)
	}

	/**
	 * The map view is resumed and paused along with the activity, and isNavi is cleared on each
	 * return.
	 */
	override fun onResume() {
		super.onResume()
		myMapView.onResume()
		if (isNavi){
			isNavi=false
		}
	}

	override fun onPause() {
		super.onPause()
		myMapView.onPause()
	}

	/**
	 * Removing all handler messages drops a pending tip hide, so it cannot run after the activity
	 * is destroyed.
	 */
	override fun onDestroy() {
		super.onDestroy()
		myMapView.onDestroy()
		handler.removeCallbacksAndMessages(null)
	}
}
