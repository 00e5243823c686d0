/*
 * Builds the value-prop view model or reacts to upgrade flow events for
 * EarlyPayUpgradeValuePropFragmentV2, depending on mode. Mode 0 reads the ScreenContext from the
 * fragment's arguments, so the arguments bundle must hold SCREEN_CONTEXT_TAG before the view model
 * is requested. In any other mode, exit, back and CTA events go to a Listener on the parent
 * fragment or, failing that, on the activity. Legal-link events open in a custom tab.
 */
package com.ralvorio.ddupgrade.directdeposit.valueprop

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import kotlin.jvm.functions.Function1

/** Mode 0 creates the view model; any other mode handles upgrade flow events. */
class EarlyPayUpgradeValuePropHandler(
    val fragment: EarlyPayUpgradeValuePropFragmentV2,
    val mode: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if the argument is not a SavedStateHandle.
                arg as SavedStateHandle
                // Throws RalvorioException when the SCREEN_CONTEXT_TAG argument is missing or is not
                // a ScreenContext.
                return fragment.injector
                    .mpoValuePropViewModel
                    .create(
                        fragment.getArguments()?.get("SCREEN_CONTEXT_TAG") as? ScreenContext
                            ?: throw RalvorioException(
                                "Unable to get SCREEN_CONTEXT_TAG from bundle argument"
                            )
                    )
            }
            else -> {
                // An argument that is not an UpgradeFlowEvent throws ClassCastException; event
                // types with no branch below are ignored and still return Unit.
                val event = arg as UpgradeFlowEvent
                if (event is UpgradeFlowEvent.ExitFlow || event is UpgradeFlowEvent.BackPressed) {
                    // The parent fragment is tried first and the activity only if the parent is
                    // not a Listener; if neither is, the safe call drops the event.
                    val listener = fragment.getParentFragment() as? MpoValuePropFragment.Listener
                        ?: fragment.getActivity() as? MpoValuePropFragment.Listener
                    listener?.onExitFlow()
                } else if (event is UpgradeFlowEvent.ValuePropCtaClicked) {
                    val listener = fragment.getParentFragment() as? MpoValuePropFragment.Listener
                        ?: fragment.getActivity() as? MpoValuePropFragment.Listener
                    // MpoValuePropFragmentHandler has no branch for this event, so only this
                    // handler forwards CTA clicks.
                    listener?.onValuePropCtaClicked()
                } else if (event is UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed) {
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached.
                    CustomTabsLauncher.launch(event.link, fragment.requireActivity())
                }
                return Unit
            }
        }
    }
}
