// Part of the AMap stand-in, not of AMap: the places that its POI search, reverse geocoding and
// location addresses come from, read from pois.tsv beside this class (a few dozen around Foshan).
package com.amap.api.services.core;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class LocalPois {
    public static final class Place {
        public final String id, name, type, city, district, address;
        public final double latitude, longitude;

        Place(String id, String[] f) {
            this.id = id;
            name = f[0];
            type = f[1];
            city = f[2];
            district = f[3];
            address = f[4];
            latitude = Double.parseDouble(f[5]);
            longitude = Double.parseDouble(f[6]);
        }

        public int distanceTo(double lat, double lng) {
            return Math.round(AMapUtils.calculateLineDistance(new LatLng(lat, lng), new LatLng(latitude, longitude)));
        }

        /** As a PoiItem, with its distance from the centre when one is given. */
        public PoiItem toPoiItem(LatLonPoint centre) {
            PoiItem item = new PoiItem(id, new LatLonPoint(latitude, longitude), name, address);
            item.setCityName(city);
            if (centre != null) item.setDistance(distanceTo(centre.getLatitude(), centre.getLongitude()));
            return item;
        }
    }

    private static List<Place> places;

    public static synchronized List<Place> all() {
        if (places == null) {
            places = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    LocalPois.class.getResourceAsStream("pois.tsv"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        places.add(new Place("FS" + (places.size() + 1), line.split("\t")));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return places;
    }

    /** Places within radius metres of the point, nearest first. */
    public static List<Place> around(double lat, double lng, int radius) {
        List<Place> near = new ArrayList<>();
        for (Place p : all()) {
            if (p.distanceTo(lat, lng) <= radius) near.add(p);
        }
        Collections.sort(near, Comparator.comparingInt(p -> p.distanceTo(lat, lng)));
        return near;
    }

    public static Place nearest(double lat, double lng) {
        return around(lat, lng, Integer.MAX_VALUE).get(0);
    }
}
