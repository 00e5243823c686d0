/*
 * Holds the parameters of an express-enrollment edit-info event for LoggingParamsBase. elementName
 * is required and infoName is optional, defaulting to null. Both serialize through Gson under
 * their annotated keys.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class ExpressEnrollmentEditInfoParams(
        @SerializedName("elementName")
        val elementName: String,
        @SerializedName("infoName")
        val infoName: InfoName? = null
        ): LoggingParamsBase {
        /**
         * InfoName value
         *
         * Values: contactInfo,ssn,address,dob
         */

        enum class InfoName(val value: String){
            /**
             * The annotation sets the JSON string Gson emits. value repeats it for code that needs
             * the string directly.
             */
            @SerializedName("contactInfo")
            ContactInfo("contactInfo"),
            @SerializedName("ssn")
            Ssn("ssn"),
            @SerializedName("address")
            Address("address"),
            @SerializedName("dob")
            Dob("dob"),
        }
    }
