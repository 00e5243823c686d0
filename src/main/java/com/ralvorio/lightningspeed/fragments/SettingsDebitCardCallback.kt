/*
 * Supplies either the view model or the main button action for the settings debit card fragment,
 * picked by mode. Mode 0 takes a SavedStateHandle and builds the debit card view model through the
 * injected factory. The close button is shown, onboarding and the pending-verification modal are
 * off, and init is called before the model is returned. Other modes hide the keyboard, log the
 * button press and pass the entered card, if any, to the view model.
 */
package com.ralvorio.lightningspeed.fragments

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.design.util.extensions.hideKeyboardFromActivity
import com.ralvorio.lightningspeed.di.injector
import com.ralvorio.lightningspeed.util.CardUtils
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent

class SettingsDebitCardCallback(
    val fragment: SettingsDebitCardInputFragment,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (mode) {
            0 -> {
                val savedStateHandle = value as SavedStateHandle
                val factory = fragment.injector.debitCardViewModelFactory
                // apply returns the created object itself, so the caller receives the view model
                // only after init has run on it.
                factory
                    .create(
                        fragment.requireContext(),
                        fragment.getLightningSpeedSource(),
                        multiProductOnboarding = false,
                        showCloseButton = true,
                        showPendingVerificationModal = false,
                        entryPoint = null,
                        savedStateHandle = savedStateHandle,
                    ).apply { init() }
            }
            else -> {
                fragment.activity?.let { hideKeyboardFromActivity(it) }
                TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.InputLightningSpeedEnrollmentMainButtonPressed.value)
                // When card is null no update is sent, but the keyboard has already been hidden
                // and the press already tracked.
                fragment.binding.emptyCard.cardInput.card
                    ?.let { card ->
                        fragment.viewModel.updateDebitCard(CardUtils.fromStripeCard(card))
                    }
                // The function type must return a value, so this branch yields Unit explicitly.
                Unit
            }
        }
}
