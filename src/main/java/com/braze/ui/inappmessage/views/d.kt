package com.braze.ui.inappmessage.views

import com.braze.models.inappmessage.e
import com.braze.models.inappmessage.r
import com.braze.support.j
import java.io.File

/**
 * Picks the image path of an in-app message that has an image.
 */
class d {
    /**
     * Returns [r.B] when it names an existing file, otherwise logs and returns [r.C].
     */
    fun a(inAppMessage: e): String? {
        // The cast throws ClassCastException unless the message is an r.
        inAppMessage as r

        val imagePath = inAppMessage.B
        if (!imagePath.isNullOrBlank()) {
            val imageFile = File(imagePath)
            // A blank path or a missing file falls through to C, which may also be null.
            if (imageFile.exists()) {
                return imagePath
            } else {
                j.c(j.a, this, com.braze.support.h.D, null, com.braze.support.f(imagePath, 29), 6)
            }
        }

        return inAppMessage.C
    }
}
