/*
 * Names the daily-max experiment types a JSON payload can carry, which Gson maps to five
 * constants.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

enum class DailyMaxExperimentType(val value: String) {
    /**
     * None is an ordinary constant read from the string "None", not a Kotlin null.
     */
    @SerializedName("None")
    None("None"),
    @SerializedName("HigherDailyMax150Experiment")
    HigherDailyMax150Experiment("HigherDailyMax150Experiment"),
    @SerializedName("DailyMax250Experiment")
    DailyMax250Experiment("DailyMax250Experiment"),
    @SerializedName("DdHigherDailyMax250Experiment")
    DdHigherDailyMax250Experiment("DdHigherDailyMax250Experiment"),
    @SerializedName("DdHigherDailyMax250ControlExperiment")
    DdHigherDailyMax250ControlExperiment("DdHigherDailyMax250ControlExperiment"),

}
