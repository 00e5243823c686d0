/*
 * Stores and reads bitmaps in a disk-backed LRU cache, keyed by the decimal string of each key's
 * hash code. put writes a PNG to value slot 0 and commits it, get decodes slot 0 of a snapshot,
 * and contains only checks that a snapshot exists. Each method catches any Throwable, logs it and
 * falls back to doing nothing, null or false.
 */
package bo.app

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.braze.support.h
import com.braze.support.j
import java.io.File
import java.io.IOException

class BitmapDiskCache @Throws(IOException::class) constructor(
    directory: File,
    appVersion: Int,
    valueCount: Int,
    maxSize: Long
) {
    /**
     * Opened once at construction, so an IOException from opening propagates out of the
     * constructor.
     */
    private val diskLruCache: DiskLruCache = DiskLruCache.open(directory, appVersion, valueCount, maxSize)

    fun put(key: String, bitmap: Bitmap) {
        val diskKey = toDiskKey(key)
        try {
            val editor = diskLruCache.edit(diskKey)
            editor.newOutputStream(0).use {
                // PNG is lossless, so the quality value of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                it.flush()
            }
            // Runs only after use has flushed and closed the stream, so the committed entry holds
            // the whole image.
            editor.commit()
        } catch (e: Throwable) {
            j.c(j.a, this, h.E, e, { "Error while producing output stream or compressing bitmap for key $key diskKey $diskKey" }, 4)
        }
    }

    fun get(key: String): Bitmap? {
        val diskKey = toDiskKey(key)
        return try {
            diskLruCache.get(diskKey).use { snapshot ->
                BitmapFactory.decodeStream(snapshot.getInputStream(0))
            }
        } catch (e: Throwable) {
            j.c(j.a, this, h.E, e, { "Failed to get bitmap from disk cache for key $key diskKey $diskKey" }, 4)
            j.c(j.a, this, null, null, { "Failed to load image from disk cache: $key/$diskKey" }, 7)
            null
        }
    }

    operator fun contains(key: String): Boolean {
        val diskKey = toDiskKey(key)
        return try {
            diskLruCache[diskKey]?.let {
                // Closes the snapshot at once because only its existence matters here.
                it.close()
                true
            } ?: false
        } catch (e: Throwable) {
            j.c(j.a, this, h.E, e, { "Error while retrieving disk for key $key diskKey $diskKey" }, 4)
            false
        }
    }

    private fun toDiskKey(key: String): String {
        // For example, "abc" hashes to 96354 and becomes "96354".
        return key.hashCode().toString()
    }
}
