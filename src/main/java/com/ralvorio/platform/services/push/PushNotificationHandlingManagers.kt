/*
 * Exposes one lazily created manager for the whole process, which Java sees as a static getter.
 */
package com.ralvorio.platform.services.push

public object PushNotificationHandlingManagers {
  // Singleton
  @JvmStatic
  public val defaultManager: PushNotificationHandlingManager by lazy {
    MutableMapPushNotificationHandlingManager()
  }
}
