/*
 * Transient Activity that asks the system for a list of runtime permissions and reports one
 * combined result to a callback. start stores the callback statically and passes the names in the
 * intent under "permission_key". onCreate requests them with code 1, and
 * onRequestPermissionsResult reports through PermissionHelper and finishes; onDestroy sets the
 * static callback back to null.
 */
package com.dalvevan.one.clean.fast.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

public class PermissionActivity extends Activity {

    /**
     * One callback is held at a time; each start call overwrites it.
     */
    private static PermissionCallback callback;

    public static void start(Activity activity, ArrayList<String> permissions, PermissionCallback callback) {
        PermissionActivity.callback = callback;

        Intent start = new Intent(activity, PermissionActivity.class);
        start.putExtra("permission_key", permissions);
        activity.startActivity(start);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ArrayList<String> permission = intent.getStringArrayListExtra("permission_key");
        // Expects the "permission_key" extra; launched without it, permission is null and toArray
        // throws NullPointerException.
        String[] list = permission.toArray(new String[permission.size()]);
        // Request code 1 must match the check in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, list, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PermissionActivity.callback = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code skips both notifications but still finishes.
        if (1 == requestCode) {
            // An empty grantResults array counts as all granted.
            boolean allGranted = PermissionHelper.getInstance().allGranted(grantResults);
            if (allGranted) {
                PermissionHelper.getInstance().notifyGranted(callback);
            } else {
                PermissionHelper.getInstance().notifyDenied(callback);
            }
        }
        // Finishing after every result closes the activity once the single request is answered.
        finish();
    }
}
