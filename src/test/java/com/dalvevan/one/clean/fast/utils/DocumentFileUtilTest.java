package com.dalvevan.one.clean.fast.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import com.dalvevan.one.clean.fast.ShadowDocumentsProvider;
import com.dalvevan.one.clean.fast.TestStorage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDocumentsProvider.class)
public class DocumentFileUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.app/cache");

    @Before
    public void setUp() {
        TestStorage.registerDocumentsProvider();
    }

    private static void write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void documentSizeCountsNestedFiles() throws IOException {
        write(new File(cache, "a.tmp"), 100);
        write(new File(cache, "images/b.jpg"), 20);
        write(new File(cache, "images/thumbs/c"), 3);
        DocumentFile document = DocumentFileUtil.findDocumentFile(app, cache.getPath());
        assertEquals("cache", document.getName());
        // on the granted tree, as the phone's permission check wants
        assertEquals("primary:Android/data", DocumentsContract.getTreeDocumentId(document.getUri()));
        assertEquals(123, DocumentFileUtil.getDocumentSize(app.getContentResolver(), document.getUri()));
    }

    @Test
    public void missingFolderHasNoName() {
        assertNull(DocumentFileUtil.findDocumentFile(app, cache.getPath()).getName());
    }

    @Test
    public void deleteRemovesTheFolder() throws IOException {
        write(new File(cache, "sub/a.log"), 10);
        DocumentFile document = DocumentFileUtil.getDocumentFile(app, cache.getPath());
        assertTrue(document.exists());
        assertTrue(document.delete());
        assertFalse(cache.exists());
        assertTrue(cache.getParentFile().exists());
    }

    @Test
    public void accessFollowsTheTreeGrant() {
        assertFalse(DocumentFileUtil.hasDataTreeAccess(app));
        TestStorage.grantDataTree(app);
        assertTrue(DocumentFileUtil.hasDataTreeAccess(app));
    }
}
