/*
 * Creates handler names and records each string for the whole process, so asking for the same
 * string twice fails the require with IllegalArgumentException.
 */
package com.ralvorio.platform.services.push

public object PushNotificationHandlerNames {
  private val registeredNames = mutableSetOf<String>()

  public fun createName(name: String): PushNotificationHandlerName {
    require(!registeredNames.contains(name)) {
      "Attempting to add a name that already exists."
    }

    registeredNames.add(name)

    return PushNotificationHandlerName(name)
  }
}
