/*
 * Routes fragment callbacks by the fixed kind and casts the input to the type that branch expects,
 * so a mismatched input throws ClassCastException. Building the view model pulls the challenge
 * list out of the fragment arguments. Each ShowChallenge event first clears the binding and then
 * shows only the widgets for that challenge type. Received responses go to the parent fragment
 * manager as an "mfa_result" result before the back stack is popped. A back press posts an empty
 * "mfa_result" and then hands the press on to the activity's dispatcher.
 */
package com.ralvorio.bankconnection.legacy

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.di.getInjector
import com.ralvorio.bankconnection.legacy.MFAChallengeDataModel.SecurityChoice
import com.ralvorio.bankconnection.legacy.MFAChallengeDataModel.SecurityImage
import com.ralvorio.bankconnection.legacy.MFAChallengeDataModel.SecurityQuestion
import com.ralvorio.bankconnection.legacy.MFASecurityChallengeEvent.ReceivedResponses
import com.ralvorio.bankconnection.legacy.MFASecurityChallengeEvent.ShowChallenge
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.ui.util.images.GlideImageLoader
import com.ralvorio.ui.util.images.ImageRequest

// Shared fragment callback: kind 0 builds the view model, 1 handles events, any other value handles back presses.
internal class MFASecurityChallengeHandler(
  private val fragment: MFASecurityChallengeFragment,
  private val kind: Int,
) : (Any?) -> Any? {

  override fun invoke(input: Any?): Any? {
    return when(kind) {
      0-> createViewModel(fragment, input as SavedStateHandle)
      1 -> handleEvent(fragment, input as MFASecurityChallengeEvent)
      else -> handleBackPressed(fragment, input as OnBackPressedCallback)
    }
  }

  private fun createViewModel(fragment: MFASecurityChallengeFragment, savedStateHandle: SavedStateHandle): MFASecurityChallengeViewModel {
    val factory = fragment.getInjector().mfaSecurityChallengeViewModelFactory
    // The as? cast checks only that the value is a List, because element types are erased at
    // runtime; a missing key or a non-list value throws RalvorioException.
    val challenges = fragment.arguments
      ?.get("mfa_challenges") as? List<MFAChallengeDataModel>
      ?: throw RalvorioException(
        "Unable to get mfa_challenges from bundle argument"
      )

    return factory.create(savedStateHandle, challenges)
  }

  private fun handleEvent(fragment: MFASecurityChallengeFragment, event: MFASecurityChallengeEvent) {
    when (event) {
      is ShowChallenge -> {
        val mfa = event.challenge
        // Resetting every widget first stops radio buttons, typed text or hints left from an
        // earlier challenge from showing under the new one.
        fragment.binding.apply {
          contentLayout.visibility = View.GONE
          footerLayout.visibility = View.GONE
          optionsGroup.removeAllViews()
          codeInputLayout.apply {
            visibility = View.GONE
            hint = null
            editText?.text = null
          }
        }

        when (mfa) {
          is SecurityQuestion -> {
            fragment.binding.codeInputLayout.apply {
              visibility = View.VISIBLE
              hint = mfa.question
            }
          }
          is SecurityChoice -> {
            fragment.binding.apply {
              footerLayout.visibility = View.VISIBLE
              statusText.text = mfa.question
              mfa.choices.forEachIndexed { i, it ->
                val radioButton = RadioButton(fragment.requireContext()).apply {
                  // The id is the text "100" followed by the index, so index 0 gives 1000 and
                  // index 12 gives 10012.
                  id = "100$i".toInt()
                  text = it
                  textSize = 18F
                  setTextColor(
                    fragment.requireContext().getColor(R.color.bank_color_accent)
                  )
                }

                optionsGroup.addView(radioButton)
              }

              // The listener is given the whole binding rather than the group, so it can reach
              // views outside the radio group.
              optionsGroup.setOnCheckedChangeListener(BankRadioCheckedListener(this))
            }
          }
          is SecurityImage -> {
            fragment.binding.apply {
              // INVISIBLE keeps the content's layout space while the image loads, unlike the GONE
              // set above; the progress bar shows during loading.
              contentLayout.visibility = View.INVISIBLE
              progressBar.visibility = View.VISIBLE
              codeInputLayout.apply {
                visibility = View.VISIBLE
                hint = mfa.hint
              }

              // The request's only setting is a listener that gets the binding, so image load
              // outcomes can update the views.
              val request = ImageRequest.Builder().apply {
                listener(
                  MFASecurityChallengeImageListener(
                    fragment.binding
                  )
                )
              }.build()
              GlideImageLoader(iconImage.context).load(iconImage, mfa.imageUrl, request)
            }
          }
        }
      }
      is ReceivedResponses -> {
        // The bundle carries the connection id from the arguments and the event's responses; a
        // missing or non-String id throws before any result is set.
        fragment.parentFragmentManager.setFragmentResult(
          "mfa_result", Bundle().apply {
            putString(
              "bank_conn_id",
              fragment.arguments
                ?.get("bank_conn_id") as? String
                ?: throw RalvorioException(
                  "Unable to get bank_conn_id from bundle argument"
                )
            )
            putParcelableArrayList("mfa_responses", event.responses)
          }
        )

        fragment.parentFragmentManager.popBackStack(0, 0)
      }
    }
    return
  }

  private fun handleBackPressed(fragment: MFASecurityChallengeFragment, callback: OnBackPressedCallback) {
    // The empty bundle has neither "bank_conn_id" nor "mfa_responses", which lets the receiver
    // tell a back-out apart from answered challenges.
    fragment.parentFragmentManager.setFragmentResult(
      "mfa_result", Bundle()
    )

    // While the callback is disabled the dispatcher skips it, so the press reaches the next
    // handler instead of coming back here; enabling it again afterwards catches later presses.
    callback.isEnabled = false
    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    callback.isEnabled = true

    return
  }
}
