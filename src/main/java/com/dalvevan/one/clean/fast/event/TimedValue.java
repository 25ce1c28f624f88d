/*
 * Holds one millisecond time; only the second constructor argument is kept.
 */
package com.dalvevan.one.clean.fast.event;

public class TimedValue {
    public long timeMillis;
    public TimedValue(boolean clickBoost,long timeMillis){
        this.timeMillis=timeMillis;
    }
}
