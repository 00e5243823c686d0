/*
 * Holds the same dashboard payload as CardDashboardDetailsV2, read by Gson from the same JSON
 * keys; only recent transactions are parsed as DisplayTransactionV2 items.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

/**
 * As with CardDashboardDetailsV2, Gson skips this constructor, so missing keys leave non-null
 * properties null.
 */
data class CardDashboardDetailsV3(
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
  val recentTransactions: List<DisplayTransactionV2>,
  @SerializedName("lastPayment")
  val lastPayment: PaymentSummary,
  @SerializedName("directDepositAccount")
  val directDepositAccount: DirectDepositAccountSummary,
  @SerializedName("userSettings")
  val userSettings: UserSettings,
  @SerializedName("userAttributes")
  val userAttributes: CardUserAttributes,
  @SerializedName("moneyManagerSetupStatus")
  val moneyManagerSetupStatus: MoneyManagerSetupStatus? = null
)
