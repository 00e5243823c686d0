/*
 * Routes a PersonalLoanState to its UI: Landing renders the landing screen with its modals, while
 * Loading shows a full-size large loader. Both states share the status bar tint and back handling,
 * and every interaction leaves through the one onEvent callback.
 */
package com.ralvorio.personalloan.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.personalloan.ui.PersonalLoanInteractionEvent
import com.ralvorio.personalloan.ui.PersonalLoanState
import com.ralvorio.ui.util.StatusBar

@Composable
fun PersonalLoanScreen(
    state: PersonalLoanState,
    onEvent: (PersonalLoanInteractionEvent) -> Unit,
) {
    // The primary surface color only tints the status bar; the landing screen paints its own
    // background color.
    val background = DS.colors.surface.primary
    StatusBar(color = background.resolve())
    // Back presses are always turned into a ClosePageRequested event, in every state, so what back does
    // is decided by whoever handles the event.
    BackHandler {
        onEvent(PersonalLoanInteractionEvent.ClosePageRequested)
    }
    when (state) {
        is PersonalLoanState.Landing -> {
            PersonalLoanLandingScreen(
                state = state,
                onEvent = onEvent,
            )
        }

        // Loading is matched by equality, not type, so it carries no data to pass down.
        PersonalLoanState.Loading -> {
            DS.Loader(
                properties = DSLoader.Properties(
                    size = DSLoader.Size.Large,
                ),
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
