/*
 * Singleton created through a lazily loaded nested holder class that checks, requests and reports
 * runtime permissions. requestPermissions drops names that are already granted and sends only the
 * rest to PermissionActivity, reporting granted at once when none remain or when the device is
 * below Android M. notifyGranted and notifyDenied ignore a null callback. requestOverlayPermission
 * only opens the system settings screen and reports nothing back.
 */
package com.dalvevan.one.clean.fast.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    /**
     * The JVM loads this holder on the first getInstance call and creates the instance once, even
     * with concurrent callers.
     */
    private static class InstanceHolder {
        private static PermissionHelper instance = new PermissionHelper();
    }
    public static PermissionHelper getInstance() {
        return InstanceHolder.instance;
    }
    private PermissionHelper() {
    }

    public boolean isPermissionGranted(Context context, String permission){
        int ret= ContextCompat.checkSelfPermission(context, permission);
        if(ret== PackageManager.PERMISSION_GRANTED){
            return true;
        }
        return false;
    }
    public void notifyGranted(PermissionCallback callback){
        if(callback==null){
            return;
        }
        callback.onGranted();
    }
    public void notifyDenied(PermissionCallback callback){
        if(callback==null){
            return;
        }
        callback.onDenied();
    }

    public boolean allGranted(int[] grantResults) {
        // Returns false at the first entry that isn't granted; an empty array returns true.
        for (int j = 0; j < grantResults.length; j++) {
            if (grantResults[j] != PackageManager.PERMISSION_GRANTED) {
               return false;
            }
        }
        return true;
    }

    public void requestOverlayPermission(Context context){
        // Below Android M, or when drawing over other apps is already allowed, nothing is started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
                return ;
            }
        }
    }

    public void requestPermissions(Activity activity, List<String> permissions, PermissionCallback callback){
        // Below Android M permissions are granted at install time, so the callback hears granted
        // without any check.
        if(Build.VERSION.SDK_INT< Build.VERSION_CODES.M){
            notifyGranted(callback);
            return ;
        }

        if(activity==null){
            throw new NullPointerException("the activity is empty");
        }

        // Both an empty and a null list are reported as NullPointerException.
        if(permissions==null || permissions.size()<=0){
            throw new NullPointerException("the permissions list is empty");
        }

        ArrayList<String> list=new ArrayList<>();
        // Example: asked for CAMERA and RECORD_AUDIO with CAMERA already held, only RECORD_AUDIO
        // goes to the activity.
        for(int i=0;i<permissions.size();i++){
            String permission=permissions.get(i);
            if(!isPermissionGranted(activity,permission)){
                list.add(permission);
            }
        }
        if(list.size()<=0){
            notifyGranted(callback);
            return ;
        }
        // The result arrives later, when PermissionActivity calls notifyGranted or notifyDenied on
        // this helper.
        PermissionActivity.start(activity,list,callback);
    }
}
