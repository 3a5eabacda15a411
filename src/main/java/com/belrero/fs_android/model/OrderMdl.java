/*
 * Holds one response: a msg and status pair plus a list of DataBean records, and each DataBean
 * carries its own ProgressBean and WorkerBean lists. Every class here only stores what its setters
 * receive and returns it from its getters. Nothing validates, converts or copies a value, and
 * nothing gives a field a default other than Java's null. Reading the nested data means calling
 * getData, then getProgress or getWorker on each entry, with a null check at each level, since any
 * of these lists may never have been set.
 */
package com.belrero.fs_android.model;

import java.util.List;

/**
 * msg and status are kept as raw text, so code testing status for a particular value needs
 * String.equals rather than ==, and must allow for null when the setter was never called.
 */
public class OrderMdl {

    private String msg;
    private String status;
    /**
     * Stays null until setData runs, so iterate only after a null check; an empty list means zero
     * records, which is a different case from an unset list.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list reference itself, so adding or removing entries through the returned
     * list changes what this object holds.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record inside data. Most fields are Strings, but a subset is typed Object. Those accept
     * any value through their setters, and no type is fixed for them here. Code that reads one
     * must test its runtime type before casting, or a ClassCastException follows.
     */
    public static class DataBean {

        private String id;
        private String gdbh;
        private String gdly;
        private String jylx;
        private String jydz;
        private String hjsj;
        /**
         * ccry is the first of the Object-typed fields. Reading it as text needs toString or a
         * checked cast, and calling toString on an unset one throws NullPointerException because
         * the field is still null.
         */
        private Object ccry;
        private Object xlcl;
        private Object ddry;
        private Object remark;
        private String hjry;
        private String hjhm;
        private String hjcp;
        private String hjcx;
        private String hjcs;
        private String hjrs;
        private String intime;
        /**
         * hjlng and hjlat are Strings, so any numeric use needs a parse such as
         * Double.parseDouble. That call throws NullPointerException on null and
         * NumberFormatException on text that is not a number, so guard both cases before parsing.
         */
        private String hjlng;
        private String hjlat;
        private Object zydxm;
        private Object skdw;
        private Object ssje;
        private Object skfs;
        private Object sfqk;
        private Object qkyy;
        /**
         * Matching state against expected values needs String.equals, with null handled first,
         * because nothing here assigns it a default.
         */
        private String state;
        private String picurl1;
        private String picurl2;
        private String picurl3;
        private String rescuetype;
        private String rescueitem;
        private String rescuetypename;
        private String rescueitemname;
        private Object jycid;
        private String direction;
        private String usercancel;
        private Object cancel_remark;
        private String canceltime;
        private String reachspeed;
        private String donespeed;
        private String evalute;
        private Object evalutetime;
        /**
         * progress and worker are independent lists. Each is null until its own setter runs, and
         * setting one leaves the other untouched.
         */
        private List<ProgressBean> progress;
        private List<WorkerBean> worker;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGdbh() {
            return gdbh;
        }

        /**
         * The rescuetypename and rescueitemname accessors sit between getGdbh and setGdbh. The
         * placement has no effect on behavior, but the gdbh setter is further down than its
         * getter.
         */
        public String getRescuetypename() {
            return rescuetypename;
        }

        public void setRescuetypename(String rescuetypename) {
            this.rescuetypename = rescuetypename;
        }

        public String getRescueitemname() {
            return rescueitemname;
        }

        public void setRescueitemname(String rescueitemname) {
            this.rescueitemname = rescueitemname;
        }

        public void setGdbh(String gdbh) {
            this.gdbh = gdbh;
        }

        public String getGdly() {
            return gdly;
        }

        public void setGdly(String gdly) {
            this.gdly = gdly;
        }

        public String getJylx() {
            return jylx;
        }

        public void setJylx(String jylx) {
            this.jylx = jylx;
        }

        public String getJydz() {
            return jydz;
        }

        public void setJydz(String jydz) {
            this.jydz = jydz;
        }

        public String getHjsj() {
            return hjsj;
        }

        public void setHjsj(String hjsj) {
            this.hjsj = hjsj;
        }

        public Object getCcry() {
            return ccry;
        }

        public void setCcry(Object ccry) {
            this.ccry = ccry;
        }

        public Object getXlcl() {
            return xlcl;
        }

        public void setXlcl(Object xlcl) {
            this.xlcl = xlcl;
        }

        public Object getDdry() {
            return ddry;
        }

        public void setDdry(Object ddry) {
            this.ddry = ddry;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getHjry() {
            return hjry;
        }

        public void setHjry(String hjry) {
            this.hjry = hjry;
        }

        public String getHjhm() {
            return hjhm;
        }

        public void setHjhm(String hjhm) {
            this.hjhm = hjhm;
        }

        public String getHjcp() {
            return hjcp;
        }

        public void setHjcp(String hjcp) {
            this.hjcp = hjcp;
        }

        public String getHjcx() {
            return hjcx;
        }

        public void setHjcx(String hjcx) {
            this.hjcx = hjcx;
        }

        public String getHjcs() {
            return hjcs;
        }

        public void setHjcs(String hjcs) {
            this.hjcs = hjcs;
        }

        public String getHjrs() {
            return hjrs;
        }

        public void setHjrs(String hjrs) {
            this.hjrs = hjrs;
        }

        public String getIntime() {
            return intime;
        }

        public void setIntime(String intime) {
            this.intime = intime;
        }

        public String getHjlng() {
            return hjlng;
        }

        public void setHjlng(String hjlng) {
            this.hjlng = hjlng;
        }

        public String getHjlat() {
            return hjlat;
        }

        public void setHjlat(String hjlat) {
            this.hjlat = hjlat;
        }

        public Object getZydxm() {
            return zydxm;
        }

        public void setZydxm(Object zydxm) {
            this.zydxm = zydxm;
        }

        public Object getSkdw() {
            return skdw;
        }

        public void setSkdw(Object skdw) {
            this.skdw = skdw;
        }

        public Object getSsje() {
            return ssje;
        }

        public void setSsje(Object ssje) {
            this.ssje = ssje;
        }

        public Object getSkfs() {
            return skfs;
        }

        public void setSkfs(Object skfs) {
            this.skfs = skfs;
        }

        public Object getSfqk() {
            return sfqk;
        }

        public void setSfqk(Object sfqk) {
            this.sfqk = sfqk;
        }

        public Object getQkyy() {
            return qkyy;
        }

        public void setQkyy(Object qkyy) {
            this.qkyy = qkyy;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getPicurl1() {
            return picurl1;
        }

        public void setPicurl1(String picurl1) {
            this.picurl1 = picurl1;
        }

        public String getPicurl2() {
            return picurl2;
        }

        public void setPicurl2(String picurl2) {
            this.picurl2 = picurl2;
        }

        public String getPicurl3() {
            return picurl3;
        }

        public void setPicurl3(String picurl3) {
            this.picurl3 = picurl3;
        }

        public String getRescuetype() {
            return rescuetype;
        }

        public void setRescuetype(String rescuetype) {
            this.rescuetype = rescuetype;
        }

        public String getRescueitem() {
            return rescueitem;
        }

        public void setRescueitem(String rescueitem) {
            this.rescueitem = rescueitem;
        }

        public Object getJycid() {
            return jycid;
        }

        public void setJycid(Object jycid) {
            this.jycid = jycid;
        }

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public String getUsercancel() {
            return usercancel;
        }

        public void setUsercancel(String usercancel) {
            this.usercancel = usercancel;
        }

        public Object getCancel_remark() {
            return cancel_remark;
        }

        public void setCancel_remark(Object cancel_remark) {
            this.cancel_remark = cancel_remark;
        }

        public String getCanceltime() {
            return canceltime;
        }

        public void setCanceltime(String canceltime) {
            this.canceltime = canceltime;
        }

        public String getReachspeed() {
            return reachspeed;
        }

        public void setReachspeed(String reachspeed) {
            this.reachspeed = reachspeed;
        }

        public String getDonespeed() {
            return donespeed;
        }

        public void setDonespeed(String donespeed) {
            this.donespeed = donespeed;
        }

        public String getEvalute() {
            return evalute;
        }

        public void setEvalute(String evalute) {
            this.evalute = evalute;
        }

        public Object getEvalutetime() {
            return evalutetime;
        }

        public void setEvalutetime(Object evalutetime) {
            this.evalutetime = evalutetime;
        }

        /**
         * Hands back the same reference setProgress stored, not a copy, so edits through it alter
         * this record's progress directly.
         */
        public List<ProgressBean> getProgress() {
            return progress;
        }

        public void setProgress(List<ProgressBean> progress) {
            this.progress = progress;
        }

        public List<WorkerBean> getWorker() {
            return worker;
        }

        /**
         * Stores the caller's list as given, so a later change the caller makes to that list shows
         * up here too.
         */
        public void setWorker(List<WorkerBean> worker) {
            this.worker = worker;
        }

        /**
         * One entry of a DataBean's progress list: text fields plus four picture slots whose
         * declared types differ.
         */
        public static class ProgressBean {

            private String id;
            private String gdid;
            private String intime;
            private String adder;
            private String jzms;
            private String jzdz;
            /**
             * pic1 is declared String while pic2, pic3 and pic4 are Object, so only pic1's setter
             * limits it to text; the other three accept any value.
             */
            private String pic1;
            private Object pic2;
            private Object pic3;
            private Object pic4;
            private String cartype;
            private String paytime;
            /**
             * intime2 and intime are separate fields with their own accessors; setting either
             * leaves the other as it was.
             */
            private String intime2;

            public String getIntime2() {
                return intime2;
            }

            public void setIntime2(String intime2) {
                this.intime2 = intime2;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGdid() {
                return gdid;
            }

            public void setGdid(String gdid) {
                this.gdid = gdid;
            }

            public String getAdder() {
                return adder;
            }

            public void setAdder(String adder) {
                this.adder = adder;
            }

            public String getJzms() {
                return jzms;
            }

            public void setJzms(String jzms) {
                this.jzms = jzms;
            }

            public String getJzdz() {
                return jzdz;
            }

            public void setJzdz(String jzdz) {
                this.jzdz = jzdz;
            }

            /**
             * The getter's declared type is Object even though the field and its setter are
             * String, so callers receive an Object and need a cast or toString to treat it as
             * text.
             */
            public Object getPic1() {
                return pic1;
            }

            public void setPic1(String pic1) {
                this.pic1 = pic1;
            }

            public Object getPic2() {
                return pic2;
            }

            public void setPic2(Object pic2) {
                this.pic2 = pic2;
            }

            public Object getPic3() {
                return pic3;
            }

            public void setPic3(Object pic3) {
                this.pic3 = pic3;
            }

            public Object getPic4() {
                return pic4;
            }

            public void setPic4(Object pic4) {
                this.pic4 = pic4;
            }

            public String getIntime() {
                return intime;
            }

            public void setIntime(String intime) {
                this.intime = intime;
            }

            /**
             * As with getPic1, the String field comes back typed Object, so a caller wanting text
             * must cast or call toString.
             */
            public Object getCartype() {
                return cartype;
            }

            public void setCartype(String cartype) {
                this.cartype = cartype;
            }

            public String getPaytime() {
                return paytime;
            }

            public void setPaytime(String paytime) {
                this.paytime = paytime;
            }

            /**
             * Reads the name field declared at the end of this class. Java allows a method body to
             * use a field declared later in the same class, so the order has no effect.
             */
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            private String name;
        }

        /**
         * One entry of a DataBean's worker list, built the same way: private fields with getters
         * and setters that store and return values unchanged.
         */
        public static class WorkerBean {

            private String id;
            private String rescueid;
            private String jyryid;
            private String xm;
            /**
             * state, remark and evalute here belong to this worker alone and are separate from
             * DataBean's fields of the same names.
             */
            private String state;
            private Object remark;
            private String evalute;
            private String avatar;
            /**
             * userEva is a separate field from evalute; each has its own accessors, and setting
             * one does not change the other.
             */
            private String userEva;

            public String getUserEva() {
                return userEva;
            }

            public void setUserEva(String userEva) {
                this.userEva = userEva;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRescueid() {
                return rescueid;
            }

            public void setRescueid(String rescueid) {
                this.rescueid = rescueid;
            }

            public String getJyryid() {
                return jyryid;
            }

            public void setJyryid(String jyryid) {
                this.jyryid = jyryid;
            }

            public String getXm() {
                return xm;
            }

            public void setXm(String xm) {
                this.xm = xm;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public String getEvalute() {
                return evalute;
            }

            public void setEvalute(String evalute) {
                this.evalute = evalute;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
