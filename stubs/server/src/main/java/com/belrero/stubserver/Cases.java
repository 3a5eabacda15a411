package com.belrero.stubserver;

// Stand-in endpoints that keep what users send: uploads, traffic reports with likes and comments,
// complaints with their replies, rescue orders with their progress, and the message centre.

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.belrero.stubserver.StubServer.Endpoint;
import com.belrero.stubserver.StubServer.Fail;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

class Cases {
    static final String[] REPORT_FIELDS = {"reportid", "userid", "eventtype", "typename", "color", "remark", "occplace", "occtime",
            "longitude", "latitude", "files", "video", "videoImage", "status", "casename", "eventid"};

    static void register(Map<String, Endpoint> r, Store s) {
        r.put("UploadToOSS/uploadImage", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (String img : q.need("content", "请选择图片").split(",")) {
                String url = upload(s, img);
                byte[] thumb = Pictures.thumb(s.files.get(url.substring(url.lastIndexOf('/') + 1)));
                JSONObject o = new JSONObject(true);
                o.put("imgUrl", url);
                o.put("thumbMinUrl", thumb == null ? url : s.saveFile(thumb, "png"));
                l.add(o);
            }
            return l;
        });
        r.put("UploadOss/AliuploadFile", q -> {
            if (!q.files.containsKey("file")) throw new Fail("请选择文件");
            String url = s.saveFile(q.files.get("file"), Accounts.extension(q.fileNames.get("file")));
            JSONObject d = new JSONObject(true);
            d.put("url", url);
            d.put("fileUrl", url.substring(url.lastIndexOf('/') + 1));
            return d;
        });

        r.put("User/addMyTrafficReport", q -> {
            JSONObject u = s.user(q.p("userid"));
            JSONObject type = Store.find(s.list("eventTypes"), "dictcode", q.need("eventtype", "请选择报料类型"));
            if (type == null) throw new Fail("报料类型错误");
            JSONObject rep = new JSONObject(true);
            rep.put("reportid", s.id());
            rep.put("userid", u.getString("userid"));
            rep.put("eventtype", type.getString("dictcode"));
            rep.put("typename", type.getString("name"));
            rep.put("color", type.getString("color"));
            rep.put("remark", q.need("content", "请输入内容描述"));
            rep.put("occplace", q.need("occplace", "请选择您的位置"));
            rep.put("occtime", Store.now());
            rep.put("longitude", q.p("longitude"));
            rep.put("latitude", q.p("latitude"));
            rep.put("files", q.p("files"));
            rep.put("video", q.p("video"));
            rep.put("videoImage", q.p("vedioImage"));
            rep.put("status", "1");
            rep.put("casename", "");
            rep.put("eventid", "");
            rep.put("likes", new JSONArray());
            s.reports.add(rep);
            return "报料成功";
        });
        r.put("Traffic/getUserReport", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject rep : Store.page(s.reports, q.p("index"), q.p("size"))) l.add(report(s, rep, q.p("userid")));
            return l;
        });
        r.put("User/getMyReport", q -> {
            String userid = s.user(q.p("userid")).getString("userid");
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject rep : s.reports) if (rep.getString("userid").equals(userid)) mine.add(rep);
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject rep : Store.page(mine, q.p("index"), q.p("size"))) l.add(report(s, rep, userid));
            return l;
        });
        r.put("Traffic/getReportDetail", q -> report(s, findReport(s, q.p("reportid")), q.p("userid")));
        r.put("User/favReport", q -> {
            String userid = s.user(q.p("userid")).getString("userid");
            JSONArray likes = findReport(s, q.p("reportid")).getJSONArray("likes");
            if (!likes.contains(userid)) likes.add(userid);
            return "点赞成功";
        });
        r.put("User/cancelFavReport", q -> {
            String userid = s.user(q.p("userid")).getString("userid");
            findReport(s, q.p("reportid")).getJSONArray("likes").remove(userid);
            return "已取消点赞";
        });
        r.put("User/commentReport", q -> {
            JSONObject u = s.user(q.p("userid"));
            JSONObject rep = findReport(s, q.p("reportid"));
            JSONObject c = new JSONObject(true);
            c.put("id", s.id());
            c.put("reportid", rep.getString("reportid"));
            c.put("userid", u.getString("userid"));
            c.put("username", u.getString("username"));
            c.put("iconfile", u.getString("iconfile"));
            c.put("content", q.need("content", "请输入评论内容"));
            c.put("created", Store.now());
            JSONObject to = Store.find(s.users, "userid", q.p("commenteduserid"));
            if (to != null) {
                c.put("commenteduserid", to.getString("userid"));
                c.put("commentusername", to.getString("username"));
                c.put("commentedconent", q.p("commentedcontent"));
            }
            s.comments.add(c);
            if (!rep.getString("userid").equals(u.getString("userid")))
                s.message(rep.getString("userid"), "3", rep.getString("reportid"), "报料评论", u.getString("username") + "评论了您的报料：" + c.getString("content"));
            return "评论成功";
        });

        r.put("Complain/addComplain", q -> {
            JSONObject u = s.user(q.p("userid"));
            JSONObject type = Store.find(s.list("complainTypes"), "dictcode", q.need("type", "请选择类型"));
            if (type == null) throw new Fail("类型错误");
            JSONObject c = new JSONObject(true);
            c.put("id", s.id());
            c.put("userid", u.getString("userid"));
            c.put("type", type.getString("dictcode"));
            c.put("typeName", type.getString("name"));
            c.put("content", q.need("content", "请输入内容描述"));
            c.put("contactType", q.p("contactType"));
            c.put("pic", split(q.p("pic")));
            c.put("video", split(q.p("video")));
            c.put("videoPic", split(q.p("videoPic")));
            c.put("channel", q.p("channel"));
            c.put("complainTime", Store.now());
            c.put("restatus", "0");
            s.complaints.add(c);
            return "提交成功，我们会尽快处理";
        });
        r.put("Complain/getMyComplainList", q -> {
            String userid = s.user(q.p("userid")).getString("userid");
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject c : s.complaints) if (c.getString("userid").equals(userid)) mine.add(c);
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : Store.page(mine, q.p("page"), "10")) l.add(Store.pick(c, "id", "type", "typeName", "content", "complainTime", "restatus"));
            return l;
        });
        r.put("Complain/getComplainDetail", q -> {
            JSONObject c = Store.find(s.complaints, "id", q.p("id"));
            if (c == null) throw new Fail("记录不存在");
            JSONObject view = (JSONObject) c.clone();
            // the service desk answers a complaint once it has been opened the first time
            if (c.getString("restatus").equals("0")) {
                c.put("restatus", "1");
                c.put("replyTime", Store.now());
                c.put("replyContent", s.data.getString("complaintReply"));
                s.message(c.getString("userid"), "2", c.getString("id"), "吐槽回复", "您的" + c.getString("typeName") + "已回复：" + c.getString("replyContent"));
            }
            return view;
        });

        r.put("Rescue/rescueApplication", q -> {
            JSONObject u = s.user(q.p("userid"));
            JSONObject type = Store.find(s.list("rescueTypes"), "dictcode", q.need("rescuetype", "请选择救援类型"));
            if (type == null) throw new Fail("救援类型错误");
            JSONObject item = Store.find(s.list("rescueItems"), "dictcode", q.p("rescueitem"));
            JSONObject o = new JSONObject(true);
            o.put("id", s.id());
            o.put("userid", u.getString("userid"));
            o.put("gdbh", "JY" + Store.now().substring(0, 10).replace("-", "") + o.getString("id"));
            o.put("gdly", q.p("gdly"));
            o.put("jydz", q.need("locaddress", "请输入事发地点"));
            o.put("hjsj", Store.now());
            o.put("hjhm", Accounts.mobile(q.p("phone")));
            o.put("hjcp", q.p("numberplate"));
            o.put("hjcx", q.p("cartype"));
            o.put("hjrs", q.p("zkrs"));
            o.put("hjlng", q.p("lng"));
            o.put("hjlat", q.p("lat"));
            o.put("intime", o.getString("hjsj"));
            List<String> pics = new ArrayList<>();
            for (int i = 1; i <= 6; i++) if (!q.p("picurl" + i).isEmpty()) pics.add(q.p("picurl" + i));
            o.put("picurl1", String.join(",", pics));
            o.put("rescuetype", type.getString("dictcode"));
            o.put("rescuetypename", type.getString("name"));
            o.put("rescueitem", q.p("rescueitem"));
            o.put("rescueitemname", item == null ? "" : item.getString("name"));
            o.put("direction", q.p("direction"));
            o.put("directionid", q.p("directionid"));
            o.put("roadid", q.p("roadid"));
            o.put("roadname", q.p("roadname"));
            o.put("remark", q.p("remark"));
            o.put("usercancel", "0");
            o.put("progress", new JSONArray());
            o.put("worker", new JSONArray());
            s.orders.add(o);
            step(s, o);
            return "救援申请已提交";
        });
        r.put("Rescue/getUserCar", q -> {
            JSONObject last = null;
            for (JSONObject o : myOrders(s, q.p("userid"))) last = o;
            if (last == null) return null;
            JSONObject type = Store.find(s.list("rescueCarTypes"), "code", last.getString("hjcx"));
            JSONObject d = new JSONObject(true);
            d.put("cartype", type == null ? "" : type.getString("codename"));
            d.put("numberplate", last.getString("hjcp"));
            d.put("phone", last.getString("hjhm"));
            d.put("zkrs", last.getString("hjrs").matches("\\d+") ? Integer.parseInt(last.getString("hjrs")) : 0);
            return d;
        });
        r.put("Rescue/getRescueOrder", q -> {
            List<JSONObject> mine = myOrders(s, q.p("userid"));
            // the rescue desk moves each open order one step whenever its owner reloads the list
            if (q.p("index").isEmpty() || q.p("index").equals("1")) for (JSONObject o : mine) step(s, o);
            return Store.page(mine, q.p("index"), q.p("pageSize"));
        });
        r.put("Rescue/cancelRescue", q -> {
            JSONObject o = myOrder(s, q.p("userid"), q.p("rescueid"));
            if (!List.of("1", "2", "3", "4").contains(o.getString("state"))) throw new Fail("当前状态不能取消救援");
            o.put("state", "0");
            o.put("usercancel", "1");
            o.put("cancel_remark", q.p("reason"));
            o.put("canceltime", Store.now());
            progress(s, o, "2017004", "已取消", "用户取消救援：" + q.p("reason"));
            return "取消成功";
        });
        r.put("Rescue/comment", q -> {
            JSONObject o = myOrder(s, q.p("userid"), q.p("rescueid"));
            if (!o.getString("state").equals("7")) throw new Fail("救援尚未完成，暂不能评价");
            if (!q.p("reach").matches("\\d+(\\.\\d+)?") || !q.p("progress").matches("\\d+(\\.\\d+)?")) throw new Fail("请评分");
            o.put("reachspeed", q.p("reach"));
            o.put("donespeed", q.p("progress"));
            o.put("evalute", q.p("comment"));
            o.put("evalutetime", Store.now());
            try {
                for (JSONObject e : JSON.parseArray(q.p("evalutestr").isEmpty() ? "[]" : q.p("evalutestr"), JSONObject.class)) {
                    for (JSONObject w : o.getJSONArray("worker").toJavaList(JSONObject.class))
                        if (w.getString("jyryid").equals(e.getString("jyryid"))) w.put("evalute", e.getString("evalute"));
                }
            } catch (JSONException e) {
                throw new Fail("评价内容格式错误");
            }
            o.put("state", "8");
            return "评价成功";
        });
        r.put("Rescue/getRescueDetailById", q -> myOrder(s, q.p("userid"), q.p("rescueid")));

        r.put("UserMessage/getMyUnreadMessage", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject m : Store.page(myMessages(s, q.p("userid")), q.p("page"), "10"))
                l.add(Store.pick(m, "id", "seq", "detailId", "typeName", "content", "intime", "status"));
            return l;
        });
        r.put("UserMessage/readUserMessage", q -> {
            JSONObject m = Store.find(s.messages, "id", q.p("messageId"));
            if (m == null) throw new Fail("消息不存在");
            m.put("status", 0);
            return "已读";
        });
        r.put("UserMessage/hasUnreadMsg", q -> {
            int n = 0;
            for (JSONObject m : myMessages(s, q.p("userid"))) if (m.getIntValue("status") == 1) n++;
            return String.valueOf(n);
        });
    }

    /**
     * Keeps one Base64-encoded image (as the app's BitmapUtil.encodeBitmap sends it) and returns
     * its URL; a value that already is a URL stays as it is.
     */
    static String upload(Store s, String image) {
        if (image.startsWith("http")) return image;
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(image.replace('-', '+').replace('_', '/'));
        } catch (IllegalArgumentException e) {
            throw new Fail("图片格式错误");
        }
        if (bytes.length == 0) throw new Fail("图片格式错误");
        boolean png = bytes.length > 1 && bytes[0] == (byte) 0x89 && bytes[1] == 'P';
        return s.saveFile(bytes, png ? "png" : "jpg");
    }

    private static JSONObject findReport(Store s, String reportid) {
        JSONObject rep = Store.find(s.reports, "reportid", reportid);
        if (rep == null) throw new Fail("报料不存在");
        return rep;
    }

    /** A report as the lists and the detail show it to the given viewer. */
    private static JSONObject report(Store s, JSONObject rep, String viewer) {
        JSONObject o = Store.pick(rep, REPORT_FIELDS);
        JSONObject owner = s.user(rep.getString("userid"));
        o.put("username", owner.getString("username"));
        o.put("iconfile", owner.getString("iconfile"));
        o.put("istoday", rep.getString("occtime").startsWith(Store.now().substring(0, 10)) ? "1" : "0");
        JSONArray likes = rep.getJSONArray("likes");
        o.put("likenum", String.valueOf(likes.size()));
        o.put("islike", likes.contains(viewer) ? "1" : "0");
        List<JSONObject> comments = new ArrayList<>();
        for (JSONObject c : s.comments) if (c.getString("reportid").equals(rep.getString("reportid"))) comments.add(c);
        o.put("commentnum", String.valueOf(comments.size()));
        o.put("comment", comments);
        return o;
    }

    private static List<String> split(String commaList) {
        List<String> l = new ArrayList<>(Arrays.asList(commaList.replace(" ", "").split(",")));
        l.removeIf(String::isEmpty);
        return l;
    }

    private static List<JSONObject> myOrders(Store s, String userid) {
        String id = s.user(userid).getString("userid");
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : s.orders) if (o.getString("userid").equals(id)) l.add(o);
        return l;
    }

    private static JSONObject myOrder(Store s, String userid, String rescueid) {
        JSONObject o = Store.find(myOrders(s, userid), "id", rescueid);
        if (o == null) throw new Fail("救援记录不存在");
        return o;
    }

    private static List<JSONObject> myMessages(Store s, String userid) {
        String id = s.user(userid).getString("userid");
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject m : s.messages) if (m.getString("userid").equals(id)) l.add(m);
        return l;
    }

    /**
     * Moves an open rescue order to its next step (a new order to the first), records the step in
     * its progress and leaves the owner a message. Cancelled, finished and rated orders stay.
     */
    private static void step(Store s, JSONObject o) {
        List<JSONObject> steps = s.list("rescueSteps");
        int next = 0;
        if (o.containsKey("state")) {
            JSONObject now = Store.find(steps, "state", o.getString("state"));
            next = now == null ? steps.size() : steps.indexOf(now) + 1;
        }
        if (next >= steps.size()) return;
        JSONObject st = steps.get(next);
        o.put("state", st.getString("state"));
        progress(s, o, st.getString("jzdz"), st.getString("name"), st.getString("text"));
        if (o.getJSONArray("worker").isEmpty() && next > 0) {
            for (JSONObject w : s.list("rescueWorkers")) {
                w.put("id", s.id());
                w.put("rescueid", o.getString("id"));
                w.put("state", "1");
                o.getJSONArray("worker").add(w);
            }
        }
        s.message(o.getString("userid"), "1", o.getString("id"), "救援进度", st.getString("text"));
    }

    private static void progress(Store s, JSONObject o, String jzdz, String name, String text) {
        JSONObject p = new JSONObject(true);
        p.put("id", s.id());
        p.put("gdid", o.getString("id"));
        p.put("intime", Store.now());
        p.put("intime2", p.getString("intime"));
        p.put("adder", "调度中心");
        p.put("jzdz", jzdz);
        p.put("name", name);
        p.put("jzms", text);
        p.put("paytime", Duration.between(LocalDateTime.parse(o.getString("intime"), Store.TIME), LocalDateTime.now()).toMinutes() + "分钟");
        o.getJSONArray("progress").add(p);
    }
}
