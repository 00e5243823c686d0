/*
 * Backs the payroll-provider introduction screen. On creation it builds a fixed intro state from
 * the data model's headline and bullet texts and exposes it through state. When the screen calls
 * getAccessToken, it emits a loading event, asks the repository for a token using the stored user
 * id, and then emits either the token or a network-failure event through eventsLiveData. The
 * companion holds a digit-entry validator and a composable two-button footer that hands clicks
 * back through callbacks supplied by the caller.
 */
package com.ralvorio.ddupgrade.viewmodels

import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.usecases.getauthenticateduserdata.GetAuthenticatedUserDataUseCaseImpl
import com.ralvorio.data.earnings.payroll.PayrollProviderRepository
import com.ralvorio.ddupgrade.directdeposit.directdepositform.enteramount.FormEnterAmountFragment_MembersInjector
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel
import com.ralvorio.ddupgrade.models.event.PayrollProviderEvent
import com.ralvorio.ddupgrade.models.event.PayrollProviderIntroState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.restoreandrecoveries.di.atomic_intro_setup
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.ui.util.style.asStyleableText
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch

/**
 * The constructor's dataModel has no val, so it is read only during init and not kept on the
 * instance.
 */
@HiltViewModel(assistedFactory = PayrollProviderViewModel.Factory::class)
class PayrollProviderViewModel @AssistedInject constructor(
    dataModel: RalvorioExpressDataModel,
    val repository: PayrollProviderRepository,
    val userModelPrefs: UserModelPrefs,
    val onboardingSharedPrefs: OnboardingSharedPrefs
) : ViewModel() {

    /**
     * create takes no arguments, so every constructor dependency comes from the injection graph
     * rather than from the caller.
     */
    @AssistedFactory
    interface Factory {
        fun create(): PayrollProviderViewModel
    }

    companion object {

        /**
         * Checks whether the entered number is valid.
         *
         * @param value the user input
         * @return true if the value is empty, or if it parses as an Int and does not start
         * with '0' while being longer than 1 character, false otherwise
         */
        @JvmStatic
        fun isValidEntry(value: String) : Boolean {
            // An empty field counts as valid, so the user can clear the input without it being
            // rejected.
            if (value.isEmpty()) return true
            // The digit check rejects signs such as "-5". toIntOrNull rejects digit strings past
            // Int range, so "2147483648" returns false.
            val allFrom0To9 = value.all { it in '0'..'9' } && value.toIntOrNull() != null
            // This catches leading zeros, so "007" gives true here and the entry is rejected,
            // while a lone "0" stays valid.
            val notZeroStartedWithMultipleLong = value.first() == '0' && value.length > 1
            return allFrom0To9 && !notZeroStartedWithMultipleLong
        }

        /**
         * Emits the two-button footer without holding any state of its own; the caller owns both
         * button states and both click handlers.
         */
        @JvmStatic
        @Composable
        fun FooterContent(
            closeMyAccountButtonState: DSButton.State,
            keepMyAccountButtonState: DSButton.State,
            onContinueClicked: () -> Unit,
            onKeepMyAccountClicked: () -> Unit
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = DS.spacing.x.standalone,
                        vertical = DS.spacing.y.medium,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The first button is the danger-styled continue action and uses
                // closeMyAccountButtonState; the second is the secondary action and uses
                // keepMyAccountButtonState.
                DS.ButtonGroup(DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = stringData(FormEnterAmountFragment_MembersInjector.continue_text),
                                    size = DSButton.Size.Large,
                                    hierarchy = DSButton.Hierarchy.DangerPrimary,
                                ),
                                state = closeMyAccountButtonState,
                                onClick = { onContinueClicked() },
                            ),
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = stringData(FormEnterAmountFragment_MembersInjector.close_account_survey_secondary_btn),
                                    size = DSButton.Size.Large,
                                    hierarchy = DSButton.Hierarchy.Secondary,
                                ),
                                state = keepMyAccountButtonState,
                                onClick = { onKeepMyAccountClicked() },
                            ),
                        ),
                        true,
                        true,
                    ),
                )
            }
        }
    }

    /**
     * One-off screen events are pushed here through setSingleEvent, apart from the persistent
     * screen content held in _state.
     */
    private val _eventsLiveData = MutableLiveData<SingleEvent<PayrollProviderEvent>>()
    val eventsLiveData: LiveData<SingleEvent<PayrollProviderEvent>> = _eventsLiveData

    /**
     * Set once in init and never changed afterwards, so observers always see the same intro
     * content.
     */
    private val _state = MutableLiveData<PayrollProviderIntroState>()
    val state: LiveData<PayrollProviderIntroState> = _state

    init {
        // The value is set synchronously during construction, so an observer that subscribes later
        // still receives it as LiveData's current value.
        _state.value = PayrollProviderIntroState(
            image = atomic_intro_setup,
            headLine = dataModel.payrollProviderIntroductionHeadline.replace(
                "%s",
                "Atomic"
            ).asStyleableText(),
            firstBulletPoint = dataModel.atomicIntroductionBulletPoint1.asStyleableText(),
            secondBulletPoint = dataModel.atomicIntroductionBulletPoint2.asStyleableText(),
        )
    }

    /**
     * Make a request to retrieve the user's access token for the payroll provider
     * and emit the outcome as an event.
     */
    fun getAccessToken(
        providerAgent: String,
        providerType: String?,
        providerId: String?,
        providerName: String?,
    ) {
        // ShowLoading is emitted before the coroutine starts, so the loading indicator appears
        // even though the repository call has not been made yet.
        _eventsLiveData.setSingleEvent(PayrollProviderEvent.ShowLoading)
        // The call runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
        // the repository answers.
        viewModelScope.launch {
            val accountHolderId = userModelPrefs.userId
            // There are exactly two outcomes: a Failure or an unusable token yields
            // ShowNetworkFail, and only a non-blank token yields RetrieveAccessToken.
            when (val accessTokenResult = repository.getAccessToken(
                userId = accountHolderId,
                providerAgent = providerAgent,
                providerType = providerType,
                providerId = providerId,
                providerName = providerName,
                processorToken = ""
            )) {
                is Try.Failure -> _eventsLiveData.setSingleEvent(PayrollProviderEvent.ShowNetworkFail)
                is Try.Success -> {
                    // success case, send the token if not blank
                    val accessToken = accessTokenResult.value.accessToken ?: ""
                    // A null token was turned into "" just above, so both null and whitespace-only
                    // tokens such as " " take the failure branch.
                    if (accessToken.isNotNullOrBlank()) {
                        _eventsLiveData.setSingleEvent(PayrollProviderEvent.RetrieveAccessToken(
                            accessToken = accessToken
                        ))
                    } else {
                        _eventsLiveData.setSingleEvent(PayrollProviderEvent.ShowNetworkFail)
                    }
                }
            }
        }
    }

    /**
     * This only emits an event and never touches the repository or the loading state; how the URL
     * is opened is left to the observer.
     */
    fun openPayrollProviderPrivacyPolicyUrl() {
        // The URL is read from RalvorioExpressDataModel's class, not from the dataModel passed to
        // the constructor.
        _eventsLiveData.setSingleEvent(
            PayrollProviderEvent.OpenPrivacyPolicyUrl(
                targetUrl = RalvorioExpressDataModel.atomicPrivacyPolicyUrl
            ))
    }
}
