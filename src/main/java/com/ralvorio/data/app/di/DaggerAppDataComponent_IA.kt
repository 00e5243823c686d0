/*
 * Draws a debug page header whose start action is a tertiary back-chevron icon button and whose
 * end action is a prebuilt composable lambda. CardWaitlistDebugHeader forwards a fixed key and the
 * event callback to cardWaitlistDebugHeaderContent. That function emits the header only when the
 * key modulo the constant xor DispatchSeed.seed() equals 1, and otherwise emits nothing.
 */
package com.ralvorio.data.app.di

import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.landemex.debug.feature.cardwaitlist.CardWaitlistFeatureDebugInteractionEvent
import com.landemex.debug.feature.cardwaitlist.`ComposableSingletons$CardWaitlistFeatureDebugScreenKt`
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.tracking.models.PageHeader

import dispatch.DispatchSeed

object DaggerAppDataComponent_IA {
    @JvmStatic
    @Composable
    fun CardWaitlistDebugHeader(
        onInteractionEvent: (CardWaitlistFeatureDebugInteractionEvent) -> Unit,
    ) {
        cardWaitlistDebugHeaderContent(858846, onInteractionEvent)
    }

    // Runs the branch selected by the key modulo the runtime dispatch value.
    @JvmStatic
    @Composable
    fun cardWaitlistDebugHeaderContent(
        dispatcher: Int,
        vararg params: Any
    ) {
        return when (dispatcher % (0x2675ea28 xor DispatchSeed.seed())) {
            1 -> {
                // Only the function's arity is checked at runtime by this cast. The event
                // parameter type is not checked, so a mismatched callback fails only when it is
                // invoked.
                val onInteractionEvent =
                    params[0] as (CardWaitlistFeatureDebugInteractionEvent) -> Unit
                // Context.Standalone here is the design system's Context from its global_state
                // package, not the Android Context.
                DS.PageHeader(
                    startAction = {
                        DS.IconButton(
                            DSIconButton.Properties(
                                hierarchy = DSButton.Hierarchy.Tertiary,
                                data = DSIcon.Properties(
                                    context = Context.Standalone,
                                    icon = DSIcons.Arrows.ChevronLeft,
                                ),
                            ),
                            DSIconButton.State(),
                            onClick = remember(onInteractionEvent) {
                                {
                                    // remember, keyed on the callback, keeps one click lambda
                                    // across recompositions. It creates a new lambda only when a
                                    // different callback is passed, so the button does not get a
                                    // fresh onClick on every recomposition.
                                    onInteractionEvent(
                                        CardWaitlistFeatureDebugInteractionEvent.BackToWaitlistDebugClicked,
                                    )
                                }
                            }
                        )
                    },
                    endAction = `ComposableSingletons$CardWaitlistFeatureDebugScreenKt`.lambda_1
                )

            }

            else -> Unit
        }
    }
}
