/*
 * Mutable holder for one public long value.
 */
package com.dalvevan.one.clean.fast.event;

public class LongValue {
    public long value;
    public LongValue(long value) {
        this.value=value;
    }
}
