/*
 * Holds a geofence registration event with an optional exception string and an optional pipSource
 * of prefs or server. Both default to null and serialize under their annotated keys.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class GeofenceRegistrationEventParams(
        @SerializedName("exception")
        val exception: String? = null,
        @SerializedName("pipSource")
        val pipSource: PipSource? = null
        ): LoggingParamsBase {
        /**
         * PipSource value
         *
         * Values: prefs,server
         */

        enum class PipSource(val value: String){
            /**
             * Serialized as "prefs" through the annotation, the same string as value.
             */
            @SerializedName("prefs")
            Prefs("prefs"),
            @SerializedName("server")
            Server("server"),
        }
    }
