/*
 * Holds the two-page onboarding flow's state in a SavedStateHandle, so the current page, the
 * consent checkbox, the one-time consent view flag and the button state survive recreation.
 * goToPage updates the page, tracks the first consent view, recomputes button text and enabled
 * state, and emits an event to show or hide the terms. exitIntroPage and didExitViaKyc turn the
 * KYC check or its result into navigation events. The fragment observes stateFlow and events, and
 * the click and checkbox listeners write to mutableEvents and the saved state directly.
 */
package com.ralvorio.savings.onboarding

import com.ralvorio.savings.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.savings.kyc.UnifiedKycResult
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.savings.automation.setup.AutomaticSettingsType
import com.ralvorio.savings.block.DepositBlockUseCase
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.livedata.SingleEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class SavingsOnboardingViewModel
@AssistedInject
internal constructor(
    @Assisted val jarName: String? = null,
    @Assisted val fromProductDiscovery: Boolean,
    @Assisted internal val savedStateHandle: SavedStateHandle,
    internal val depositBlockUseCase: DepositBlockUseCase,
    val trackingManager: TrackingManager,
) : ViewModel() {

    // Dagger supplies the use case and tracking manager; callers pass the jar name, entry source
    // and handle.
    @AssistedFactory
    interface Factory {
        operator fun invoke(
            jarName: String?,
            fromProductDiscovery: Boolean,
            savedStateHandle: SavedStateHandle
        ): SavingsOnboardingViewModel
    }

    // Fallback state used when the handle has no saved state yet; it is never mutated, only
    // copied.
    internal val viewState = SavingsOnboardingViewState()

    // Page index persisted under current_page; it reads 0 when nothing is saved.
    var currentPage: Int
        get() = savedStateHandle.get<Int>("current_page") ?: 0
        private set(value) {
            savedStateHandle["current_page"] = value
        }
    // LiveData backed by the state key, so every assignment to the state entry elsewhere reaches
    // observers.
    val stateFlow = savedStateHandle.getLiveData("state", viewState)
    @JvmField internal val mutableEvents = MutableLiveData<SingleEvent<SavingsOnboardingEvent>>()
    val events: LiveData<SingleEvent<SavingsOnboardingEvent>> = mutableEvents

    init {
        // A nonzero saved page means the handle already held progress, so goToPage re-applies that
        // page's button state and terms visibility instead of tracking the intro view.
        if (currentPage == 0) {
            trackingManager.trackScreenViewWithDefaults(
                "TY Intro Page",
                mapOf("source" to AutomaticSettingsType.Normal.sourceName())
            )
        } else {
            goToPage(currentPage)
        }
    }

    fun goToPage(pageIndex: Int) {
        when (pageIndex) {
            1 -> {
                // viewed_page_2 guards the consent screen-view event so it is tracked once per
                // saved state, even across repeated visits or recreation.
                val viewedSavingsPage = savedStateHandle.get<Boolean>("viewed_page_2")
                if (viewedSavingsPage != true) {
                    savedStateHandle["viewed_page_2"] = true
                    trackingManager.trackScreenViewWithDefaults(
                        "TY Consent",
                        mapOf("source" to AutomaticSettingsType.Normal.sourceName()),
                    )
                }
            }
        }
        this.currentPage = pageIndex
        val buttonTextRes =
            when (pageIndex) {
                1 -> R.string.ty_txt_20
                else -> R.string.ty_txt_17
            }
        // On the consent page the button follows the saved checkbox, false when it was never
        // checked; every other page enables it. For example goToPage(1) with no checkbox saved
        // gives buttonEnabled = false.
        val activated =
            if (pageIndex == 1) {
                savedStateHandle.get<Boolean>("legal_checkbox_checked") ?: false
            } else {
                true
            }
        savedStateHandle["state"] =
            (savedStateHandle.get<SavingsOnboardingViewState>("state") ?: viewState).copy(
                buttonTextResId = buttonTextRes,
                buttonEnabled = activated
            )

        if (pageIndex == 1) {
            // Assigning value on MutableLiveData must happen on the main thread.
            mutableEvents.value = SingleEvent(SavingsOnboardingEvent.ShowTermsAndConditions)
        } else {
            mutableEvents.value = SingleEvent(SavingsOnboardingEvent.HideTermsAndConditions)
        }
    }

    /** Skips the intro: runs the KYC check, then goes to KYC or to jar set-up. */
    fun exitIntroPage() {
        viewModelScope.launch {
            mutableEvents.setSingleEventValue(SavingsOnboardingEvent.ShowLoading)
            val shouldShowKycIntercept = depositBlockUseCase.shouldShowKycIntercept(true)
            mutableEvents.setSingleEventValue(SavingsOnboardingEvent.HideLoading)
            mutableEvents.setSingleEventValue(
                if (shouldShowKycIntercept) SavingsOnboardingEvent.NavigateToKycSetup
                else SavingsOnboardingEvent.NavigateToJarSetup(AutomaticSettingsType.Onboarding, jarName)
            )
        }
    }

    /**
     * A missing result counts as cancelled: only a flow entered from product discovery then exits.
     */
    fun didExitViaKyc(kycResult: UnifiedKycResult?) {
        when (kycResult) {
            UnifiedKycResult.Success -> {
                trackingManager.trackScreenViewWithDefaults("TYS KYC Passed", mapOf("context" to "onboarding"))
                mutableEvents.setSingleEventValue(SavingsOnboardingEvent.NavigateToJarSetup(AutomaticSettingsType.Onboarding, jarName))
            }
            UnifiedKycResult.Failed -> {
                trackingManager.trackScreenViewWithDefaults("TYS KYC Failed", mapOf("context" to "onboarding"))
                mutableEvents.setSingleEventValue(SavingsOnboardingEvent.NavigateToKycFailed)
            }
            UnifiedKycResult.Cancelled, null -> {
                trackingManager.trackScreenViewWithDefaults("TYS KYC Cancelled", mapOf("context" to "onboarding"))
                if (fromProductDiscovery) mutableEvents.setSingleEventValue(SavingsOnboardingEvent.ExitFlow)
            }
        }
    }

    // Logs a consent-page link tap with the link label as an extra property.
    fun trackTermsLinkClick(linkText: String) {
        trackingManager.trackElementInteraction(
            "T&C Link",
            "TY Consent",
            mapOf("linkText" to linkText),
        )
    }
}
