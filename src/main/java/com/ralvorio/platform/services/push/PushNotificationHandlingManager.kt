/*
 * Contract for a dispatcher with a lifecycle that collects push handlers through addHandler and
 * passes each RemoteMessage on through dispatchMessage.
 */
package com.ralvorio.platform.services.push

import com.ralvorio.platform.common.Lifecyclable
import com.google.firebase.messaging.RemoteMessage

public interface PushNotificationHandlingManager : Lifecyclable {
  public fun dispatchMessage(message: RemoteMessage)

  public fun addHandler(handler: PushNotificationHandler)
}
