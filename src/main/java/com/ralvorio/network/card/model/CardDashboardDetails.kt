/*
 * Gathers a card dashboard response into one Gson-decoded object: card summaries, the balance
 * breakdown, statuses, recent transactions, last payment, direct deposit account, user settings
 * and attributes.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

/**
 * Only moneyManagerSetupStatus is nullable and defaults to null when its key is missing; every
 * other property is a non-null type with no default.
 */
data class CardDashboardDetails(
    @SerializedName("cards")
    val cards: List<CardSummary>,
    @SerializedName("balances")
    val balances: CardBreakdownBalances,
    @SerializedName("featureStatus")
    val featureStatus: FeatureStatus,
    @SerializedName("accountStatus")
    val accountStatus: AccountStatus,
    @SerializedName("paymentDueStatus")
    val paymentDueStatus: PaymentDueStatus,
    @SerializedName("recentTransactions")
    val recentTransactions: List<TransactionSummary>,
    @SerializedName("lastPayment")
    val lastPayment: PaymentSummary,
    @SerializedName("directDepositAccount")
    val directDepositAccount: DirectDepositAccountSummary,
    @SerializedName("userSettings")
    val userSettings: UserSettings,
    @SerializedName("userAttributes")
    val userAttributes: CardUserAttributes,
    @SerializedName("moneyManagerSetupStatus")
    val moneyManagerSetupStatus: MoneyManagerSetupStatus? = null,
)
