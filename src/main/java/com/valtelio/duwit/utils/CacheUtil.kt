/*
 * Measures and clears the app's internal cache directory and, when external storage is mounted,
 * the external cache directory. getCacheSize sums byte lengths of both trees through getFileSize
 * and hands the total to formatSize; clearCache removes both trees through deleteRecursively.
 */
package com.valtelio.duwit.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

object CacheUtil {
    /**
     * 清除缓存
     *
     * 默认包含如下目录
     *
     * ---context.getCacheDir()
     *
     * ---context.getExternalCacheDir()
     */
    fun clearCache(context: Context) {
        //内部存储
        deleteRecursively(context.cacheDir)

        //外部存储
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // externalCacheDir can be null, in which case deleteRecursively just returns false.
            deleteRecursively(context.externalCacheDir)
        }
    }

    /**
     * @return 返回格式化的大小 单位有 TB|GB|MB|KB
     */
    fun getCacheSize(context: Context): String {
        var size = 0L
        size += getFileSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += getFileSize(context.externalCacheDir)
        }
        return formatSize(size.toDouble())
    }

    /**
     * Recurses into subdirectories and adds file lengths; a null dir or a null listFiles result
     * throws inside the try, so the call returns what it had summed, 0 for the top call.
     */
    fun getFileSize(dir: File?): Long {
        var size = 0L
        try {
            val fileList = dir!!.listFiles()
            fileList.indices.forEach { i ->
                size += if (fileList[i].isDirectory)
                    getFileSize(fileList[i])
                else {
                    fileList[i].length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * Depth-first, because File.delete fails on a non-empty directory; the first child that fails
     * stops the walk and returns false, leaving later entries in place. The root directory itself
     * is deleted last.
     */
    private fun deleteRecursively(fileOrDirectory: File?): Boolean {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory) {
            val children = fileOrDirectory.list()
            if (children != null && children.isNotEmpty()) {
                for (child in children) {
                    if (!deleteRecursively(File(fileOrDirectory, child)))
                        return false
                }
            }
        }
        return fileOrDirectory != null && fileOrDirectory.delete()
    }

    /**
     * Divides by 1024 per step and uses the first unit whose value is under 1024, rounded half-up
     * to two places: 1536 bytes gives 1.5 KB, printed "1.50KB"; 2621440 bytes gives 2560 KB, then
     * 2.5 MB, printed "2.50MB". Anything under 1024 bytes prints "0K".
     */
    fun formatSize(size: Double): String {
        val kiloByte = size / 1024
        if (kiloByte < 1)
            return "0K"

        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            val result = BigDecimal(kiloByte.toString())
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "KB"
        }

        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result = BigDecimal(megaByte.toString())
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "MB"

        }

        val teraByte = gigaByte / 1024
        if (teraByte < 1) {
            val result = BigDecimal(gigaByte.toString())
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "GB"
        }
        val result = BigDecimal(teraByte)
        return result.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "TB"
    }
}
