/*
 * Mutable holder for one public int value.
 */
package com.dalvevan.one.clean.fast.event;

public class IntValue {
    public int value;
    public IntValue(int value) {
        this.value=value;
    }
}
