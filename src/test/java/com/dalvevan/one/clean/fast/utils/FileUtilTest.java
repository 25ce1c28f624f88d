package com.dalvevan.one.clean.fast.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FileUtilTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private File file(String path, int size) throws IOException {
        File file = new File(temp.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    private static Set<File> set(List<File> files) {
        return new HashSet<>(files);
    }

    @Test
    public void scannersWalkTheWholeTreeByKind() throws IOException {
        File apk = file("Download/game.apk", 10);
        File nestedApk = file("a/b/c/OLD.APK", 10);
        File tmp = file("a/x.tmp", 10);
        File log = file("a/b/debug.log", 10);
        File ad = file("com.example/ads/banner.jpg", 10);
        file("a/photo.jpg", 10);
        File root = temp.getRoot();

        assertEquals(set(Arrays.asList(apk, nestedApk)), set(FileUtil.scanApkFiles(root)));
        assertEquals(set(Arrays.asList(tmp)), set(FileUtil.scanTempFiles(root)));
        assertEquals(set(Arrays.asList(log)), set(FileUtil.scanLogFiles(root)));
        assertEquals(set(Arrays.asList(ad)), set(FileUtil.scanAdFiles(root)));
        assertEquals(set(Arrays.asList(apk, nestedApk)), set(FileUtil.apkFiles));
    }

    @Test
    public void sizesAndDeletionCoverNestedFolders() throws IOException {
        file("cache/a.bin", 1000);
        file("cache/x/y/b.bin", 24);
        File cache = new File(temp.getRoot(), "cache");
        assertEquals(1024, FileUtil.getSize(cache));
        assertEquals(Arrays.asList(new File(temp.getRoot(), "cache/a.bin")), FileUtil.scanLargeFiles(temp.getRoot(), 1000));

        assertTrue(FileUtil.deleteFile(cache.getPath()));
        assertFalse(cache.exists());
    }

    @Test
    public void sizesAreShownInTheLargestFittingUnit() {
        assertEquals("12.34 MB", SizeFormatter.formatSize(12940000, 2));
        assertEquals("1023.00 B", SizeFormatter.formatSize(1023, 2));
        assertEquals("1.0 KB", SizeFormatter.formatSize(1024, 1));
        assertEquals("2048.00 GB", SizeFormatter.formatSize(2L << 40, 2));
        assertEquals("12.34", FileUtil.getSizeNumber(12940000));
        assertEquals("MB", FileUtil.getSizeUnit(12940000));
    }
}
