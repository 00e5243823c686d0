/*
 * The private constructor blocks instances, leaving only an empty companion object for extension
 * members.
 */
package com.ralvorio.platform.services.push

public class PushNotificationHandlers private constructor() {
  public companion object
}
