/*
 * Flat string-only bean with id, jyryid and evalute. Unlike WorkerBean, its evalute is typed
 * String rather than Object.
 */
package com.belrero.fs_android.model;

public class EvaluteStrMdl {

    private String id;
    private String jyryid;
    private String evalute;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJyryid() {
        return jyryid;
    }

    public void setJyryid(String jyryid) {
        this.jyryid = jyryid;
    }

    public String getEvalute() {
        return evalute;
    }

    public void setEvalute(String evalute) {
        this.evalute = evalute;
    }
}
