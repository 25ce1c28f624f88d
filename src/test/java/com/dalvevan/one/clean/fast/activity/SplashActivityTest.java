package com.dalvevan.one.clean.fast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;

import com.dalvevan.one.clean.fast.daemon.Service1;
import com.dalvevan.one.clean.fast.daemon.Service2;
import com.dalvevan.one.clean.fast.permission.PermissionActivity;
import com.dalvevan.one.clean.fast.utils.DocumentFileUtil;
import com.dalvevan.one.clean.fast.view.RequestStoragePermissionDialog;
import com.dalvevan.one.clean.fast.widget.WidgetService;
import com.max.booster.cleaner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);

    private static String nextActivity(ShadowApplication shadowApp) {
        return shadowApp.getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launchStartsTheThreeServices() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(WidgetService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
        assertEquals(Service2.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
        assertEquals(Service1.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void withStoragePermissionOpensHomeSixSecondsLater() {
        shadowApp.grantPermissions(STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertEquals(null, shadowApp.getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), nextActivity(shadowApp));
        assertTrue(splash.isFinishing());
    }

    /**
     * Starts without permission, confirms the dialog and answers PermissionActivity's request.
     */
    private ActivityController<SplashActivity> answerRequest(int result) {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RequestStoragePermissionDialog dialog = (RequestStoragePermissionDialog) ShadowDialog.getLatestDialog();
        ((Button) dialog.findViewById(R.id.btnAllow)).performClick();
        assertTrue(!dialog.isShowing());
        Intent request = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), request.getComponent().getClassName());
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, request).create().get();
        permission.onRequestPermissionsResult(1, STORAGE, new int[]{result, result});
        assertTrue(permission.isFinishing());
        return controller;
    }

    @Test
    public void deniedRequestAsksForTheDataTreeThenOpensJunkClean() {
        ActivityController<SplashActivity> controller = answerRequest(PackageManager.PERMISSION_DENIED);
        Intent treeRequest = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, treeRequest.getAction());

        Intent result = new Intent().setData(Uri.parse(DocumentFileUtil.getTreeUriString("/sdcard")))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shadowOf(controller.get()).receiveResult(treeRequest, Activity.RESULT_OK, result);
        assertTrue(DocumentFileUtil.hasDataTreeAccess(app));
        assertEquals(JunkCleanActivity.class.getName(), nextActivity(shadowApp));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void grantedRequestOpensHomeAndCloses() {
        ActivityController<SplashActivity> controller = answerRequest(PackageManager.PERMISSION_GRANTED);
        assertEquals(MainActivity.class.getName(), nextActivity(shadowApp));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void permissionGivenWhileTheDialogIsUpOpensHomeWithoutAsking() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowApp.grantPermissions(STORAGE);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAllow).performClick();
        assertEquals(MainActivity.class.getName(), nextActivity(shadowApp));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingWithinTwoSecondsStopsTheRoute() {
        shadowApp.grantPermissions(STORAGE);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(shadowApp.getNextStartedActivity());
    }
}
