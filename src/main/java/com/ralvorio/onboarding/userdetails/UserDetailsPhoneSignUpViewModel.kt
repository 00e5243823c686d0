/*
 * Keeps the sign-up details screen state in a SavedStateHandle under the "state" key, readable as
 * a property or as LiveData on that same entry. Continue clicks record analytics, then post an
 * UpdateUserDetails event. A companion validator maps a name to an error message by checking for
 * digits, then whitespace, then disallowed characters.
 */
package com.ralvorio.onboarding.userdetails

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.ralvorio.data.referrals.repo.InboundReferralRepository
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.referral.ReferralCodeState
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.ui.models.datamodel.AHValidator
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.placeholder

import java.util.regex.Pattern

class UserDetailsPhoneSignUpViewModel(
    val savedStateHandle: SavedStateHandle,
    private val inboundReferralRepository: InboundReferralRepository,
    internal val trackingManager: TrackingManager,
    internal val logger: LoggerManager
) : ViewModel() {

    /**
     * Fallback whenever nothing is saved under the key, shared by the getter and the LiveData.
     */
    private val defaultState =
        UserDetailsPhoneSignUpViewState(
            referralCodeState = ReferralCodeState(View.VISIBLE, View.GONE, null)
        )

    var state: UserDetailsPhoneSignUpViewState
        get() = savedStateHandle["state"] ?: defaultState
        set(value) {
            // Setting the key through the handle also updates stateFlow, because both refer to the
            // same entry.
            savedStateHandle["state"] = value
        }

    val stateFlow = savedStateHandle.getLiveData("state", defaultState) // live data counterpart

    internal val mutableEvents = MutableLiveData<SingleEvent<UserDetailsPhoneSignUpEvent>>()
    val events: LiveData<SingleEvent<UserDetailsPhoneSignUpEvent>> = mutableEvents

    /** The names go out trimmed; without a valid referral code an empty code is sent. */
    fun onContinueClicked(firstName: String, lastName: String) {
        // Analytics is recorded before the event is posted, using the fixed labels defined in the
        // companion.
        trackingManager.trackElementInteractionWithDefaults(SUBMIT_BUTTON, SCREEN_NAME)
        mutableEvents.setSingleEventValue(
            UserDetailsPhoneSignUpEvent.UpdateUserDetails(
                firstName.trim(),
                lastName.trim(),
                state.referralCodeState.validReferralData?.referralCode ?: ""
            )
        )
    }

    companion object {

        private const val SUBMIT_BUTTON = "tell us about yourself submit button"

        private const val SCREEN_NAME = "Tell Us About Yourself"

        /**
         * Returns an error message if the name is invalid, otherwise an empty text.
         */
        fun validateName(name: String): IStyleableText {
            // Checks run in order, so a rejected name with both a digit and a space, such as "Ann
            // 2", reports only the digits error; an empty name gives the placeholder, not an
            // error.
            return when {
                name.isEmpty() -> IStyleableText.placeholder
                !name.matchesNamePattern() -> {
                    when {
                        Pattern.compile(".*\\d.*").matcher(name).find() ->
                            StyleableText(R.string.error_message_digits_not_allowed)
                        Pattern.compile(".*\\s+.*").matcher(name).find() ->
                            StyleableText(R.string.error_message_no_spaces_allowed)
                        // This class permits digits, so it flags only characters other than
                        // letters, digits, comma, period, apostrophe and hyphen; a rejected name
                        // with none of these falls through to the placeholder.
                        Pattern.compile("[^,.'\\-a-zA-Z0-9]").matcher(name).find() ->
                            StyleableText(R.string.error_message_invalid_character)

                        else -> IStyleableText.placeholder
                    }
                }
                else -> IStyleableText.placeholder
            }
        }

        fun String.matchesNamePattern(): Boolean {
            // Regex.matches requires the whole name to match the validator, not just a part of it.
            return this.isNotEmpty() && AHValidator.nameValidator.toRegex().matches(this)
        }
    }

    /**
     * Builds the view model around a supplied SavedStateHandle.
     */
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): UserDetailsPhoneSignUpViewModel
    }
}
