/*
 * Holds the card dashboard payload that Gson reads from JSON, with each property bound to the key
 * named in its annotation, so renaming a property does not change the key it reads.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this class without calling its constructor unless an instance creator is registered,
 * so a key missing from the JSON leaves even a non-null property null, and the null default for
 * the money manager status takes effect only when Kotlin code builds the object.
 */
data class CardDashboardDetailsV2(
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
  val recentTransactions: List<DisplayTransaction>,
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
