/*
 * Reads an image Uri into bytes, optionally fitted to a size, returning a Try.
 */
package com.ralvorio.ui.util.images

import android.net.Uri
import android.util.Size
import com.ralvorio.core.Try

interface ImageLoader {
    suspend fun fetchImageArrayFromFile(
        imageFile: Uri,
        fittedToSize: Size? = null
    ): Try<ByteArray>
}
