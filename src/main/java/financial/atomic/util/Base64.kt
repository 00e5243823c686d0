package financial.atomic.util

import android.util.Base64

fun String.b64Encode(): String =
    Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
