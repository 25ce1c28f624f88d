/*
 * Two hooks, onGranted and onDenied; PermissionHelper calls one of them per completed request.
 */
package com.dalvevan.one.clean.fast.permission;

public abstract class PermissionCallback {
    public abstract void onGranted();
    public abstract void onDenied();
}
