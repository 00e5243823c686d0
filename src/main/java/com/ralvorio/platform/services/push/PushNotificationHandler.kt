/*
 * Contract for a named push handler with a lifecycle; handleMessage returns true to claim a
 * message.
 */
package com.ralvorio.platform.services.push

import com.ralvorio.platform.common.Lifecyclable
import com.google.firebase.messaging.RemoteMessage

public interface PushNotificationHandler : Lifecyclable {
  public val name: PushNotificationHandlerName

  public fun handleMessage(message: RemoteMessage): Boolean
}
