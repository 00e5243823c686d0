package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * eventType is required. timeStamp is a plain String with no format checked here, and Gson omits
 * it when null unless nulls are serialized.
 */
data class LocationForegroundServiceAnalyticsParameters(
    @SerializedName("eventType") val eventType: EventType,
    @SerializedName("timeStamp") val timeStamp: String? = null,
) : LoggingParamsBase {
    /**
     * Each constant serializes to its SerializedName text, which matches its name and value.
     * Renaming one without the others changes the JSON.
     */
    enum class EventType(val value: String) {
        /**
         * Location foreground service started
         */
        @SerializedName("Started")
        Started("Started"),

        /**
         * Location foreground service is stopped by user
         */
        @SerializedName("StoppedByUser")
        StoppedByUser("StoppedByUser"),

        /**
         * Location foreground service is restarted by user from notification
         */
        @SerializedName("RestartedByUser")
        RestartedByUser("RestartedByUser"),

        /**
         * Restart notification is dismissed by the user
         */
        @SerializedName("RestartNotificationDismissed")
        RestartNotificationDismissed("RestartNotificationDismissed"),
    }
}
