/*
 * Checks an entered sign-up email against the native API and turns the outcome into one event for
 * the screen. checkValidEmail starts a coroutine in viewModelScope, sets showLoading, waits for
 * validateEmail, clears showLoading, and then posts one event. Success gives ValidEmail, an HTTP
 * 423 gives AccountLocked, other HTTP errors are mapped from their parsed body, and any other
 * error gives NetworkFailure. The view state is kept in a CachedState built on the
 * SavedStateHandle under STATE_KEY.
 */
package com.ralvorio.onboarding.enteremail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.core.utils.deserializeOrNull
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.AvailableLoginType
import com.ralvorio.network.nativeapi.model.ValidateEmailAddressInvalidResponse
import com.ralvorio.network.nativeapi.model.ValidateEmailAddressRequest
import com.ralvorio.onboarding.enteremail.SignUpEnterEmailEvent.AccountLocked
import com.ralvorio.onboarding.enteremail.SignUpEnterEmailEvent.ExistingEmail
import com.ralvorio.onboarding.enteremail.SignUpEnterEmailEvent.NetworkFailure
import com.ralvorio.onboarding.enteremail.SignUpEnterEmailEvent.ValidEmail
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

/**
 * The SavedStateHandle is passed in for each instance through Factory, while the API, logger,
 * tracker and serializer come from injection.
 */
class SignUpEnterEmailViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val nativeApi: NativeApi,
    internal val logger: LoggerManager,
    internal val trackingManager: TrackingManager,
    private val serializer: JsonSerializer,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        /**
         * This is the method that the fragment's vmFactory calls through the injector.
         */
        fun create(savedStateHandle: SavedStateHandle): SignUpEnterEmailViewModel
    }

    /**
     * The initial value has the button disabled and loading off.
     */
    private val stateHolder = CachedState(
        savedStateHandle,
        STATE_KEY,
        SignUpEnterEmailViewState()
    )
    val uiState = stateHolder.asLiveData()

    private val mutableEvents = MutableLiveData<SingleEvent<SignUpEnterEmailEvent>>()
    /**
     * Each event is posted once, wrapped in a SingleEvent by setSingleEventValue.
     */
    val events: MutableLiveData<SingleEvent<SignUpEnterEmailEvent>> = mutableEvents

    /**
     * flowId and flowCaseId go into the request unchanged. The email is echoed into ValidEmail and
     * ExistingEmail so the screen knows which address was checked.
     */
    fun checkValidEmail(
        email: String,
        flowId: String,
        flowCaseId: String
    ) {
        viewModelScope.launch {
            // Each update copies the current value, so enableButton and hasInteractedWithInput
            // keep whatever they held before.
            stateHolder.update(stateHolder.value.copy(showLoading = true))
            val body = ValidateEmailAddressRequest(email, flowId, flowCaseId)
            val apiResponse = nativeApi.validateEmail(body)
            // Loading is cleared before the result is examined, so success and every error path
            // alike end with showLoading false.
            stateHolder.update(stateHolder.value.copy(showLoading = false))
            when (apiResponse) {
                is ApiResponse.Success -> mutableEvents.setSingleEventValue(
                    ValidEmail(email)
                )

                is ApiResponse.Error -> when (val ex = apiResponse.exception) {
                    is HttpException -> mutableEvents.setSingleEventValue(
                        when {
                            // The status code is checked before the body is parsed, so a 423 gives
                            // AccountLocked whatever its body contains.
                            ex.statusCode == 423 -> AccountLocked
                            else -> {
                                // A body that cannot be parsed yields null and falls back to a network failure
                                val response =
                                    serializer.deserializeOrNull<ValidateEmailAddressInvalidResponse>(
                                        ex.body
                                    )
                                // The login type falls back to Email when the body cannot be
                                // parsed or has no availableLoginType. For example, a body that
                                // only has a reason still gives loginType Email.
                                val loginMethod =
                                    response?.availableLoginType ?: AvailableLoginType.Email
                                // The reason is null when the body could not be deserialized, and
                                // that case goes to the null branch below.
                                when (response?.reason) {
                                    // A login email that already exists is reported as not a work
                                    // email, together with the reason's raw value.
                                    ValidateEmailAddressInvalidResponse.Reason.LoginEmailExists -> ExistingEmail(
                                        isWorkEmail = false,
                                        email = email,
                                        loginType = loginMethod,
                                        reason = response?.reason?.value,
                                    )

                                    // The same event as the branch above, but with isWorkEmail
                                    // true.
                                    ValidateEmailAddressInvalidResponse.Reason.WorkEmailExists -> ExistingEmail(
                                        isWorkEmail = true,
                                        email = email,
                                        loginType = loginMethod,
                                        reason = response?.reason?.value,
                                    )

                                    // These reasons get no special screen; they are reported like
                                    // a network failure, carrying the HttpException.
                                    ValidateEmailAddressInvalidResponse.Reason.Undefined,
                                    ValidateEmailAddressInvalidResponse.Reason.BlockedEmailDomain -> NetworkFailure(
                                        ex,
                                    )

                                    // Arguments are positional in the same order as the named ones
                                    // above.
                                    ValidateEmailAddressInvalidResponse.Reason.SecondaryEmailExists -> ExistingEmail(
                                        false,
                                        email,
                                        loginMethod,
                                        response?.reason?.value
                                    )

                                    // Reached when the error body could not be parsed or had no
                                    // reason.
                                    null -> NetworkFailure(ex)
                                }
                            }
                        }
                    )

                    else -> mutableEvents.setSingleEventValue(
                        NetworkFailure(
                            ex,
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The key under which CachedState stores the view state in the SavedStateHandle.
         */
        private const val STATE_KEY = "state"
    }
}
