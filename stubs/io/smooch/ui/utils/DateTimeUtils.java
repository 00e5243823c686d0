/*
 * Stand-in for io.smooch.ui.utils.DateTimeUtils of the Sunshine Conversations (Smooch) SDK, which
 * no registry serves: relative time texts ("5 minutes ago") for the conversation list.
 */
package io.smooch.ui.utils;

import android.content.res.Resources;
import android.text.format.DateUtils;

import java.util.Date;

public final class DateTimeUtils {

    private DateTimeUtils() {
    }

    /** A relative text for date against now, in minutes at the finest; empty for a null date. */
    public static String getRelativeTimestampLongText(Date date, Resources resources) {
        if (date == null) {
            return "";
        }
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
