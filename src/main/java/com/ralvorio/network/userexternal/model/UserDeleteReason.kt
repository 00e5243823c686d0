/*
 * Reasons recorded for deleting a user; Gson reads and writes each one as its label text, so a
 * constant can be renamed without changing the wire text as long as its @SerializedName stays.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

/**
 * The order of the constants affects only ordinal(), because Gson matches by label, not by
 * position.
 */
enum class UserDeleteReason(private val value: String) {
    @SerializedName("TimesheetNotSupported")
    TimesheetNotSupported("TimesheetNotSupported"),
    @SerializedName("EmployerNotSupported")
    EmployerNotSupported("EmployerNotSupported"),
    @SerializedName("BankNotSupported")
    BankNotSupported("BankNotSupported"),
    @SerializedName("MaxNotHighEnough")
    MaxNotHighEnough("MaxNotHighEnough"),
    @SerializedName("DoNotUseAnymore")
    DoNotUseAnymore("DoNotUseAnymore"),
    @SerializedName("CouldNotResolveProblem")
    CouldNotResolveProblem("CouldNotResolveProblem"),
    @SerializedName("NoCustomerSupport")
    NoCustomerSupport("NoCustomerSupport"),
    @SerializedName("Other")
    Other("Other"),
    @SerializedName("IdentityRiskDuplicateUser")
    IdentityRiskDuplicateUser("IdentityRiskDuplicateUser"),
    @SerializedName("CsDeleted")
    CsDeleted("CsDeleted"),
    @SerializedName("FundsDeductedIncorrectly")
    FundsDeductedIncorrectly("FundsDeductedIncorrectly"),
    @SerializedName("DoNotUseCashoutAnymore")
    DoNotUseCashoutAnymore("DoNotUseCashoutAnymore"),
    @SerializedName("LightningSpeedFeeTooHigh")
    LightningSpeedFeeTooHigh("LightningSpeedFeeTooHigh"),
    /**
     * Kotlin allows the trailing comma after this last entry, so new reasons can be appended below
     * it.
     */
    @SerializedName("FoundOtherBetterService")
    FoundOtherBetterService("FoundOtherBetterService"),
}
