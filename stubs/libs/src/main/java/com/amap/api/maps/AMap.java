// Stand-in for AMap's com.amap.api.maps.AMap (the served AMap SDK can't run here; see README).
// Keeps the camera, markers, polylines and listeners of one MapView; MapView passes it taps and drags.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    private final MapView mapView;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    // AMap opens on Beijing at zoom 10
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(39.90923, 116.397428), 10);
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private OnCameraChangeListener onCameraChangeListener;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition p = update.applyTo(camera);
        camera = CameraPosition.fromLatLngZoom(p.target, Math.max(3, Math.min(20, p.zoom)));
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(camera);
            onCameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    /** Moves at once: nothing is drawn, so there is nothing to animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    /** The markers on the map that are shown. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> shown = new ArrayList<>();
        for (Marker m : markers) {
            if (m.isVisible()) shown.add(m);
        }
        return shown;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** Kept only: the stand-in shows no info windows. */
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    // Gestures. Screen points map to Web Mercator pixels of 256 dp tiles at the camera's zoom.

    void dragBy(float dx, float dy) {
        double[] c = toWorld(camera.target);
        camera = CameraPosition.fromLatLngZoom(fromWorld(c[0] + dx, c[1] + dy), camera.zoom);
        if (onCameraChangeListener != null) onCameraChangeListener.onCameraChange(camera);
    }

    void dragEnded() {
        if (onCameraChangeListener != null) onCameraChangeListener.onCameraChangeFinish(camera);
    }

    void tap(float x, float y) {
        double[] c = toWorld(camera.target);
        double wx = c[0] + x - mapView.getWidth() / 2f, wy = c[1] + y - mapView.getHeight() / 2f;
        float reach = 24 * mapView.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker m = markers.get(i);
            double[] p = toWorld(m.getPosition());
            if (m.isVisible() && Math.hypot(p[0] - wx, p[1] - wy) <= reach) {
                // AMap's default for an unhandled tap: centre the marker
                if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(m)) {
                    moveCamera(CameraUpdateFactory.newLatLng(m.getPosition()));
                }
                return;
            }
        }
        if (onMapClickListener != null) onMapClickListener.onMapClick(fromWorld(wx, wy));
    }

    private double worldSize() {
        return 256 * mapView.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
    }

    private double[] toWorld(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude)), w = worldSize();
        return new double[]{(p.longitude + 180) / 360 * w,
                (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * w};
    }

    private LatLng fromWorld(double x, double y) {
        double w = worldSize();
        double lat = 90 - Math.toDegrees(2 * Math.atan(Math.exp((y / w - 0.5) * 2 * Math.PI)));
        return new LatLng(lat, x / w * 360 - 180);
    }
}
