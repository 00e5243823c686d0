/*
 * Lets one function object serve a DDHowItWorksBottomSheet in two roles, so each caller must pass
 * the argument type its mode casts to, or the cast throws.
 */
package com.ralvorio.ddupgrade.directdeposit.ui

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

// Mode 0 builds the sheet's view model from a SavedStateHandle; any other mode handles its flow events.
class UpgradeFlowCallback(
    private val sheet: DDHowItWorksBottomSheet,
    private val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (mode) {
        0 -> {
            val savedStateHandle = arg as SavedStateHandle
            // requireActivity throws unless the sheet is attached, so the view model must be built
            // while it is.
            sheet.injector
                .upgradeFlowViewModel.create(
                    sheet.requireActivity().application,
                    skipValueProps = false,
                    savedStateHandle = savedStateHandle,
                )
        }
        else -> {
            val event = arg as UpgradeFlowEvent
            // Only the fee-selection legal link is acted on; other events are ignored.
            if (event is UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed) {
                CustomTabsLauncher.launch(event.link, sheet.requireActivity())
            }
            // Unit fills the Any? return for event handling.
            Unit
        }
    }
}
