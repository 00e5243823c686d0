/*
 * Wraps a single optional status code for transaction data, which Gson reads from the copyCode
 * key. Each enum constant's @SerializedName text and its value string both equal the constant's
 * name, so the JSON text and valueAsString are the same. A missing key leaves copyCode null. A
 * string that matches no constant also gives null, because Gson's enum adapter returns null for
 * unknown names.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class TransactionDataStatusInfo(
    @SerializedName("copyCode") val copyCode: CopyCode? = null
) {
  /**
   * When adding or renaming a constant, keep its annotation and its value string in step. If they
   * differ, the text Gson parses from JSON and the text valueAsString returns will no longer
   * match.
   */
  enum class CopyCode(val value: String) {
    @SerializedName("AccountInfoObsolete") AccountInfoObsolete("AccountInfoObsolete"),
    @SerializedName("AccountLockedAtFi") AccountLockedAtFi("AccountLockedAtFi"),
    @SerializedName("AccountSetupIncompleteAtFi") AccountSetupIncompleteAtFi("AccountSetupIncompleteAtFi"),
    @SerializedName("BankUnsupported") BankUnsupported("BankUnsupported"),
    @SerializedName("BlockedByRestrictiveSettings") BlockedByRestrictiveSettings("BlockedByRestrictiveSettings"),
    @SerializedName("Default") Default("Default"),
    @SerializedName("Deleted") Deleted("Deleted"),
    @SerializedName("GoodConnectionsNoTransactions") GoodConnectionsNoTransactions("GoodConnectionsNoTransactions"),
    @SerializedName("IncorrectAnswersToSecurityQuestions") IncorrectAnswersToSecurityQuestions("IncorrectAnswersToSecurityQuestions"),
    @SerializedName("InvalidCredentials") InvalidCredentials("InvalidCredentials"),
    @SerializedName("InvalidPin") InvalidPin("InvalidPin"),
    @SerializedName("NoAccountsAreAvailableAtFi") NoAccountsAreAvailableAtFi("NoAccountsAreAvailableAtFi"),
    @SerializedName("Pending") Pending("Pending"),
    @SerializedName("PendingAnswersToSecurityQuestions") PendingAnswersToSecurityQuestions("PendingAnswersToSecurityQuestions"),
    @SerializedName("PendingDelete") PendingDelete("PendingDelete"),
    @SerializedName("ReceivingTransactions") ReceivingTransactions("ReceivingTransactions"),
    @SerializedName("UnsupportedMfa") UnsupportedMfa("UnsupportedMfa"),
    @SerializedName("UserActionRequiredAtFi") UserActionRequiredAtFi("UserActionRequiredAtFi"),;

        /** The wire string, as the setup-progress copy maps key on it. */
        val valueAsString: String get() = value
  }
}
