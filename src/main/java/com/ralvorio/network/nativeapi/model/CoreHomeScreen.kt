/*
 * Holds the home screen's server data. Bank info, activation info, the add-timesheet button and
 * the home text are required, while the max-info button and the more-info action may be absent.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class CoreHomeScreen(
    @SerializedName("BankInfo")
    val bankInfo: CoreHomeBankInfo,
    @SerializedName("ActivationInfo")
    val activationInfo: CoreHomeActivationInfo,
    @SerializedName("AddTimesheetButton")
    val addTimesheetButton: CoreHomeButton,
    @SerializedName("HomeText")
    val homeText: CoreHomeText,
    @SerializedName("MaxInfoButton")
    val maxInfoButton: CoreHomeButton? = null,
    @SerializedName("MoreInfoAction")
    val moreInfoAction: MoreInfoAction? = null
) {
    /**
     * Unlike CoreHomeButton.Action, these wire strings are PascalCase, for example
     * "UploadPayStub".
     */
    enum class MoreInfoAction(private val value: String) {
        @SerializedName("ShowMoreInfo")
        ShowMoreInfo("ShowMoreInfo"),
        @SerializedName("UploadPayStub")
        UploadPayStub("UploadPayStub")
    }
}
