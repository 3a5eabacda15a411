/*
 * Shows a map centred on the app's stored location, marking it with an icon at zoom 16. The
 * activity forwards its lifecycle to MyMapView. onCreate and onResume are forwarded after the
 * super call. onPause and onDestroy are forwarded before it.
 */
package com.belrero.fs_android.activity

import android.os.Bundle

import com.belrero.fs_android.R
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseKT
import com.belrero.locmap.model.LatLngMDL
import com.belrero.locmap.widget.MyMapView

class MyNearByActivity:BaseKT() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_nearby)
        // Gives the map view the saved state before initView uses it.
        findViewById<MyMapView>(R.id.myMap).onCreate(savedInstanceState)
        initView()
    }

    private fun initView(){
        findViewById<MyMapView>(R.id.myMap).setTrafficEnabled(false)
        // Without a stored location the map still opens, with no marker and no camera move.
        if (App.mlocation!=null){
            findViewById<MyMapView>(R.id.myMap).addLocationIcon(LatLngMDL(App.mlocation!!.latitude,App.mlocation!!.longitude),R.mipmap.location_logo)
            findViewById<MyMapView>(R.id.myMap).animateMapStatus(App.mlocation!!.latitude,App.mlocation!!.longitude,16f)
        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<MyMapView>(R.id.myMap).onResume()
    }

    override fun onPause() {
        findViewById<MyMapView>(R.id.myMap).onPause()
        super.onPause()
    }

    override fun onDestroy() {
        findViewById<MyMapView>(R.id.myMap).onDestroy()
        super.onDestroy()
    }
}
