/*
 * Handles two tasks, chosen by kind. Kind 0 takes a clicked LsFeeOption, reads the view model's
 * current Success state, and writes a rebuilt state with the new selection and weekend warning,
 * then saves the option name and may start the add-card flow. Any other kind builds the view model
 * from its factory, using the LsFeeDto stored under "key_dto" in the fragment arguments.
 */
package com.ralvorio.cashout.redesign.transfermethods

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.cashout.di.injector as cashOutInjector
import com.ralvorio.cashout.lsfee.LsFeeClickedOption
import com.ralvorio.cashout.lsfee.data.LsFeeDto
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.ui.util.livedata.setSingleEventValue

// kind 0 handles a selected speed option; any other kind creates the view model
internal class TransferSpeedOptionCallback(private val fragment: FullscreenTransferSpeedOptionsFragment,
                                           private val kind: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val option = arg as LsFeeOption
                val model: FullscreenTransferSpeedOptionsViewModel = fragment.viewModel
                val stateFlow = model.state
                val value = stateFlow.value
                val success = value as? com.ralvorio.core.Result.Success<*>
                val data = success?.data
                // If the state is not a Success with data, the click is dropped with no vibration,
                // state change or save.
                val currentState = data as TransferSpeedOptionsState? ?: return Unit
                val instantOption = LsFeeOption.Instant
                val preferenceValue = (if (option == instantOption) com.ralvorio.network.nativeapi.model.ActivationRequest.UserTransferSpeedPreference.Instant else com.ralvorio.network.nativeapi.model.ActivationRequest.UserTransferSpeedPreference.Standard).value
                // The round trip through the preference value turns any option but Instant into
                // Standard: clicking LsFeeOption.None ends up as LsFeeClickedOption.Standard.
                val clickedOption = when (preferenceValue) {
                    com.ralvorio.network.nativeapi.model.ActivationRequest.UserTransferSpeedPreference.Standard.value -> LsFeeClickedOption.Standard
                    com.ralvorio.network.nativeapi.model.ActivationRequest.UserTransferSpeedPreference.Instant.value -> LsFeeClickedOption.Instant
                    else -> LsFeeClickedOption.None
                }
                val lightningOption = currentState.lightningSpeedOption
                // An Instant click on a disabled lightning option returns here, before the
                // vibration, so nothing changes.
                if (!lightningOption.enabled && clickedOption == LsFeeClickedOption.Instant) {
                    return Unit
                }
                val singleEvents = model.singleEvents
                singleEvents.setSingleEventValue(com.ralvorio.cashout.redesign.transfermethods.data.FullscreenTransferSpeedOptionsEvents.SendOneShotVibration)
                val selectedOption = if (clickedOption == LsFeeClickedOption.Instant) LsFeeOption.Instant else if (clickedOption == LsFeeClickedOption.Standard) LsFeeOption.Standard else LsFeeOption.None
                // The weekend warning's result fills showWeekendWarning and weekendWarningText in
                // the new state.
                val result = model.checkWeekendWarning(selectedOption, lightningOption.enabled)
                // Passes every field positionally in TransferSpeedOptionsState's constructor
                // order, so adding or reordering a field there needs this call changed too.
                val state = TransferSpeedOptionsState(lightningOption, currentState.standardSpeedOption, selectedOption, currentState.lightningSpeedEligible, currentState.showDebitCardBanner, currentState.isDebitCardBeingVerified, currentState.isDebitCardRejected, currentState.areOptionsAlignedVertically, currentState.verticalStackFirstOption, currentState.isE28Enabled, currentState.isCashoutE70Enabled, currentState.lightningSpeedBadgeText, currentState.screenTitleOverride, currentState.subtitleOverride, currentState.legalTextOverride, currentState.legalLinkTextOverride, currentState.legalLinkUrlOverride, result.shouldShow, result.text, currentState.lightningSpeedSubtitleResOverride)
                stateFlow.value = com.ralvorio.core.Result.Success(state)
                val selectedOptionName = (if (clickedOption == LsFeeClickedOption.Instant) instantOption else if (clickedOption == LsFeeClickedOption.Standard) LsFeeOption.Standard else LsFeeOption.None).name
                // Saves the option as its enum name string, the same value as selectedOption's
                // name.
                model.lsFeeDataRepository.saveOption(selectedOptionName)
                // The add-card flow runs only when E28 is off, Instant is now selected, the user
                // is lightning eligible and no card is under verification.
                if (currentState.isE28Enabled || selectedOption != instantOption || !currentState.lightningSpeedEligible || currentState.isDebitCardBeingVerified) {
                    return Unit
                }
                model.onAddDebitCard()
                return Unit
            }
            else -> {
                // The SavedStateHandle is only cast, never used; a different argument type throws
                // ClassCastException.
                arg as SavedStateHandle
                val injector = fragment.cashOutInjector
                val factory = injector.fullScreenTransferSpeedOptionsViewModelFactory
                val arguments = fragment.arguments
                val key = arguments?.get("key_dto")
                // A missing or wrongly typed "key_dto" argument throws RalvorioException instead
                // of building a view model.
                val dto = key as? LsFeeDto ?: throw RalvorioException("Unable to get key_dto from bundle argument")
                return factory.create(dto)
            }
        }
    }
}
