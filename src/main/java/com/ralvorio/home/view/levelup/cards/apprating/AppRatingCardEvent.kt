/*
 * Defines the events an app rating card sends to its listener, each with a map of key-value
 * properties. Every subclass builds its own map from its fields and appends the shared card type
 * entry, so each event's properties include that common entry alongside its own keys.
 */
package com.ralvorio.home.view.levelup.cards.apprating

import com.ralvorio.home.view.levelup.LevelUpCardEvent
import com.ralvorio.ratings.models.RoutingType

sealed class AppRatingCardEvent : LevelUpCardEvent {
  /**
   * The base class initializes this before any subclass property runs, so subclasses can already
   * read it when they build their own maps.
   */
  internal val defaultProperties: Map<String, Any> =
    mapOf("cardType" to "Max Boost Alert")

  /**
   * The base getter returns only the shared map. Each subclass replaces it with a map stored once
   * at construction.
   */
  override val properties: Map<String, Any>
    get() = defaultProperties

  data class RatingClicked(
    internal val rating: Int,
    internal val shouldShowAppRatingSheet: Boolean
  ) : AppRatingCardEvent() {
    /**
     * The shared entry is added last, so it would win on a clashing key. The keys here are
     * distinct, giving four entries: buttonName, rating, the sheet flag and cardType.
     */
    override val properties: Map<String, Any> =
      mapOf(
        "buttonName" to "Rating Selected",
        "rating" to rating,
        "should show app rating sheet" to shouldShowAppRatingSheet,
      ) + defaultProperties
  }

  data class CardDismissed(
    internal val autoDismiss: Boolean
  ) : AppRatingCardEvent() {
    override val properties: Map<String, Any> =
      mapOf(
        "buttonName" to "Dismiss",
        "auto dismiss" to autoDismiss
      ) + defaultProperties
  }

  data class RateApp(
    internal val rating: Int,
    internal val routingType: RoutingType
  ) : AppRatingCardEvent() {
    override val properties: Map<String, Any> =
      mapOf(
        "buttonName" to "Rate App",
        "rating" to rating,
        "routing type" to routingType,
      ) + defaultProperties
  }

  companion object
}
