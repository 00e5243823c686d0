package com.ralvorio.platform.services.push

// A data class just enables us to use this as a key in a map.
public data class PushNotificationHandlerName internal constructor(
  public val value: String,
)
