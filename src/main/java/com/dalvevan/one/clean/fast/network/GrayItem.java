/*
 * Mutable settings object of three flags, two ints and one string, filled either by the
 * six-argument constructor or field by field. Gson maps JSON keys to fields by name by default, so
 * renaming fields such as load_on changes what getSwitchConfig decodes.
 */
package com.dalvevan.one.clean.fast.network;

public class GrayItem {
    private boolean load_on;
    private boolean abs;
    private boolean notifacation;
    private int times;
    private int ds;
    private String weizhuang;

    /**
     * Parameter order puts notifacation before abs, unlike the field order, so callers must follow
     * the parameters: GrayGate passes false, false, false, 20000, 5000, "yy".
     */
    public GrayItem(boolean load_on, boolean notifacation, boolean abs, int times, int ds, String weizhuang) {
        this.load_on = load_on;
        this.abs = abs;
        this.notifacation = notifacation;
        this.times = times;
        this.ds = ds;
        this.weizhuang = weizhuang;
    }

    public boolean isLoad_on() {
        return load_on;
    }

    public void setLoad_on(boolean load_on) {
        this.load_on = load_on;
    }

    public boolean isAbs() {
        return abs;
    }

    public void setAbs(boolean abs) {
        this.abs = abs;
    }

    public boolean isNotifacation() {
        return notifacation;
    }

    public void setNotifacation(boolean notifacation) {
        this.notifacation = notifacation;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getDs() {
        return ds;
    }

    public void setDs(int ds) {
        this.ds = ds;
    }

    public String getWeizhuang() {
        return weizhuang;
    }

    public void setWeizhuang(String weizhuang) {
        this.weizhuang = weizhuang;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("load_on:").append(load_on).append(", abs:").append(abs).append(", notifacaion:").append(notifacation)
                .append(", times:").append(times).append(", ds").append(ds).append(", weizhuang:").append(weizhuang);
        return sb.toString();
    }
}
