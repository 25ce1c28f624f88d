/*
 * Class with no members, usable only as a type or marker instance.
 */
package com.dalvevan.one.clean.fast.event;

public class EmptyMarker {
}
