/*
 * Dispatches the callbacks of the feedback flow by an integer kind. Kind 0 builds the feedback
 * view model from the fragment's DTO. Kind 1 reacts to each FeedbackEvent. Kind 2 and the fallback
 * kind fill a fragment transaction. Control passes from kind 1 to kind 2: on SubmitSuccess, kind 1
 * creates a new instance with kind 2 and hands it to the activity's fragmentTransaction, which
 * replaces the container's fragment with FeedbackSuccessFragment. Both transaction kinds pass the
 * share-feedback DTO on under the bundle key that FeedbackSuccessLambda reads back.
 */
package com.ralvorio.support.zendesk.feedback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.support.zendesk.di.injector
import com.ralvorio.support.zendesk.util.ShareFeedbackDto
import com.ralvorio.ui.util.extensions.fragmentTransaction
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function1

/** Callbacks of the feedback screens; [kind] selects which one runs. */
class FeedbackFragmentLambda(
  val fragment: Any?,
  val kind: Int,
) : Function1<Any?, Any?> {
  /**
   * Each kind casts the argument to the type it expects, so a wrong argument type throws ClassCastException
   * instead of being ignored.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(argument: Any?): Any? =
    when (kind) {
      0 -> {
        // The SavedStateHandle is only type-checked and never used, so the factory builds the view
        // model from the fragment's DTO alone.
        argument as SavedStateHandle
        val feedbackFragment = fragment as FeedbackFragment
        feedbackFragment.injector.feedbackViewModelFactory.create(feedbackFragment.shareFeedbackDto)
      }
      1 -> {
        val event = argument as FeedbackEvent
        val feedbackFragment = fragment as FeedbackFragment
        // ShowLoading is the only event that shows the loading state, and every other event except
        // LaunchChat hides it.
        if (event is FeedbackEvent.ShowLoading) {
          feedbackFragment.showLoading()
        } else if (event is FeedbackEvent.SubmitSuccess) {
          feedbackFragment.hideLoading()
          val activity = feedbackFragment.activity
          // If the fragment is detached, loading is hidden but no transaction runs, so the form
          // stays on screen.
          if (activity != null) {
            activity.fragmentTransaction(
              null,
              FeedbackFragmentLambda(feedbackFragment, 2) as (FragmentTransaction) -> Unit,
            )
          }
        } else if (event is FeedbackEvent.SubmitFailure) {
          feedbackFragment.hideLoading()
          feedbackFragment.notifyFragmentError(event.exception)
        } else if (event is FeedbackEvent.RateLimitExceeded) {
          feedbackFragment.hideLoading()
          // Once the rate limit is hit, the helper text is shown and both the submit button and
          // the comment input are disabled; nothing in this class enables them again.
          feedbackFragment.binding.helperText.setVisibility(View.VISIBLE)
          feedbackFragment.binding.submitButton.setEnabled(false)
          feedbackFragment.binding.commentInput.setEnabled(false)
        } else {
          // An event outside the five handled types throws instead of being ignored.
          if (event !is FeedbackEvent.LaunchChat) {
            throw NoWhenBranchMatchedException()
          }
          val navigator = RoutingComponent.navigator
          val intent = navigator.resolveIntent(
            feedbackFragment.requireContext(),
            IntentKey.Support.SuncoChat,
          )
          // requireContext and requireActivity throw IllegalStateException if the fragment is not
          // attached.
          feedbackFragment.requireActivity().startActivity(intent)
        }
        Unit
      }
      2 -> {
        val transaction = argument as FragmentTransaction
        val dto = (fragment as FeedbackFragment).shareFeedbackDto
        val successFragment = FeedbackSuccessFragment()
        val bundle = Bundle()
        bundle.putParcelable("KEY_SHARE_FEEDBACK_DTO", dto)
        successFragment.arguments = bundle
        // No back stack entry is added here, so after a successful submit the success screen
        // replaces the form in that container.
        transaction.replace(2131362419, successFragment, null)
        Unit
      }
      else -> {
        val transaction = argument as FragmentTransaction
        // The fallback casts its holder to FeedbackActivity, so any kind other than 0, 1 or 2 must
        // be built with the activity rather than the fragment.
        val dto = (fragment as FeedbackActivity).shareFeedback
        val feedbackFragment = FeedbackFragment()
        val bundle = Bundle()
        // A null DTO is stored as is, so FeedbackFragment can start with no DTO.
        bundle.putParcelable("KEY_SHARE_FEEDBACK_DTO", dto)
        feedbackFragment.arguments = bundle
        transaction.replace(2131362419, feedbackFragment, null)
        Unit
      }
    }
}
