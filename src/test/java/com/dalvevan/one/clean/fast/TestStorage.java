package com.dalvevan.one.clean.fast;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import com.android.externalstorage.ExternalStorageProvider;
import com.dalvevan.one.clean.fast.utils.DocumentFileUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The external-storage documents provider under Robolectric (tests using it need
 * {@code @Config(shadows = ShadowDocumentsProvider.class)}), and the user's grant of the
 * Android/data tree.
 */
public class TestStorage {

    /**
     * Registers the provider for its authority and, as on a phone, makes it known to the
     * PackageManager as a documents provider (DocumentsContract.isDocumentUri asks it).
     */
    public static void registerDocumentsProvider() {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.android.externalstorage.documents";
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = Manifest.permission.MANAGE_DOCUMENTS;
        info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        info.packageName = app.getPackageName();
        info.name = ExternalStorageProvider.class.getName();
        Robolectric.buildContentProvider(ExternalStorageProvider.class).create(info);
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        packageManager.addOrUpdateProvider(info);
        packageManager.addIntentFilterForProvider(new ComponentName(info.packageName, info.name),
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
    }

    /**
     * What SplashActivity.onActivityResult does with the picker's answer.
     */
    public static void grantDataTree(Context context) {
        Uri treeUri = Uri.parse(DocumentFileUtil.getTreeUriString(Environment.getExternalStorageDirectory().getAbsolutePath()));
        context.getContentResolver().takePersistableUriPermission(treeUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }
}
