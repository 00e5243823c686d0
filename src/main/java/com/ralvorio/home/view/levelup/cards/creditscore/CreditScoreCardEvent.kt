/*
 * Defines the events a credit monitoring level-up card sends to its listener. Each event builds
 * its properties map by merging its own keys with the parent's shared "cardType" entry, and the
 * sealed class limits the events to these three.
 */
package com.ralvorio.home.view.levelup.cards.creditscore

import com.ralvorio.home.view.levelup.LevelUpCardEvent

internal sealed class CreditScoreCardEvent : LevelUpCardEvent {

  /**
   * This is the base entry every subclass adds back through super.properties.
   */
  override val properties: Map<String, Any>
    get() = mapOf(
      "cardType" to "Credit Monitoring",
    )

  object ShowCreditScoreScreen : CreditScoreCardEvent() {
    // With Map plus, the entries on the right win when keys clash. No keys overlap here, so this
    // map holds four entries: three local ones plus "cardType".
    override val properties: Map<String, Any> get() = mapOf(
      "buttonText" to "See details",
      "creditMonitoringStatus" to "enrolled",
      "buttonName" to "PrimaryAction",
    ) + super.properties
  }

  class ShowCreditScoreTOS(
    isKycPassed: Boolean,
  ) : CreditScoreCardEvent() {
    override val properties: Map<String, Any>
      get() = mapOf(
        "buttonName" to "Turn on free credit monitoring",
      ) + super.properties
  }

  object ShowShareSheet : CreditScoreCardEvent() {
    override val properties: Map<String, Any> get() = mapOf(
      "buttonName" to "Show share sheet"
    ) + super.properties
  }

  companion object
}
