package com.dalvevan.one.clean.fast.network;

import e.j0;

import g.b_2;
import g.q.a_2;
import g.q.e_2;
import g.q.l;
import g.q.q;

import java.util.ArrayList;
import java.util.Map;

public interface LaunRequest {

    @e_2("v3/qingli/tt")
    b_2<GrayItem> getSwitchConfig(@q("pn") String pn, @q("versionCode") String versionCode);

    /**
     * Takes a full URL rather than the relative path used by getSwitchConfig.
     */
    @l("http://logs.example:8081/v1/log/action")
    b_2<j0> pushLogs(@a_2 Map<String, ArrayList<String>> body);
}
