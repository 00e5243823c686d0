/*
 * Lists the three statuses a transfer into an account can have.
 */
package com.ralvorio.data.accountactivity.models

enum class DomainRalvorioAccountTransferInStatus(private val value:String) {
  PENDING("PENDING"),
  COMPLETED("COMPLETED"),
  CANCELLED("CANCELLED")
}
