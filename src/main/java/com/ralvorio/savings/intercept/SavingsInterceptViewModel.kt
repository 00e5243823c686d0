/*
 * Turns the intercept reason into tracking and navigation events for the intercept screen.
 * Construction records a screen view once, named after the reason. Clicks on the primary or
 * secondary CTA post a SavingsInterceptEvent to the events LiveData, and SavingsInterceptHandler
 * carries them out. The state LiveData is exposed read-only, and Factory lets the injector supply
 * the reason at creation.
 */
package com.ralvorio.savings.intercept

import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.configvars.savings.SavingsConfigVars
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

/**
 * ViewModel for the Savings intercept screen.
 * Holds the UI state and tracks the screen view for the given intercept reason.
 */
internal class SavingsInterceptViewModel(
    internal val savingsConfigVars: SavingsConfigVars,
    private val trackingManager: TrackingManager,
    internal val reason: SavingsInterceptReason
) : ViewModel() {

    private val mutableState = MutableLiveData<SavingsInterceptState>()
    /**
     * Observers get a read-only view, and all writes go through mutableState.
     */
    val state: LiveData<SavingsInterceptState> = mutableState

    companion object {
        val primaryColor = Color(0xFFF4E8FE)
        val secondaryColor = Color(0xFFF6F6F7)
    }

    /**
     * A fun interface, so the factory can be supplied as a lambda taking the reason.
     */
    fun interface Factory {
        fun createViewModel(reason: SavingsInterceptReason): SavingsInterceptViewModel
    }

    /**
     * Initializers run in declaration order, so this block runs before mutableEvents exists. It is
     * fine only because getTrackingScreenName reads nothing but the constructor's reason.
     */
    init {
        with(trackingManager) {
            trackScreenViewWithDefaults(
                screenName = getTrackingScreenName(),
            )
        }
    }

    /**
     * Each value is posted through setSingleEventValue as a SingleEvent, not as a bare event.
     */
    private val mutableEvents = MutableLiveData<SingleEvent<SavingsInterceptEvent>>()
    val events: LiveData<SingleEvent<SavingsInterceptEvent>> = mutableEvents

    /** App update opens the store, a closed account contacts support, a failed onboarding KYC goes home. */
    fun handlePrimaryCtaClicked() {
        // The when is exhaustive over the enum, so a new reason will not compile until it is
        // mapped. ExistingUserKycFailed also leads to ContactSupport.
        mutableEvents.setSingleEventValue(
            when (reason) {
                SavingsInterceptReason.AppUpdate -> SavingsInterceptEvent.NavigateToAppStore
                SavingsInterceptReason.AccountClosed, SavingsInterceptReason.ExistingUserKycFailed -> SavingsInterceptEvent.ContactSupport
                SavingsInterceptReason.OnboardingKycFailed -> SavingsInterceptEvent.ReturnHome
            }
        )
    }

    fun handleSecondaryCtaClicked() {
        // The same for every reason.
        mutableEvents.setSingleEventValue(SavingsInterceptEvent.ReturnHome)
    }

    /**
     * Returns the tracking screen name based on the intercept reason.
     */
    private fun getTrackingScreenName(): String {
        // Both KYC reasons share one screen name, so tracking cannot tell onboarding failures from
        // those of existing users.
        return when (reason) {
            SavingsInterceptReason.AppUpdate ->
                "TYS App update"

            SavingsInterceptReason.AccountClosed ->
                "TYS Account closed"

            SavingsInterceptReason.OnboardingKycFailed, SavingsInterceptReason.ExistingUserKycFailed ->
                "TYS KYC Hard Fail Screen"
        }
    }
}
