/*
 * Logging parameters for a finished registration, recording which pathway the user took as one of
 * a fixed set of strings.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class UserCompletedRegistrationParameters(@SerializedName("pathway")
                                               val pathway: Pathway? = null) : LoggingParamsBase {

    enum class Pathway(val value: String) {
        @SerializedName("automagic")
        Automagic("automagic"),

        @SerializedName("timesheet provider")
        TimesheetProvider("timesheet provider"),

        @SerializedName("uber")
        Uber("uber"),

        @SerializedName("other on-demand")
        OtherOnMinusDemand("other on-demand"),

        @SerializedName("military")
        Military("military"),

        @SerializedName("unemployed")
        Unemployed("unemployed"),

        @SerializedName("etc")
        Etc("etc");
    }

}
