/*
 * Runs one of two no-argument actions for FeedbackSuccessFragment. Kind 0 opens the chat screen,
 * and any other kind reads back the DTO that FeedbackFragmentLambda stored in the fragment's
 * arguments.
 */
package com.ralvorio.support.zendesk.feedback

import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.support.zendesk.util.ShareFeedbackDto
import kotlin.jvm.functions.Function0

/** Callbacks of [FeedbackSuccessFragment]; [kind] selects which one runs. */
class FeedbackSuccessLambda(
  val fragment: FeedbackSuccessFragment,
  val kind: Int,
) : Function0<Any?> {
  override fun invoke(): Any? =
    when (kind) {
      0 -> {
        val navigator = RoutingComponent.navigator
        val intent = navigator.resolveIntent(
          fragment.requireContext(),
          IntentKey.Support.SuncoChat,
        )
        // requireContext and requireActivity throw if the fragment is detached.
        fragment.requireActivity().startActivity(intent)
        Unit
      }
      else -> {
        val arguments = fragment.arguments
        @Suppress("DEPRECATION")
        val value = arguments?.get("KEY_SHARE_FEEDBACK_DTO")
        // Returns null when the fragment has no arguments, when the key is absent, or when the
        // stored value is not a ShareFeedbackDto.
        if (value != null && value is ShareFeedbackDto) value else null
      }
    }
}
