// Stand-in for AMap's com.amap.api.maps.model.Polyline (the served AMap SDK can't run here; see
// README). Kept in its map's list until removed; nothing is drawn.
package com.amap.api.maps.model;

import java.util.List;

public class Polyline {
    private final PolylineOptions options;
    private final List<Polyline> mapPolylines;
    private float transparency;
    private float zIndex;

    public Polyline(PolylineOptions options, List<Polyline> mapPolylines) {
        this.options = options;
        this.mapPolylines = mapPolylines;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void remove() {
        mapPolylines.remove(this);
    }
}
