/*
 * Maps the BankConnectionStatus GraphQL enum onto Kotlin constants and declares the matching
 * EnumType descriptor in the companion. Each constant carries its schema string as rawValue. The
 * constants run from Undefined and Healthy through credential, security-question and
 * institution-side problems to deletion and pending states. UNKNOWN__ is the one extra constant,
 * so the enum has 26 constants while the descriptor knows 25 values.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

/**
 * rawValue repeats each constant's name exactly, so renaming a constant without its string breaks
 * that match.
 */
enum class BankConnectionStatus(val rawValue: String) {
  Undefined("Undefined"),
  Healthy("Healthy"),
  UnverifiedLoginCredentials("UnverifiedLoginCredentials"),
  InvalidCredentials("InvalidCredentials"),
  InvalidUserName("InvalidUserName"),
  InvalidPassword("InvalidPassword"),
  InvalidPin("InvalidPin"),
  PendingAnswersToSecurityQuestions("PendingAnswersToSecurityQuestions"),
  IncorrectAnswersToSecurityQuestions("IncorrectAnswersToSecurityQuestions"),
  BlockedByRestrictiveSettings("BlockedByRestrictiveSettings"),
  InvalidCredentialsUpdate("InvalidCredentialsUpdate"),
  /**
   * Indicates that the user must take an action at the Financial Institution to resolve a
   * connectivity problem.
   */
  UserActionRequiredAtFi("UserActionRequiredAtFi"),
  /**
   * the User is required to change their password on the institution's website before proceeding.
   */
  PasswordChangeRequiredAtFi("PasswordChangeRequiredAtFi"),
  AccountLockedAtFi("AccountLockedAtFi"),
  NoAccountsAreAvailableAtFi("NoAccountsAreAvailableAtFi"),
  AccountSetupIncompleteAtFi("AccountSetupIncompleteAtFi"),
  SecurityReset("SecurityReset"),
  BankUnsupported("BankUnsupported"),
  UnresponsiveDueToProviderError("UnresponsiveDueToProviderError"),
  UnresponsiveDueToAhError("UnresponsiveDueToAhError"),
  AwaitingEmailValidation("AwaitingEmailValidation"),
  PendingDelete("PendingDelete"),
  /**
   * Indicates that the bank connection has been deleted
   */
  Deleted("Deleted"),
  Pending("Pending"),
  PendingProviderAction("PendingProviderAction"),
  /**
   * UNKNOWN__ has no entry in the schema value list below.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists every rawValue above except UNKNOWN__, in declaration order; a constant added above
     * without an entry here is missing from the descriptor.
     */
    val type = EnumType("BankConnectionStatus",
    listOf(
      "Undefined", "Healthy", "UnverifiedLoginCredentials",
      "InvalidCredentials", "InvalidUserName", "InvalidPassword", "InvalidPin",
      "PendingAnswersToSecurityQuestions", "IncorrectAnswersToSecurityQuestions", "BlockedByRestrictiveSettings",
      "InvalidCredentialsUpdate", "UserActionRequiredAtFi", "PasswordChangeRequiredAtFi", "AccountLockedAtFi",
      "NoAccountsAreAvailableAtFi", "AccountSetupIncompleteAtFi", "SecurityReset", "BankUnsupported",
      "UnresponsiveDueToProviderError", "UnresponsiveDueToAhError", "AwaitingEmailValidation", "PendingDelete",
      "Deleted", "Pending", "PendingProviderAction"
    )
    )
  }
}
