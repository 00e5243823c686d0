/*
 * Defines the closed set of bank connection alert toast kinds as singleton objects under a sealed
 * class that implements AlertToastType. Each object sets typeName to its own simple name, and the
 * shared colorMap getter builds its two labels from that name. None overrides the getter with
 * empty strings.
 */
package com.ralvorio.home.data.levelup.alerttoast.bankconnecion

import com.ralvorio.ui.widgets.alert.AlertToastType

sealed class BankConnectionAlertToastType : AlertToastType {
  abstract val typeName: String

  /**
   * A new map is built on each access; for example, RequiresMfaReset yields alertName "Bank
   * connection" and alertType "Bank connection - RequiresMfaReset".
   */
  override val colorMap: Map<String, String>
    get() = mapOf(
      "alertName" to "Bank connection",
      "alertType" to "Bank connection - $typeName"
    )

  object None : BankConnectionAlertToastType() {
    override val typeName = "None"
    override val colorMap: Map<String, String>
      get() = mapOf(
        "alertName" to "",
        "alertType" to ""
      )
  }

  object RequiresMfaReset : BankConnectionAlertToastType() {
    override val typeName = "RequiresMfaReset"
  }

  object MissingAccountOrRoutingNumber : BankConnectionAlertToastType() {
    override val typeName = "MissingAccountOrRoutingNumber"
  }

  object ConnectionDeleted : BankConnectionAlertToastType() {
    override val typeName = "ConnectionDeleted"
  }

  object BankConnectionRestored : BankConnectionAlertToastType() {
    override val typeName = "BankConnectionRestored"
  }

  object IncompleteLoginCredentials : BankConnectionAlertToastType() {
    override val typeName = "IncompleteLoginCredentials"
  }

  object RequiresUserInteraction : BankConnectionAlertToastType() {
    override val typeName = "RequiresUserInteraction"
  }

  object InvalidLoginCredentials : BankConnectionAlertToastType() {
    override val typeName = "InvalidLoginCredentials"
  }
}
