/*
 * Holds one response: a status string plus a DataBean describing a single record. That DataBean in
 * turn carries a list of ProgressBean entries and a list of WorkerBean entries. All three classes
 * are plain beans with the implicit no-argument constructor and a getter and setter per field, and
 * nothing is validated, converted or derived. Every field, lists included, stays null until its
 * setter is called.
 */
package com.belrero.fs_android.model;

import java.util.List;

public class EvaluationMdl {

    /**
     * Kept as a String, so any check of the status has to compare text, not numbers.
     */
    private String status;
    /**
     * Null until setData is called; read getData() and null-check it before touching the record's
     * fields.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created and filled without an enclosing EvaluationMdl instance.
     */
    public static class DataBean {

        /**
         * Identifiers are Strings here, so nothing checks that they are numeric.
         */
        private String id;
        private String gdbh;
        private String gdly;
        private String hjcp;
        private String hjcs;
        private String hjrs;
        /**
         * Held as raw text; nothing in this class parses it or checks its format.
         */
        private String intime;
        /**
         * Coordinates are Strings, so callers must parse them before doing arithmetic, and a null
         * or malformed value only fails at that parse.
         */
        private String hjlng;
        private String hjlat;
        /**
         * This field and every other Object-typed field accept whatever value type is assigned.
         * Readers must check for null and the runtime type before casting.
         */
        private Object zydxm;
        private Object skdw;
        private Object ssje;
        private Object skfs;
        private Object sfqk;
        private Object qkyy;
        /**
         * A plain String rather than an enum, so any state value passes through unchecked.
         */
        private String state;
        /**
         * Three fixed picture slots rather than a list; each may be null on its own, so callers
         * check every slot separately.
         */
        private String picurl1;
        private String picurl2;
        private String picurl3;
        /**
         * rescuetype and its rescuetypename are both Strings, whereas rescueitem is a String but
         * rescueitemname is Object.
         */
        private String rescuetype;
        private String rescueitem;
        private Object jycid;
        private String direction;
        /**
         * usercancel is a String, but the related cancel_remark and canceltime are Object and may
         * hold other value types.
         */
        private String usercancel;
        private Object cancel_remark;
        private Object canceltime;
        /**
         * reachspeed and donespeed are text, not numbers; convert them before comparing or
         * averaging.
         */
        private String reachspeed;
        private String donespeed;
        /**
         * Here evalute and evalutetime are Strings, while WorkerBean declares its own evalute as
         * Object.
         */
        private String evalute;
        private String evalutetime;
        private String rescuetypename;
        private Object rescueitemname;
        /**
         * Null, not an empty list, until setProgress is called; iterate only after a null check.
         */
        private List<ProgressBean> progress;
        /**
         * Same rule as progress: null until setWorker is called.
         */
        private List<WorkerBean> worker;
        private String ccry;
        private String ddry;
        private String hjry;
        private String hjhm;
        private String hjcx;
        private String xlcl;
        private Object jylx;
        private String jydz;
        private String hjsj;
        /**
         * remark is a String here, but WorkerBean's remark is Object.
         */
        private String remark;

        private String hjryxm;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGdbh() {
            return gdbh;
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

        /**
         * Returns the stored Object as is; callers cast it to whatever type it really holds.
         */
        public Object getJylx() {
            return jylx;
        }

        public void setJylx(Object jylx) {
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

        public String getCcry() {
            return ccry;
        }

        public void setCcry(String ccry) {
            this.ccry = ccry;
        }

        public String getXlcl() {
            return xlcl;
        }

        public void setXlcl(String xlcl) {
            this.xlcl = xlcl;
        }

        public String getDdry() {
            return ddry;
        }

        public void setDdry(String ddry) {
            this.ddry = ddry;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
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

        /**
         * Returns the raw Object without any conversion.
         */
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

        /**
         * canceltime comes back as Object, so it is not guaranteed to be a String like intime.
         */
        public Object getCanceltime() {
            return canceltime;
        }

        public void setCanceltime(Object canceltime) {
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

        public String getEvalutetime() {
            return evalutetime;
        }

        public void setEvalutetime(String evalutetime) {
            this.evalutetime = evalutetime;
        }

        public String getHjryxm() {
            return hjryxm;
        }

        public void setHjryxm(String hjryxm) {
            this.hjryxm = hjryxm;
        }

        public String getRescuetypename() {
            return rescuetypename;
        }

        public void setRescuetypename(String rescuetypename) {
            this.rescuetypename = rescuetypename;
        }

        /**
         * Typed Object even though rescuetypename is a String; check the type before casting.
         */
        public Object getRescueitemname() {
            return rescueitemname;
        }

        public void setRescueitemname(Object rescueitemname) {
            this.rescueitemname = rescueitemname;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries changes this
         * bean.
         */
        public List<ProgressBean> getProgress() {
            return progress;
        }

        /**
         * Keeps the caller's list reference; later changes to that list show up through
         * getProgress.
         */
        public void setProgress(List<ProgressBean> progress) {
            this.progress = progress;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<WorkerBean> getWorker() {
            return worker;
        }

        /**
         * Keeps the caller's list reference without copying it.
         */
        public void setWorker(List<WorkerBean> worker) {
            this.worker = worker;
        }

        /**
         * One entry of DataBean's progress list; like its parent, it only stores values.
         */
        public static class ProgressBean {

            private String id;
            private String gdid;
            private String adder;
            /**
             * jzms is Object while jzdz is a String, so only jzdz can be read without a type
             * check.
             */
            private Object jzms;
            private String jzdz;
            /**
             * Four Object picture slots, unlike the parent's three String picurl fields; each slot
             * may be null independently.
             */
            private Object pic1;
            private Object pic2;
            private Object pic3;
            private Object pic4;
            /**
             * intime and intime2 are separate Strings; nothing here relates or converts one to the
             * other.
             */
            private String intime;
            /**
             * Object-typed; check the runtime type before use.
             */
            private Object cartype;
            private String paytime;
            private String name;
            private String intime2;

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

            public Object getJzms() {
                return jzms;
            }

            public void setJzms(Object jzms) {
                this.jzms = jzms;
            }

            public String getJzdz() {
                return jzdz;
            }

            public void setJzdz(String jzdz) {
                this.jzdz = jzdz;
            }

            public Object getPic1() {
                return pic1;
            }

            public void setPic1(Object pic1) {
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

            public Object getCartype() {
                return cartype;
            }

            public void setCartype(Object cartype) {
                this.cartype = cartype;
            }

            public String getPaytime() {
                return paytime;
            }

            public void setPaytime(String paytime) {
                this.paytime = paytime;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIntime2() {
                return intime2;
            }

            public void setIntime2(String intime2) {
                this.intime2 = intime2;
            }
        }

        /**
         * One entry of DataBean's worker list.
         */
        public static class WorkerBean {

            private String id;
            /**
             * Nothing here checks this value against the enclosing DataBean's id.
             */
            private String rescueid;
            private String jyryid;
            private String xm;
            private String state;
            private Object remark;
            /**
             * Object here, while DataBean and EvaluteStrMdl type their evalute as String.
             */
            private Object evalute;
            /**
             * Stored as a plain String; nothing checks its format.
             */
            private String avatar;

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

            public Object getEvalute() {
                return evalute;
            }

            public void setEvalute(Object evalute) {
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
