package com.dalvevan.one.clean.fast.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

/**
 * Access to Android/data on Android 11+ through the Storage Access Framework: the tree of that
 * folder on the external-storage documents provider, granted once by the user.
 */
public class DocumentFileUtil {

    /**
     * The tree URI of storageRoot/Android/data. storageRoot is the primary storage, whose document
     * ids are "primary:" + the path relative to it.
     */
    public static String getTreeUriString(String storageRoot) {
        return DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents",
                "primary:Android/data").toString();
    }

    /**
     * Opens the system folder picker on Android/data; the result comes back to the activity's
     * onActivityResult with requestCode, where the grant is made persistable.
     */
    public static void requestDataTreeAccess(Activity activity, int requestCode) {
        Uri treeUri = Uri.parse(getTreeUriString(Environment.getExternalStorageDirectory().getAbsolutePath()));
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, DocumentsContract.buildDocumentUri(
                treeUri.getAuthority(), DocumentsContract.getTreeDocumentId(treeUri)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    public static boolean hasDataTreeAccess(Context context) {
        String treeUri = getTreeUriString(Environment.getExternalStorageDirectory().getAbsolutePath());
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            if (permission.isReadPermission() && permission.getUri().toString().equals(treeUri)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same as findDocumentFile.
     */
    public static DocumentFile getDocumentFile(Context context, String path) {
        return findDocumentFile(context, path);
    }

    /**
     * The document of an absolute path. Below Android/data it is a document of the granted tree,
     * whose name is null when it does not exist; any other path is a plain file.
     */
    public static DocumentFile findDocumentFile(Context context, String path) {
        File file = new File(path);
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        String dataPath = rootPath + "/Android/data";
        String filePath = file.getAbsolutePath();
        if (!filePath.equals(dataPath) && !filePath.startsWith(dataPath + "/")) {
            return DocumentFile.fromFile(file);
        }
        Uri treeUri = Uri.parse(getTreeUriString(rootPath));
        String documentId = "primary:" + filePath.substring(rootPath.length() + 1);
        return DocumentFile.fromTreeUri(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId));
    }

    /**
     * Total bytes below a tree document, counted through the provider; a file's own size.
     */
    public static long getDocumentSize(ContentResolver resolver, Uri uri) {
        String[] projection = {DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                DocumentsContract.Document.COLUMN_MIME_TYPE, DocumentsContract.Document.COLUMN_SIZE};
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri,
                DocumentsContract.getDocumentId(uri));
        long size = 0;
        boolean hasChildren = false;
        try (Cursor cursor = resolver.query(childrenUri, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                hasChildren = true;
                if (DocumentsContract.Document.MIME_TYPE_DIR.equals(cursor.getString(1))) {
                    size += getDocumentSize(resolver,
                            DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0)));
                } else {
                    size += cursor.getLong(2);
                }
            }
        }
        if (hasChildren) {
            return size;
        }
        try (Cursor cursor = resolver.query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()
                    && !DocumentsContract.Document.MIME_TYPE_DIR.equals(cursor.getString(1))) {
                return cursor.getLong(2);
            }
        }
        return 0;
    }
}
