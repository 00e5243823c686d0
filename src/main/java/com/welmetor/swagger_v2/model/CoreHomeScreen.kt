/*
 * Gson-mapped home screen that bundles bank, activation, timesheet-button and text sections, plus
 * an optional more-info action.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class CoreHomeScreen(
    @SerializedName("BankInfo") val bankInfo: CoreHomeBankInfo,
    @SerializedName("ActivationInfo") val activationInfo: CoreHomeActivationInfo,
    @SerializedName("AddTimesheetButton") val addTimesheetButton: CoreHomeButton,
    @SerializedName("HomeText") val homeText: CoreHomeText,
    @SerializedName("MoreInfoAction") val moreInfoAction: MoreInfoAction? = null
) {
    /**
     * Uses PascalCase wire strings, so this ShowMoreInfo reads "ShowMoreInfo", whereas the
     * button's Action reads "show_more_info".
     */
    enum class MoreInfoAction(val value: String) {
        @SerializedName("ShowMoreInfo")
        ShowMoreInfo("ShowMoreInfo"),
        @SerializedName("UploadPayStub")
        UploadPayStub("UploadPayStub");
    }
}
