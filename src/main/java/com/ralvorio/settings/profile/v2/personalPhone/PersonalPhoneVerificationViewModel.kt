/*
 * Runs a phone verification screen: it counts down before a new code may be requested, checks an
 * entered SMS code against a cached confirmation id and reports each outcome as a one-shot event.
 * A single `viewState` flow holds the countdown text, button visibilities and confirmation id, and
 * is saved under "state" in the `SavedStateHandle`. The countdown, the resend path and the submit
 * path all write to or read from that flow, so the id from the latest successful resend is the one
 * a later submit uses. On success it may update contact info, set the Braze user's phone and
 * subscription group membership, and track the opt-in checkbox.
 */
package com.ralvorio.settings.profile.v2.personalPhone

import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.settings.R
import android.os.CountDownTimer
import android.telephony.PhoneNumberUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.braze.Braze
import com.braze.BrazeUser
import com.ralvorio.core.Result
import com.ralvorio.core.design.util.extensions.formatPhoneNumber
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.settings.SettingsProfileDataSource
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.network.userexternal.model.ValidateVerificationError
import com.ralvorio.network.userexternal.model.ValidateVerificationErrorReason
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.settings.profile.v2.personalPhone.usecase.SendPhoneVerificationCodeUseCase
import com.ralvorio.settings.profile.v2.personalPhone.usecase.VerifyPhoneUseCase
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.subscription.SubscriptionManager
import com.ralvorio.tools.subscription.SubscriptionsConfigVars
import com.ralvorio.tools.subscription.usecase.SubscribeToSMSSubscriptionGroupUseCase
import com.ralvorio.tools.subscription.usecase.Subscription
import com.ralvorio.ui.util.extensions.saveState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Length of every countdown, both the one started at construction and each one restarted after a
 * resend; formatted it gives the initial text "1:0".
 */
private const val TIMER_DURATION = 60_000L

/**
 * `phone` is used as given for display and Braze, formatted for the contact update and normalized
 * for the resend request. A null `confirmationId` makes `submitCode` emit an error until a resend
 * supplies one.
 */
public class PersonalPhoneVerificationViewModel(
    private val sendPhoneVerificationCodeUseCase: SendPhoneVerificationCodeUseCase,
    private val verifyPhoneUseCase: VerifyPhoneUseCase,
    val trackingManager: TrackingManager,
    private val loggerManager: LoggerManager,
    private val settingsProfileDataSource: SettingsProfileDataSource,
    private val userModelPrefs: UserModelPrefs,
    private val subscribeToBrazeSMSSubscriptionGroupUseCase: SubscribeToSMSSubscriptionGroupUseCase,
    private val subscriptionConfigVars: SubscriptionsConfigVars,
    private val serializer: JsonSerializer,
    savedStateHandle: SavedStateHandle,
    private val phone: String,
    confirmationId: String?,
    val isPrimary: Boolean,
    private val hasOptInSMSAds: Boolean
) : ViewModel() {

    /**
     * Holds the single running timer so a resend can cancel it before starting another and
     * `onCleared` can stop it.
     */
    private var countdownTimer: CountDownTimer? = null

    /**
     * Starts with the pending-timer text shown and the resend button hidden, matching the timer
     * that `init` starts at once; the make-primary option is hidden when the phone is already
     * primary.
     */
    internal val viewState: MutableStateFlow<PersonalPhoneVerificationViewState> =
        MutableStateFlow(
            PersonalPhoneVerificationViewState(
                makePrimaryContactVisibility = if (isPrimary) View.GONE else View.VISIBLE,
                cachedConfirmationId = confirmationId,
                remainingTimeInSeconds = formatTime(TIMER_DURATION),
                resendCodeButtonVisibility = View.GONE,
                resendCodePendingTimerVisibility = View.VISIBLE,
            )
        )

    // Keeps the view state in the saved state handle under "state"
    public val viewStateLiveData: LiveData<PersonalPhoneVerificationViewState> =
        viewState.saveState(savedStateHandle, "state").asLiveData(viewModelScope.coroutineContext)
    /**
     * Every event is wrapped in `SingleEvent`; `events` exposes this same object without a
     * read-only type.
     */
    private val _events = MutableLiveData<SingleEvent<PersonalPhoneVerificationEvent>>()
    // The fragment posts the SMS code that its broadcast receiver reads.
    public val events: MutableLiveData<SingleEvent<PersonalPhoneVerificationEvent>> = _events

    /** The phone the code was sent to, for the screen's text. */
    public val phoneLiveData: LiveData<String> = MutableLiveData(phone)

    init {
        // Starting here means the countdown begins as soon as the screen's view model exists, not
        // when the view first observes it.
        countdownTimer = startCountdownTimer(TIMER_DURATION)
    }

    /**
     * Returns the already started timer, ticking once a second. Each tick rewrites only the
     * remaining-time text and keeps the resend button hidden; finishing swaps the two visibilities
     * and leaves the text at its last ticked value.
     */
    private fun startCountdownTimer(durationInMillis: Long): CountDownTimer =
        object : CountDownTimer(durationInMillis, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                // `copy` keeps `cachedConfirmationId` and the other fields, so ticks never wipe an
                // id set by a resend.
                viewState.value =
                    viewState.value.copy(
                        remainingTimeInSeconds = formatTime(millisUntilFinished),
                        resendCodeButtonVisibility = View.GONE,
                        resendCodePendingTimerVisibility = View.VISIBLE
                    )
            }

            override fun onFinish() {
                viewState.value =
                    viewState.value.copy(
                        resendCodeButtonVisibility = View.VISIBLE,
                        resendCodePendingTimerVisibility = View.GONE
                    )
            }
        }.start()

    /**
     * Tracking runs first on every call, even when the input is then rejected. After that the
     * input is checked, the optional confirmation step runs, and only then is verification
     * launched. For example, makePrimaryChecked=true with isConfirmed=false emits
     * `ConfirmVerifyingCode` and stops. A call with isConfirmed=true passes that step.
     */
    public fun submitCode(code: String?, makePrimaryChecked: Boolean, isConfirmed: Boolean) {
        // Read at call time, so an id replaced by `resendVerification` is picked up here.
        val confirmationId = viewState.value.cachedConfirmationId
        if (isConfirmed) {
            trackingManager.trackElementInteraction(
                elementName = "Yep, Sounds Good",
                screenName = "Settings - Update Username - Verification Code Input - Phone",
                parameters = mapOf("isPrimary" to isPrimary),
            )
        } else {
            trackingManager.trackElementInteraction(
                elementName = "Verify Code",
                screenName = "Settings - Update Username - Verification Code Input - Phone",
                parameters = mapOf(
                    "isPrimary" to isPrimary,
                    "makePrimaryChecked" to makePrimaryChecked,
                ),
            )
        }

        // A blank code or a missing id emits an error event and makes no network call.
        if (code.isNullOrBlank() || confirmationId.isNullOrBlank()) {
            _events.setSingleEventValue(
                PersonalPhoneVerificationEvent.ErrorVerifyingCode(
                    errorMessage = StyleableText(2131954717)
                )
            )
            return
        }

        // The event carries the code so it can be submitted again once the choice to make this
        // phone primary is confirmed.
        if (makePrimaryChecked && !isConfirmed) {
            _events.setSingleEventValue(
                PersonalPhoneVerificationEvent.ConfirmVerifyingCode(verificationCode = code)
            )
            return
        }

        // Runs in `viewModelScope`, so an unfinished verification is cancelled when the view model
        // is cleared.
        viewModelScope.launch {
            verifyCode(
                code = code,
                confirmationId = confirmationId,
                waitForSMSSubscribed = makePrimaryChecked,
            )
        }
    }

    /**
     * Emits `VerifyingCode` before the request, then exactly one result event. An HTTP 400 becomes
     * `UserConflict` or `InvalidCode`, any other failure becomes `HandleOtherError`, and success
     * becomes `CodeVerificationSuccess` after the contact and subscription updates.
     */
    private suspend fun verifyCode(
        code: String,
        confirmationId: String,
        waitForSMSSubscribed: Boolean
    ) {
        _events.setSingleEventValue(PersonalPhoneVerificationEvent.VerifyingCode)
        when (val result =
            verifyPhoneUseCase.execute(
                phone = code,
                verificationId = confirmationId,
                makeItPrimary = isPrimary,
                waitForSMSSubscribed = waitForSMSSubscribed
            )) {
            is Result.Failure -> {
                val error = result.error
                // Null for failures that are not `HttpException`, which then fall into the `else`
                // branch and are logged with code "null".
                val errorCode = (error as? HttpException)?.code

                when (errorCode) {
                    400 -> {
                        // This cast cannot fail: `errorCode` is 400 only when `error` is an
                        // `HttpException`.
                        error as HttpException
                        val validateVerificationError =
                            try {
                                serializer.deserialize<ValidateVerificationError?>(
                                    json = error.body,
                                    type =
                                        object :
                                                com.google.gson.reflect.TypeToken<ValidateVerificationError?>() {}
                                            .type
                                )
                            } catch (_: Exception) {
                                // A body that cannot be parsed gives a null error, which is then
                                // reported as an invalid code rather than a conflict.
                                null
                            }
                        val errorReason = validateVerificationError?.errorReason

                        // Only the `Conflict` reason gives `UserConflict`; any other reason,
                        // including a missing one, gives `InvalidCode`.
                        if (errorReason == ValidateVerificationErrorReason.Conflict) {
                            loggerManager.logInfoWithDefaults(
                                message =
                                    com.ralvorio.settings.profile.v2.personalPhone
                                        .PersonalPhoneVerificationViewModel
                                        .TAG,
                                params = mapOf(
                                    "reason" to "conflict",
                                    "code" to error.code,
                                    "exception" to error.toString()
                                )
                            )
                            _events.setSingleEventValue(PersonalPhoneVerificationEvent.UserConflict)
                        } else {
                            loggerManager.logInfoWithDefaults(
                                message =
                                    com.ralvorio.settings.profile.v2.personalPhone
                                        .PersonalPhoneVerificationViewModel
                                        .TAG,
                                params = mapOf(
                                    "reason" to "invalidCode",
                                    "code" to error.code,
                                    "exception" to error.toString()
                                )
                            )
                            _events.setSingleEventValue(
                                PersonalPhoneVerificationEvent.InvalidCode(
                                    errorMessage = StyleableText(2131954717)
                                )
                            )
                        }
                    }

                    else -> {
                        // Covers every non-400 status and every non-HTTP failure.
                        loggerManager.logInfoWithDefaults(
                            message =
                                com.ralvorio.settings.profile.v2.personalPhone
                                    .PersonalPhoneVerificationViewModel
                                    .TAG,
                            params = mapOf(
                                "reason" to "other",
                                "code" to errorCode.toString(),
                                "exception" to error.toString()
                            )
                        )
                        _events.setSingleEventValue(
                            PersonalPhoneVerificationEvent.HandleOtherError(exception = error)
                        )
                    }
                }
            }
            is Result.Success -> {
                // `TAG` is passed as the log message, so every outcome is logged under the same
                // text, told apart by the "reason" parameter.
                loggerManager.logInfoWithDefaults(
                    message =
                        com.ralvorio.settings.profile.v2.personalPhone
                            .PersonalPhoneVerificationViewModel
                            .TAG,
                    params = mapOf("reason" to "success")
                )

                // `waitForSMSSubscribed` carries `makePrimaryChecked`, so contact info is updated
                // when the phone is already primary or the user chose to make it primary.
                if (isPrimary || waitForSMSSubscribed) {
                    settingsProfileDataSource.updateContactInfo(username = phone.formatPhoneNumber(false), email = null)
                }

                // subscribe to SMS
                if (subscriptionConfigVars.isSmsComplianceSubscriptionGroupFeatureEnabled) {
                    // Used only when Braze has no current user id.
                    val userId: String = userModelPrefs.userId
                    val groupId: String = subscriptionConfigVars.marketingSMSSubscriptionGroupId
                    // Call Subscribe
                    var subscriptionResult: Boolean? = false
                    val subscriptionManager: SubscriptionManager = subscribeToBrazeSMSSubscriptionGroupUseCase.subscriptionManager

                    // The context comes from the subscription manager held by the use case.
                    val braze: Braze = Braze.getInstance(subscriptionManager.context)
                    val currentUser: BrazeUser? = braze.currentUser
                    val existingUserId = currentUser?.userId

                    // Make sure a Braze user exists before updating it
                    if (existingUserId.isNullOrBlank()) {
                        // Switches identity only when there is none, so an already identified
                        // Braze user is not replaced.
                        braze.changeUser(userId, null)
                    }

                    // Sets the unformatted `phone` on whichever user is current after the check
                    // above.
                    braze.currentUser?.setPhoneNumber(phone)
                    // The opt-in flag chosen earlier decides whether the user joins or leaves the
                    // marketing SMS group given by `marketingSMSSubscriptionGroupId`.
                    if (hasOptInSMSAds) {
                        subscriptionResult =
                            braze.currentUser?.addToSubscriptionGroup(groupId)
                    } else {
                        subscriptionResult =
                            braze.currentUser?.removeFromSubscriptionGroup(groupId)
                    }
                    // A null result from a missing current user counts the same as false.
                    if (subscriptionResult == true) {
                        Subscription.Success
                    } else {
                        Subscription.Failed
                    }

                    // Track checkbox selection in the screen
                    val params: MutableMap<String, Any> = HashMap()
                    // Records the opt-in state only when the subscription feature flag is on,
                    // alongside the subscription change.
                    params["state"] = if (hasOptInSMSAds) "checked" else "unchecked"
                    trackingManager.trackElementInteraction(
                        elementName = "SMS marketing opt in check box",
                        screenName =
                            "Settings - Update Username - Verification Code Input - Phone",
                        parameters = params
                    )
                }

                // Sent after the contact and subscription steps whatever their outcome, because
                // none of them stop this path.
                _events.setSingleEventValue(
                    PersonalPhoneVerificationEvent.CodeVerificationSuccess(
                        phone = phone,
                        successMessage = StyleableText(R.string.settings_profile_v2_phone_edit_success_message)
                    )
                )
            }
        }
    }

    /**
     * Emits `ResendingVerificationCode` before the request. Only a successful resend restarts the
     * countdown and replaces the cached confirmation id.
     */
    public fun resendVerification() {
        viewModelScope.launch {
            _events.setSingleEventValue(PersonalPhoneVerificationEvent.ResendingVerificationCode)
            // `PhoneNumberUtils.normalizeNumber` strips formatting characters from `phone`; the
            // `!!` asserts that the result is non-null.
            when (val result =
                sendPhoneVerificationCodeUseCase.execute(
                    phone = PhoneNumberUtils.normalizeNumber(phone)!!,
                    isPrimary = isPrimary
                )) {
                is Result.Failure -> {
                    // Failure leaves the timer state and cached id as they were, so the resend
                    // button stays visible after a finished countdown.
                    _events.setSingleEventValue(
                        PersonalPhoneVerificationEvent.ErrorResendingVerificationCode(
                            errorMessage = StyleableText(R.string.settings_profile_v2_phone_edit_icelandic_error)
                        )
                    )
                }
                is Result.Success -> {
                    // Cancelling first stops two timers from writing alternating times into
                    // `viewState`.
                    countdownTimer?.cancel()
                    countdownTimer = startCountdownTimer(TIMER_DURATION)
                    val body = result.data
                    val confirmationId = body.ralvorioConfirmationId
                    // Later submits now pair the code with this new id instead of the one passed
                    // at construction.
                    viewState.value = viewState.value.copy(cachedConfirmationId = confirmationId)

                    _events.setSingleEventValue(
                        PersonalPhoneVerificationEvent.VerificationCodeResent(
                            phone = phone,
                            successMessage = StyleableText(R.string.settings_profile_v2_phone_edit_icelandic_message)
                        )
                    )
                }
            }
        }
    }

    override fun onCleared() {
        // Stops ticks from writing to `viewState` after the view model is cleared.
        countdownTimer?.cancel()
        super.onCleared()
    }

    /**
     * Integer division gives whole minutes and seconds without zero-padding: 60_000 gives "1:0",
     * and 65_000 gives 1 and 5, so "1:5".
     */
    private fun formatTime(millisUntilFinished: Long): String {
        val minutes = millisUntilFinished / 1000 / 60
        val seconds = millisUntilFinished / 1000 % 60
        return "$minutes:$seconds"
    }

    /**
     * Takes only the per-screen arguments; the remaining constructor dependencies are not among
     * its parameters.
     */
    public interface Factory {
        public fun create(
            savedStateHandle: SavedStateHandle,
            phone: String,
            confirmationId: String?,
            isPrimary: Boolean,
            hasOptInSMSAds: Boolean
        ): PersonalPhoneVerificationViewModel
    }

    companion object {
        private const val TAG = "PersonalPhoneVerificationViewModel.verifyCode"
    }
}
