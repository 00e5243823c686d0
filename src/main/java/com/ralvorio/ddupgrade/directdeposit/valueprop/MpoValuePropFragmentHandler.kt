/*
 * Builds the value-prop view model or handles upgrade flow events for MpoValuePropFragment, with
 * the same two-mode shape as EarlyPayUpgradeValuePropHandler. Mode 0 needs SCREEN_CONTEXT_TAG in
 * the fragment's arguments. Exit and back events go to a Listener on the parent fragment, falling
 * back to the activity. Legal links open in a custom tab, and ValuePropCtaClicked is ignored here.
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
internal class MpoValuePropFragmentHandler(
    val fragment: MpoValuePropFragment,
    val mode: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if the argument is not a SavedStateHandle.
                arg as SavedStateHandle
                // Throws RalvorioException when SCREEN_CONTEXT_TAG is absent or not a ScreenContext.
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
                val event = arg as UpgradeFlowEvent
                if (event is UpgradeFlowEvent.ExitFlow || event is UpgradeFlowEvent.BackPressed) {
                    // Parent fragment wins over the activity; if neither implements Listener, the
                    // exit is dropped.
                    val listener = fragment.getParentFragment() as? MpoValuePropFragment.Listener
                        ?: fragment.getActivity() as? MpoValuePropFragment.Listener
                    listener?.onExitFlow()
                } else if (event is UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed) {
                    // requireActivity throws IllegalStateException if the fragment is detached.
                    CustomTabsLauncher.launch(event.link, fragment.requireActivity())
                }
                return Unit
            }
        }
    }
}
