package io.privonor.sdk.internal

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal object PrivonorConstants {
    /**
     * Epoch milliseconds as an ISO 8601 UTC time, e.g. 0 gives "1970-01-01T00:00:00.000Z".
     */
    fun formatTimestamp(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(millis))
}
