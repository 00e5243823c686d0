/*
 * Lists five transfer-out statuses, each paired with its underscore-separated string form.
 */
package com.ralvorio.data.accountactivity.models

enum class DomainRalvorioAccountTransferOutStatus(private val value:String) {
  CASHEDOUT("CASHED_OUT"),
  PROCESSED("PROCESSED"),
  MONEYSENT("MONEY_SENT"),
  POSTEDTOBANK("POSTED_TO_BANK"),
  CANCELLED("CANCELLED")
}
