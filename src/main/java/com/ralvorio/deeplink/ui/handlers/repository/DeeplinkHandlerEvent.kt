/*
 * Three outcomes of deep link handling: a stored DeepLink, the requester opening their own link,
 * or none.
 */
package com.ralvorio.deeplink.ui.handlers.repository

import com.ralvorio.deeplink.DeepLink

sealed class DeeplinkHandlerEvent {
  data class StoredDeepLink(val deepLink: DeepLink) : DeeplinkHandlerEvent()
  object RequesterOpenedTheirOwnLink : DeeplinkHandlerEvent()
  object NoDeeplink : DeeplinkHandlerEvent()
}
