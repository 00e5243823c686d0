/*
 * Holds the terms screen's state and turns user interactions into navigation events for the
 * fragment. Init publishes Loaded with the three config URLs, so the screen starts loaded.
 * Agreeing switches to Loading, runs the accept use case in viewModelScope, then either emits
 * approval or restores Loaded. Link clicks read URLs back from the current Loaded state rather
 * than from config.
 */
package com.ralvorio.savingsv2.termsandconditions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.savingsv2.common.usecases.user.AcceptSavingsV2AgreementUseCase
import com.ralvorio.savingsv2.termsandconditions.config.TermsAndConditionsConfigVars
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

import kotlinx.coroutines.launch

class TermsAndConditionsViewModel(
    private val configVars: TermsAndConditionsConfigVars,
    private val acceptSavingsV2AgreementUseCase: AcceptSavingsV2AgreementUseCase,
) : ViewModel() {

    /**
     * The fragment delegate obtains this factory from the injector and calls create.
     */
    interface Factory {
        fun create(): TermsAndConditionsViewModel
    }

    private val mutableUiState = MutableLiveData<TermsAndConditionsUiState>()
    val uiState: LiveData<TermsAndConditionsUiState> = mutableUiState

    /**
     * Navigation events are wrapped in SingleEvent and set through setSingleEventValue.
     */
    private val mutableNavigationEvents = MutableLiveData<SingleEvent<TermsAndConditionsNavigationEvent>>()
    val navigationEvents: LiveData<SingleEvent<TermsAndConditionsNavigationEvent>> = mutableNavigationEvents

    init {
        mutableUiState.value = TermsAndConditionsUiState.Loaded(
            TermsAndConditionsModel(
                customerAccountTermsUrl = configVars.customerAccountTermsUrl,
                preauthorizedAgreementUrl = configVars.preauthorizedAgreementUrl,
                privacyPolicyUrl = configVars.privacyPolicyUrl,
            ),
        )
    }

    fun handleInteraction(event: TermsAndConditionsInteractionEvent) {
        when (event) {
            TermsAndConditionsInteractionEvent.AgreeToTermsClicked -> {
                // viewModelScope cancels this coroutine when the view model is cleared.
                viewModelScope.launch {
                    // Loading is set before the call, so link clicks made during the request find
                    // no Loaded state.
                    mutableUiState.value = TermsAndConditionsUiState.Loading
                    val isSuccessful = acceptSavingsV2AgreementUseCase.execute()
                    if (isSuccessful) {
                        // On success the state is left at Loading; the fragment reacts to the
                        // approval event instead.
                        mutableNavigationEvents.setSingleEventValue(
                            TermsAndConditionsNavigationEvent.OnTermsAndConditionsApproved,
                        )
                    } else {
                        // On failure the same model is rebuilt from config so the user sees the
                        // links again and can retry.
                        mutableUiState.value = TermsAndConditionsUiState.Loaded(
                            TermsAndConditionsModel(
                                customerAccountTermsUrl = configVars.customerAccountTermsUrl,
                                preauthorizedAgreementUrl = configVars.preauthorizedAgreementUrl,
                                privacyPolicyUrl = configVars.privacyPolicyUrl,
                            ),
                        )
                    }
                }
            }

            TermsAndConditionsInteractionEvent.CloseClicked -> {
                mutableNavigationEvents.setSingleEventValue(TermsAndConditionsNavigationEvent.NavigateBack)
            }

            is TermsAndConditionsInteractionEvent.LinkClicked -> {
                val url = when (event.linkType) {
                    // While Loading, the safe cast gives null and orEmpty turns it into "", which
                    // the check below drops.
                    TermsAndConditionsLinkType.CUSTOMER_ACCOUNT_TERMS -> (mutableUiState.value as? TermsAndConditionsUiState.Loaded)?.model?.customerAccountTermsUrl.orEmpty()
                    TermsAndConditionsLinkType.PREAUTHORIZED_ELECTRONIC_FUNDS_TRANSFER_AGREEMENT -> (mutableUiState.value as? TermsAndConditionsUiState.Loaded)?.model?.preauthorizedAgreementUrl.orEmpty()
                    TermsAndConditionsLinkType.PRIVACY_POLICY -> (mutableUiState.value as? TermsAndConditionsUiState.Loaded)?.model?.privacyPolicyUrl.orEmpty()
                }
                // An empty URL, whether from config or from a non-Loaded state, emits no OpenUrl
                // event.
                if (url.isNotEmpty()) {
                    mutableNavigationEvents.setSingleEventValue(TermsAndConditionsNavigationEvent.OpenUrl(url))
                }
            }
        }
    }
}
