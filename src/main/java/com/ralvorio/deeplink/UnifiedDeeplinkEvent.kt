package com.ralvorio.deeplink

/**
 * Events emitted during unified deep link processing.
 *
 * Each event corresponds to a specific step in the pipeline and includes
 * appropriate structured fields for RUM tracking.
 */
enum class UnifiedDeeplinkEvent(private val eventName: String) {
  /** Null intent data received */
  NullIntent("DeepLink.NullIntent"),

  /** Launch intent processing started */
  LaunchIntent("DeepLink.LaunchIntent"),

  /** Deferred deep link processing started */
  Deferred("DeepLink.Deferred"),

  /** URI resolution completed */
  UriResolved("DeepLink.UriResolved"),

  /** Null deep link name detected */
  NullDeepLinkName("DeepLink.NullDeepLinkName"),

  /** Final result is None */
  None("DeepLink.None"),

  /** MaxBoost processing started */
  MaxBoost("DeepLink.MaxBoost"),

  /** Storable deep link processing started */
  StoredDeepLink("DeepLink.StoredDeepLink");

  /**
   * This string is the action name sent to RUM. Changing it changes the reported event names.
   */
  fun getEventName(): String = eventName
}
