package com.ralvorio.core.time

import android.text.format.DateUtils as AndroidDateUtils
import java.util.Date

object AHDateISO8601Extensions {
    /**
     * How long before (or after) [now] this date lies, as the platform's relative time text
     * ("5 minutes ago"). With [renderTimesAsDays] nothing finer than a day is shown. Null for a
     * null date.
     */
    fun Date?.relativeTime(now: Date, renderTimesAsDays: Boolean): String? =
        this?.let {
            AndroidDateUtils.getRelativeTimeSpanString(
                it.time,
                now.time,
                if (renderTimesAsDays) AndroidDateUtils.DAY_IN_MILLIS else AndroidDateUtils.MINUTE_IN_MILLIS
            ).toString()
        }
}
