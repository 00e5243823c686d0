/*
 * Outcomes of deep-link handling: a stored deep link, failure, or a requester opening their own
 * max-boost link.
 */
package com.ralvorio.deeplink.ui.handlers.repository

import com.ralvorio.deeplink.DeepLink

sealed class DeeplinkHandlerResult {
    data class Success(val deepLink: DeepLink): DeeplinkHandlerResult()
    data object Failure: DeeplinkHandlerResult()
    data object MaxBoostRequesterOpenedTheirOwnLink : DeeplinkHandlerResult()
}
