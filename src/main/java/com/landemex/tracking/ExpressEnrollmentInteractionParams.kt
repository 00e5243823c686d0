/*
 * Holds an express-enrollment interaction event for LoggingParamsBase. It has a required
 * elementName plus optional hasInteracted and verificationType, which both default to null and
 * serialize under their annotated keys.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class ExpressEnrollmentInteractionParams(
        @SerializedName("elementName")
        val elementName: String,
        @SerializedName("hasInteracted")
        val hasInteracted: Boolean? = null,
        @SerializedName("verificationType")
        val verificationType: VerificationType? = null
        ): LoggingParamsBase {
        /**
         * VerificationType value
         *
         * Values: email,sms
         */

        enum class VerificationType(val value: String){
            /**
             * Email serializes as "email" through its annotation, which matches its value
             * argument.
             */
            @SerializedName("email")
            Email("email"),
            @SerializedName("sms")
            Sms("sms"),
        }
    }
