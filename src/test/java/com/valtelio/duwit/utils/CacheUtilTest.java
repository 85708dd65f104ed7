/*
 * Tests CacheUtil's size reporting and clearing on the app's cache directory, and the unit steps
 * of formatSize.
 */
package com.valtelio.duwit.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CacheUtilTest {

    @Test
    public void cacheSizeCountsFilesAndClearEmptiesTheCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.bin"))) {
            // Writes 3 × 1024 = 3072 bytes, which is reported as 3.00KB.
            out.write(new byte[3 * 1024]);
        }
        assertEquals("3.00KB", CacheUtil.INSTANCE.getCacheSize(context));

        CacheUtil.INSTANCE.clearCache(context);
        // Clearing removes the images directory itself, not just its file, and the size then reads
        // 0K.
        assertFalse(dir.exists());
        assertEquals("0K", CacheUtil.INSTANCE.getCacheSize(context));
    }

    @Test
    public void formatSizeUsesTheLargestUnitBelowOneThousandTwentyFour() {
        // Values step by 1024 per unit with two decimals: 1023 bytes is under one KB and gives 0K,
        // 1.5 × 1024² gives 1.50MB, 2 × 1024³ gives 2.00GB and 1024⁴ gives 1.00TB.
        assertEquals("0K", CacheUtil.INSTANCE.formatSize(1023));
        assertEquals("1.50MB", CacheUtil.INSTANCE.formatSize(1.5 * 1024 * 1024));
        assertEquals("2.00GB", CacheUtil.INSTANCE.formatSize(2.0 * 1024 * 1024 * 1024));
        assertEquals("1.00TB", CacheUtil.INSTANCE.formatSize(1024.0 * 1024 * 1024 * 1024));
    }
}
