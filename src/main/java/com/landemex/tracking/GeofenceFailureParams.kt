/*
 * Records a geofence failure for logging. retryCount and httpStatusCode are required, and every
 * other field is nullable and defaults to null. zGeofenceEventJson is a plain String, so Gson
 * writes it as one quoted string value, not as a nested object. geofenceEventType is limited to
 * the two constants below.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class GeofenceFailureParams(
        @SerializedName("retryCount")
        val retryCount: Int,
        @SerializedName("httpStatusCode")
        val httpStatusCode: Int,
        @SerializedName("originatingClass")
        val originatingClass: String? = null,
        @SerializedName("error")
        val error: String? = null,
        @SerializedName("errorCause")
        val errorCause: String? = null,
        @SerializedName("hasConnection")
        val hasConnection: Boolean? = null,
        @SerializedName("geofenceEventType")
        val geofenceEventType: GeofenceEventType? = null,
        @SerializedName("zGeofenceEventJson")
        val zGeofenceEventJson: String? = null
        ): LoggingParamsBase {
        /**
         * GeofenceEventType value
         *
         * Values: enter,exit
         */

        enum class GeofenceEventType(val value: String){
            /**
             * Gson writes the annotated name, so Enter appears as "enter" and Exit as "exit".
             */
            @SerializedName("enter")
            Enter("enter"),
            @SerializedName("exit")
            Exit("exit"),
        }
    }
