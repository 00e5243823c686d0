/*
 * Lists reasons an incentive can fail; each private value matches its name.
 */
package com.ralvorio.data.earlypay.models

enum class IncentiveFailureReason(private val value: String) {
  Unknown("Unknown"),
  SavingsAccountNotEnrolled("SavingsAccountNotEnrolled"),
  SavingsLimitAmountReached("SavingsLimitAmountReached"),
  SavingsAccountClosed("SavingsAccountClosed"),

}
