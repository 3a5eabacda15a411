package com.belrero.stubserver;

// Stand-in endpoints for accounts (Message/*, User/* account calls) and vehicles with ETC cards
// (Vehicle/*, ETC/*).

import com.alibaba.fastjson.JSONObject;
import com.belrero.stubserver.StubServer.Endpoint;
import com.belrero.stubserver.StubServer.Fail;
import com.belrero.stubserver.StubServer.Req;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

class Accounts {
    /** The keys the app's builders encrypt phones with: UserApi's, and LoginKT's. */
    static final String USER_API_KEY = "YOUR_AES_KEY";
    static final String LOGIN_KEY = "AES_KEY_PLACEHOLDER";
    /** The image code UserApi.sendCodeParams sends with type 7. */
    static final String FIXED_IMG_CODE = "foshan001";
    static final String[] LOGIN_FIELDS = {"userid", "username", "iconfile", "phone", "mobile", "pushid", "openid", "deviceid",
            "update_password", "has_set_password", "has_bind_phone"};

    static void register(Map<String, Endpoint> r, Store s) {
        r.put("Message/getCaptcha", q -> {
            String phone = q.need("mobile", "请输入手机号码");
            String code = s.code(4);
            String img = s.id();
            s.captchas.put(phone, code);
            s.captchaImages.put(img, code);
            System.out.println("[stub-server] 图形验证码 " + phone + ": " + code);
            JSONObject d = new JSONObject(true);
            d.put("code", code);
            d.put("url", s.host + "/captcha/" + img + ".png");
            return d;
        });
        r.put("Message/sendSMSCode", q -> {
            String phone = mobile(q.p("phone"));
            String type = q.need("type", "短信类型错误");
            String img = q.p("imgcode");
            if (!img.equals(s.captchas.get(phone)) && !(type.equals("7") && img.equals(FIXED_IMG_CODE))) throw new Fail("图形验证码错误");
            boolean known = Store.find(s.users, "phone", phone) != null;
            if (type.equals("1") && known) throw new Fail("该手机号已注册");
            if (type.equals("2") && !known) throw new Fail("该手机号未注册");
            s.sendSms(phone, type);
            return "验证码已发送";
        });
        r.put("User/register", q -> {
            String phone = mobile(decrypt(q, USER_API_KEY));
            if (Store.find(s.users, "phone", phone) != null) throw new Fail("该手机号已注册");
            String password = q.need("password", "请输入密码");
            s.useSms(phone, "1", q.p("code"));
            JSONObject u = new JSONObject(true);
            u.put("userid", s.id());
            u.put("username", "用户" + phone.substring(7));
            u.put("iconfile", s.data.getString("defaultIcon"));
            u.put("phone", phone);
            u.put("mobile", phone);
            u.put("pushid", "fs" + u.getString("userid"));
            u.put("openid", "");
            u.put("deviceid", q.p("deviceid"));
            u.put("update_password", "0");
            u.put("has_set_password", "1");
            u.put("has_bind_phone", "1");
            u.put("password", password);
            u.put("online", false);
            s.users.add(u);
            return Store.pick(u, "userid", "username", "iconfile", "phone", "deviceid");
        });
        r.put("User/login", q -> {
            String phone = decrypt(q, LOGIN_KEY);
            JSONObject u = Store.find(s.users, "phone", phone);
            if (u == null) throw new Fail("该手机号未注册");
            if (!u.getString("password").equals(q.p("password"))) throw new Fail("密码错误");
            s.useSms(phone, "7", q.need("code", "请输入验证码"));
            u.put("deviceid", q.p("deviceid"));
            u.put("online", true);
            return Store.pick(u, LOGIN_FIELDS);
        });
        r.put("User/forgetPassword", q -> {
            String phone = decrypt(q, USER_API_KEY);
            JSONObject u = Store.find(s.users, "phone", phone);
            if (u == null) throw new Fail("该手机号未注册");
            String password = q.need("password", "请输入新密码");
            s.useSms(phone, "2", q.p("code"));
            u.put("password", password);
            u.put("has_set_password", "1");
            return "密码重置成功";
        });
        r.put("User/modifyPassword", q -> {
            JSONObject u = s.user(q.p("userid"));
            if (!u.getString("password").equals(q.p("oldpassword"))) throw new Fail("原密码错误");
            u.put("password", q.need("newpassword", "请输入新密码"));
            u.put("update_password", "0");
            return "密码修改成功";
        });
        r.put("User/setPassword", q -> {
            JSONObject u = s.user(q.p("userid"));
            String phone = decrypt(q, USER_API_KEY);
            if (!phone.equals(u.getString("phone"))) throw new Fail("手机号与账号绑定的手机号不一致");
            String password = q.need("password", "请输入密码");
            if (!password.equals(q.p("checkPassword"))) throw new Fail("两次密码不一致");
            s.useSms(phone, "7", q.p("code"));
            u.put("password", password);
            u.put("has_set_password", "1");
            return Store.pick(u, LOGIN_FIELDS);
        });
        r.put("User/bindPhone", q -> {
            JSONObject u = s.user(q.p("userid"));
            String phone = mobile(decrypt(q, USER_API_KEY));
            if ("1".equals(u.getString("has_bind_phone"))) throw new Fail("账号已绑定手机号");
            if (Store.find(s.users, "phone", phone) != null) throw new Fail("该手机号已被其他账号绑定");
            s.useSms(phone, "7", q.p("code"));
            u.put("phone", phone);
            u.put("mobile", phone);
            u.put("has_bind_phone", "1");
            return Store.pick(u, LOGIN_FIELDS);
        });
        r.put("User/unbindPhone", q -> {
            JSONObject u = s.user(q.p("userid"));
            String phone = decrypt(q, USER_API_KEY);
            if (!phone.equals(u.getString("phone"))) throw new Fail("手机号与账号绑定的手机号不一致");
            s.useSms(phone, "7", q.p("code"));
            u.put("phone", "");
            u.put("mobile", "");
            u.put("has_bind_phone", "0");
            return Store.pick(u, LOGIN_FIELDS);
        });
        r.put("User/logout", q -> {
            s.user(q.p("userid")).put("online", false);
            return "退出成功";
        });
        r.put("User/modifyUserInfo", q -> {
            s.user(q.p("userid")).put("username", q.need("nickname", "请输入昵称"));
            return "修改成功";
        });
        r.put("User/modifyMyHeadImg", q -> {
            JSONObject u = s.user(q.p("userid"));
            u.put("iconfile", q.files.containsKey("file") ? s.saveFile(q.files.get("file"), extension(q.fileNames.get("file")))
                    : Cases.upload(s, q.need("file", "请选择头像")));
            return Store.pick(u, LOGIN_FIELDS);
        });

        r.put("Vehicle/getCarColor", q -> s.list("carColors"));
        r.put("Vehicle/getCartype", q -> s.list("carTypes"));
        r.put("Vehicle/getImageCode", q -> {
            String code = s.code(4);
            String session = s.id();
            s.imageCodes.put(session, code);
            s.lastImageCode = code;
            System.out.println("[stub-server] ETC图形验证码 " + session + ": " + code);
            JSONObject d = new JSONObject(true);
            d.put("image", Base64.getEncoder().encodeToString(Pictures.digits(code)));
            d.put("sessionid", session);
            return d;
        });
        r.put("Vehicle/sendVericode", q -> {
            if (!q.p("code").equals(s.imageCodes.get(q.p("charid")))) throw new Fail("图形验证码错误");
            s.sendSms(mobile(q.p("phone")), "etc");
            return "验证码已发送";
        });
        r.put("Vehicle/queryETC", q -> {
            JSONObject card = card(s, q.p("hphm"), q.p("hpzl"));
            if (card == null || !card.getString("vin").equalsIgnoreCase(q.p("vin"))) throw new Fail("未查询到该车辆的粤通卡信息");
            return Store.pick(card, "etcnum", "sjhm");
        });
        r.put("Vehicle/addVehicle", q -> {
            JSONObject u = s.user(q.p("userid"));
            JSONObject card = card(s, q.p("hphm"), q.p("hpzl"));
            if (card == null || card.getString("etcnum").isEmpty() || !card.getString("etcnum").equals(q.p("etcnum"))) throw new Fail("车牌号与粤通卡卡号不匹配");
            if (Store.find(s.vehicles, "hphm", card.getString("hphm")) != null) throw new Fail("该车辆已被绑定");
            s.useSms(q.p("phone"), "etc", q.p("vercode"));
            JSONObject v = Store.pick(card, "hphm", "hpzl", "cpys", "etcnum");
            v.put("userid", u.getString("userid"));
            v.put("phone", q.p("phone"));
            v.put("yxkyjf", "0");
            JSONObject jifen = new JSONObject(true);
            jifen.put("id", s.id());
            jifen.put("integralsum", card.getString("points"));
            jifen.put("deadlinecollection", card.getString("deadline"));
            v.put("jifen", jifen);
            s.vehicles.add(v);
            return "绑定成功";
        });
        r.put("Vehicle/getMyVehicle", q -> {
            String userid = s.user(q.p("userid")).getString("userid");
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject v : s.vehicles) if (v.getString("userid").equals(userid)) mine.add(v);
            return mine;
        });
        r.put("Vehicle/unBindEtc", q -> {
            String userid = s.user(q.p("userid")).getString("userid");
            JSONObject v = Store.find(s.vehicles, "hphm", q.p("hphm"));
            if (v == null || !v.getString("userid").equals(userid) || !v.getString("hpzl").equals(q.p("hpzl"))) throw new Fail("未找到该车辆");
            s.vehicles.remove(v);
            return "解绑成功";
        });
        r.put("Vehicle/takePoints", q -> {
            for (JSONObject v : s.vehicles) {
                JSONObject jifen = v.getJSONObject("jifen");
                if (q.p("jifenid").equals(jifen.getString("id"))) {
                    String sum = jifen.getString("integralsum");
                    v.put("yxkyjf", String.valueOf(Integer.parseInt(v.getString("yxkyjf")) + Integer.parseInt(sum)));
                    v.put("jifen", new JSONObject());
                    return "领取成功，获得" + sum + "积分";
                }
            }
            throw new Fail("暂无可领取积分");
        });
        r.put("ETC/getETCApply", q -> {
            JSONObject d = new JSONObject();
            d.put("url", s.data.getString("etcApply"));
            return d;
        });
    }

    /** Decrypts the phone field as the app's AESHelper.AES_CBC_Encrypt(phone, key) made it. */
    static String decrypt(Req q, String key) {
        String sent = q.need("phone", "请输入手机号");
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(d, 0, 16, "AES"), new IvParameterSpec(d, 16, 16));
            return new String(c.doFinal(Base64.getMimeDecoder().decode(sent)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new Fail("手机号加密错误");
        }
    }

    static String mobile(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        return phone;
    }

    static String extension(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        return dot < 0 ? "bin" : fileName.substring(dot + 1).toLowerCase();
    }

    private static JSONObject card(Store s, String hphm, String hpzl) {
        JSONObject card = Store.find(s.list("etcCards"), "hphm", hphm.toUpperCase());
        return card != null && card.getString("hpzl").equals(hpzl) ? card : null;
    }
}
