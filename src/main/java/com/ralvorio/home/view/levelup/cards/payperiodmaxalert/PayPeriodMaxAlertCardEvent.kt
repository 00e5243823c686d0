/*
 * Defines the events the pay period max alert card sends to its listener, each exposing a string
 * property map that always includes the card type. Each subclass builds its map once, at
 * initialization, by adding its own button name entry to the base map.
 */
package com.ralvorio.home.view.levelup.cards.payperiodmaxalert

import com.ralvorio.home.view.levelup.LevelUpCardEvent

internal sealed class PayPeriodMaxAlertCardEvent : LevelUpCardEvent {

  override val properties = mapOf(
    PROPERTY_CARD_TYPE to CARD_TYPE,
  )

  data object PayPeriodMaxClicked : PayPeriodMaxAlertCardEvent() {
    // super.properties reads the base map, which is already set because the base class initializes
    // first, so the result holds both buttonName and cardType.
    private val propertiesMap = mapOf(
      PROPERTY_BUTTON_NAME to "Pay Period Max",
    ) + super.properties

    override val properties: Map<String, String>
      get() = propertiesMap
  }

  /**
   * This uses the same button name as PayPeriodMaxClicked, so the two events differ only by type,
   * not by their properties.
   */
  data object PayPeriodMaxCashOutLinkClicked : PayPeriodMaxAlertCardEvent() {
    private val propertiesMap = mapOf(
      PROPERTY_BUTTON_NAME to "Pay Period Max",
    ) + super.properties

    override val properties: Map<String, String>
      get() = propertiesMap
  }

  data object HowMaxWorksClicked : PayPeriodMaxAlertCardEvent() {
    private val propertiesMap = mapOf(
      PROPERTY_BUTTON_NAME to "How Pay Period Max Works",
    ) + super.properties

    override val properties: Map<String, String>
      get() = propertiesMap
  }

  companion object {
    private const val PROPERTY_CARD_TYPE = "cardType"
    private const val CARD_TYPE = "Pay Period Max Alert V2"
    private const val PROPERTY_BUTTON_NAME = "buttonName"
  }
}
