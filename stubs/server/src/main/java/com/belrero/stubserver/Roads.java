package com.belrero.stubserver;

// Stand-in endpoints answered from the fixed data file: start-up (Sys/*), home, search, weather,
// news, contacts, roads with their line points, map layers, and the type lists of the forms.

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belrero.stubserver.StubServer.Endpoint;
import com.belrero.stubserver.StubServer.Fail;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class Roads {
    static final String TOLL = "1002001", HUB = "1002003", SERVICE = "1003001";
    static final String ACCIDENT = "10501", CONSTRUCTION = "10502", TRAFFIC = "10503", WEATHER = "1001";

    static void register(Map<String, Endpoint> r, Store s) {
        r.put("Sys/getWelcomeJPG", q -> s.data.getJSONObject("welcome"));
        r.put("Sys/getConfig", q -> {
            JSONObject d = new JSONObject();
            d.put("svgDownLoadUrl", s.host + "/files/roadmap.zip");
            return d;
        });
        r.put("Sys/updateVersion", q -> s.data.getJSONObject("version"));

        r.put("Traffic/getMainInfo", q -> {
            double lat = number(q.p("latitude")), lng = number(q.p("longitude"));
            List<JSONObject> services = new ArrayList<>();
            for (JSONObject a : byDistance(s.list("services"), lng, lat)) {
                JSONObject o = Store.pick(a, "pic", "name", "poiid");
                o.put("distance", String.format("%.1fkm", a.getDoubleValue("distance")));
                services.add(o);
            }
            JSONObject traffic = new JSONObject(true);
            List<JSONObject> info = new ArrayList<>();
            int accidents = 0, constructions = 0, jams = 0, slows = 0;
            double jamKm = 0, slowKm = 0;
            for (JSONObject e : s.list("events")) {
                info.add(Store.pick(e, "title", "occtime", "eventtype"));
                if (e.getString("eventtype").equals(ACCIDENT)) accidents++;
                if (e.getString("eventtype").equals(CONSTRUCTION)) constructions++;
                if (e.getString("trafficstatus").equals("拥堵")) { jams++; jamKm += e.getDoubleValue("length"); }
                if (e.getString("trafficstatus").equals("缓慢")) { slows++; slowKm += e.getDoubleValue("length"); }
            }
            traffic.put("info", info);
            traffic.put("accidentnum", String.valueOf(accidents));
            traffic.put("constructionnum", String.valueOf(constructions));
            traffic.put("congestionnum", String.valueOf(jams));
            traffic.put("congestiondistance", String.format("%.1f", jamKm));
            traffic.put("slownum", String.valueOf(slows));
            traffic.put("slowdistance", String.format("%.1f", slowKm));
            JSONObject d = new JSONObject(true);
            d.put("services", services);
            d.put("traffic", traffic);
            d.put("banner", s.list("banner"));
            return d;
        });
        r.put("Home/getEventList", q -> {
            JSONObject d = new JSONObject(true);
            for (String c : new String[]{"road", "station", "service"}) {
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject e : s.list("events")) if (e.getString("category").equals(c)) l.add(e);
                d.put(c + "Event", l);
            }
            return d;
        });
        r.put("Home/getMyNearby", q -> {
            double[] at = location(q.p("location"));
            JSONObject d = new JSONObject(true);
            d.put("station", nearby(places(s, "stations"), at, "180200"));
            d.put("service", nearby(places(s, "services"), at, "180300"));
            d.put("petrolStation", nearby(places(s, "petrolStations"), at, "010100"));
            return d;
        });
        r.put("Home/getWeather", q -> {
            double[] at = location(q.p("location"));
            JSONObject w = null;
            for (JSONObject p : s.list("weather")) {
                double[] pt = location(p.getString("point"));
                p.put("distance", km(at[0], at[1], pt[0], pt[1]));
                if (w == null || p.getDoubleValue("distance") < w.getDoubleValue("distance")) w = p;
            }
            JSONObject live = Store.pick(w, "city", "adcode", "province", "temperature", "weather", "winddirection", "windpower", "humidity");
            live.put("reporttime", Store.now());
            JSONObject forecast = Store.pick(w, "city", "adcode", "province");
            forecast.put("reporttime", live.getString("reporttime"));
            List<JSONObject> casts = new ArrayList<>();
            LocalDate day = LocalDate.now();
            for (JSONObject c : w.getJSONArray("casts").toJavaList(JSONObject.class)) {
                c.put("date", day.toString());
                c.put("week", String.valueOf(day.getDayOfWeek().getValue()));
                casts.add(c);
                day = day.plusDays(1);
            }
            forecast.put("casts", casts);
            JSONObject d = new JSONObject(true);
            d.put("address", "广东省佛山市" + w.getString("city"));
            d.put("live", List.of(live));
            d.put("forecasts", List.of(forecast));
            return d;
        });
        r.put("Home/keywordSearch", q -> {
            String k = q.need("keyword", "请输入关键字");
            double[] at = q.p("location").isEmpty() ? null : location(q.p("location"));
            JSONObject d = new JSONObject(true);
            List<JSONObject> roads = new ArrayList<>(), info = new ArrayList<>(), events = new ArrayList<>();
            for (JSONObject o : s.list("roads")) if (o.getString("shortname").contains(k)) roads.add(Store.pick(o, "roadoldid", "shortname"));
            for (JSONObject o : s.list("news")) if (o.getString("title").contains(k)) info.add(article(s, o));
            for (JSONObject o : s.list("events"))
                if (o.getString("title").contains(k) || o.getString("reportout").contains(k)) events.add(Store.pick(o, "eventid", "eventno", "title", "reportout"));
            d.put("road", roads);
            d.put("Info", info);
            d.put("event", events);
            d.put("service", search(places(s, "services"), k, at));
            d.put("station", search(places(s, "stations"), k, at));
            return d;
        });
        r.put("UserMessage/getServerInfoOption", q -> s.data.getJSONObject("newsOption"));
        r.put("UserMessage/getServerInfo", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject o : news(s))
                if ((q.p("type").isEmpty() || q.p("type").equals(o.getString("type"))) && o.getString("title").contains(q.p("keyword"))) l.add(article(s, o));
            return Store.page(l, q.p("page"), "10");
        });
        r.put("Traffic/getInfo", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject o : news(s)) if (q.p("newstype").equals(o.getString("newstype"))) l.add(article(s, o));
            return Store.page(l, q.p("index"), q.p("size"));
        });
        r.put("Traffic/getTrafficVideo", q -> {
            JSONObject d = new JSONObject();
            d.put("url", s.data.getString("trafficVideo"));
            return d;
        });
        r.put("CustomerServer/getCustomerUrl", q -> {
            JSONObject d = new JSONObject();
            d.put("customerurl", s.data.getString("customerurl"));
            return d;
        });
        r.put("Traffic/getPoliceBussiness", q -> s.list("policeServices"));
        r.put("Concat/getConcatList", q -> s.list("contacts"));
        r.put("Concat/keywordSearch", q -> {
            String k = q.need("keyword", "请输入关键字");
            List<JSONObject> groups = new ArrayList<>();
            for (JSONObject g : s.list("contacts")) {
                JSONArray hits = new JSONArray();
                for (JSONObject c : g.getJSONArray("data").toJavaList(JSONObject.class))
                    if (c.getString("connect").contains(k) || c.getString("phone").contains(k)) hits.add(c);
                g.put("data", hits);
                groups.add(g);
            }
            return groups;
        });

        r.put("Traffic/getRoads", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject o : s.list("roads")) l.add(Store.pick(o, "roadoldid", "shortname", "remark", "picurl", "direction1", "direction2"));
            return l;
        });
        r.put("Traffic/getRoadLines", q -> {
            JSONObject road = Store.find(s.list("roads"), "roadoldid", q.p("roadoldid"));
            if (road == null) throw new Fail("未找到该路段");
            String dir = q.p("directionno").equals("1") ? "1" : "0";
            List<JSONObject> points = road.getJSONArray("points").toJavaList(JSONObject.class);
            if (dir.equals("1")) Collections.reverse(points);
            List<JSONObject> lines = new ArrayList<>();
            for (JSONObject p : points) {
                JSONObject o = Store.pick(p, "name", "pointtype", "poiid", "miles", "bridgeids", "serviceids", "VMSids", "videoids", "roadtraffic");
                o.put("remark", p.getString("miles"));
                List<String> eventids = new ArrayList<>(), constrids = new ArrayList<>();
                List<JSONObject> date = new ArrayList<>();
                for (JSONObject e : s.list("events")) {
                    if (!e.getString("poiid").equals(p.getString("poiid")) || !e.getString("directionno").equals(dir)) continue;
                    (e.getString("eventtype").equals(CONSTRUCTION) ? constrids : eventids).add(e.getString("eventid"));
                    date.add(Store.pick(e, "eventid", "eventtype", "trafficstatus", "occtime", "directionname", "reportout", "title", "longitude", "latitude"));
                }
                if (!eventids.isEmpty()) o.put("eventids", String.join(",", eventids));
                if (!constrids.isEmpty()) o.put("constrids", String.join(",", constrids));
                o.put("date", date);
                JSONObject station = Store.find(s.list("stations"), "poiid", p.getString("poiid"));
                if (station != null) o.put("lanenums", lanes(station, dir).getString("opentotal"));
                lines.add(o);
            }
            return lines;
        });
        r.put("Traffic/geteventbyid", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject e : byIds(s.list("events"), "eventid", q.p("eventids")))
                l.add(Store.pick(e, "latitude", "longitude", "eventid", "trafficstatus", "occtime", "reportout", "directionname", "title", "eventtype"));
            return l;
        });
        r.put("Traffic/getBridgeDetail", q -> byIds(s.list("bridges"), "poiid", q.p("bridgeid")));
        r.put("Traffic/getServiceById", q -> {
            List<JSONObject> l = byIds(s.list("services"), "poiid", q.p("poiid"));
            if (l.isEmpty()) throw new Fail("未找到该服务区");
            return l.get(0);
        });
        r.put("Traffic/getStationInfoById", q -> {
            JSONObject st = Store.find(places(s, "stations"), "poiid", q.p("poiid"));
            if (st == null) throw new Fail("未找到该收费站");
            st.remove("lanes");
            return st;
        });
        r.put("Traffic/getStationLane", q -> {
            JSONObject st = Store.find(s.list("stations"), "poiid", q.p("poiid"));
            if (st == null) throw new Fail("未找到该收费站");
            return lanes(st, q.p("directionid"));
        });
        r.put("Traffic/getMapPoi", q -> {
            String type = q.p("type");
            List<JSONObject> l = new ArrayList<>();
            if (type.equals(WEATHER)) {
                for (JSONObject w : s.list("weather")) l.add(Store.pick(w, "point", "weather", "city"));
            } else if (type.equals(ACCIDENT) || type.equals(CONSTRUCTION) || type.equals(TRAFFIC)) {
                for (JSONObject e : s.list("events")) {
                    if (!e.getString("eventtype").equals(type)) continue;
                    JSONObject o = Store.pick(e, "eventtype", "latitude", "longitude", "eventid", "miles", "address");
                    o.put("name", e.getString("title"));
                    l.add(o);
                }
            } else if (type.equals(TOLL) || type.equals(HUB) || type.equals(SERVICE)) {
                for (JSONObject road : s.list("roads")) {
                    for (JSONObject p : road.getJSONArray("points").toJavaList(JSONObject.class)) {
                        if (!p.getString("pointtype").equals(type)) continue;
                        JSONObject o = Store.pick(p, "pointtype", "name", "poiid", "miles");
                        o.put("latitude", p.getString("lat"));
                        o.put("longitude", p.getString("lng"));
                        o.put("eventid", p.getString("poiid"));
                        o.put("address", road.getString("shortname") + p.getString("miles"));
                        JSONObject st = Store.find(s.list("stations"), "poiid", p.getString("poiid"));
                        if (st != null) o.put("status", st.getString("status"));
                        l.add(o);
                    }
                }
            } else {
                throw new Fail("图层类型错误");
            }
            return l;
        });
        r.put("Home/gaodeLocationTransfer", q -> {
            double[] at = location(q.p("location"));
            List<JSONObject> near = byDistance(places(s, "stations", "services"), at[0], at[1]);
            JSONObject d = new JSONObject();
            d.put("formatted_address", "广东省佛山市" + near.get(0).getString("roadname") + near.get(0).getString("name") + "附近");
            return d;
        });
        r.put("Traffic/calculateDistance", q -> String.format("%.1fkm",
                km(number(q.p("longitude")), number(q.p("latitude")), number(q.p("locationlng")), number(q.p("locationlat")))));

        r.put("Traffic/selectEventType", q -> s.list("eventTypes"));
        r.put("Complain/getComplainType", q -> s.list("complainTypes"));
        r.put("Rescue/getCartype", q -> s.list("rescueCarTypes"));
        r.put("Rescue/getRescueItem", q -> {
            JSONObject d = new JSONObject(true);
            d.put("rescueType", s.list("rescueTypes"));
            d.put("rescueItem", s.list("rescueItems"));
            return d;
        });
        r.put("Rescue/getRoadLocation", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject road : s.list("roads")) {
                JSONObject o = new JSONObject(true);
                JSONObject head = Store.pick(road, "roadoldid", "shortname", "directionid");
                head.put("directionname", road.getString("direction1"));
                o.put("road", head);
                o.put("direction", directions(road));
                l.add(o);
            }
            return l;
        });
        r.put("Rescue/getLocation", q -> onRoad(s, number(q.p("lng")), number(q.p("lat"))));
    }

    /**
     * Where a point lies on the network: the road whose line passes within 2 km, the stake there
     * and the road's two directions; null when it is off every road.
     */
    static JSONObject onRoad(Store s, double lng, double lat) {
        JSONObject best = null;
        double bestKm = 2, bestMiles = 0;
        for (JSONObject road : s.list("roads")) {
            List<JSONObject> pts = road.getJSONArray("points").toJavaList(JSONObject.class);
            for (int i = 0; i + 1 < pts.size(); i++) {
                JSONObject a = pts.get(i), b = pts.get(i + 1);
                // project on the segment in a local flat frame (km)
                double kx = 111.32 * Math.cos(Math.toRadians(lat)), ky = 110.57;
                double bx = (b.getDoubleValue("lng") - a.getDoubleValue("lng")) * kx, by = (b.getDoubleValue("lat") - a.getDoubleValue("lat")) * ky;
                double px = (lng - a.getDoubleValue("lng")) * kx, py = (lat - a.getDoubleValue("lat")) * ky;
                double t = Math.max(0, Math.min(1, (px * bx + py * by) / (bx * bx + by * by)));
                double d = Math.hypot(px - t * bx, py - t * by);
                if (d < bestKm) {
                    bestKm = d;
                    best = road;
                    bestMiles = miles(a) + t * (miles(b) - miles(a));
                }
            }
        }
        if (best == null) return null;
        JSONObject head = Store.pick(best, "roadoldid", "shortname", "directionid");
        head.put("stake", String.format("K%d+%03d", (int) bestMiles, Math.round((bestMiles - (int) bestMiles) * 1000)));
        JSONObject d = new JSONObject(true);
        d.put("road", head);
        d.put("direction", directions(best));
        return d;
    }

    private static List<JSONObject> directions(JSONObject road) {
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            JSONObject o = new JSONObject(true);
            o.put("directionno", String.valueOf(i));
            o.put("directionname", road.getString("direction" + (i + 1)));
            l.add(o);
        }
        return l;
    }

    /** "K6+200" as 6.2 (km). */
    private static double miles(JSONObject point) {
        String[] k = point.getString("miles").substring(1).split("\\+");
        return Integer.parseInt(k[0]) + Integer.parseInt(k[1]) / 1000.0;
    }

    private static JSONObject lanes(JSONObject station, String dir) {
        return station.getJSONArray("lanes").getJSONObject(dir.equals("1") ? 1 : 0);
    }

    /** Records of the named lists, each with "lng"/"lat", "longitude"/"latitude" and "location". */
    static List<JSONObject> places(Store s, String... keys) {
        List<JSONObject> l = new ArrayList<>();
        for (String key : keys) {
            for (JSONObject o : s.list(key)) {
                if (!o.containsKey("lng") && o.containsKey("longitude")) {
                    o.put("lng", o.getDoubleValue("longitude"));
                    o.put("lat", o.getDoubleValue("latitude"));
                } else if (!o.containsKey("lng")) {
                    for (JSONObject road : s.list("roads")) {
                        JSONObject p = Store.find(road.getJSONArray("points").toJavaList(JSONObject.class), "poiid", o.getString("poiid"));
                        if (p != null) {
                            o.put("lng", p.getDoubleValue("lng"));
                            o.put("lat", p.getDoubleValue("lat"));
                        }
                    }
                }
                o.put("longitude", o.getString("lng"));
                o.put("latitude", o.getString("lat"));
                o.put("location", o.getString("lng") + "," + o.getString("lat"));
                l.add(o);
            }
        }
        return l;
    }

    /** The places sorted by distance from the point, each with "distance" in km. */
    private static List<JSONObject> byDistance(List<JSONObject> places, double lng, double lat) {
        for (JSONObject o : places) {
            double[] at = o.containsKey("location") ? location(o.getString("location")) : new double[]{o.getDoubleValue("longitude"), o.getDoubleValue("latitude")};
            o.put("distance", Math.round(km(lng, lat, at[0], at[1]) * 10) / 10.0);
        }
        places.sort(Comparator.comparingDouble(o -> o.getDoubleValue("distance")));
        return places;
    }

    private static List<JSONObject> nearby(List<JSONObject> places, double[] at, String typecode) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : byDistance(places, at[0], at[1])) {
            JSONObject n = Store.pick(o, "name", "address", "location", "distance");
            n.put("typecode", typecode);
            n.put("road", o.containsKey("roadname") ? o.getString("roadname") : o.getString("address"));
            n.put("pname", "广东省");
            n.put("cityname", "佛山市");
            l.add(poi(o, n));
        }
        return l;
    }

    private static List<JSONObject> search(List<JSONObject> places, String k, double[] at) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : at == null ? places : byDistance(places, at[0], at[1])) {
            if (!o.getString("name").contains(k)) continue;
            JSONObject n = Store.pick(o, "name", "address", "location", "distance");
            n.put("id", o.getString("poiid"));
            n.put("road", o.getString("roadname"));
            n.put("pname", "广东省");
            n.put("cityname", "佛山市");
            l.add(poi(o, n));
        }
        return l;
    }

    /** A place's phone (business.tel, empty when it has none) and picture, as AMap's place search gives them. */
    private static JSONObject poi(JSONObject place, JSONObject n) {
        n.put("business", Store.pick(place, "tel"));
        String pic = place.containsKey("pic") ? place.getString("pic") : place.getString("picurl");
        if (pic != null) n.put("photos", List.of(Map.of("url", pic)));
        return n;
    }

    /** The news, oldest first, so that a page (newest first) lists the latest article at the top. */
    private static List<JSONObject> news(Store s) {
        List<JSONObject> l = s.list("news");
        l.sort(Comparator.comparing(o -> o.getString("pubtime")));
        return l;
    }

    private static JSONObject article(Store s, JSONObject o) {
        JSONObject a = Store.pick(o, "id", "jpgurl", "title", "newstype", "pubtime");
        a.put("url", s.host + "/news/" + o.getString("id"));
        JSONObject type = Store.find(s.data.getJSONObject("newsOption").getJSONArray("type").toJavaList(JSONObject.class), "dictcode", o.getString("type"));
        a.put("typeName", type == null ? "" : type.getString("name"));
        return a;
    }

    private static List<JSONObject> byIds(List<JSONObject> list, String key, String ids) {
        List<String> wanted = Arrays.asList(ids.replace(" ", "").split(","));
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : list) if (wanted.contains(o.getString(key))) l.add(o);
        return l;
    }

    /** "lng,lat" as {lng, lat}. */
    static double[] location(String s) {
        String[] p = s.split(",");
        if (p.length != 2) throw new Fail("位置信息错误");
        return new double[]{number(p[0]), number(p[1])};
    }

    static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Fail("位置信息错误");
        }
    }

    /** Great-circle distance in km. */
    static double km(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
