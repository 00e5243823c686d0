/*
 * Models one entry of an account activity feed as Gson reads it from JSON, where each property's
 * SerializedName fixes the JSON key it maps to. Seven properties have no default: date, id,
 * status, type, description, and the light and dark icon URLs. Every other property is nullable
 * and defaults to null, so a payload without an amount, a running balance or any of the
 * type-specific detail objects can still be represented.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * The activity date is kept as a raw string, so any parsing or sorting by date is left to callers.
 * amountCents is an Int count of cents, which caps one amount at 2,147,483,647 cents, about 21.4
 * million whole currency units.
 */
data class RalvorioAccountActivity(
    @SerializedName("activityDate")
    val activityDate: String,
    @SerializedName("activityId")
    val activityId: String,
    @SerializedName("activityStatus")
    val activityStatus: ActivityStatus,
    @SerializedName("activityType")
    val activityType: RalvorioAccountActivityType,
    @SerializedName("darkIconUrl")
    val darkIconUrl: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("lightIconUrl")
    val lightIconUrl: String,
    @SerializedName("activitySubType")
    val activitySubType: RalvorioAccountActivitySubType? = null,
    @SerializedName("amountCents")
    val amountCents: Int? = null,
    @SerializedName("cardTransactionDetails")
    val cardTransactionDetails: RalvorioAccountCardTransactionDetails? = null,
    @SerializedName("cashoutDetails")
    val cashoutDetails: RalvorioAccountCashoutDetails? = null,
    @SerializedName("directDepositDetails")
    val directDepositDetails: RalvorioAccountTransferInDetails? = null,
    @SerializedName("earningsDetails")
    val earningsDetails: RalvorioAccountEarningsDetails? = null,
    @SerializedName("withdrawalDetails")
    val withdrawalDetails: RalvorioAccountWithdrawalDetails? = null,
    @SerializedName("cashoutRepaymentDetails")
    val cashoutRepaymentDetails: RalvorioAccountCashoutRepaymentDetails? = null,
    @SerializedName("paycheckRouterDetails")
    val paycheckRouterDetails: RalvorioAccountPaycheckRouterDetails? = null,
    @SerializedName("tipsAndFeesDetails")
    val tipsAndFeesDetails: RalvorioAccountTipsAndFeesDetails? = null,
    @SerializedName("cardTransactionDisputeDetails")
    val cardTransactionDisputeDetails: RalvorioAccountCardTransactionDisputeDetails? = null,
    @SerializedName("pendingEarningsDetails")
    val pendingEarningsDetails: PendingEarningsDetails? = null,
    @SerializedName("directDepositEarningsDetails")
    val directDepositEarningsDetails: DirectDepositEarningsDetails? = null,
    @SerializedName("lbaPaymentDetails")
    val lbaPaymentDetails: LbaPaymentDetails? = null,
    @SerializedName("earningsTransferInDetails")
    val earningsTransferInDetails: EarningsTransferInDetails? = null,
    @SerializedName("depositAccountTransferInDetails")
    val depositAccountTransferInDetails: DepositAccountTransferInDetails? = null,
    @SerializedName("depositAccountTransferOutDetails")
    val depositAccountTransferOutDetails: DepositAccountTransferOutDetails? = null,
    @SerializedName("depositAccountTransferOutLSFeeDetails")
    val depositAccountTransferOutLSFeeDetails: DepositAccountTransferOutLSFeeDetails? = null,
    @SerializedName("cardFeesDetails")
    val cardFeesDetails: CardFeesDetails? = null,
    @SerializedName("atmTransactionDetails")
    val atmTransactionDetails: ATMTransactionDetails? = null,
    @SerializedName("earningsRepaymentDetails")
    val earningsRepaymentDetails: EarningsRepaymentDetails? = null,
    @SerializedName("depositAccountRepaymentDetails")
    val depositAccountRepaymentDetails: DepositAccountRepaymentDetails? = null,
    @SerializedName("runningBalance")
    val runningBalance: Int? = null,
) {
    // Gson matches incoming status strings against the SerializedName on each constant, not
    // against the value constructor property. A status string that matches neither constant
    // deserializes to null.
    enum class ActivityStatus(private val value: String) {
        /**
         * Renaming a constant keeps the JSON format unchanged as long as its SerializedName string
         * stays the same.
         */
        @SerializedName("PENDING")
        PENDING("PENDING"),
        @SerializedName("POSTED")
        POSTED("POSTED");
    }
}
