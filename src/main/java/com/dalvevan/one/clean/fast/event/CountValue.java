/*
 * Mutable holder for one public int count value.
 */
package com.dalvevan.one.clean.fast.event;

public class CountValue {
    public int value;
    public CountValue(int value) {
        this.value=value;
    }
}
